/*
 * String codes for payment success, cancel and failure; each value equals its constant's name.
 */
package com.rentaRel;

public class ZszmPayResultCode
{
	public final static String CODE_PAY_SUCCESS = "CODE_PAY_SUCCESS";
	public final static String CODE_PAY_CANCEL = "CODE_PAY_CANCEL";
	public final static String CODE_PAY_FAIL = "CODE_PAY_FAIL";
}
