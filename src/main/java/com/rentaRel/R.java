package com.rentaRel;

public final class R
{
	private R()
	{
	}
}
