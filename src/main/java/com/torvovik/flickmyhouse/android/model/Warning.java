/*
 * Plain holder pairing a warning code with its message.
 */
package com.torvovik.flickmyhouse.android.model;

public class Warning {
    public String warningCode;
    public String warningMessage;
}
