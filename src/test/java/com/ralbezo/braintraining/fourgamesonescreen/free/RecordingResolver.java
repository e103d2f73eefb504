/*
 * Implements ActionResolver for tests by adding one string to the public calls list on every
 * method call and doing nothing else. Each string is the method name followed by its arguments,
 * separated by single spaces. Tests pass it to GlRunner.newGame and can read calls afterwards to
 * see what the game asked of the platform layer.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each call that reaches the platform layer as one line, its name and its arguments.
 */
public class RecordingResolver implements ActionResolver {
	/**
	 * Nothing here clears the list. For example, submitScoreGPGS("x", 42) records "submitScoreGPGS
	 * x 42".
	 */
	public final List<String> calls = new ArrayList<String>();

	public boolean getSignedInGPGS() {
		calls.add("getSignedInGPGS");
		// Always reports signed out, so any code that checks sign-in takes its signed-out path.
		return false;
	}

	public void loginGPGS() {
		calls.add("loginGPGS");
	}

	public void submitScoreGPGS(String scoreType, long score) {
		calls.add("submitScoreGPGS " + scoreType + " " + score);
	}

	public void unlockAchievementGPGS(String achievementId) {
		calls.add("unlockAchievementGPGS " + achievementId);
	}

	public void getLeaderboardGPGS(String leaderboardId) {
		calls.add("getLeaderboardGPGS " + leaderboardId);
	}

	public void getAchievementsGPGS() {
		calls.add("getAchievementsGPGS");
	}

	public void fbPost(String content) {
		calls.add("fbPost " + content);
	}

	public void openUri(String uri) {
		calls.add("openUri " + uri);
	}

	public void loadAdmobInterstitalAd() {
		calls.add("loadAdmobInterstitalAd");
	}

	public void showAdmobInterstitalAd() {
		calls.add("showAdmobInterstitalAd");
	}
}
