/*
 * Signals an illegal search-job parameter; extends Throwable directly, not Exception.
 */
package ch.welnezo.welnezo.domain.notifications.exceptions

class IllegalSearchJobParamException : Throwable()
