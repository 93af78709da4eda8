/*
 * Saves and loads byte arrays in numbered Google Play app-state slots and hands loaded data to an
 * IDataLoadListener. Loads complete asynchronously. When a version conflict occurs, it is resolved
 * with either the server copy or the local copy, chosen by the preserveServerData flag, and the
 * slot is then loaded again so the listener receives the resolved data.
 */
package com.bx.googleplayservices;

import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.appstate.AppStateManager.StateConflictResult;
import com.google.android.gms.appstate.AppStateManager.StateLoadedResult;
import com.google.android.gms.appstate.AppStateManager.StateResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

public class GPGSCloudSaveAdapter {

	IDataLoadListener dataListener = null;
	GoogleApiClient client = null;
	/**
	 * Read by the conflict handler. Every Load call overwrites it, so the initial true is replaced
	 * by the first load.
	 */
	boolean preserveServerData = true;
	public GPGSCloudSaveAdapter(GoogleApiClient client,IDataLoadListener dataListener)
	{
		this.client = client;
		this.dataListener = dataListener;
	}
	
	
	public void Store(int key, byte[] data)
	{
		// No callback is attached; a conflict caused by this write only shows up on a later load.
		AppStateManager.update(client, key, data);
	}

	public void Load(int key){
		// Passes false, so a conflict during this load is resolved in favour of the local copy.
		Load(key,false);
	}
	public void Load(int key,boolean preserveServerData) {
		this.preserveServerData = preserveServerData;
		
		PendingResult<StateResult> result = AppStateManager
		    .load(client, key);
		// Only one result branch is acted on. If neither loaded nor conflict data is present, or the
		// slot holds no data, nothing reaches the listener.
		result.setResultCallback(new ResultCallback<StateResult>() {
		    @Override
		    public void onResult(StateResult result) {
		        StateConflictResult conflictResult = result.getConflictResult();
		        StateLoadedResult loadedResult = result.getLoadedResult();
		        if (loadedResult != null) {
		            processStateLoaded(loadedResult);
		        } else if (conflictResult != null) {
		            processStateConflict(conflictResult);
		        }
		    }
		});
	}
	protected void processStateLoaded(StateLoadedResult result)
	{
		// Only the local copy is passed on, and a null copy reaches no listener.
		if (result.getLocalData() != null)
			dataListener.onDataLoaded(result.getLocalData());
	}
	protected void processStateConflict(StateConflictResult result)
	{
		if(preserveServerData)
		{
		    AppStateManager.resolve(client, result.getStateKey(),
		    		result.getResolvedVersion(), result.getServerData());
		    // Reloading after the resolve lets the resolved data reach processStateLoaded; passing
		    // the same flag makes a repeated conflict settle the same way.
		    Load(result.getStateKey(),preserveServerData);
		    
		} else {
		    AppStateManager.resolve(client, result.getStateKey(),
		    		result.getResolvedVersion(), result.getLocalData());
		    Load(result.getStateKey(),preserveServerData);
		}
		
	}
	
}
