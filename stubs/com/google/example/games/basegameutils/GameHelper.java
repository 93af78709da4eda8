// Stand-in for the BaseGameUtils sign-in helper: the client flags and the sign-in listener.
package com.google.example.games.basegameutils;

public class GameHelper {
	public static final int CLIENT_GAMES = 1;
	public static final int CLIENT_PLUS = 2;
	public static final int CLIENT_APPSTATE = 4;

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}
}
