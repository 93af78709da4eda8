/*
 * Checks that GPS_Init finds the running Main and its two adapters, and that sign-in still
 * completes when the engine's native callback is not shadowed.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galranix.dantezomventure.Main;
import com.ideaworks3d.marmalade.LoaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startedMainIsJoinedToTheExtension() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		GooglePlayServicesExt ext = new GooglePlayServicesExt();
		ext.GPS_Init();

		// Starting Main is expected to make it the loader's current activity.
		assertSame(main, LoaderActivity.m_Activity);
		assertSame(main.getAdapter(), ext.adapter);
		assertSame(main.gets3eAdapter(), ext.s3eAdapter);
	}

	@Test
	public void signInWithoutNativeHandlerIsLoggedAndGoesOn() {
		// No shadows are configured in this class, so the sign-in status is expected in the log
		// instead of reaching the engine.
		Robolectric.buildActivity(Main.class).setup();
		GooglePlayServicesExt ext = new GooglePlayServicesExt();
		ext.GPS_Init();
		ext.GPS_Connect();

		assertTrue(ext.GPS_IsConnected());
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("Google Play reported: 0 signed in")));
	}
}
