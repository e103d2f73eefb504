package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.input.GestureDetector;

/**
 * One game alone on the whole stage. GameLogic runs the practice round and goes back to the
 * practice menu when the game is over.
 */
public abstract class PracticeScreen extends StageScreen {
	/**
	 * The game's gesture listener, for the games that read taps or flings.
	 */
	protected GestureDetector.GestureListener gestures;

	public PracticeScreen(MyGame game) {
		super(game);
	}

	@Override
	public void render(float delta) {
		game.gameLogic.update(delta);
		super.render(delta);
	}

	@Override
	public void show() {
		// As in GameScreen, the stage comes first and the detector sees what it leaves.
		InputMultiplexer imp = new InputMultiplexer();
		imp.addProcessor(stage);
		if (gestures != null) imp.addProcessor(new GestureDetector(gestures));
		Gdx.input.setInputProcessor(imp);
	}
}
