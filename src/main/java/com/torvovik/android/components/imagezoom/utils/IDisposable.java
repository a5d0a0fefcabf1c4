package com.torvovik.android.components.imagezoom.utils;

/**
 * Interface for objects that can release their resources.
 */
public interface IDisposable {
    /**
     * Releases used resources/references.
     */
    void dispose();
}
