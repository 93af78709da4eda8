/*
 * Checks sign-in, achievements and leaderboards through the extension on a freshly started Main,
 * reading what Play games was sent from the API client and what the engine was told from the
 * Natives record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bx.googleplayservices.RequestCodes;
import com.galranix.dantezomventure.Main;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { Natives.ExtShadow.class, Natives.ActivityShadow.class })
public class SignInAndScoresTest {
	Main main;
	GoogleApiClient client;
	GooglePlayServicesExt ext = new GooglePlayServicesExt();

	@Before
	public void startMain() {
		Natives.calls.clear();
		main = Robolectric.buildActivity(Main.class).setup().get();
		client = main.getApiClient();
		ext.GPS_Init();
	}

	@Test
	public void connectSignsInAndTellsTheEngineThenDisconnectSignsOut() {
		ext.GPS_Connect();
		assertTrue(ext.GPS_IsConnected());
		// The client connects at once, so the engine is told status 0 with "signed in" during
		// GPS_Connect.
		assertEquals(List.of("INITIALIZATION 0 signed in"), Natives.calls);

		ext.GPS_Disonnect();
		assertFalse(ext.GPS_IsConnected());
	}

	@Test
	public void failedSignInReachesTheEngineWithAFailureStatus() {
		// Calls Main's sign-in failure callback directly; the engine should get status 2 with
		// "sign-in failed".
		main.onSignInFailed();
		assertEquals(List.of("INITIALIZATION 2 sign-in failed"), Natives.calls);
	}

	@Test
	public void achievementsUnlockAddStepsAndShow() {
		ext.s3eGPGUnlockAchievement("first-blood");
		ext.s3eGPGUnlockIncrementalAchievement("walker", 2);
		// The steps add up: 2 and then 3 give 5 for walker.
		ext.s3eGPGUnlockIncrementalAchievement("walker", 3);
		ext.s3eGPGShowAchievementsUI();

		assertEquals(java.util.Set.of("first-blood"), client.unlocked);
		assertEquals(5, (int) client.achievementSteps.get("walker"));
		assertEquals(RequestCodes.REQUEST_ACHIEVEMENTS, shadowOf(main).getNextStartedActivityForResult().requestCode);
	}

	@Test
	public void leaderboardsTakeScoresAndShow() {
		ext.s3eGPGSubmitLeaderboardScore("kills", 42);
		// The int score reaches the leaderboard as a long.
		assertEquals(42L, (long) client.scores.get("kills"));

		ext.s3eGPGShowLeaderboardUI("kills");
		IntentForResult one = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(RequestCodes.REQUEST_LEADERBOARDS, one.requestCode);
		// The leaderboard screen carries the id it was opened for.
		assertEquals("kills", one.intent.getStringExtra("leaderboard_id"));
		ext.s3eGPGShowAllLeaderBoardsUI();
		// Each screen is read off the started intents in turn, so this one is the all-leaderboards
		// screen.
		assertEquals(RequestCodes.REQUEST_ALL_LEADERBOARDS, shadowOf(main).getNextStartedActivityForResult().requestCode);
	}
}
