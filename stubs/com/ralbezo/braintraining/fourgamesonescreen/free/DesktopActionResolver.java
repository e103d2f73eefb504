package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the phone's platform services: Google Play Games (sign-in, scores, leaderboards,
 * achievements), Facebook sharing, AdMob and the link opener. None of them exists on the desktop,
 * so each call is only logged with its arguments; nothing is opened or sent, and nobody is ever
 * signed in.
 */
public class DesktopActionResolver implements ActionResolver {
	private static final String TAG = "DesktopActionResolver";

	@Override
	public boolean getSignedInGPGS() {
		Gdx.app.log(TAG, "getSignedInGPGS false");
		return false;
	}

	@Override
	public void loginGPGS() {
		Gdx.app.log(TAG, "loginGPGS");
	}

	@Override
	public void submitScoreGPGS(String scoreType, long score) {
		Gdx.app.log(TAG, "submitScoreGPGS " + scoreType + " " + score);
	}

	@Override
	public void unlockAchievementGPGS(String achievementId) {
		Gdx.app.log(TAG, "unlockAchievementGPGS " + achievementId);
	}

	@Override
	public void getLeaderboardGPGS(String leaderboardId) {
		Gdx.app.log(TAG, "getLeaderboardGPGS " + leaderboardId);
	}

	@Override
	public void getAchievementsGPGS() {
		Gdx.app.log(TAG, "getAchievementsGPGS");
	}

	@Override
	public void fbPost(String content) {
		Gdx.app.log(TAG, "fbPost " + content);
	}

	@Override
	public void openUri(String uri) {
		Gdx.app.log(TAG, "openUri " + uri);
	}

	@Override
	public void loadAdmobInterstitalAd() {
		Gdx.app.log(TAG, "loadAdmobInterstitalAd");
	}

	@Override
	public void showAdmobInterstitalAd() {
		Gdx.app.log(TAG, "showAdmobInterstitalAd");
	}
}
