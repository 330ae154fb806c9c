/*
 * Adds a null check callable on any value, including a null receiver.
 */
package ch.scout24.components.extensions

fun Any?.isNotNull(): Boolean {
    return this != null
}
