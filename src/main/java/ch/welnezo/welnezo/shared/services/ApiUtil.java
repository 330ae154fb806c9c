/*
 * Single source of backend settings. Base URLs, client credentials, keys and secrets are read on
 * every call, so a system property changed at runtime is seen by the next lookup. Every value goes
 * through setting(), which prefers a non-blank property and otherwise uses a constant. The class
 * also formats and parses the API's date strings and builds Basic credentials. Only the install id
 * is kept, in the app's shared preferences.
 */
package ch.welnezo.welnezo.shared.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Where the backend lives and how the app identifies itself to it.
 * <p>
 * Every base URL (main API, OAuth token endpoint, tracer API) is the value of the system
 * property {@value #PROPERTY_API_URL}, by default {@value #DEFAULT_API_URL}: one server on this
 * machine answers all of them, with the paths of the Retrofit interfaces relative to it. The
 * client credentials, the signing secret and the AES key/IV come from properties of the same
 * family ({@code welnezo.api.*}), with plain development values as defaults.
 */
public final class ApiUtil {

    public static final String PROPERTY_API_URL = "welnezo.api.url";
    public static final String DEFAULT_API_URL = "http://localhost:8089/";

    private static final String PROPERTY_AES_KEY = "welnezo.api.aesKey";
    private static final String PROPERTY_AES_IV = "welnezo.api.aesIv";
    private static final String PROPERTY_SIGNING_SECRET = "welnezo.api.signingSecret";
    private static final String PROPERTY_CLIENT_AS24 = "welnezo.api.client.as24";
    private static final String PROPERTY_CLIENT_MS24 = "welnezo.api.client.ms24";
    private static final String PROPERTY_CLIENT_SECRET = "welnezo.api.clientSecret";
    private static final String PROPERTY_ANONYMOUS_NAME = "welnezo.api.anonymousName";
    private static final String PROPERTY_ANONYMOUS_CREDENTIAL = "welnezo.api.anonymousCredential";
    private static final String PROPERTY_YOUTUBE_KEY = "welnezo.api.youtubeKey";

    /**
     * Development values; AES key and IV must be 16 characters.
     */
    private static final String DEV_AES_KEY = "dev-aes-key-0016";
    private static final String DEV_AES_IV = "dev-aes-iv--0016";
    private static final String DEV_SIGNING_SECRET = "dev-signing-secret";
    private static final String DEV_CLIENT_AS24 = "welnezo-android-as24";
    private static final String DEV_CLIENT_MS24 = "welnezo-android-ms24";
    private static final String DEV_CLIENT_SECRET = "dev-client-secret";
    private static final String DEV_ANONYMOUS_NAME = "app-anonymous";
    private static final String DEV_ANONYMOUS_CREDENTIAL = "app-anonymous";
    private static final String DEV_YOUTUBE_KEY = "dev-youtube-key";

    /**
     * Private preferences file that holds only the install id.
     */
    private static final String PREFERENCES = "api";
    private static final String KEY_UDID = "udid";

    /**
     * 'GMT' is literal text, so the formatter's zone must be GMT, which toGMTDateTime sets.
     */
    private static final String GMT_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'";
    /**
     * 'Z' is a quoted literal, not a zone pattern, so the parser's UTC zone gives the time its
     * meaning. Text with an offset such as +02:00, or with fractional seconds, fails at that
     * character.
     */
    private static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private ApiUtil() {
    }

    /**
     * A blank property counts as unset, and a set value is trimmed: " x " gives "x", and "  "
     * gives the development value.
     */
    private static String setting(String property, String developmentValue) {
        String value = System.getProperty(property);
        return value == null || value.trim().isEmpty() ? developmentValue : value.trim();
    }

    /**
     * The API server's base URL, always ending with "/".
     */
    private static String apiUrl() {
        String url = setting(PROPERTY_API_URL, DEFAULT_API_URL);
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added when
        // missing.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Returns the same value as getProductionAuth and getTracerLiveApi; only the callers differ.
     */
    public static String getProductionApi() {
        return apiUrl();
    }

    /**
     * Base of the OAuth token endpoint ("connect/token").
     */
    public static String getProductionAuth() {
        return apiUrl();
    }

    public static String getTracerLiveApi() {
        return apiUrl();
    }

    /**
     * The Retrofit base URL for an API version. The version itself travels in the api-version
     * header that the API interceptor adds, so the base stays the server's URL.
     */
    public static String createRetrofitBaseUrl(String baseUrl, String apiVersion) {
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * Basic credentials ("client:secret", Base64) of the app's OAuth client.
     */
    public static String getAS24LiveToken() {
        // Both clients share the one secret property; only the client id differs from
        // getMS24LiveToken.
        return basic(setting(PROPERTY_CLIENT_AS24, DEV_CLIENT_AS24), setting(PROPERTY_CLIENT_SECRET, DEV_CLIENT_SECRET));
    }

    public static String getMS24LiveToken() {
        return basic(setting(PROPERTY_CLIENT_MS24, DEV_CLIENT_MS24), setting(PROPERTY_CLIENT_SECRET, DEV_CLIENT_SECRET));
    }

    public static String getAnonymousName() {
        return setting(PROPERTY_ANONYMOUS_NAME, DEV_ANONYMOUS_NAME);
    }

    public static String getAnonymousCredential() {
        return setting(PROPERTY_ANONYMOUS_CREDENTIAL, DEV_ANONYMOUS_CREDENTIAL);
    }

    /**
     * Secret that the request signature is built with.
     */
    public static String getBureaucratSecretKey() {
        return setting(PROPERTY_SIGNING_SECRET, DEV_SIGNING_SECRET);
    }

    public static String getAesKey() {
        return setting(PROPERTY_AES_KEY, DEV_AES_KEY);
    }

    public static String getAesIv() {
        return setting(PROPERTY_AES_IV, DEV_AES_IV);
    }

    public static String getYoutubeToken() {
        return setting(PROPERTY_YOUTUBE_KEY, DEV_YOUTUBE_KEY);
    }

    /**
     * Id of this installation: made once and kept in the app's preferences.
     */
    @SuppressLint("ApplySharedPref")
    public static synchronized String getUdid(Context context) {
        // Synchronized so two first calls in this process cannot each create and store a different
        // id.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String udid = preferences.getString(KEY_UDID, null);
        // Only a missing key creates an id, so clearing the app's data yields a new one.
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            // commit writes at once, so the id is stored before it is returned.
            preferences.edit().putString(KEY_UDID, udid).commit();
        }
        return udid;
    }

    public static String getUserAgent(Context context) {
        return ApiHeaderUtil.getUserAgent(context);
    }

    /**
     * HTTP date, e.g. "Sun, 06 Nov 1994 08:49:37 GMT"; null for null.
     */
    public static String toGMTDateTime(Date date) {
        if (date == null) {
            return null;
        }
        // A new formatter on each call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps English day and month names.
        SimpleDateFormat format = new SimpleDateFormat(GMT_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    /**
     * Parses UTC times such as "2020-05-29T06:41:23Z"; null when the text is not such a time.
     */
    public static Date parseIso8601DateString(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(ISO_8601_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The formatter is lenient, so out-of-range fields roll over: month 13 of 2020 parses
            // as January 2021. Text after the pattern is ignored.
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String basic(String client, String secret) {
        byte[] credentials = (client + ":" + secret).getBytes(StandardCharsets.UTF_8);
        // NO_WRAP keeps the value on one line, which a header needs. Client c and secret s encode
        // the text "c:s".
        return Base64.encodeToString(credentials, Base64.NO_WRAP);
    }
}
