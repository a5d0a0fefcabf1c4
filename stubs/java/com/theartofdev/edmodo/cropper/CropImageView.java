// Stand-in for Android-Image-Cropper (not served by any registry here): only the guidelines option the callers pass.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF
    }
}
