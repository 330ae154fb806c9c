/*
 * Helpers on Context and Activity for copying text to the clipboard as plain text, checking for a
 * Wi-Fi or cellular connection, and hiding the soft keyboard. Each call fetches its system service
 * when it runs, and none of them keep state.
 */
package ch.welnezo.vehicledetailfeature.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import ch.welnezo.shared.extensions.fromHtml

internal fun Context.copyToClipboard(label: String, content: String) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java) as ClipboardManager
    // The content goes through fromHtml and toString, and then every newline is removed, so
    // multi-line text is copied as a single line.
    val clip = ClipData.newPlainText(label, content.fromHtml().toString().replace("\n", ""))
    clipboard.setPrimaryClip(clip)
}

internal fun Context.isConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false when there is no active network or its capabilities are null; a network with
    // only another transport, such as Ethernet, also counts as not connected.
    return connectivityManager.activeNetwork?.let { network ->
        connectivityManager.getNetworkCapabilities(network)?.let { it ->
            (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
    } ?: false
}

internal fun Activity.hideKeyboard() {
    // Falls back to a new View when nothing has focus, so the overload always receives a non-null
    // view.
    hideKeyboard(currentFocus ?: View(this))
}

internal fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
