/*
 * Shows the math game alone over the full 800x480 stage; no gesture listener is set, so the stage
 * gets all input.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.ralbezo.braintraining.fourgamesonescreen.free.mathgame.MathGame;

public class MathPracticeScreen extends PracticeScreen {
	MathGame mathGame;

	public MathPracticeScreen(MyGame game) {
		super(game);
		mathGame = new MathGame(0, 0, 800, 480, true);
		stage.addActor(mathGame);
	}
}
