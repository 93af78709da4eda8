/*
 * Checks cloud saves through the native dataLoaded callback, which the Natives shadow records as
 * text and length; each test clears that record and starts a fresh Main, client and extension
 * first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.galranix.dantezomventure.Main;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { Natives.ExtShadow.class, Natives.ActivityShadow.class })
public class CloudSaveTest {
	GoogleApiClient client;
	GooglePlayServicesExt ext = new GooglePlayServicesExt();

	@Before
	public void startMain() {
		Natives.calls.clear();
		client = Robolectric.buildActivity(Main.class).setup().get().getApiClient();
		ext.GPS_Init();
	}

	@Test
	public void eachSlotLoadsWhatWasSavedInItAndAnEmptySlotNothing() {
		ext.GPS_CloudSave(1, "one".getBytes(), 3);
		ext.GPS_CloudSave(2, "second".getBytes(), 6);
		ext.GPS_CloudLoad(2, false);
		ext.GPS_CloudLoad(1, false);
		// Slot 9 was never saved, so the expected list has no entry for it; the entries follow the
		// order of the loads.
		ext.GPS_CloudLoad(9, false);

		assertEquals(List.of("dataLoaded second 6", "dataLoaded one 3"), Natives.calls);
	}

	/** Two conflicts in a row on slot 0: the side taken for the first must be taken again. */
	List<String> settleTwoConflicts(boolean forceReload) {
		ext.GPS_CloudSave(0, "local".getBytes(), 5);
		// Two server versions are queued for slot 0, and each load meets the next one as a
		// conflict.
		client.conflicts.put(0, new ArrayList<>(List.of("server1".getBytes(), "server2".getBytes())));
		ext.GPS_CloudLoad(0, forceReload);
		return Natives.calls;
	}

	@Test
	public void conflictsKeepTheLocalSide() {
		assertEquals(List.of("dataLoaded local 5"), settleTwoConflicts(false));
	}

	@Test
	public void forcedReloadConflictsKeepTheServerSide() {
		// server2 is 7 bytes long, so the engine gets the server's second version whole.
		assertEquals(List.of("dataLoaded server2 7"), settleTwoConflicts(true));
	}
}
