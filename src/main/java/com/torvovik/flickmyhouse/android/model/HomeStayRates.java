package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Rates of a home stay; the app reads nothing from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeStayRates implements Serializable {
}
