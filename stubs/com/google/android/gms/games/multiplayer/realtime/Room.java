// Stand-in for a Play games real-time room: its id and participants, the first being the player
// who opened it.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public class Room {
	static int opened;
	final String roomId = "room-" + (++opened);
	final ArrayList<Participant> participants = new ArrayList<>();

	public void add(String playerId) {
		participants.add(new Participant("p" + participants.size(), playerId));
	}

	public String getRoomId() {
		return roomId;
	}

	public ArrayList<Participant> getParticipants() {
		return participants;
	}

	public String getParticipantId(String playerId) {
		for (Participant p : participants) {
			if (playerId.equals(p.playerId))
				return p.getParticipantId();
		}
		return null;
	}
}
