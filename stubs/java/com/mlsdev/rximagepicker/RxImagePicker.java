// Stand-in for MLSDev RxImagePicker, RxJava 1 line (not served by any registry here): starts the camera or gallery through HiddenActivity and emits the picked Uri.
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxImagePicker {

    private static RxImagePicker instance;

    private final Context context;
    private PublishSubject<Uri> publishSubject;
    // Where the camera writes the photo; kept here so it outlives a recreated HiddenActivity
    Uri cameraUri;

    private RxImagePicker(Context context) {
        this.context = context;
    }

    public static synchronized RxImagePicker with(Context context) {
        if (instance == null) {
            instance = new RxImagePicker(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The request still waiting for its image, or null.
     */
    public Observable<Uri> getActiveSubscription() {
        return publishSubject;
    }

    public Observable<Uri> requestImage(Sources source) {
        publishSubject = PublishSubject.create();
        context.startActivity(new Intent(context, HiddenActivity.class)
                .putExtra(HiddenActivity.EXTRA_SOURCE, source)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return publishSubject;
    }

    /**
     * A null uri (cancelled) completes without an item.
     */
    void onImagePicked(Uri uri) {
        PublishSubject<Uri> subject = publishSubject;
        publishSubject = null;
        if (subject != null) {
            if (uri != null) {
                subject.onNext(uri);
            }
            subject.onCompleted();
        }
    }
}
