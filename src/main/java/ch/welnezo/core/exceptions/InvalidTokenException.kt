/*
 * An exception that has no message or cause, so only its type identifies it.
 */
package ch.welnezo.core.exceptions

class InvalidTokenException : CoreException()
