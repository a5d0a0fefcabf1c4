/*
 * Holds the question and answer text exactly as read from the JSON.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One help question with its answer, both HTML.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HelpItem implements Serializable {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
