/*
 * Adds a null check that can be called on any value, including a null receiver.
 */
package ch.welnezo.welnezo.extensions

fun Any?.isNull(): Boolean = this == null
