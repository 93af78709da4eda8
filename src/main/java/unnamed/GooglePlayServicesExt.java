/*
 * Bridges native Marmalade code to Google Play Games services. GPS_Init must run first: it caches
 * the loader activity and the three adapters it supplies or builds. The public GPS_ and s3eGPG
 * methods then forward to one of those adapters. Incoming real-time messages and loaded cloud data
 * come back through the two listener callbacks, which hand the bytes and their count to native
 * functions.
 */
package unnamed;

import com.bx.googleplayservices.GPGAdapter;
import com.bx.googleplayservices.GPGSCloudSaveAdapter;
import com.bx.googleplayservices.GooglePlayServicesActivity;
import com.bx.googleplayservices.IDataLoadListener;
import com.bx.googleplayservices.s3eGPGAdapter;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.ideaworks3d.marmalade.LoaderActivity;

class GooglePlayServicesExt implements RealTimeMessageReceivedListener, IDataLoadListener
{
	GooglePlayServicesActivity gpsActivity = null;
	GPGAdapter adapter = null;
	s3eGPGAdapter s3eAdapter = null;
	GPGSCloudSaveAdapter cloudAdapter = null;

	/**
	 * Each field is filled only while still null, so repeated calls keep the first instances. The
	 * loader activity must be a GooglePlayServicesActivity, or the cast throws.
	 */
	public void GPS_Init()
	{
		if (gpsActivity == null)
		{
			gpsActivity = (GooglePlayServicesActivity) LoaderActivity.m_Activity;
		}
		if (s3eAdapter == null)
		{
			s3eAdapter = gpsActivity.gets3eAdapter();
		}
		if (cloudAdapter == null)
		{
			// This object is the cloud adapter's load listener, so completed loads arrive in
			// onDataLoaded.
			cloudAdapter = new GPGSCloudSaveAdapter(gpsActivity.getApiClient(), this);
		}
		if (adapter == null)
		{
			adapter = gpsActivity.getAdapter();
			// Registering this object routes incoming real-time messages to
			// onRealTimeMessageReceived.
			adapter.setRtmRecievedListener(this);
		}
	}

	public void GPS_Connect()
	{
		// Calling this before GPS_Init finds a null adapter and throws NullPointerException.
		adapter.EXT_Connect();
	}
	
	public void GPS_Disonnect()
	{
		adapter.EXT_Disconnect();
	}
	
	public boolean GPS_IsConnected()
	{
		return adapter.EXT_IsConnected();
	}
	
	public void GPS_QuickGame()
	{
		adapter.EXT_QuickGame();
	}
	
	public void GPS_InvitePlayers()
	{
		adapter.EXT_InvitePlayers();
	}
	
	public void GPS_ShowInvitations()
	{
		adapter.EXT_ShowInvitations();
	}
	
	public void GPS_SendToAll(byte[] data, int sendType)
	{
		adapter.EXT_SendToAll(data, sendType);
	}
	
	public void GPS_CloudSave(int key, byte[] data, int length)
	{
		// The length argument is ignored, so the whole array is stored under key.
		cloudAdapter.Store(key, data);
	}
	
	public void GPS_CloudLoad(int key, boolean forceReload)
	{
		cloudAdapter.Load(key, forceReload);
	}

	@Override
	public void onRealTimeMessageReceived(RealTimeMessage message)
	{
		native_messageRecieved(message.getMessageData(), message.getMessageData().length);
	}
	
	/**
	 * Implemented in native code, which receives the payload and its byte count.
	 */
	static native void native_messageRecieved(byte[] buffer, int length);
	static native void native_dataLoaded(byte[] buffer, int length);
	
	@Override
	public void onDataLoaded(byte[] data)
	{
		// The data must not be null, because its length is read here.
		native_dataLoaded(data, data.length);
	}
	
	public void s3eGPGUnlockAchievement(String achievementId)
	{
		s3eAdapter.s3eGPGUnlockAchievement(achievementId);
	}
	
	public void s3eGPGUnlockIncrementalAchievement(String achievementId, int numSteps)
	{
		s3eAdapter.s3eGPGUnlockIncrementalAchievement(achievementId, numSteps);
	}
	
	public void s3eGPGShowAchievementsUI()
	{
		s3eAdapter.s3eGPGShowAchievementsUI();
	}
	
	public void s3eGPGShowAllLeaderBoardsUI()
	{
		s3eAdapter.s3eGPGShowAllLeaderBoardsUI();
	}
	
	// Publish a given score to a specified leaderboard
	public void s3eGPGSubmitLeaderboardScore(String leaderboardId, int score)
	{
		s3eAdapter.s3eGPGSubmitLeaderboardScore(leaderboardId, score);
	}
	
	// Shows a specified leaderboard
	public void s3eGPGShowLeaderboardUI(String leaderboardId)
	{
		s3eAdapter.s3eGPGShowLeaderboardUI(leaderboardId);
	}
	
}
