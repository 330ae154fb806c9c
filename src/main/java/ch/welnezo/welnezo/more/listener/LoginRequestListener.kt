/*
 * Callback with no arguments that signals a login request.
 */
package ch.welnezo.welnezo.more.listener

interface LoginRequestListener {
    fun onLoginRequested()
}
