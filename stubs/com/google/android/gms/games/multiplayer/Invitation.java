// Stand-in for a Play games invitation. The stand-in server knows each invitation made by its id,
// so that joining one finds its sender.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Invitation implements Parcelable {
	static final Map<String, Invitation> made = new HashMap<>();
	final String invitationId;
	public final String inviterPlayerId;

	public Invitation(String invitationId, String inviterPlayerId) {
		this.invitationId = invitationId;
		this.inviterPlayerId = inviterPlayerId;
		// Every invitation built is registered by id so that join can find its sender, a lookup
		// that Play games invitations lack.
		made.put(invitationId, this);
	}

	public static Invitation byId(String invitationId) {
		return made.get(invitationId);
	}

	public String getInvitationId() {
		return invitationId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(invitationId);
		out.writeString(inviterPlayerId);
	}

	public static final Creator<Invitation> CREATOR = new Creator<Invitation>() {
		@Override
		public Invitation createFromParcel(Parcel in) {
			return new Invitation(in.readString(), in.readString());
		}

		@Override
		public Invitation[] newArray(int size) {
			return new Invitation[size];
		}
	};
}
