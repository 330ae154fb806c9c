/*
 * Android helpers for permission checks, up-navigation toolbar setup for both AppCompat and
 * framework activities, a Material OK/Cancel dialog, connectivity service lookup and opening the
 * app's system settings page. Each function works only on the receiver it extends, and none keeps
 * state between calls.
 */
package ch.welnezo.shared.exts

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toolbar as WidgetToolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Context.isPermissionGranted(permission: String): Boolean = ActivityCompat.checkSelfPermission(
    this,
    permission
) == PackageManager.PERMISSION_GRANTED

fun AppCompatActivity.setupHomeAsUpToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
    }
}

fun Activity.setupHomeAsUpWidgetToolbar(toolbar: WidgetToolbar) {
    setActionBar(toolbar)
    actionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
    }
}

fun AppCompatActivity.showOkCancelDialog(
    title: String,
    message: String,
    cancel: String,
    ok: String,
    cancelable: Boolean = false,
    onCanceled: () -> Unit = {},
    onOk: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(cancel) { _, _ -> onCanceled() }
        .setPositiveButton(ok) { _, _ -> onOk() }
        .setCancelable(cancelable)
        .apply {
            // The dismiss listener is attached only for cancelable dialogs, so onDismiss never
            // runs when cancelable is false; when attached, it also runs after OK or Cancel closes
            // the dialog.
            if (cancelable) {
                this.setOnDismissListener { onDismiss() }
            }
        }
        .show()
}

/**
 * The nullable cast yields null, rather than throwing, when no connectivity service is returned.
 */
fun Context.getConnectivityManager() =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

fun Context.openAppDetailSettings() {
    // A package URI naming this app makes the settings screen open on this app's own detail page.
    val packageUri = Uri.fromParts("package", packageName, null)
    val detailSettingsIntent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
    // The receiver may be a non-Activity Context, which needs NEW_TASK to start an activity.
    detailSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(detailSettingsIntent)
}

/**
 * True only when both coarse and fine location are granted, so either one alone gives false.
 */
fun Context.isGpsPermissionGranted() = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_COARSE_LOCATION
) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_FINE_LOCATION
) == PackageManager.PERMISSION_GRANTED
