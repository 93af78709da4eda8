// Stand-in for Play app state and its server: the slots live on the GoogleApiClient, and a load
// answers at once with the slot's bytes (none for a slot never stored), or with a conflict where
// another device wrote the slot.
package com.google.android.gms.appstate;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.Arrays;
import java.util.List;

public final class AppStateManager {
	public static void update(GoogleApiClient client, int stateKey, byte[] data) {
		client.slots.put(stateKey, data);
	}

	public static PendingResult<StateResult> load(GoogleApiClient client, int stateKey) {
		byte[] localData = client.slots.get(stateKey);
		List<byte[]> serverData = client.conflicts.get(stateKey);
		if (serverData != null && !serverData.isEmpty())
			return new PendingResult<>(new StateResult(null,
					new StateConflictResult(stateKey, localData, serverData.remove(0))));
		return new PendingResult<>(new StateResult(new StateLoadedResult(localData), null));
	}

	public static void resolve(GoogleApiClient client, int stateKey, String resolvedVersion, byte[] resolvedData) {
		client.slots.put(stateKey, resolvedData);
	}

	public static class StateResult {
		final StateLoadedResult loadedResult;
		final StateConflictResult conflictResult;

		StateResult(StateLoadedResult loadedResult, StateConflictResult conflictResult) {
			this.loadedResult = loadedResult;
			this.conflictResult = conflictResult;
		}

		public StateLoadedResult getLoadedResult() {
			return loadedResult;
		}

		public StateConflictResult getConflictResult() {
			return conflictResult;
		}
	}

	public static class StateLoadedResult {
		final byte[] localData;

		StateLoadedResult(byte[] localData) {
			this.localData = localData;
		}

		public byte[] getLocalData() {
			return localData;
		}
	}

	public static class StateConflictResult {
		final int stateKey;
		final byte[] localData, serverData;

		StateConflictResult(int stateKey, byte[] localData, byte[] serverData) {
			this.stateKey = stateKey;
			this.localData = localData;
			this.serverData = serverData;
		}

		public int getStateKey() {
			return stateKey;
		}

		/** The version of the server's data, taken from its bytes. */
		public String getResolvedVersion() {
			return Integer.toHexString(Arrays.hashCode(serverData));
		}

		public byte[] getLocalData() {
			return localData;
		}

		public byte[] getServerData() {
			return serverData;
		}
	}
}
