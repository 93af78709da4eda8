/*
 * Declares connect and disconnect operations; the full GPGAdapter constructor accepts one.
 */
package com.bx.googleplayservices;

public interface IGPGExt 
{
	void Connect();
	void Disconnect();
}
