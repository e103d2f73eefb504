package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * What the menu screens share, laid out as AboutScreen is: one stage held at 800x480 and one
 * 800x480 table over the sliding backgrounds. The practice screens use its stage alone.
 */
public abstract class StageScreen implements Screen {
	protected MyGame game;
	protected Stage stage;
	protected Table table;

	public StageScreen(MyGame game) {
		this.game = game;
		stage = new Stage();
		table = new Table();
		table.setBounds(0, 0, 800, 480);
		table.setClip(true);
		table.defaults().center().pad(10);
		stage.addActor(table);
	}

	/**
	 * A button in the skin's default style that shows the image and runs the listener when
	 * pressed.
	 */
	protected Button imageButton(Image image, ChangeListener listener) {
		Button button = new Button(image, Assets.skin);
		button.addListener(listener);
		return button;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(800, 480, true);
		stage.getCamera().translate(-stage.getGutterWidth(), -stage.getGutterHeight(), 0);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);

		// The background is shared between screens, so it is re-attached on every show.
		table.addActor(game.slidesBackground);
		game.slidesBackground.setZIndex(0);
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
