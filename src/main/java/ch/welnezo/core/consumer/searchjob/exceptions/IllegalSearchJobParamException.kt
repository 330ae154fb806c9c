/*
 * A Throwable subclass with no message or cause; only its type distinguishes it.
 */
package ch.welnezo.core.consumer.searchjob.exceptions

class IllegalSearchJobParamException : Throwable()
