/*
 * Wraps Google Play Games real-time multiplayer for a BaseGameActivity. It opens the quick-game,
 * opponent-picker and invitation-inbox flows, turns their activity results into room create or
 * join calls, and sends byte payloads to the other participants. The adapter registers itself as
 * the room, status and message listener of every room it configures. It tracks when enough players
 * are connected to start a game, then forwards most callbacks to optional downstream listeners.
 * The hosting activity must route its sign-in results and onActivityResult into this class. Room
 * setup keeps the screen on, and the failure branches of the room callbacks clear that flag again.
 */
package com.bx.googleplayservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.example.games.basegameutils.GameHelper;
import com.ideaworks3d.marmalade.LoaderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one hosting activity: it is both the listener given to each RoomConfig it
 * builds and a GameHelperListener that the activity feeds sign-in results to.
 */
public class GPGAdapter implements RoomUpdateListener, RealTimeMessageReceivedListener,RoomStatusUpdateListener,
                                                   GameHelper.GameHelperListener {
	
	
	/**
	 * Optional downstream listeners, together with the three below. Each forwarding callback
	 * checks its field for null, so any of them can be left unset or swapped through the setters
	 * at any time.
	 */
	RoomUpdateListener roomUpdateListener = null;
	RealTimeMessageReceivedListener rtmRecievedListener = null;
	RoomStatusUpdateListener roomStatusUpdateListener = null;
	GameHelper.GameHelperListener gameHelperListener = null;
	/**
	 * Told to start the game once enough participants connect; startPlaying calls it directly, so
	 * it must be non-null by the time a room fills.
	 */
	IGameStatusListener gameListener = null;
	GPGNetStatus status = GPGNetStatus.UNKNOWN;
	GoogleApiClient client = null;
	BaseGameActivity bgActivity = null;
	
	/**
	 * Room of the game in progress; only startPlaying assigns it, and sendAll reads its
	 * participants and room ID from it.
	 */
	Room actual = null;
	
	/**
	 * Makes startPlaying run once per room; set there and cleared in onLeftRoom.
	 */
	boolean mPlaying = false;
	/**
	 * Total player counts including the local player; invitePlayers subtracts one for the opponent
	 * picker, and shouldStartGame compares connected participants against minPlayers.
	 */
	int minPlayers = 2,maxPlayers = 4;
	/**
	 * True after this device created a room and false after it joined one; onRoomCreated and
	 * onJoinedRoom set it whatever their status code.
	 */
	boolean isServer = false;
	

	/**
	 * Stores the client, the activity and every listener, so room events are both handled here and
	 * forwarded downstream.
	 */
	public GPGAdapter(GoogleApiClient client, BaseGameActivity bgActivity, IGPGExt iExt, IGameStatusListener gameLsnr,RoomUpdateListener roomUpdateLsnr,
			          RealTimeMessageReceivedListener rtmRcvLsnr,RoomStatusUpdateListener roomStatusListener,
			          GameHelper.GameHelperListener gameHelperListener) {
		this.client = client;
		this.bgActivity = bgActivity;
		
		this.gameListener = gameLsnr;
		this.roomUpdateListener = roomUpdateLsnr;
		this.rtmRecievedListener = rtmRcvLsnr;
		this.roomStatusUpdateListener = roomStatusListener;
		this.gameHelperListener = gameHelperListener;
	}
	/**
	 * Leaves all forwarding listeners null, so room and sign-in callbacks only drive this
	 * adapter's own logic until the setters supply listeners.
	 */
	public GPGAdapter(GoogleApiClient client, BaseGameActivity bgActivity, IGameStatusListener gameLsnr) {
		this.client = client;
		this.bgActivity = bgActivity;
		
		this.gameListener = gameLsnr;
		
	}

	public RoomUpdateListener getRoomUpdateListener() {
		return roomUpdateListener;
	}


	public void setRoomUpdateListener(RoomUpdateListener roomUpdateListener) {
		this.roomUpdateListener = roomUpdateListener;
	}


	public RealTimeMessageReceivedListener getRtmRecievedListener() {
		return rtmRecievedListener;
	}


	public void setRtmRecievedListener(
			RealTimeMessageReceivedListener rtmRecievedListener) {
		this.rtmRecievedListener = rtmRecievedListener;
	}


	public RoomStatusUpdateListener getRoomStatusUpdateListener() {
		return roomStatusUpdateListener;
	}


	public void setRoomStatusUpdateListener(
			RoomStatusUpdateListener roomStatusUpdateListener) {
		this.roomStatusUpdateListener = roomStatusUpdateListener;
	}


	public IGameStatusListener getGameStatusListener() {
		return gameListener;
	}


	public void setGameStatusListener(IGameStatusListener gameListener) {
		this.gameListener = gameListener;
	}

	
	/**
	 * Sends the payload once to each participant of the running room except the local one; actual
	 * must already have been set by startPlaying.
	 */
	protected void sendAll(byte[] data, int mode)
	{
		// Maps the signed-in player's ID to this room's participant ID, so the loop below can
		// recognize the local participant and skip it.
		String myId = actual.getParticipantId(Games.Players.getCurrentPlayerId(client));

	    // Send to every other participant.
	    for (Participant p : actual.getParticipants()) {
	        if (p.getParticipantId().equals(myId))
	            continue;
	        // Unreliable messages may be lost or arrive out of order; each recipient gets its own
	        // call, addressed by participant ID.
	        Games.RealTimeMultiplayer.sendUnreliableMessage(client,
	        		        data,actual.getRoomId(),
	                p.getParticipantId());
	    }
	}
	
	///////////////////////////////////////////////////////////////////////////////
	//
	//  GameHelperListener
	//
	///////////////////////////////////////////////////////////////////////////////	
	@Override
	public void onSignInFailed() {
		// Only forwards the event; a failed sign-in leaves no room state to clean up here.
		if(gameHelperListener != null)
		    gameHelperListener.onSignInFailed();
	}

	@Override
	public void onSignInSucceeded() {
		// An invitation ID delivered with sign-in is accepted at once. The join result comes back
		// through onJoinedRoom, which clears the screen-on flag if joining fails.
		if (bgActivity.getInvitationId() != null) {
	        // accept invitation
			
	        RoomConfig.Builder roomConfigBuilder = makeBasicRoomConfigBuilder();
	        roomConfigBuilder.setInvitationIdToAccept(bgActivity.getInvitationId());
	        Games.RealTimeMultiplayer.join(client, roomConfigBuilder.build());
	 
	        // prevent screen from sleeping during handshake
	        bgActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    }
		// Forwarded last, after any invitation join has already been started.
		if(gameHelperListener != null)
		    gameHelperListener.onSignInSucceeded();
	}
	
	///////////////////////////////////////////////////////////////////////////////
	//
	//  Multiplayer Local Functions
	//
	///////////////////////////////////////////////////////////////////////////////	
	
	protected void invitePlayers()
	{
		// The picker counts opponents only, so one is subtracted from each bound: with minPlayers
		// 2 and maxPlayers 4 it asks for 1 to 3 other players. The choice returns in
		// handleActivityResult under RC_SELECT_PLAYERS.
		Intent intent = Games.RealTimeMultiplayer.getSelectOpponentsIntent(client, minPlayers-1, maxPlayers-1);
		bgActivity.startActivityForResult(intent, RequestCodes.RC_SELECT_PLAYERS);
	}
	
	protected void showInvites()
	{
		// The chosen invitation comes back in handleActivityResult under RC_INVITATION_INBOX and
		// is joined there.
		Intent intent = Games.Invitations.getInvitationInboxIntent(client);
        bgActivity.startActivityForResult(intent,RequestCodes.RC_INVITATION_INBOX);
    }
	
    protected void quickGame() {
              // Auto-matches exactly one opponent, with both minimum and maximum set to 1 and no
              // exclusive bit mask, which gives a two-player room; the outcome arrives in
              // onRoomCreated.
              Bundle am = RoomConfig.createAutoMatchCriteria(1, 1, 0);

              RoomConfig.Builder roomConfigBuilder = makeBasicRoomConfigBuilder();
              roomConfigBuilder.setAutoMatchCriteria(am);
              RoomConfig roomConfig = roomConfigBuilder.build();
              Games.RealTimeMultiplayer.create(client, roomConfig);

              // prevent screen from sleeping during handshake
              bgActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
          }
    
    /**
     * Registers this adapter as the room update, message and room status listener, so every room
     * built from this builder reports to the callbacks below before they forward.
     */
    private RoomConfig.Builder makeBasicRoomConfigBuilder() {
        return RoomConfig.builder(this)
                         .setMessageReceivedListener(this)
                         .setRoomStatusUpdateListener(this);
    }    

	///////////////////////////////////////////////////////////////////////////////
	//
	//  RoomStatusUpdateListener
	//
	///////////////////////////////////////////////////////////////////////////////

	@Override
	public void onConnectedToRoom(Room room) {
		// Forwards only. Like the other status callbacks, it does nothing when no downstream
		// listener is set.
		if(roomStatusUpdateListener != null)
		    roomStatusUpdateListener.onConnectedToRoom(room);
	}


	@Override
	public void onDisconnectedFromRoom(Room room) {
		if(roomStatusUpdateListener != null)
		    roomStatusUpdateListener.onDisconnectedFromRoom(room);
	}


	@Override
	public void onP2PConnected(String participantId) {
		if(roomStatusUpdateListener != null)
		    roomStatusUpdateListener.onP2PConnected(participantId);
	}


	@Override
	public void onP2PDisconnected(String participantId) {
		if(roomStatusUpdateListener != null)
		    roomStatusUpdateListener.onP2PDisconnected(participantId);
	}


	@Override
	public void onPeerDeclined(Room room, List<String> participantIds) {
		if(roomStatusUpdateListener != null)
		    roomStatusUpdateListener.onPeerDeclined(room, participantIds);
		
	}


	@Override
	public void onPeerInvitedToRoom(Room room, List<String> participantIds) {
		if(roomStatusUpdateListener != null)
		 roomStatusUpdateListener.onPeerInvitedToRoom(room,participantIds);
	}


	@Override
	public void onPeerJoined(Room room, List<String> participantIds) {
		if(roomStatusUpdateListener != null)
		    roomStatusUpdateListener.onPeerJoined(room, participantIds);
	}


	@Override
	public void onPeerLeft(Room room, List<String> participantIds) {
		if(roomStatusUpdateListener != null)
		  roomStatusUpdateListener.onPeerLeft(room, participantIds);
	}

	/**
	 * The start check runs before forwarding, so the downstream listener hears about the new peers
	 * after startGame has already fired.
	 */
	@Override
	public void onPeersConnected(Room room, List<String> peers) {
		// mPlaying prevents a second startGame when more peers connect to a room that is already
		// playing.
		if(!mPlaying){
			if(shouldStartGame(room)){
				startPlaying(room);
			}
		}
		if(roomStatusUpdateListener != null)
		  roomStatusUpdateListener.onPeersConnected(room, peers);

	}
	
	/**
	 * Remembers the room, marks the game as running, then notifies the game listener; because of
	 * this order, sendAll already works from inside startGame.
	 */
	private void startPlaying(Room room) {
		actual = room;
		mPlaying = true;
		
		gameListener.startGame();
	}

	/**
	 * Counts every participant whose isConnectedToRoom is true, the local player included. With
	 * minPlayers 2, the local player plus one connected peer gives 2 and starts the game, while a
	 * single connected participant gives 1 and keeps waiting.
	 */
	boolean shouldStartGame(Room room){
		int connectedPlayers = 0;
		for(Participant p : room.getParticipants()){
			if(p.isConnectedToRoom())
				++connectedPlayers;
		}
		return connectedPlayers >= minPlayers;
	}
	
	/**
	 * Forwards only; the game stays marked as playing until onLeftRoom.
	 */
	@Override
	public void onPeersDisconnected(Room room, List<String> peers) {
		if(mPlaying){
			
		}
		if(roomStatusUpdateListener != null)
		  roomStatusUpdateListener.onPeersDisconnected(room, peers);
	}


	/**
	 * Unlike the other status callbacks, this one is not forwarded.
	 */
	@Override
	public void onRoomAutoMatching(Room room) {
		// cannot handle for now
	}


	@Override
	public void onRoomConnecting(Room room) {
		if(roomStatusUpdateListener != null)
		  roomStatusUpdateListener.onRoomConnecting(room);
	}


	///////////////////////////////////////////////////////////////////////////////
	//
	//   RealTimeMessageReceivedListener
	//
	///////////////////////////////////////////////////////////////////////////////
	@Override
	public void onRealTimeMessageReceived(RealTimeMessage message) {
		// Each incoming message is handed on unchanged; the adapter keeps no message state.
		if(rtmRecievedListener != null)
		 rtmRecievedListener.onRealTimeMessageReceived(message);
	}
	///////////////////////////////////////////////////////////////////////////////
	//
	//  RoomUpdateListener
	//
	///////////////////////////////////////////////////////////////////////////////
	
	@Override
	public void onJoinedRoom(int statusCode, Room room) {
		// A failed join drops the screen-on flag that was set when joining began. A successful one
		// opens the waiting-room screen with a two-player minimum, which reports back under
		// RC_WAITING_ROOM.
		if(statusCode != GamesStatusCodes.STATUS_OK){
			bgActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			final int MIN_PLAYERS = 2;
			Intent i = Games.RealTimeMultiplayer.
	                              getWaitingRoomIntent(client, room, MIN_PLAYERS);
			bgActivity.startActivityForResult(i, RequestCodes.RC_WAITING_ROOM);
		}
		// Marks this device as the joining side whether or not the join succeeded.
		isServer = false;
		if(roomUpdateListener != null)
		  roomUpdateListener.onJoinedRoom(statusCode, room);
	}


	/**
	 * Clears mPlaying but leaves actual in place, so actual still names the last room.
	 */
	@Override
	public void onLeftRoom(int statusCode, String roomId) {
		// The game in that room is over, so the next room can start one.
		mPlaying = false;
		if(roomUpdateListener != null)
		  roomUpdateListener.onLeftRoom(statusCode, roomId);
	}


	@Override
	public void onRoomConnected(int statusCode, Room room) {
		// Only a failure is handled here; on success the game is started from onPeersConnected
		// instead.
		if(statusCode != GamesStatusCodes.STATUS_OK){
			bgActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		if(roomUpdateListener != null)
		  roomUpdateListener.onRoomConnected(statusCode, room);
		
	}


	@Override
	public void onRoomCreated(int statusCode, Room room) {
		// Handles the creating side the same way onJoinedRoom handles the joining side: a failure
		// clears the screen-on flag, and success shows the waiting room with a two-player minimum.
		if(statusCode != GamesStatusCodes.STATUS_OK){
			bgActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			final int MIN_PLAYERS = 2;
			Intent i = Games.RealTimeMultiplayer.
	                getWaitingRoomIntent(client, room, MIN_PLAYERS);
	        bgActivity.startActivityForResult(i, RequestCodes.RC_WAITING_ROOM);
		}
        // Marks this device as the creating side, again regardless of the status code.
        isServer = true;
		if(roomUpdateListener != null)
		 roomUpdateListener.onRoomCreated(statusCode, room);
	}
	
	
	
	
	
	
	

	/**
	 * The hosting activity's onActivityResult must call this. Each request code has its own
	 * branch, and results for any other request code are ignored.
	 */
	public void handleActivityResult (int request, int response, Intent data) {
	    if (request == RequestCodes.RC_SELECT_PLAYERS) {
	        
	        // A cancelled or failed picker returns from the whole method, and no room is created.
	        if (response != Activity.RESULT_OK) {
	         return;
	        }
	     
	        // get the invitee list
	        final ArrayList<String> invitees =
	            data.getStringArrayListExtra(Games.EXTRA_PLAYER_IDS);
	     
	        // get automatch criteria
	        Bundle autoMatchCriteria = null;
	        // Missing extras default to 0, which means no auto-matching. For example, min 1 and
	        // max 2 ask for one or two strangers besides the invitees, while min 0 limits the room
	        // to the invitees.
	        int minAutoMatchPlayers =
	            data.getIntExtra(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, 0);
	        int maxAutoMatchPlayers =
	            data.getIntExtra(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, 0);
	     
	        // create the room
	        if (minAutoMatchPlayers > 0) {
	            autoMatchCriteria = RoomConfig.createAutoMatchCriteria(
	                minAutoMatchPlayers, maxAutoMatchPlayers, 0);
	        } else {
	            autoMatchCriteria = null;
	        }
	     
	        RoomConfig.Builder roomConfigBuilder = makeBasicRoomConfigBuilder();
	        roomConfigBuilder.addPlayersToInvite(invitees);
	        if (autoMatchCriteria != null) {
	            roomConfigBuilder.setAutoMatchCriteria(autoMatchCriteria);
	        }
	        RoomConfig roomConfig = roomConfigBuilder.build();
	        // The result arrives in onRoomCreated. The screen-on flag below is set on
	        // LoaderActivity.m_Activity rather than on bgActivity, so that static must already
	        // hold the host activity.
	        Games.RealTimeMultiplayer.create(client, roomConfig);
	        // prevent screen from sleeping during handshake
	        LoaderActivity.m_Activity.getWindow().addFlags(WindowManager
	            .LayoutParams.FLAG_KEEP_SCREEN_ON);
	    }
	    if (request == RequestCodes.RC_WAITING_ROOM && response != Activity.RESULT_OK
	            && response != Activity.RESULT_CANCELED
	            && response == GamesActivityResultCodes.RESULT_LEFT_ROOM) {
	        // player wants to leave the room; nothing is done here yet
	    }
	    // Only an accepted choice is handled. The picked Invitation is read from the result extras
	    // and joined like one received at sign-in, with the outcome reported in onJoinedRoom.
	    if(request == RequestCodes.RC_INVITATION_INBOX && response == Activity.RESULT_OK){
	    	Invitation invitation = 
	    	      data.getExtras().getParcelable(Multiplayer.EXTRA_INVITATION);
	    	 
	    	    // accept it!
	    	    RoomConfig roomConfig =
	    	        makeBasicRoomConfigBuilder().setInvitationIdToAccept(invitation.getInvitationId()).build();
	    	    Games.RealTimeMultiplayer.join(client, roomConfig);
	    	 
	    	    // prevent screen from sleeping during handshake
	    	    bgActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    }
	}

	///////////////////////////////////////////////////////////////////////////////

	public void EXT_Connect()
	{	
		// Starts sign-in at the user's request; the outcome returns through the activity's
		// onSignInSucceeded or onSignInFailed, which pass it to this adapter.
		bgActivity.beginUserInitiatedSignIn();
	}
	public void EXT_Disconnect()
	{
		bgActivity.signOut();
	}
	
	public void EXT_QuickGame(){
		quickGame();
	}
	public void EXT_InvitePlayers(){
		invitePlayers();
	}
	public void EXT_ShowInvitations(){
		showInvites();
	}
	
	/**
	 * Forwards to sendAll, so a game must already be running.
	 */
	public void EXT_SendToAll(byte[] message,int mode){
		sendAll(message,mode);
	}
	
	/**
	 * Reports the activity's sign-in state, not whether a room has been joined.
	 */
	public boolean EXT_IsConnected(){
		return bgActivity.isSignedIn();
	}
	
}
