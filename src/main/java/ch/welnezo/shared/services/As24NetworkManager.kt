/*
 * Declares a connectivity check, Context attach and detach, and tasks for network availability
 * changes.
 */
package ch.welnezo.shared.services

import android.content.Context

interface As24NetworkManager {
    fun isConnected(): Boolean

    fun attach(context: Context)

    fun detach(context: Context)

    fun addNetworkAvailableTask(task: () -> Unit)

    fun addNetworkUnAvailableTask(task: () -> Unit)
}
