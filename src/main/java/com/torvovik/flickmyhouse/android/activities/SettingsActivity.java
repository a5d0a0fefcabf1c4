package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivitySettingsBinding;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.PreferredLanguageUtil;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.Locale;

/**
 * App language, the notification preferences (saved at the server and in the stored user) and
 * signing out.
 */
public class SettingsActivity extends AppActivity {

    /**
     * The languages the server's texts and the Dutch labels exist in.
     */
    private static final String[] LANGUAGES = {"en", "nl"};

    private ActivitySettingsBinding binding;

    public static void open(AppActivity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.label_settings);
        bindViews();
    }

    private void bindViews() {
        binding.textViewLanguage.setText(getLanguageName(App.getLanguageLowerCaseIso639()));
        binding.textViewLanguage.setOnClickListener(v -> {
            String[] names = new String[LANGUAGES.length];
            for (int i = 0; i < LANGUAGES.length; i++) {
                names[i] = getLanguageName(LANGUAGES[i]);
            }
            new MaterialDialog.Builder(this)
                    .title(R.string.label_language)
                    .items(names)
                    .itemsCallback((dialog, view, position, text) -> setLanguage(LANGUAGES[position]))
                    .cancelable(true)
                    .show();
        });

        User user = App.getUser();
        bindSwitch(binding.switchPlaceNotification, user.isPlaceNotification());
        bindSwitch(binding.switchChatNotification, user.isChatNotification());
        bindSwitch(binding.switchNotificationSound, user.isNotificationSound());
        bindSwitch(binding.switchNotificationVibration, user.isNotificationVibration());

        binding.buttonSignOut.setOnClickListener(v -> signOut());
    }

    private static String getLanguageName(String language) {
        return new Locale(language).getDisplayLanguage(new Locale(language));
    }

    /**
     * Screens created from now on use the new language; the server gets it too.
     */
    private void setLanguage(String language) {
        AppSettings.setAppLanguage(this, language);
        binding.textViewLanguage.setText(getLanguageName(language));
        PreferredLanguageUtil.savePreferredLanguageAtBackendSilently();
    }

    private void bindSwitch(SwitchCompat switchCompat, boolean checked) {
        switchCompat.setChecked(checked);
        switchCompat.setOnCheckedChangeListener((button, isChecked) -> saveNotificationSettings());
    }

    private void saveNotificationSettings() {
        App.getApi().updateNotificationSettings(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)),
                binding.switchPlaceNotification.isChecked(), binding.switchChatNotification.isChecked(),
                binding.switchNotificationSound.isChecked(), binding.switchNotificationVibration.isChecked())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(resultMessage -> handleNotificationSettingsSaved(),
                        e -> SnackbarUtil.showRetrySnackbarMessage(this, NetworkUtil.extractErrorMessage(e, getString(R.string.cannot_save_settings), App.getApiUrl()),
                                Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), view -> saveNotificationSettings()));
    }

    /**
     * NotificationUtil reads the flags from the stored user.
     */
    private void handleNotificationSettingsSaved() {
        User user = App.getUser();
        user.setPlaceNotification(binding.switchPlaceNotification.isChecked());
        user.setChatNotification(binding.switchChatNotification.isChecked());
        user.setNotificationSound(binding.switchNotificationSound.isChecked());
        user.setNotificationVibration(binding.switchNotificationVibration.isChecked());
        App.setUser(user);
    }

    private void signOut() {
        App.logOut();
        LoginActivity.openClean(this);
    }
}
