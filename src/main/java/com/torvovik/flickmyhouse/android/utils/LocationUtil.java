/*
 * Splits a geocoded Address into a city line and a country line. A null address is logged and
 * gives null, and so does a null field.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.location.Address;
import android.util.Log;

public class LocationUtil
{
	private static final String TAG = LocationUtil.class.getSimpleName();

	public static String getAddressPrimary(Address address)
	{
		if (address == null)
		{
			Log.e(TAG, "Adress is null");
			return null;
		}

		return address.getLocality();
	}

	public static String getAddressSecondary(Address address)
	{
		if (address == null)
		{
			Log.e(TAG, "Adress is null");
			return null;
		}

		return address.getCountryName();
	}
}
