/*
 * Base activity for a game that uses Google Play Games. It requests the games, Plus and app-state
 * clients, creates a GPGAdapter and an s3eGPGAdapter, and passes sign-in results to both and
 * activity results to the GPGAdapter. Sign-in outcomes are also reported to native code, and when
 * no native implementation is bound the report only writes a log entry.
 */
package com.bx.googleplayservices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.games.GamesStatusCodes;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.example.games.basegameutils.GameHelper;

public class GooglePlayServicesActivity extends BaseGameActivity implements IGameStatusListener {
	   private static final String TAG = "s3eGooglePlayGamesActivity";
	   GPGAdapter adapter = null;
	   s3eGPGAdapter gpAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate, where the base activity sets up its client from these
		// flags; getApiClient below depends on that setup.
		setRequestedClients(GameHelper.CLIENT_GAMES | GameHelper.CLIENT_PLUS | GameHelper.CLIENT_APPSTATE);
		super.onCreate(savedInstanceState);
		adapter = new GPGAdapter(getApiClient(), this, this);
		gpAdapter = new s3eGPGAdapter(this);
	}

	@Override
	public void onSignInFailed() {
        adapter.onSignInFailed();
        gpAdapter.onSignInFailed();
        // Native code receives a reconnect-required status code when sign-in fails.
        safe_native_INITIALIZATION(GamesStatusCodes.STATUS_CLIENT_RECONNECT_REQUIRED, "sign-in failed");
	}

	@Override
	public void onSignInSucceeded() {
        adapter.onSignInSucceeded();
        gpAdapter.onSignInSucceeded();
        safe_native_INITIALIZATION(GamesStatusCodes.STATUS_OK, "signed in");
    }

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) 
	{
	    super.onActivityResult(requestCode, responseCode, intent);
	    if (adapter != null)
	    {
	        adapter.handleActivityResult(requestCode, responseCode, intent);
	    }
	}
	
	@Override
	public void startGame() 
	{
	}
	
    public GPGAdapter getAdapter() {
        return adapter;
    }
    public s3eGPGAdapter gets3eAdapter() {
        return gpAdapter;
    }
	
	public void safe_native_INITIALIZATION(int status, String statusString)
	{
    	// An UnsatisfiedLinkError means no native method is bound yet; catching it keeps the
    	// sign-in callbacks from crashing the activity.
    	try
    	{
    		native_INITIALIZATION(status, statusString);
    	}
    	catch (java.lang.UnsatisfiedLinkError e)
    	{
    		Log.v(TAG, "No native handlers installed for native_INITIALIZATION yet (this is expected as it is the main activity), Google Play reported: "+status+" "+statusString);
    	}
	}
	public static native void native_INITIALIZATION(int status, String statusString);
}
