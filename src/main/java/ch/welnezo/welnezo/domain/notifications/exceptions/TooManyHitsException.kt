/*
 * Signals too many hits; extends Throwable directly, not Exception.
 */
package ch.welnezo.welnezo.domain.notifications.exceptions

class TooManyHitsException : Throwable()
