package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Answer of a password recovery request; the app reads nothing from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordRecovery implements Serializable {
}
