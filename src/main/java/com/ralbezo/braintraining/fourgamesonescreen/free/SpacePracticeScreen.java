/*
 * Shows the space game alone over the full 800x480 stage; no gesture listener is set, so the stage
 * gets all input.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.ralbezo.braintraining.fourgamesonescreen.free.spacegame.SpaceGame;

public class SpacePracticeScreen extends PracticeScreen {
	SpaceGame spaceGame;

	public SpacePracticeScreen(MyGame game) {
		super(game);
		spaceGame = new SpaceGame(0, 0, 800, 480, true);
		stage.addActor(spaceGame);
	}
}
