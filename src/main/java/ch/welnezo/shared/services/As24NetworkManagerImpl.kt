/*
 * Turns system connectivity callbacks into lists of plain tasks run on the main thread. attach
 * stores the ConnectivityManager that isConnected reads, so isConnected is false before it, and
 * registers the one shared callback for the default network. detach unregisters the callback and
 * forgets every task, so a caller that attaches again must add its tasks again.
 */
package ch.welnezo.shared.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/**
 * Follows the default network of the context it is attached to. The tasks added while attached
 * run on the main thread each time a network becomes available or is lost; detach drops them.
 */
class As24NetworkManagerImpl @Inject constructor() : As24NetworkManager {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val networkAvailableTasks = mutableListOf<() -> Unit>()
    private val networkUnAvailableTasks = mutableListOf<() -> Unit>()
    private var connectivityManager: ConnectivityManager? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Callbacks arrive on a system thread, and posting moves the tasks to the main thread.
            // toList() copies the list so that a task which adds tasks does not disturb the loop.
            mainHandler.post { networkAvailableTasks.toList().forEach { it() } }
        }

        override fun onLost(network: Network) {
            mainHandler.post {
                // Losing one network while another is still active does not count as going
                // offline.
                if (!isConnected()) {
                    networkUnAvailableTasks.toList().forEach { it() }
                }
            }
        }
    }

    override fun isConnected(): Boolean =
        connectivityManager?.activeNetworkInfo?.isConnected ?: false

    override fun attach(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager = manager
        manager?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun detach(context: Context) {
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (ignored: IllegalArgumentException) {
            // The callback was not registered.
        }
        networkAvailableTasks.clear()
        networkUnAvailableTasks.clear()
    }

    override fun addNetworkAvailableTask(task: () -> Unit) {
        networkAvailableTasks.add(task)
    }

    override fun addNetworkUnAvailableTask(task: () -> Unit) {
        networkUnAvailableTasks.add(task)
    }
}
