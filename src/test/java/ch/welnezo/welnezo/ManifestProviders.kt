/*
 * Makes Robolectric's application behave like a started device for the job tests.
 * startManifestProviders sets up WorkManager and the Facebook SDK as the manifest providers would,
 * and validateActiveNetwork satisfies WorkManager's network constraint. announceNetwork delivers
 * onAvailable to the registered network callbacks and records in a weak set which ones have heard
 * it, so each hears it once per online spell.
 */
package ch.welnezo.welnezo

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.facebook.internal.FacebookInitProvider
import java.util.Collections
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Does what the manifest's content providers do on a device before the first activity, which
 * Robolectric does not run: the androidx-startup provider starts WorkManager, and the Facebook
 * provider initializes its SDK. WorkManager is new in each test, because the sandbox keeps its
 * static instance from one test to the next; so are its constraint trackers, which would otherwise
 * watch an earlier test's network. Its default process is named after the package, as
 * on a device, where Robolectric leaves the application's process name empty; WorkManager runs work
 * only in the default process.
 */
fun startManifestProviders(context: Context) {
    val configuration = Configuration.Builder().setDefaultProcessName(context.packageName).build()
    // Clearing the static Trackers singleton by reflection makes the new WorkManager create fresh
    // trackers for this test's context.
    Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // setDelegate replaces the static instance that getInstance returns, so the app uses the
    // test's WorkManager.
    WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    Robolectric.setupContentProvider(FacebookInitProvider::class.java, context.packageName + ".FacebookInitProvider")
}

/** Gives the active network the validated capability, which WorkManager's network constraint asks for. */
fun validateActiveNetwork(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Does the device's part for the network callbacks (the app's are default network callbacks):
 * Android calls onAvailable at once for the network that is up, where Robolectric keeps the
 * callbacks and calls none. Here each callback registered while the network is online hears it
 * once, when the main looper next runs (the launcher's settle and the tests' idle call this).
 */
fun announceNetwork(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val registered = shadowOf(connectivity).networkCallbacks
    // Dropping unregistered callbacks keeps the set to current ones, so a callback that registers
    // again hears the network anew.
    heard.retainAll(registered)
    // When offline the set is cleared, so every callback hears the network again once it is back.
    val network = connectivity.activeNetwork?.takeIf { connectivity.activeNetworkInfo?.isConnected == true } ?: return heard.clear()
    // add returns false for a callback already in the set, so only new ones are called.
    registered.filter { heard.add(it) }.forEach { it.onAvailable(network) }
}

/** The registered callbacks that heard the online network. */
private val heard = Collections.newSetFromMap(WeakHashMap<NetworkCallback, Boolean>())
