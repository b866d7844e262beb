/*
 * Callback that takes a payment outcome as a code string and a message.
 */
package com.rentaRel;

public interface ZszmPayResultCall
{
	void onResult(String code, String msg);
}
