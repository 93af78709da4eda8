/*
 * Notified by GPGAdapter once enough participants are connected to start a game.
 */
package com.bx.googleplayservices;

public interface IGameStatusListener
{
	void startGame();
}
