/*
 * Holds two helper objects shared by the account job tests. JobScreen works with the paused main
 * looper, the application's queue of started intents and the visible views, searching the
 * activity's window and the latest dialog if it is showing. JobHttp calls the test API server
 * directly over HttpURLConnection. It gets an access token with a password grant and sends it as a
 * bearer token on a GET, so tests can read server state without going through the app.
 */
package ch.welnezo.welnezo.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import ch.welnezo.welnezo.all
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Small screen helpers for the account part's job tests (after the launcher's). */
internal object JobScreen {

    /**
     * Runs every task due now on the paused main looper; in PAUSED mode, posted work waits until
     * this is called.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Removes and returns the oldest intent the app started, or null when none is queued, so each
     * intent is returned only once.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The activity's window and the shown dialog's. */
    fun roots(activity: Activity): List<View> = listOfNotNull(
        activity.window.decorView,
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    )

    /**
     * The roots are reversed, so a showing dialog is searched before the activity window; the
     * first visible view with the id in either one wins.
     */
    fun shown(activity: Activity, id: Int): View? =
        roots(activity).asReversed().firstNotNullOfOrNull { root -> all(root).firstOrNull { it.id == id && it.isShown } }

    /**
     * Returns the visible, non-blank texts of all TextViews, buttons included, from the window and
     * a showing dialog, in tree order.
     */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { all(it) }
        .filterIsInstance<TextView>()
        .filter { it.isShown && !it.text.isNullOrBlank() }
        .map { it.text.toString() }
}

/** Plain requests to the API stand-in, as a second client signed in as the given user. */
internal object JobHttp {

    /**
     * POSTs a form-encoded password grant to connect/token. It fails with the status code unless
     * the answer is 200, and returns the access_token field of the JSON reply.
     */
    fun token(server: ch.welnezo.stub.api.ApiServer, username: String, password: String): String {
        val connection = java.net.URL(server.url() + "connect/token").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Both values are URL-encoded, so characters such as @ or & cannot break the form.
        val form = "grant_type=password&username=" + java.net.URLEncoder.encode(username, "UTF-8") +
            "&password=" + java.net.URLEncoder.encode(password, "UTF-8")
        // Writing the body sends the POST; use closes the stream before the response code is read.
        connection.outputStream.use { it.write(form.toByteArray()) }
        check(connection.responseCode == 200) { "sign-in of $username: ${connection.responseCode}" }
        val body = connection.inputStream.bufferedReader().readText()
        return com.google.gson.JsonParser.parseString(body).asJsonObject.get("access_token").asString
    }

    /**
     * Signs in anew on every call, so each GET costs two requests; the body of the answer is
     * returned as text.
     */
    fun get(server: ch.welnezo.stub.api.ApiServer, path: String, username: String, password: String): String {
        val connection = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + token(server, username, password))
        return connection.inputStream.bufferedReader().readText()
    }
}
