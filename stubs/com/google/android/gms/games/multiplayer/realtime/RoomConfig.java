// Stand-in for a Play games room config and its builder.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Multiplayer;

import java.util.ArrayList;

public class RoomConfig {
	public RoomUpdateListener roomUpdateListener;
	public RealTimeMessageReceivedListener messageListener;
	public RoomStatusUpdateListener roomStatusUpdateListener;
	public String invitationIdToAccept;
	public final ArrayList<String> playersToInvite = new ArrayList<>();
	public Bundle autoMatchCriteria;

	/**
	 * A null listener is kept here, unlike Play games, which throws.
	 */
	public static Builder builder(RoomUpdateListener listener) {
		Builder builder = new Builder();
		builder.config.roomUpdateListener = listener;
		return builder;
	}

	public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
		Bundle criteria = new Bundle();
		criteria.putInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, minAutoMatchPlayers);
		criteria.putInt(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, maxAutoMatchPlayers);
		criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
		return criteria;
	}

	public static class Builder {
		final RoomConfig config = new RoomConfig();

		public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
			config.messageListener = listener;
			return this;
		}

		public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
			config.roomStatusUpdateListener = listener;
			return this;
		}

		public Builder setInvitationIdToAccept(String invitationId) {
			config.invitationIdToAccept = invitationId;
			return this;
		}

		public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
			config.autoMatchCriteria = autoMatchCriteria;
			return this;
		}

		public Builder addPlayersToInvite(ArrayList<String> playerIds) {
			config.playersToInvite.addAll(playerIds);
			return this;
		}

		/**
		 * Returns the same config on every call, unlike Play games, which builds a new one.
		 */
		public RoomConfig build() {
			return config;
		}
	}
}
