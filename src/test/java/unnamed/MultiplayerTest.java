/*
 * Checks the extension's real-time multiplayer against Play games calls that answer before they
 * return, so each room is created, joined and connected inside the call that asks for it. Each
 * test starts a fresh Main, client and extension and counts game starts through the adapter's
 * status listener; rooms are read back from the client, screens from the activity's started
 * intents, and the adapter's private isServer flag by reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.bx.googleplayservices.GPGAdapter;
import com.bx.googleplayservices.RequestCodes;
import com.galranix.dantezomventure.Main;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.example.games.basegameutils.GameHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { Natives.ExtShadow.class, Natives.ActivityShadow.class })
public class MultiplayerTest {
	Main main;
	GoogleApiClient client;
	GooglePlayServicesExt ext;
	// Each test gets a new instance, so this counter starts at zero; calling start again does not
	// reset it.
	int starts;

	@Before
	public void startMain() {
		Natives.calls.clear();
		start(new Intent());
	}

	void start(Intent launch) {
		main = Robolectric.buildActivity(Main.class, launch).setup().get();
		client = main.getApiClient();
		ext = new GooglePlayServicesExt();
		ext.GPS_Init();
		ext.adapter.setGameStatusListener(() -> starts++);
	}

	List<String> roomPlayers() {
		List<String> players = new ArrayList<>();
		for (Participant p : client.room.getParticipants())
			players.add(p.playerId);
		return players;
	}

	// Reads the private field by name, so renaming isServer breaks these tests at run time.
	static boolean isServer(GPGAdapter adapter) throws Exception {
		java.lang.reflect.Field field = GPGAdapter.class.getDeclaredField("isServer");
		field.setAccessible(true);
		return field.getBoolean(adapter);
	}

	void assertWaitingRoomOpened() {
		IntentForResult waiting = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(RequestCodes.RC_WAITING_ROOM, waiting.requestCode);
		assertEquals(2, waiting.intent.getIntExtra("min_participants", 0));
	}

	@Test
	public void quickGameHostsAOneOpponentRoomAndStartsOncePerRoom() throws Exception {
		ext.GPS_QuickGame();

		// Quick game asks for exactly one auto-matched opponent, and room creation adds that
		// minimum, so the room holds the local player plus auto-matched-1.
		assertEquals(1, client.roomConfig.autoMatchCriteria.getInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS));
		assertEquals(1, client.roomConfig.autoMatchCriteria.getInt(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS));
		assertEquals(List.of("local-player", "auto-matched-1"), roomPlayers());
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertWaitingRoomOpened();
		assertTrue(isServer(ext.adapter));
		// The room connected during the call, so the game has started once.
		assertEquals(1, starts);

		// A later peers-connected event in the same room must not start the game again.
		ext.adapter.onPeersConnected(client.room, List.of("p2"));
		assertEquals(1, starts);

		// Leaving the room lets the next quick game start the game a second time.
		ext.adapter.onLeftRoom(GamesStatusCodes.STATUS_OK, client.room.getRoomId());
		ext.GPS_QuickGame();
		assertEquals(2, starts);
	}

	@Test
	public void failedRoomOpensNoWaitingRoom() {
		// Failure statuses arrive with a null room; the adapter must neither open a waiting room
		// nor fail on the null.
		ext.adapter.onRoomCreated(GamesStatusCodes.STATUS_CLIENT_RECONNECT_REQUIRED, null);
		ext.adapter.onJoinedRoom(GamesStatusCodes.STATUS_CLIENT_RECONNECT_REQUIRED, null);
		assertNull(shadowOf(main).getNextStartedActivityForResult());
	}

	@Test
	public void pickedPlayersAndAutoMatchFillTheRoom() {
		ext.GPS_InvitePlayers();
		IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(RequestCodes.RC_SELECT_PLAYERS, picker.requestCode);
		assertEquals(1, picker.intent.getIntExtra("min_players", 0));
		assertEquals(3, picker.intent.getIntExtra("max_players", 0));

		Intent answer = new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, new ArrayList<>(List.of("ann", "bob")))
				.putExtra(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, 1).putExtra(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, 2);
		shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, answer);
		// Two picked players and an auto-match minimum of 1 give four players: room creation adds
		// only the minimum, so the maximum of 2 adds no one.
		assertEquals(List.of("local-player", "ann", "bob", "auto-matched-1"), roomPlayers());
	}

	@Test
	public void cancelledPickerCreatesNoRoom() {
		ext.GPS_InvitePlayers();
		// A cancelled picker returns no intent, and client.room stays null because no room was
		// ever made.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertNull(client.room);
	}

	@Test
	public void invitationFromTheInboxIsJoined() throws Exception {
		ext.GPS_ShowInvitations();
		IntentForResult inbox = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(RequestCodes.RC_INVITATION_INBOX, inbox.requestCode);

		shadowOf(main).receiveResult(inbox.intent, Activity.RESULT_OK,
				new Intent().putExtra(Multiplayer.EXTRA_INVITATION, new Invitation("inv-1", "carol")));
		// Joining gives the local player and the inviter, and a player who joins is expected not
		// to act as the server.
		assertEquals(List.of("local-player", "carol"), roomPlayers());
		assertFalse(isServer(ext.adapter));
		assertWaitingRoomOpened();
	}

	@Test
	public void invitationMainWasLaunchedWithIsJoinedOnSignIn() {
		// Main is launched with an invitation in its intent, and the room is expected to be joined
		// once GPS_Connect signs in.
		start(new Intent().putExtra(Multiplayer.EXTRA_INVITATION, new Invitation("inv-2", "dave")));
		ext.GPS_Connect();
		assertEquals(List.of("local-player", "dave"), roomPlayers());
	}

	@Test
	public void sendToAllReachesEveryOtherParticipant() {
		ext.GPS_InvitePlayers();
		Intent answer = new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, new ArrayList<>(List.of("ann", "bob")));
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
		ext.GPS_SendToAll("hi".getBytes(), 0);

		// Only the two other participants, p1 and p2, get the message; nothing is sent to the
		// local player's own participant.
		assertEquals(java.util.Set.of("p1", "p2"), client.sent.keySet());
		assertEquals("hi", new String(client.sent.get("p2")));
	}

	@Test
	public void receivedMessageReachesTheEngine() {
		ext.GPS_QuickGame();
		client.roomConfig.messageListener.onRealTimeMessageReceived(new RealTimeMessage("move".getBytes()));
		// The engine gets the message text with its length, 4 bytes for move.
		assertEquals(List.of("messageRecieved move 4"), Natives.calls);
	}

	@Test
	public void roomMessageAndSignInEventsAreForwarded() {
		List<String> events = new ArrayList<>();
		Object recorder = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { RoomUpdateListener.class, RoomStatusUpdateListener.class, RealTimeMessageReceivedListener.class,
						GameHelper.GameHelperListener.class },
				(proxy, method, args) -> events.add(method.getName()) ? null : null);
		ext.adapter.setRoomUpdateListener((RoomUpdateListener) recorder);
		ext.adapter.setRoomStatusUpdateListener((RoomStatusUpdateListener) recorder);
		ext.adapter.setRtmRecievedListener((RealTimeMessageReceivedListener) recorder);

		ext.GPS_QuickGame();
		client.roomConfig.messageListener.onRealTimeMessageReceived(new RealTimeMessage("x".getBytes()));
		// Creation reports the room, then the connected peers, then the connected room, all before
		// GPS_QuickGame returns; the message comes after them.
		assertEquals(List.of("onRoomCreated", "onPeersConnected", "onRoomConnected", "onRealTimeMessageReceived"), events);

		events.clear();
		// Built directly with nulls for the other arguments, this adapter needs only its sign-in
		// listener for these two calls.
		GPGAdapter adapter = new GPGAdapter(client, main, null, null, null, null, null, (GameHelper.GameHelperListener) recorder);
		adapter.onSignInSucceeded();
		adapter.onSignInFailed();
		assertEquals(List.of("onSignInSucceeded", "onSignInFailed"), events);
	}
}
