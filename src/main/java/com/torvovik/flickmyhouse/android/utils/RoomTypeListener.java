/*
 * Callback that receives the list of chosen string ids when clicked.
 */
package com.torvovik.flickmyhouse.android.utils;

import java.util.List;

public interface RoomTypeListener
{
	public void onClick(List<String> ids);
}
