/*
 * Shows the traffic game alone over the full 800x480 stage and registers it as the gesture
 * listener, so it receives taps and flings.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame.TrafficGame;

public class TrafficPracticeScreen extends PracticeScreen {
	TrafficGame trafficGame;

	public TrafficPracticeScreen(MyGame game) {
		super(game);
		trafficGame = new TrafficGame(0, 0, 800, 480, true);
		stage.addActor(trafficGame);
		gestures = trafficGame;
	}
}
