/*
 * Signals too many search jobs; extends Throwable directly, not Exception.
 */
package ch.welnezo.welnezo.domain.notifications.exceptions

class TooManySearchJobsException : Throwable()
