// Stand-in for Play games and its servers: each call answers at once on the calling thread and
// keeps what it is sent on the GoogleApiClient.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;

import java.util.ArrayList;

public final class Games {
	public static final String EXTRA_PLAYER_IDS = "player_ids";

	public static final class Players {
		public static String getCurrentPlayerId(GoogleApiClient client) {
			return client.playerId;
		}
	}

	public static final class RealTimeMultiplayer {
		/** A room of the local player, each invitee and the auto-matched minimum. */
		public static void create(GoogleApiClient client, RoomConfig config) {
			Room room = open(client, config);
			for (String playerId : config.playersToInvite)
				room.add(playerId);
			int autoMatched = config.autoMatchCriteria == null ? 0
					: config.autoMatchCriteria.getInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS);
			for (int i = 1; i <= autoMatched; i++)
				room.add("auto-matched-" + i);
			// Reports STATUS_OK and connects every participant before returning, with no failure
			// path; Play games can report failure statuses and peers that never connect.
			config.roomUpdateListener.onRoomCreated(GamesStatusCodes.STATUS_OK, room);
			connectAll(config, room);
		}

		/** A room of the local player and the invitation's sender. */
		public static void join(GoogleApiClient client, RoomConfig config) {
			Room room = open(client, config);
			room.add(Invitation.byId(config.invitationIdToAccept).inviterPlayerId);
			config.roomUpdateListener.onJoinedRoom(GamesStatusCodes.STATUS_OK, room);
			connectAll(config, room);
		}

		static Room open(GoogleApiClient client, RoomConfig config) {
			client.roomConfig = config;
			client.room = new Room();
			client.room.add(client.playerId);
			return client.room;
		}

		static void connectAll(RoomConfig config, Room room) {
			ArrayList<String> peers = new ArrayList<>();
			for (Participant p : room.getParticipants()) {
				p.connected = true;
				peers.add(p.getParticipantId());
			}
			peers.remove(0);
			config.roomStatusUpdateListener.onPeersConnected(room, peers);
			config.roomUpdateListener.onRoomConnected(GamesStatusCodes.STATUS_OK, room);
		}

		public static Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers) {
			return new Intent("games.SELECT_OPPONENTS").putExtra("min_players", minPlayers)
					.putExtra("max_players", maxPlayers);
		}

		public static Intent getWaitingRoomIntent(GoogleApiClient client, Room room, int minParticipantsToStart) {
			return new Intent("games.WAITING_ROOM").putExtra("room_id", room.getRoomId())
					.putExtra("min_participants", minParticipantsToStart);
		}

		public static void sendUnreliableMessage(GoogleApiClient client, byte[] messageData, String roomId,
				String recipientParticipantId) {
			// Always delivered, and only the last message for each recipient is kept; Play games
			// may drop unreliable messages.
			client.sent.put(recipientParticipantId, messageData);
		}
	}

	public static final class Invitations {
		public static Intent getInvitationInboxIntent(GoogleApiClient client) {
			return new Intent("games.INVITATION_INBOX");
		}
	}

	public static final class Achievements {
		public static void unlock(GoogleApiClient client, String id) {
			client.unlocked.add(id);
		}

		public static void increment(GoogleApiClient client, String id, int numSteps) {
			client.achievementSteps.merge(id, numSteps, Integer::sum);
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("games.ACHIEVEMENTS");
		}
	}

	public static final class Leaderboards {
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			// Keeps the last score submitted, even a lower one, whereas a Play games leaderboard
			// keeps each player's best.
			client.scores.put(leaderboardId, score);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("games.LEADERBOARD").putExtra("leaderboard_id", leaderboardId);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("games.LEADERBOARDS");
		}
	}
}
