// Stand-in for MLSDev RxImagePicker, RxJava 1 line (not served by any registry here): where the image comes from.
package com.mlsdev.rximagepicker;

public enum Sources {
    CAMERA, GALLERY
}
