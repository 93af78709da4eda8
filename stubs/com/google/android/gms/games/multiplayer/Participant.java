// Stand-in for a participant of a Play games room.
package com.google.android.gms.games.multiplayer;

public class Participant {
	final String participantId;
	public final String playerId;
	public boolean connected;

	public Participant(String participantId, String playerId) {
		this.participantId = participantId;
		this.playerId = playerId;
	}

	public String getParticipantId() {
		return participantId;
	}

	public boolean isConnectedToRoom() {
		return connected;
	}
}
