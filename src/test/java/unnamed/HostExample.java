/*
 * Walks the extension through one session (sign-in, quick game, messaging, cloud save and load, an
 * achievement and a score) and prints each step's result instead of asserting. The API client is
 * read back after each call to show what Play games received, and Natives shows what the engine
 * would get.
 */
package unnamed;

import com.galranix.dantezomventure.Main;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The engine's part, which can't be had here: starts Main as Android would, then calls the
 * extension as the engine does, with Natives standing in for its native callbacks. Run it with
 * mvn -B -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { Natives.ExtShadow.class, Natives.ActivityShadow.class })
public class HostExample {
	GooglePlayServicesExt ext = new GooglePlayServicesExt();

	// Clears the native record after printing, so each line shows only the callbacks of its own
	// step.
	void print(String step, Object result) {
		System.out.println(step + " -> " + result + (Natives.calls.isEmpty() ? "" : "; natives got " + Natives.calls));
		Natives.calls.clear();
	}

	@Test
	public void run() {
		GoogleApiClient client = Robolectric.buildActivity(Main.class).setup().get().getApiClient();
		ext.GPS_Init();
		print("GPS_Init", "adapter " + (ext.adapter != null) + ", s3eAdapter " + (ext.s3eAdapter != null));
		ext.GPS_Connect();
		print("GPS_Connect", "client connected " + client.isConnected());
		print("GPS_IsConnected", ext.GPS_IsConnected());
		ext.GPS_QuickGame();
		// Builds the room id followed by participantId=playerId for each participant.
		StringBuilder room = new StringBuilder(client.room.getRoomId());
		for (Participant p : client.room.getParticipants())
			room.append(' ').append(p.getParticipantId()).append('=').append(p.playerId);
		print("GPS_QuickGame", room);
		ext.GPS_SendToAll("hello".getBytes(), 0);
		client.sent.forEach((to, bytes) -> print("GPS_SendToAll", "sent to " + to + ": " + new String(bytes)));
		// Plays the peer's side by calling the room's listener directly; the engine's callback
		// shows up in the next printed line.
		client.roomConfig.messageListener.onRealTimeMessageReceived(new RealTimeMessage("hi back".getBytes()));
		print("peer's message", "handed to the room's listener");
		ext.GPS_CloudSave(3, "level=7".getBytes(), 7);
		print("GPS_CloudSave", "slot 3 holds " + new String(client.slots.get(3)));
		// The load answers before it returns, so the dataLoaded call is printed with this step.
		ext.GPS_CloudLoad(3, false);
		print("GPS_CloudLoad", "slot 3 loaded");
		ext.s3eGPGUnlockAchievement("first-blood");
		print("s3eGPGUnlockAchievement", "unlocked " + client.unlocked);
		ext.s3eGPGSubmitLeaderboardScore("kills", 42);
		print("s3eGPGSubmitLeaderboardScore", "scores " + client.scores);
	}
}
