/*
 * Builds two HTTP stacks for the app. The main one uses a Gson with a UTC date adapter, an OkHttp
 * client with the API interceptor and authenticator, and a Retrofit on the configured base URL
 * with Gson conversion and both RxJava call adapters. The tracking one, bound under the name
 * "Tracking", has a bare client and no converter. Every binding carries the same scope annotation,
 * so one instance of each is shared within a component of that scope.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.core.internal.util.GsonUTCDateAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The clients of the app's own API services (appRetrofit) and of the tracking pixels. The API
 * interfaces return RxJava 2 and RxJava 1 types, so both call adapters are registered.
 */
@Module
public class NetworkModule {

    /**
     * All three timeouts are in seconds; the long write timeout leaves time for large request
     * bodies to be sent.
     */
    private static final long CONNECT_TIME_OUT = 10L;
    private static final long READ_TIME_OUT = 20L;
    private static final long WRITE_TIME_OUT = 60L;

    /**
     * Dates are UTC in the "yyyy-MM-dd'T'HH:mm:ss'Z'" form, as for the core clients.
     */
    @Provides
    @AutoScout24LegacyScope
    public Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                .create();
    }

    /**
     * Requests carry the core API headers and token (interceptor); token challenges are answered
     * by the authenticator.
     */
    @Provides
    @AutoScout24LegacyScope
    public OkHttpClient provideOkHttpClient(Interceptor interceptor, Authenticator authenticator) {
        // cache(null) keeps responses out of any disk cache, so every call reaches the server.
        return new OkHttpClient.Builder()
                .cache(null)
                .addInterceptor(interceptor)
                .authenticator(authenticator)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @AutoScout24LegacyScope
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, AppConfig appConfig) {
        return new Retrofit.Builder()
                .baseUrl(appConfig.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Tracking calls go to absolute URLs and need no API headers or token.
     */
    @Provides
    @AutoScout24LegacyScope
    @Named("Tracking")
    public OkHttpClient provideTrackingOkHttpClient() {
        // No interceptor or authenticator is added, so tracking requests carry no API headers; the
        // write timeout is left at OkHttp's default.
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @AutoScout24LegacyScope
    @Named("Tracking")
    public Retrofit provideTrackingRetrofit(@Named("Tracking") OkHttpClient okHttpClient, AppConfig appConfig) {
        // With no converter factory, tracking interfaces can only use the body types Retrofit
        // handles itself, such as ResponseBody or Void.
        return new Retrofit.Builder()
                .baseUrl(appConfig.getBaseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
