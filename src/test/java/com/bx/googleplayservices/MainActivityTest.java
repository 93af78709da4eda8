/*
 * Robolectric checks of MainActivity's sample screen: each test builds a fresh created, started
 * and resumed activity and keeps its API client, whose maps record what Play games was sent.
 * Button clicks are checked through the request code of the screen they start, and saves and loads
 * through slot 0 and the status text.
 */
package com.bx.googleplayservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;
	GoogleApiClient client;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		client = activity.getApiClient();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks the button, then takes the next activity it started for a result and returns that
	 * activity's request code.
	 */
	int requestAfterClicking(int buttonId) {
		activity.findViewById(buttonId).performClick();
		return shadowOf(activity).getNextStartedActivityForResult().requestCode;
	}

	@Test
	public void layoutShowsAWordOnEachButton() {
		assertEquals("Quick game", text(R.id.btnQuick));
		assertEquals("Invite players", text(R.id.btnInvite));
		assertEquals("Show invitations", text(R.id.btnShow));
		assertEquals("Send data", text(R.id.btnSend));
		assertNotNull(activity.findViewById(R.id.txtReceived));
	}

	@Test
	public void buttonsOpenTheirScreens() {
		assertEquals(RequestCodes.RC_SELECT_PLAYERS, requestAfterClicking(R.id.btnInvite));
		assertEquals(RequestCodes.RC_INVITATION_INBOX, requestAfterClicking(R.id.btnShow));
		// The Quick game button is expected to open the achievements screen.
		assertEquals(RequestCodes.REQUEST_ACHIEVEMENTS, requestAfterClicking(R.id.btnQuick));
	}

	@Test
	public void sendAppendsADashAndStoresItInSlotZero() {
		Button send = (Button) activity.findViewById(R.id.btnSend);
		send.performClick();
		// One click gives two dashes and a second click gives three: each click adds one dash and
		// saves the whole text to slot 0.
		assertEquals("--", text(R.id.txtStatus));
		assertEquals("--", new String(client.slots.get(0), StandardCharsets.UTF_8));

		send.performClick();
		assertEquals("---", text(R.id.txtStatus));
		assertEquals("---", new String(client.slots.get(0), StandardCharsets.UTF_8));
	}

	@Test
	public void pickerAnswerCreatesTheRoom() {
		activity.findViewById(R.id.btnInvite).performClick();
		Intent answer = new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, new ArrayList<>(List.of("ann")));
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
		// The local player plus the one picked player makes two participants.
		assertEquals(2, client.room.getParticipants().size());
	}

	@Test
	public void loadedDataShowsInStatus() {
		client.slots.put(0, "saved ✓".getBytes(StandardCharsets.UTF_8));
		activity.cloudAdapter.Load(0);
		// The check mark shows that non-ASCII UTF-8 text survives the load and the display.
		assertEquals("saved ✓", text(R.id.txtStatus));
	}
}
