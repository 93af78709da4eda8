/*
 * Connection and session phases; GPGAdapter's status field starts at UNKNOWN.
 */
package com.bx.googleplayservices;

enum GPGNetStatus
{
  UNKNOWN, CONNECTING, CONNECTED, CREATING_CHANNEL, WAITING_FOR_PLAYERS, PLAYING
};
