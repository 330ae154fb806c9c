/*
 * Wraps the generated builder so callers supply all three required inputs in one call. Each call
 * builds a separate graph with its own ConsumerScope objects, which includes a second
 * ConsumerDatabase.
 */
package ch.welnezo.core.consumer.di

import ch.welnezo.welnezo.di.AutoScout24LegacyComponent
import ch.welnezo.core.consumer.traces.config.TracerConfig

import okhttp3.Interceptor

object ConsumerInjectHelper {

    fun createConsumerComponent(
        legacyComponent: AutoScout24LegacyComponent,
        tracerConfig: TracerConfig,
        loggingInterceptor: Interceptor
    ): ConsumerComponent =
        DaggerConsumerComponent
            .builder()
            .legacyComponent(legacyComponent)
            .tracerConfig(tracerConfig)
            .tracerLoggingInterceptor(loggingInterceptor)
            .build()
}
