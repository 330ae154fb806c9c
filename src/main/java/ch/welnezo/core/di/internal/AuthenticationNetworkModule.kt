/*
 * Builds a separate OkHttp client and Retrofit, both under the Authentication qualifier and
 * pointed at authConfig.authUrl. The client runs AuthenticationInterceptor, built from ApiConfig,
 * plus optional body logging and the timeouts shared with NetworkModule. The Retrofit reuses the
 * shared Gson.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.di.internal.NetworkModule.Companion.CONNECT_TIME_OUT
import ch.welnezo.core.di.internal.NetworkModule.Companion.READ_TIME_OUT
import ch.welnezo.core.di.internal.NetworkModule.Companion.WRITE_TIME_OUT
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.internal.authentication.retrofit.AuthenticationInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class AuthenticationNetworkModule {

    @Provides
    @Singleton
    @Named(AUTHENTICATION_NAME)
    fun provideOauthInterceptor(apiConfig: ApiConfig): Interceptor {
        return AuthenticationInterceptor(apiConfig)
    }

    @Provides
    @Singleton
    @Named(AUTHENTICATION_NAME)
    fun provideOauthRetrofit(
        apiConfig: ApiConfig,
        gson: Gson,
        @Named(AUTHENTICATION_NAME) okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit consults call adapter factories in the order they were added, so RxJava2 return
        // types are served by the first factory, which subscribes calls on Schedulers.io().
        return Retrofit.Builder()
            .baseUrl(apiConfig.authConfig.authUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @Named(AUTHENTICATION_NAME)
    fun provideOauthOkHttpClient(
        apiConfig: ApiConfig,
        @Named("Authentication") interceptor: Interceptor
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()

        // BODY level logs the full request and response bodies.
        if (apiConfig.isLoggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            builder.addInterceptor(loggingInterceptor)
        }

        // Timeouts are 20 s for reads, 60 s for writes and 10 s for connecting.
        // retryOnConnectionFailure(false) stops OkHttp from silently retrying a failed connection.
        // The auth interceptor is added after logging, so logging is the outermost interceptor and
        // records each request before this interceptor runs.
        builder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(interceptor)

        return builder.build()
    }

    companion object {
        private const val AUTHENTICATION_NAME = "Authentication"
    }
}
