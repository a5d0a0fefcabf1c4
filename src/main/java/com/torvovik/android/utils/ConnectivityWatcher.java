/*
 * Shows a snackbar when connectivity is lost or regained, using a ReactiveNetwork stream. watch
 * calls stop first to drop any earlier subscription. It then observes on an IO thread, delivers
 * changes on the main thread and ends when the activity reaches STOP. The static isOnline flag
 * makes the offline message appear once per outage, and the online message only after an offline
 * one.
 */
package com.torvovik.android.utils;

import android.app.Activity;

import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectivityWatcher {
    private static final String TAG = "ConnectivityWatcher";
    private static Subscription subscription;
    private static boolean isOnline = true;

    public static void watch(RxAppCompatActivity context, int messageOnline, int messageOffline){
        stop();

        subscription = new ReactiveNetwork()
                .enableInternetCheck()
                .observeConnectivity(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(context.lifecycle(), ActivityEvent.STOP))
                .subscribe(connectivityStatus -> onConnectivityStatusChange(connectivityStatus, context, messageOnline, messageOffline));
    }

    public static void stop(){
        if (subscription != null)
            subscription.unsubscribe();
        isOnline = true;
    }

    private static void onConnectivityStatusChange(ConnectivityStatus connectivityStatus, Activity context, int messageOnline, int messageOffline){
        // Only Wi-Fi with internet or a mobile connection counts as online; every other status,
        // including Wi-Fi without internet, counts as offline.
        if (connectivityStatus != ConnectivityStatus.WIFI_CONNECTED_HAS_INTERNET && connectivityStatus != ConnectivityStatus.MOBILE_CONNECTED){
            if (isOnline) {
                SnackbarUtil.showSnackbarMessage(context, messageOffline, Snackbar.LENGTH_LONG);
                isOnline = false;
            }
        }else if (!isOnline){
            SnackbarUtil.showSnackbarMessage(context, messageOnline, Snackbar.LENGTH_SHORT);
            isOnline = true;
        }
    }


}
