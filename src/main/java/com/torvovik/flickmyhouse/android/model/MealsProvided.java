package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Meals a home stay provides; the app reads nothing from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MealsProvided implements Serializable {
}
