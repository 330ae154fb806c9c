package ch.welnezo.welnezo.extensions

/**
 * Extension on a nullable receiver, the counterpart of isNull.
 */
fun Any?.isNotNull(): Boolean = this != null
