package com.bx.googleplayservices;

/**
 * Keep every code distinct, since activity results are matched back to their request by this value
 * alone.
 */
public class RequestCodes {

	// request codes we use when invoking an external activity
	public static  int RC_SELECT_PLAYERS = 10000;
	public static  int RC_INVITATION_INBOX = 10001;
	public static  int RC_WAITING_ROOM = 10002;

	public static int REQUEST_ACHIEVEMENTS = 11111;
	public static int REQUEST_LEADERBOARDS = 22222;
	public static int REQUEST_ALL_LEADERBOARDS = 33333;
}
