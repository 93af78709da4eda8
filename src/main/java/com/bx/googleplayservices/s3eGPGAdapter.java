/*
 * Hands the engine's achievement and leaderboard calls to Play games one call each, taking the API
 * client from the activity at every call, so each call uses whatever client the activity holds
 * then. The screen methods start activities for a result, so the result goes back to that
 * activity, not to this class.
 */
package com.bx.googleplayservices;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.example.games.basegameutils.GameHelper;

/**
 * Achievements and leaderboards for the extension, sent through the activity's API client. The
 * screens open with the request codes kept for them in RequestCodes.
 */
public class s3eGPGAdapter implements GameHelper.GameHelperListener {

	/**
	 * Set by the constructor and dereferenced by every method, so it must not be null.
	 */
	BaseGameActivity bgActivity = null;

	public s3eGPGAdapter(BaseGameActivity bgActivity) {
		this.bgActivity = bgActivity;
	}

	/**
	 * Both sign-in callbacks are empty: this adapter acts the same whether sign-in worked or not.
	 */
	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}

	public void s3eGPGUnlockAchievement(String achievementId) {
		Games.Achievements.unlock(bgActivity.getApiClient(), achievementId);
	}

	public void s3eGPGUnlockIncrementalAchievement(String achievementId, int numSteps) {
		Games.Achievements.increment(bgActivity.getApiClient(), achievementId, numSteps);
	}

	public void s3eGPGShowAchievementsUI() {
		bgActivity.startActivityForResult(Games.Achievements.getAchievementsIntent(bgActivity.getApiClient()),
				RequestCodes.REQUEST_ACHIEVEMENTS);
	}

	public void s3eGPGSubmitLeaderboardScore(String leaderboardId, int score) {
		Games.Leaderboards.submitScore(bgActivity.getApiClient(), leaderboardId, score);
	}

	public void s3eGPGShowLeaderboardUI(String leaderboardId) {
		bgActivity.startActivityForResult(
				Games.Leaderboards.getLeaderboardIntent(bgActivity.getApiClient(), leaderboardId),
				RequestCodes.REQUEST_LEADERBOARDS);
	}

	public void s3eGPGShowAllLeaderBoardsUI() {
		bgActivity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(bgActivity.getApiClient()),
				RequestCodes.REQUEST_ALL_LEADERBOARDS);
	}
}
