/*
 * Holds the base URL plus a logging switch that defaults to off.
 */
package ch.welnezo.core.consumer.traces.config

data class TracerConfig(
    val baseUrl: String,
    val isLoggingEnabled: Boolean = false,
)
