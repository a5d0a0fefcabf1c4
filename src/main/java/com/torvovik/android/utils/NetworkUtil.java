/*
 * Builds Retrofit instances with an RxJava call adapter and a Jackson converter over an OkHttp
 * client. Its interceptor logs each request and response, keeps the last response body, and
 * reports status codes of 400 and above to an optional ErrorListener. getApi reuses one cached
 * instance, created with the first caller's endpoint and listener, while getApiNewInstance and
 * getApiBigTimeout always build a new one with 4-second or 30-minute timeouts. Every build
 * replaces the "latest" instance that cancelLatestRequest acts on. extractErrorMessage reads the
 * server's error text from an HttpException body, falling back to the last intercepted body.
 */
package com.torvovik.android.utils;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static java.nio.charset.StandardCharsets.UTF_8;

public class NetworkUtil {

    private static final String TAG = NetworkUtil.class.getSimpleName();

    private static final long TIMEOUT_MILLIS = 4000;
    /**
     * 30 minutes, i.e. 1,800,000 ms, used for connect, write and read when a short timeout is not
     * requested.
     */
    private static final long TIMEOUT_BIG_MILLIS = DateUtils.MINUTE_IN_MILLIS * 30;
    /**
     * Request bodies longer than this many bytes are logged by size only.
     */
    private static final int MAX_LOGGED_BODY_SIZE = 10000; // don't log large bodies of requests

    /**
     * Once created, its endpoint and listener are fixed; later getApi calls with other values
     * still get this instance.
     */
    private static Retrofit retrofitInstance;
    /**
     * Overwritten by every response passing through any client built here, so it holds only the
     * most recent body.
     */
    private static String lastInterceptedMessage;
    /**
     * Set on every build, whether from getRetrofit or the new-instance methods, so it refers to
     * the most recently created client.
     */
    private static Retrofit retrofitLatestInstance;

    /**
     * Called from inside the interceptor before the response reaches the caller, with whether the
     * request carried an Authorization header and the HTTP status code.
     */
    public interface ErrorListener {
        void onError(boolean requestAuthorized, int responseHttpCode);
    }

    /**
     * @param apiClass      API class to instantiate
     * @param endPointUrl   base endpoint URL - for development, production etc.
     * @param errorListener optional error listener to be invoked when server responds with error code
     * @param <T>           type of API to be instantiated
     * @return API instance
     */
    public static <T> T getApi(Class<T> apiClass, String endPointUrl, ErrorListener errorListener) {
        // endPointUrl and errorListener take effect only if this is the first call that creates
        // the cached instance.
        return getRetrofit(endPointUrl, errorListener).create(apiClass);
    }

    /**
     * Use to recreate API (with new call factory and updated settings)
     */
    public static <T> T getApiNewInstance(Class<T> apiClass, String endPointUrl, ErrorListener errorListener) {
        return getNewRetrofitInstance(endPointUrl, errorListener, true).create(apiClass);
    }

    /**
     * Use to recreate API (with new call factory and updated settings + big timeout)
     */
    public static <T> T getApiBigTimeout(Class<T> apiClass, String endPointUrl, ErrorListener errorListener) {
        // Passing false selects the 30-minute timeouts instead of the 4-second ones.
        return getNewRetrofitInstance(endPointUrl, errorListener, false).create(apiClass);
    }

    /**
     * Subscribes on the IO scheduler, delivers on the main thread, and keeps only the first item;
     * in RxJava 1, first() on a source that completes empty emits NoSuchElementException.
     */
    public static <T> Observable.Transformer<T, T> onceInBackground() {
        return (observable) -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .first();
    }

    /**
     * Only HttpException is inspected; any other throwable returns defaultMessage directly.
     */
    public static String extractErrorMessage(Throwable throwable, String defaultMessage, String endPointUrl) {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;

            try {
                // If no cached instance exists yet, this creates it with no error listener, and
                // later getApi calls reuse that instance.
                Retrofit retrofit = getRetrofit(endPointUrl, null);
                // The Error type accepts the message under "error", "message" or "msg".
                Converter<ResponseBody, Error> converter = retrofit.responseBodyConverter(Error.class, new Annotation[0]);
                Error error = converter.convert(e.response().errorBody());
                if (error != null && error.getError() != null) {
                    return error.getError();
                }
            } catch (Throwable t) {
                Log.e(TAG, "Unable to extract error description from response", t);
            }

            try {
                // Second attempt parses the last intercepted body, which may come from a later
                // response if other requests finished in between.
                Error error = JsonSerializerUtil.fromJson(lastInterceptedMessage, Error.class);
                if (error != null && error.getError() != null) {
                    return error.getError();
                }
            } catch (Throwable t) {
                Log.e(TAG, "Unable to get error description from response even in another way", t);
            }
        }

