// Stand-in for the BaseGameUtils sign-in activity: signing in connects the stand-in API client at
// once and reports success; there is no sign-in service behind it.
package com.google.example.games.basegameutils;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.ideaworks3d.marmalade.LoaderActivity;

public abstract class BaseGameActivity extends LoaderActivity implements GameHelper.GameHelperListener {
	int requestedClients = GameHelper.CLIENT_GAMES;
	GoogleApiClient client;

	protected void setRequestedClients(int requestedClients) {
		this.requestedClients = requestedClients;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		client = new GoogleApiClient(requestedClients);
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public void beginUserInitiatedSignIn() {
		client.connect();
		onSignInSucceeded();
	}

	public void signOut() {
		client.disconnect();
	}

	public boolean isSignedIn() {
		return client.isConnected();
	}

	public String getInvitationId() {
		Invitation invitation = getIntent().getParcelableExtra(Multiplayer.EXTRA_INVITATION);
		return invitation == null ? null : invitation.getInvitationId();
	}

	/**
	 * Only passes the result on to Activity, whereas the BaseGameUtils activity also hands it to
	 * its GameHelper to finish sign-in.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
