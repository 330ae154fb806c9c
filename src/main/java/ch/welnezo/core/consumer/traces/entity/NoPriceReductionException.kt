/*
 * A bare Throwable subtype with no message, cause or fields of its own.
 */
package ch.welnezo.core.consumer.traces.entity

class NoPriceReductionException : Throwable()
