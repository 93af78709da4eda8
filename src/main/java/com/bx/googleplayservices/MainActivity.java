/*
 * Test screen that wires buttons to the adapters. The invite and inbox buttons open the
 * multiplayer screens, and the send button lengthens a dash string and saves it to cloud slot 0.
 * The quick-game button calls the s3e adapter's achievements method. Loaded cloud data replaces
 * the string and appears in the status text.
 */
package com.bx.googleplayservices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.example.games.basegameutils.BaseGameActivity;
import com.google.example.games.basegameutils.GameHelper;
import com.ideaworks3d.marmalade.LoaderActivity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class MainActivity extends BaseGameActivity implements IGameStatusListener,IDataLoadListener {

	 Button btnQuickGame     ;
	 Button btnInvitePlayers ;
	 Button btnShowInvites   ;
	 Button btnSend;
	 TextView txtRecieved    ;
	 TextView txtStatus    ;
	 
	 /**
	  * Text saved to the cloud; it starts as one dash and gains one more with each send click.
	  */
	 String val = "-";
	GPGAdapter adapter = null;
	GPGSCloudSaveAdapter cloudAdapter = null;
	s3eGPGAdapter s3eAdapter = null;
	
	protected void createLayout()
	{
		setContentView(R.layout.activity_main);
		btnQuickGame = findViewById(R.id.btnQuick);
		btnInvitePlayers = findViewById(R.id.btnInvite);
		btnShowInvites = findViewById(R.id.btnShow);
		btnSend = findViewById(R.id.btnSend);
		txtRecieved = findViewById(R.id.txtReceived);
		txtStatus = findViewById(R.id.txtStatus);
		
		btnInvitePlayers.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			adapter.invitePlayers();
		}
		});
		
		btnShowInvites.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				adapter.showInvites();
			}
		});
		
		btnSend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// For example, "-" becomes "--", which is shown and then stored as two UTF-8 bytes
				// in slot 0, replacing the previous save.
				val += "-";
				txtStatus.setText(val);
				cloudAdapter.Store(0,val.getBytes(Charset.forName("UTF-8")));
			}
		});
		
		btnQuickGame.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				s3eAdapter.s3eGPGShowAchievementsUI();
			}
		});
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		  // Set first because GPGAdapter.handleActivityResult sets the screen-on flag on the
		  // window of this static.
		  LoaderActivity.m_Activity = this;
		setRequestedClients(GameHelper.CLIENT_GAMES | GameHelper.CLIENT_PLUS | GameHelper.CLIENT_APPSTATE);
		super.onCreate(savedInstanceState);
		adapter = new GPGAdapter(getApiClient(), this, this);
		cloudAdapter = new GPGSCloudSaveAdapter(getApiClient(),this);
		s3eAdapter = new s3eGPGAdapter(this);
		createLayout();
	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent intent) 
	{
	    super.onActivityResult(requestCode, responseCode, intent);
	    adapter.handleActivityResult(requestCode, responseCode, intent);
	}
	
	@Override
	public void startGame() 
	{
	}
	
	@Override
	public void onSignInFailed() {
        adapter.onSignInFailed();
	}

	@Override
	public void onSignInSucceeded() {
        adapter.onSignInSucceeded();
    }

	@Override
	public void onDataLoaded(byte[] data) {
		try {
			 // Decodes with the same charset used when storing, so a saved "--" comes back as
			 // "--".
			 val = new String(data,"UTF-8");
			 txtStatus.setText(val);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
