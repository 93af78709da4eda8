// Stand-in for the Play services API client and the Play servers behind it: they answer at once,
// and what the games and app state calls send is kept here, where it can be read back.
package com.google.android.gms.common.api;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
	public final int clients;
	public final String playerId = "local-player";
	boolean connected;

	public Room room;
	public RoomConfig roomConfig;
	/** The last bytes sent to each participant id. */
	public final Map<String, byte[]> sent = new HashMap<>();
	public final Set<String> unlocked = new HashSet<>();
	public final Map<String, Integer> achievementSteps = new HashMap<>();
	public final Map<String, Long> scores = new HashMap<>();
	public final Map<Integer, byte[]> slots = new HashMap<>();
	/** Server data of each slot that another device wrote; each load meets the first as a conflict. */
	public final Map<Integer, List<byte[]>> conflicts = new HashMap<>();

	public GoogleApiClient(int clients) {
		this.clients = clients;
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
