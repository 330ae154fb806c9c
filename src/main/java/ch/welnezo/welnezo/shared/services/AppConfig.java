/*
 * Immutable holder of the base URL and API version, built through its Builder so both values are
 * set in one call.
 */
package ch.welnezo.welnezo.shared.services;

/**
 * Where the app's own (legacy) API clients connect.
 */
public class AppConfig {

    private final String mBaseUrl;
    private final String mApiVersion;

    private AppConfig(String baseUrl, String apiVersion) {
        mBaseUrl = baseUrl;
        mApiVersion = apiVersion;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public String getApiVersion() {
        return mApiVersion;
    }

    public static class Builder {
        private String mBaseUrl;
        private String mApiVersion;

        /**
         * The base URL of the API server and the API version the app speaks.
         */
        public Builder baseUrl(String baseUrl, String apiVersion) {
            // The URL passes through ApiUtil, which adds a missing trailing slash. The version is
            // kept separately.
            mBaseUrl = ApiUtil.createRetrofitBaseUrl(baseUrl, apiVersion);
            mApiVersion = apiVersion;
            return this;
        }

        public AppConfig create() {
            // Calling create() before baseUrl() gives a config whose two values are null.
            return new AppConfig(mBaseUrl, mApiVersion);
        }
    }
}
