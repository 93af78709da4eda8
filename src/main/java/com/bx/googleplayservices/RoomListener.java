package com.bx.googleplayservices;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the Google API client, which is null until something assigns it.
 */
public class RoomListener
{

    // Client used to interact with Google APIs.
    GoogleApiClient apiClient = null;
}
