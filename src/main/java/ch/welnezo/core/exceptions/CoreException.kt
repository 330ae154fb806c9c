/*
 * Open base exception for the module; @JvmOverloads gives Java callers the shorter constructors.
 */
package ch.welnezo.core.exceptions

open class CoreException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null)
    : Exception(message, cause)
