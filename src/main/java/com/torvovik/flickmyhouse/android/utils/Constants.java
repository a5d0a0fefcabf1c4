/*
 * Maps integer codes to the string keys for property types (0 to 5) and property options (0 to
 * 12). The maps are filled once in the static initializer and are looked up by index.
 */
package com.torvovik.flickmyhouse.android.utils;

import java.util.HashMap;

public class Constants
{
	public final static HashMap<Integer, String> typeMap = new HashMap<>();
	public final static HashMap<Integer, String> optionsMap;

	static {
		typeMap.put(0,"apartment");
		typeMap.put(1,"upstairs_apartment");
		typeMap.put(2,"studio");
		typeMap.put(3,"room");
		typeMap.put(4,"single_family_house");
		typeMap.put(5,"penthouse");

        optionsMap = new HashMap<>();
        optionsMap.put(0,"rented");
        optionsMap.put(1,"groups");
        optionsMap.put(2,"family");
        optionsMap.put(3,"single");
        optionsMap.put(4,"pets");
        optionsMap.put(5,"smoking_alowed");
        optionsMap.put(6,"balcony");
        optionsMap.put(7,"garden");
        optionsMap.put(8,"terrace");
        optionsMap.put(9,"padded");
        optionsMap.put(10,"parking_spot");
        optionsMap.put(11,"furnished");
        optionsMap.put(12,"storage");
    }
}
