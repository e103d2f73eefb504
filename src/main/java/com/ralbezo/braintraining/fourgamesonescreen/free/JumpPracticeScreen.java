/*
 * Shows the jump game alone over the full 800x480 stage and registers it as the gesture listener
 * for its input.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame.JumpGame;

public class JumpPracticeScreen extends PracticeScreen {
	JumpGame jumpGame;

	public JumpPracticeScreen(MyGame game) {
		super(game);
		jumpGame = new JumpGame(0, 0, 800, 480, true);
		stage.addActor(jumpGame);
		gestures = jumpGame;
	}
}
