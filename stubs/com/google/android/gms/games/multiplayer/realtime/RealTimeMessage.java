// Stand-in for a Play games real-time message.
package com.google.android.gms.games.multiplayer.realtime;

public class RealTimeMessage {
	final byte[] messageData;

	public RealTimeMessage(byte[] messageData) {
		this.messageData = messageData;
	}

	public byte[] getMessageData() {
		return messageData;
	}
}
