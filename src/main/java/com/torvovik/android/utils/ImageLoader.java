/*
 * Collects an image request through chained setters and, on load(), hands every setting to a
 * static loader that runs it through Picasso or Glide into an ImageView. A progress view, if
 * given, is shown before a network request and hidden in each success or failure callback. A
 * failed or empty URL falls back to the placeholder resource, and each of those outcomes then
 * starts blurring into the optional BlurringView. With noCaching set, Glide requests carry a
 * signature that all instances share, so calling updateNoCachingSignature makes later such loads
 * skip earlier cached results. get() instead fetches a bitmap synchronously through Glide.
 */
package com.torvovik.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.fivehundredpx.android.blur.BlurringView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageLoader {

    /**
     * Fit checks compare only against CENTER_INSIDE, so any other value, CENTER_CROP included,
     * takes the crop branch; library checks match the two library constants exactly.
     */
    public static final int CENTER_CROP = 0;
    public static final int CENTER_INSIDE = 1;
    public static final int LIBRARY_GLIDE = 0;
    public static final int LIBRARY_PICASSO = 1;
    private static final String TAG = ImageLoader.class.getSimpleName();
    
    /**
     * Static, so one signature keys the cache for every loader; it stays null until the first
     * no-caching Glide load or an explicit update.
     */
    private static StringSignature noCachingSignature;

    /**
     * Resets caching for each image
     */
    public static void updateNoCachingSignature() {
        // The current time in milliseconds becomes the cache key, so entries stored under an
        // earlier signature no longer match; two calls within the same millisecond give equal
        // keys.
        noCachingSignature = new StringSignature(System.currentTimeMillis() + "");
    }

    /**
     * Creates the signature lazily, so the first no-caching load still gets one without an
     * explicit update.
     */
    private static StringSignature getNoCachingSignature() {
        if (noCachingSignature == null) {
            updateNoCachingSignature();
        }
        return noCachingSignature;
    }

    /**
     * Takes every setting as a parameter so the callbacks below capture final locals. imageView
     * must be non-null whenever the URL is non-empty or a placeholder is set, since its context
     * starts each request.
     */
    private static void loadImage(String imageUrl,
                                  final ImageView imageView,
                                  final int placeholderImageRes,
                                  final View progressBar,
                                  final BlurringView blurringView,
                                  final int fitMethod,
                                  final int library,
                                  boolean noCaching) {
        // TextUtils.isEmpty is true for both null and "", so either one goes straight to the
        // placeholder branch without any network request.
        if (!TextUtils.isEmpty(imageUrl)) {
            setProgressBarVisible(progressBar, true);

            if (library == LIBRARY_PICASSO) {
                Callback callback = new Callback() {
                    @Override
                    public void onSuccess() {
                        setProgressBarVisible(progressBar, false);
                        blur(imageView, blurringView);
                    }

                    @Override
                    public void onError() {
                        setProgressBarVisible(progressBar, false);
                        // The placeholder is loaded with the same library and fit mode; that load
                        // runs asynchronously, so the image view may still be changing when blur
                        // starts.
                        loadPlaceholderImage(imageView, placeholderImageRes, fitMethod, library);
                        blur(imageView, blurringView);
                    }
                };
                if (fitMethod == CENTER_INSIDE) {
                    Picasso.with(imageView.getContext()).load(imageUrl)
                            .fit().centerInside().into(imageView, callback);
                } else {
                    Picasso.with(imageView.getContext()).load(imageUrl)
                            .fit().centerCrop().into(imageView, callback);
                }
            } else if (library == LIBRARY_GLIDE) {
                // Returning false from both methods leaves Glide to put the bitmap, or run its own
                // error handling, on the view itself.
                RequestListener requestListener = new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String imageUrl, Target<Bitmap> target, boolean isFirstResource) {
                        setProgressBarVisible(progressBar, false);
                        loadPlaceholderImage(imageView, placeholderImageRes, fitMethod, library);
                        blur(imageView, blurringView);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        setProgressBarVisible(progressBar, false);
                        blur(imageView, blurringView);
                        return false;
                    }
                };

                // The shared signature becomes part of Glide's cache key, so a newer signature
                // forces a fresh fetch; Picasso loads ignore noCaching.
                if (noCaching) {
                    if (fitMethod == CENTER_INSIDE) {
                        // CENTER_INSIDE maps to Glide's fitCenter here and in the placeholder
                        // load.
                        Glide.with(imageView.getContext()).load(imageUrl).asBitmap()
                                .signature(getNoCachingSignature())
                                .fitCenter()
                                .listener(requestListener)
                                .into(imageView);
                    } else {
                        Glide.with(imageView.getContext()).load(imageUrl).asBitmap()
                                .signature(getNoCachingSignature())
                                .centerCrop()
                                .listener(requestListener)
                                .into(imageView);
                    }
                } else {
                    if (fitMethod == CENTER_INSIDE) {
                        Glide.with(imageView.getContext()).load(imageUrl).asBitmap()
                                .fitCenter()
                                .listener(requestListener)
                                .into(imageView);
                    } else {
                        Glide.with(imageView.getContext()).load(imageUrl).asBitmap()
                                .centerCrop()
                                .listener(requestListener)
                                .into(imageView);
                    }
                }
            }
        } else {
            // Empty URL: hide progress, show the placeholder and blur, the same steps as a failed
            // load.
            setProgressBarVisible(progressBar, false);
            loadPlaceholderImage(imageView, placeholderImageRes, fitMethod, library);
            blur(imageView, blurringView);
        }
    }

    /**
     * A null progress view is allowed; hiding uses GONE, so the view also gives up its layout
     * space.
     */
    private static void setProgressBarVisible(View progressBar, boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void loadPlaceholderImage(ImageView imageView, int placeholderImageRes, int fitMethod, int library) {
        // 0 means no placeholder; the view then keeps whatever it already shows.
        if (placeholderImageRes == 0) return;
        if (library == LIBRARY_PICASSO) {
            if (fitMethod == CENTER_INSIDE) {
                // The resource is both the loaded image and the placeholder, so it shows while the
                // request decodes.
                Picasso.with(imageView.getContext()).load(placeholderImageRes)
                        .placeholder(placeholderImageRes)
                        .fit().centerInside().into(imageView);
            } else {
                Picasso.with(imageView.getContext()).load(placeholderImageRes)
                        .placeholder(placeholderImageRes)
                        .fit().centerCrop().into(imageView);
            }
        } else if (library == LIBRARY_GLIDE) {
            if (fitMethod == CENTER_INSIDE) {
                Glide.with(imageView.getContext()).load(placeholderImageRes).asBitmap()
                        .placeholder(placeholderImageRes)
                        .fitCenter()
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext()).load(placeholderImageRes).asBitmap()
                        .placeholder(placeholderImageRes)
                        .centerCrop()
                        .into(imageView);
            }
        }
    }

    /**
     * Skipped if either view is null. Otherwise it sets radius 4 and a white overlay, then
     * requests redraws now and again after 100 and 300 ms, so the blur is recomputed from whatever
     * the image view displays at those moments.
     */
    private static void blur(ImageView imageView, BlurringView blurringView) {
        if (blurringView != null && imageView != null) {
            blurringView.setBlurRadius(4);
            blurringView.setOverlayColor(Color.WHITE);
            blurringView.setBlurredView(imageView);

            imageView.post(blurringView::invalidate);
            imageView.postDelayed(blurringView::invalidate, 100);
            imageView.postDelayed(blurringView::invalidate, 300);
        }
    }

    ////////////////
    // Parameters //
    ////////////////

    private String imageUrl;
    /**
     * CENTER_CROP and Glide are the defaults; placeholderImageRes defaults to 0, meaning no
     * placeholder.
     */
    private int fitMethod = CENTER_CROP;
    private int library = LIBRARY_GLIDE; // by default, use Glide
    private int placeholderImageRes;
    private ImageView imageView;
    private View progressBar;
    private BlurringView blurringView;
    /**
     * Once noCaching() sets this, no setter clears it on the same loader.
     */
    private boolean noCaching;

    private String getImageUrl() {
        return imageUrl;
    }

    /**
     * Each setter returns this for chaining; nothing is requested until load().
     */
    public ImageLoader url(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    private int getFitMethod() {
        return fitMethod;
    }

    public ImageLoader centerCrop() {
        fitMethod = CENTER_CROP;
        return this;
    }

    public ImageLoader centerInside() {
        fitMethod = CENTER_INSIDE;
        return this;
    }

    private boolean isNoCaching() {
        return noCaching;
    }

    public ImageLoader noCaching() {
        noCaching = true;
        return this;
    }

    private int getLibrary() {
        return library;
    }

    public ImageLoader usePicasso() {
        library = LIBRARY_PICASSO;
        return this;
    }

    public ImageLoader useGlide() {
        library = LIBRARY_GLIDE;
        return this;
    }

    private ImageView getImageView() {
        return imageView;
    }

    public ImageLoader into(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    private int getPlaceholderImageRes() {
        return placeholderImageRes;
    }

    public ImageLoader placeholderRes(int placeholderImageRes) {
        this.placeholderImageRes = placeholderImageRes;
        return this;
    }

    private View getProgressBar() {
        return progressBar;
    }

    public ImageLoader progressBar(View progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    private BlurringView getBlurringView() {
        return blurringView;
    }

    public ImageLoader blurringView(BlurringView blurringView) {
        this.blurringView = blurringView;
        return this;
    }

    /**
     * Can be called again on the same loader; it rereads the current fields each time.
     */
    public void load() {
       loadImage(getImageUrl(),
               getImageView(),
               getPlaceholderImageRes(),
               getProgressBar(),
               getBlurringView(),
               getFitMethod(),
               getLibrary(),
               isNoCaching());
    }

    /**
     * Blocks until Glide delivers a bitmap of the given size. It uses its own placeholder argument
     * and ignores the loader's fit, library and noCaching settings; any failure returns null.
     */
    public Bitmap get(Context context, int width, int height, int placeholderImageRes) {
        try {
            return Glide.with(context).load(getImageUrl())
                    .asBitmap()
                    .fallback(placeholderImageRes)
                    .placeholder(placeholderImageRes)
                    .into(width, height).get();
        } catch (Throwable t) {
            // ignore
            return null;
        }
    }
}