        return defaultMessage;
    }

    /**
     * Use in cases when you need to cancel all requests made with API instance
     */
    public static void cancelLatestRequest() {
        // A null latest instance throws inside the try, so the failure is only logged.
        try {
            ((OkHttpClient) retrofitLatestInstance.callFactory()).dispatcher().cancelAll();
        } catch (Throwable t) {
            Log.e(TAG, "Failed to cancel all");
        }
    }

    private static Retrofit getRetrofit(String endPointUrl, ErrorListener errorListener) {
        if (retrofitInstance == null) {
            // The short timeout is always used for the cached instance.
            retrofitInstance = getNewRetrofitInstance(endPointUrl, errorListener, true);
        }

        return retrofitInstance;
    }

    private static Retrofit getNewRetrofitInstance(String endPointUrl, ErrorListener errorListener, boolean shortTimeout) {
        retrofitLatestInstance = new Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .baseUrl(endPointUrl)
                .client(new OkHttpClient.Builder()
                        .addInterceptor(
                                chain -> {
                                    Request request = chain.request();

                                    // Logs the method, URL and body text produced by
                                    // requestBodyToString.
                                    Log.d(TAG, request.method() + " request to " + request.url() + ": " + requestBodyToString(request));

                                    Response response = chain.proceed(request);

                                    // bytes() reads and closes the body, so the response is
                                    // rebuilt from these bytes below. Without that, later readers
                                    // would get a consumed stream. The text is only for the log
                                    // and the error fallback.
                                    byte[] originalResponseBodyBytes = response.body().bytes();
                                    ResponseBody originalResponseBody = response.body();
                                    // The charset comes from the content type, defaulting to UTF-8
                                    // when there is no content type or it names no charset.
                                    MediaType contentType = originalResponseBody.contentType();
                                    String originalResponseBodyString = new String(originalResponseBodyBytes,
                                            contentType != null ? contentType.charset(UTF_8) : UTF_8);

                                    int responseHttpCode = response.code();

                                    Log.d(TAG, responseHttpCode + " response: " + originalResponseBodyString);

                                    // Kept for the fallback in extractErrorMessage.
                                    lastInterceptedMessage = originalResponseBodyString;

                                    // Example: a 401 response to a request that sent an
                                    // Authorization header calls onError(true, 401); without a
                                    // listener, nothing is reported.
                                    if (responseHttpCode >= 400 && errorListener != null) {
                                        boolean requestAuthorized = request.header("Authorization") != null;
                                        Log.e(TAG, "Invoking error listener: request authorized = " + requestAuthorized + ", error code = " + responseHttpCode);
                                        errorListener.onError(requestAuthorized, responseHttpCode);
                                    }

                                    // The replacement body holds the same bytes and content type,
                                    // so Retrofit's converters read the full body again.
                                    return response.newBuilder().body(ResponseBody.create(contentType, originalResponseBodyBytes)).build();
                                })
                        .connectTimeout(getTimeoutMillis(shortTimeout), TimeUnit.MILLISECONDS)
                        .writeTimeout(getTimeoutMillis(shortTimeout), TimeUnit.MILLISECONDS)
                        .readTimeout(getTimeoutMillis(shortTimeout), TimeUnit.MILLISECONDS)
                        .build()
                )
                .build();

        return retrofitLatestInstance;
    }

    private static String requestBodyToString(Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();

            // contentLength() is -1 when unknown, so such bodies and empty ones both log "(no
            // body)". A 12000-byte body logs only its size; a 500-byte body is written to the
            // buffer and decoded as UTF-8.
            if (copy != null && copy.body() != null && copy.body().contentLength() > MAX_LOGGED_BODY_SIZE) {
                return "(body is big, size = " + copy.body().contentLength() + ")";
            } else if (copy != null && copy.body() != null && copy.body().contentLength() > 0) {
                copy.body().writeTo(buffer);
                return buffer.readUtf8();
            } else {
                return "(no body)";
            }
        } catch (final IOException e) {
            return "(failed to get body: " + e.getMessage() + ")";
        }
    }

    /**
     * Reads a raw resource as UTF-8 in 1024-char chunks; on a failure it logs and returns whatever
     * was read so far, possibly "".
     */
    private static String loadFromRawJson(Context context, int jsonId) {
        InputStream is = context.getResources().openRawResource(jsonId);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
        } catch (Throwable t) {
            Log.e(TAG, "Failed to read JSON from raw resources", t);
        }

        return writer.toString();
    }

    public static String addBearerPrefix(String apiKey) {
        // The log line leaves out the key itself.
        Log.d(TAG, "Authorization: Bearer (hidden)");
        return "Bearer " + apiKey;
    }

    private static long getTimeoutMillis(boolean shortTimeout) {
        return shortTimeout ? TIMEOUT_MILLIS : TIMEOUT_BIG_MILLIS;
    }

    /**
     * Unknown JSON properties are ignored. "error", "message" and "msg" all set the same field, so
     * when several are present, whichever Jackson reads last wins.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class Error {

        private String error;

        public Error() {
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        @JsonProperty("message")
        public void setMessage(String error) {
            this.error = error;
        }

        @JsonProperty("msg")
        public void setMsg(String error) {
            this.error = error;
        }
    }
}
