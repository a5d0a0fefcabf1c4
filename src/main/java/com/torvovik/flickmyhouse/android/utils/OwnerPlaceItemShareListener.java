/*
 * Callback for a place item's share control, giving the place and whether sharing is enabled.
 */
package com.torvovik.flickmyhouse.android.utils;

import com.torvovik.flickmyhouse.android.model.Place;

public interface OwnerPlaceItemShareListener
{
	public void onClick(Place place, boolean isEnabled);
}
