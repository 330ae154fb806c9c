/*
 * Activity extensions for the toolbar's up arrow, hiding the keyboard, and opening the app's store
 * page.
 */
package ch.welnezo.welnezo.presentation.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ch.welnezo.welnezo.BuildConfig

/**
 * Makes the toolbar the action bar with an up arrow that goes back.
 */
fun AppCompatActivity.setupHomeAsUpToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // Up therefore acts like back, popping the current screen rather than starting a parent
    // activity.
    toolbar.setNavigationOnClickListener { onBackPressed() }
}

fun AppCompatActivity.closeKeyboard() {
    // Without a focused view there is no window token to pass, so nothing is hidden.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Opens the app's store page, in the store app if there is one, else in the browser.
 */
fun Activity.openGooglePlay() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${BuildConfig.APPLICATION_ID}")))
    } catch (e: ActivityNotFoundException) {
        // Same store page over https, used when no app handles the market scheme.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")))
    }
}
