/*
 * Exception that carries an integer error code alongside an optional message and cause. The
 * companion defines four codes, 1 to 4, and JvmOverloads generates shorter constructors for Java
 * callers.
 */
package ch.welnezo.core.android.notification

class NotificationException @JvmOverloads constructor(val errorCode: Int,
                            message: String? = null,
                            cause: Throwable? = null
): Exception(message, cause) {
    companion object {
        const val FIREBASE_ERROR = 1
        const val UNREGISTER_TO_AZURE_ERROR = 2
        const val REGISTER_TOKEN_TO_AZURE_ERROR = 3
        const val REGISTER_TEMPLATE_TO_AZURE_ERROR = 4
    }
}
