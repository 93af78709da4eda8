// Stand-in for Play services' pending result: the result is already there, and the callback gets
// it at once on the calling thread.
package com.google.android.gms.common.api;

public class PendingResult<R> {
	final R result;

	public PendingResult(R result) {
		this.result = result;
	}

	public void setResultCallback(ResultCallback<R> callback) {
		callback.onResult(result);
	}
}
