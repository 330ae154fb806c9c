/*
 * Exception without message or fields, distinguished by its type alone.
 */
package ch.welnezo.welnezo.domain.dealerpages.exceptions

class NoRatingException : Exception()
