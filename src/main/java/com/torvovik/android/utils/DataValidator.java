/*
 * Checks a string against Android's built-in email address pattern.
 */
package com.torvovik.android.utils;

import android.util.Patterns;

public class DataValidator {
    public static boolean isEmailValid(String email){
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
