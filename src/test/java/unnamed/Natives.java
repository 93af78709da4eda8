/*
 * Robolectric applies these shadows only in tests that list them in @Config, and calls is one
 * static list, so every test class that uses them clears it before each test.
 */
package unnamed;

import com.bx.googleplayservices.GooglePlayServicesActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The engine's native callbacks, which its C side implements, as Robolectric shadows: each call is
 * recorded in calls as its name and arguments.
 */
public class Natives {
	static final List<String> calls = new ArrayList<>();

	@Implements(className = "unnamed.GooglePlayServicesExt")
	public static class ExtShadow {
		@Implementation
		protected static void native_messageRecieved(byte[] buffer, int length) {
			// The whole buffer is decoded as UTF-8, and length is recorded beside it rather than
			// used to cut the text.
			calls.add("messageRecieved " + new String(buffer, StandardCharsets.UTF_8) + " " + length);
		}

		@Implementation
		protected static void native_dataLoaded(byte[] buffer, int length) {
			calls.add("dataLoaded " + new String(buffer, StandardCharsets.UTF_8) + " " + length);
		}
	}

	@Implements(GooglePlayServicesActivity.class)
	public static class ActivityShadow extends ShadowActivity {
		@Implementation
		protected static void native_INITIALIZATION(int status, String statusString) {
			calls.add("INITIALIZATION " + status + " " + statusString);
		}
	}
}
