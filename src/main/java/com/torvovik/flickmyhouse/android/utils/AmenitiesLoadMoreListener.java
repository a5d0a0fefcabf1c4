package com.torvovik.flickmyhouse.android.utils;

import java.util.List;

public interface AmenitiesLoadMoreListener
{
	/**
	 * Gets the whole amenity list and whether it holds the local amenities.
	 */
	public void onClick(List<String> amenities, boolean isLocalAmenities);
}
