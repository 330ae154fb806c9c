/*
 * Assembles the main API stack under the Api qualifier. It provides a Gson with a UTC Date
 * adapter, a signature generator, ApiInterceptor and ApiAuthenticator, an OkHttp client that
 * combines them, and a Retrofit on apiConfig.baseUrl. Requests flow from Retrofit through the
 * client, where the interceptor runs on every call and the authenticator handles authentication
 * challenges. The timeout constants here are shared with AuthenticationNetworkModule.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.api.security.BureaucratSignatureGenerator
import ch.welnezo.core.api.security.BureaucratSignatureGeneratorImpl
import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.di.CoreComponent.Companion.API
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.internal.authentication.retrofit.ApiAuthenticator
import ch.welnezo.core.internal.authentication.retrofit.ApiInterceptor
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.util.GsonUTCDateAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [AuthenticationNetworkModule::class])
internal class NetworkModule {

    /**
     * This one Gson instance is shared by both the Api and the Authentication Retrofits, so every
     * Date field in either API goes through GsonUTCDateAdapter.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
        .create()

    /**
     * The algorithm name "SHA-256" is passed to the generator. The literal "Api" qualifier must
     * equal CoreComponent.API.
     */
    @Provides
    @Named("Api")
    @Singleton
    fun provideBureaucratSignatureGenerator(): BureaucratSignatureGenerator =
        BureaucratSignatureGeneratorImpl("SHA-256")

    /**
     * The interceptor depends on AuthenticationRepository, which brings in the authentication
     * bindings, and on LanguageRepository from LocalizationModule.
     */
    @Provides
    @Named(API)
    @Singleton
    fun providesApiInterceptor(
        apiConfig: ApiConfig,
        authenticationRepository: AuthenticationRepository,
        languageRepository: LanguageRepository,
        @Named("Api") signatureGenerator: BureaucratSignatureGenerator
    ): Interceptor {
        return ApiInterceptor(apiConfig, authenticationRepository, languageRepository, signatureGenerator)
    }

    /**
     * OkHttp calls an Authenticator when a response is 401 Unauthorized. This one receives only
     * the authentication repository.
     */
    @Provides
    @Named(API)
    @Singleton
    fun provideApiAuthenticator(repository: AuthenticationRepository): Authenticator {
        return ApiAuthenticator(repository)
    }

    @Provides
    @Named(API)
    @Singleton
    fun provideOkHttpClient(
        apiConfig: ApiConfig,
        @Named(API) authenticator: Authenticator,
        @Named(API) interceptor: Interceptor
    ): OkHttpClient {

        val builder = OkHttpClient.Builder()

        // Logging is added first, so it is the outermost application interceptor and sees each
        // request before ApiInterceptor runs.
        if (apiConfig.isLoggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            builder.addInterceptor(loggingInterceptor)
        }

        // cache(null) keeps responses out of any HTTP cache. Unlike the Authentication client,
        // this client leaves connection-failure retries at OkHttp's default.
        return builder.cache(null)
            .addInterceptor(interceptor)
            .authenticator(authenticator)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Named(API)
    @Singleton
    fun provideRetrofit(
        apiConfig: ApiConfig,
        gson: Gson,
        @Named(API) okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiConfig.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    companion object {
        /**
         * These values are in seconds, because both OkHttp clients apply them with
         * TimeUnit.SECONDS.
         */
        const val CONNECT_TIME_OUT = 10L
        const val READ_TIME_OUT = 20L
        const val WRITE_TIME_OUT = 60L
    }
}
