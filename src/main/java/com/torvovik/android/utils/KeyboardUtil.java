/*
 * Hides the soft keyboard from whichever view has focus, or shows it for a given EditText after a
 * short delay. The show path runs a one-shot timer, switches to the main thread, and is bound to
 * the activity lifecycle so it is dropped once the activity is destroyed. When it fires, it moves
 * the caret to the end of the text, focuses the field and asks the input method to show the
 * keyboard.
 */
package com.torvovik.android.utils;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KeyboardUtil {

    private static final String TAG = KeyboardUtil.class.getSimpleName();

    // delay before focusing on EditText; the action is dropped if the activity is destroyed meanwhile
    private static final long DELAY_MILLIS = 250;

    /**
     * The keyboard is tied to the focused view's window token, so with no focused view there is
     * nothing to hide and the call only logs.
     */
    public static void hideKeyboard(RxAppCompatActivity activity) {
        if (activity == null) {
            Log.e(TAG, "Activity is null. Not hiding keyboard");
            return;
        }

        if (activity.getCurrentFocus() == null) {
            Log.w(TAG, "Activity has no focused view. Not hiding keyboard");
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void showKeyboardOnEditText(RxAppCompatActivity activity, EditText editText) {
        if (activity == null || editText == null) {
            Log.e(TAG, "Activity or EditText is null. Not showing keyboard");
            return;
        }

        // The timer emits once; observing on the main thread is needed because the follow-up
        // touches views.
        Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY))
                .subscribe(l -> showKeyboardOnEditTextNow(activity, editText));
    }

    /**
     * Runs on the main thread. Clearing and re-appending the same text leaves the caret after the
     * last character, e.g. "abc" ends with the caret at position 3.
     */
    private static void showKeyboardOnEditTextNow(RxAppCompatActivity activity, EditText editText) {
        String content = editText.getText().toString();
        editText.setText(""); // reset caret position to the beginning
        editText.append(content); // put caret to the end of the text
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager)activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra show options.
        imm.showSoftInput(editText, 0);
    }
}
