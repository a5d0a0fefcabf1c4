package com.torvovik.flickmyhouse.android.shadows;

import android.os.Build;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 reads Build.VERSION through the *system* class loader, where android-all's real,
 * uninstrumented android.os.Build cannot initialise (native SystemProperties). Answer from the sandbox.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {
  @Implementation
  protected static int resolveAndroidApiVersion() {
    return Build.VERSION.SDK_INT;
  }
}
