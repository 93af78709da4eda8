/*
 * Receives the bytes that GPGSCloudSaveAdapter loads from a cloud-save slot.
 */
package com.bx.googleplayservices;

public interface IDataLoadListener {
	void onDataLoaded(byte[] data);
}
