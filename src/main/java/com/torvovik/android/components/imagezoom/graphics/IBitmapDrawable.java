package com.torvovik.android.components.imagezoom.graphics;

import android.graphics.Bitmap;

/**
 * This drawable that will draw a bitmap.
 *
 */
public interface IBitmapDrawable {

    /**
     * Return the drawable's bitmap.
     * 
     * @return the drawable's bitmap
     */
    public Bitmap getBitmap();
}
