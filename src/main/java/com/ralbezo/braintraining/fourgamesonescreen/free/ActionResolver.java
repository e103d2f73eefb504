/*
 * Declares what shared game code asks of platform code: GPGS sign-in, scores, achievements and
 * leaderboards, posting, opening an address, and loading or showing an interstitial ad.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

public interface ActionResolver {
	public boolean getSignedInGPGS();
	public void loginGPGS();
	public void submitScoreGPGS(String scoreType, long score);
	public void unlockAchievementGPGS(String achievementId);
	public void getLeaderboardGPGS(String leaderboardId);
	public void getAchievementsGPGS();
	public void fbPost(String content);
	public void openUri(String uri);
	public void loadAdmobInterstitalAd();
	public void showAdmobInterstitalAd();
}
