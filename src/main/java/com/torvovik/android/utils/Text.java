/*
 * Helpers that read trimmed text from TextViews and RxBinding change events, treating a null
 * source as "". They parse integers with 0 as the fallback and install an input filter that keeps
 * only letters and hyphens.
 */
package com.torvovik.android.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

public class Text {

    public static void setLettersAndHyphensOnly(EditText editText) {
        // The filter returns the replacement for source[start, end). Returning an empty string
        // rejects all of it; for example, typing "a1-b" ends up inserting "a-b".
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // a SpannableStringBuilder source is filtered in place
            if (source instanceof SpannableStringBuilder) {
                SpannableStringBuilder sourceAsSpannableBuilder = (SpannableStringBuilder)source;
                // Deletion runs from the end backwards, so removing a character does not shift the
                // positions of those still to be checked.
                for (int i = end - 1; i >= start; i--) {
                    char currentChar = source.charAt(i);
                    if (!Character.isLetter(currentChar) && currentChar != '-') {
                        sourceAsSpannableBuilder.delete(i, i+1);
                    }
                }
                return source;
            } else {
                // Other source types are rebuilt into a new string holding only the allowed
                // characters.
                StringBuilder filteredStringBuilder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);
                    if (Character.isLetter(currentChar) || currentChar == '-') {
                        filteredStringBuilder.append(currentChar);
                    }
                }
                return filteredStringBuilder.toString();
            }
        };
        // Replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{ filter });
    }

    public static String get(TextViewTextChangeEvent event) {
        if (event == null) {
            return "";
        }

        return event.text().toString().trim();
    }

    /**
     * get trims spaces first, then runs of hyphens collapse to one and leading or trailing ones
     * are removed; for example, " --a---b-- " becomes "a-b".
     */
    public static String getWithValidHyphens(TextView textView) {
        return get(textView)
                .replaceAll("-+", "-")
                .replaceAll("-+$", "")
                .replaceAll("^-+", "");
    }

    public static String get(TextView textView) {
        if (textView == null) {
            return "";
        }

        return textView.getText().toString().trim();
    }

    public static String getNullIfEmpty(TextView textView) {
        // Whitespace-only text counts as empty and gives null.
        if (textView == null || TextUtils.isEmpty(textView.getText().toString().trim())) {
            return null;
        }

        return textView.getText().toString().trim();
    }

    public static int getInt(TextView textView) {
        return getInt(get(textView));
    }

    public static int getInt(String stringRepresentationOfInt) {
        try {
            // Catches failures such as "" or "12a", and values beyond int range like "3000000000";
            // all of these return 0.
            return Integer.parseInt(stringRepresentationOfInt);
        } catch (Throwable t) {
            return 0;
        }
    }

    public static boolean isEmpty(TextViewTextChangeEvent event) {
        return TextUtils.isEmpty(get(event));
    }

    public static boolean isTrimmedEmpty(TextViewTextChangeEvent event) {
        // get already trims, so this gives the same result as isEmpty.
        return TextUtils.isEmpty(get(event).trim());
    }

    public static boolean isEmpty(EditText editText) {
        // Resolves to get(TextView), since EditText is a TextView.
        return TextUtils.isEmpty(get(editText));
    }

    public static String getNotNull(String text) {
        return (text == null) ? "" : text;
    }
}
