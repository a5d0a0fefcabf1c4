/*
 * Subclasses the AndroidX FileProvider without adding or changing any behavior.
 */
package com.torvovik.flickmyhouse.android.utils;

public class FileProvider extends androidx.core.content.FileProvider
{
}
