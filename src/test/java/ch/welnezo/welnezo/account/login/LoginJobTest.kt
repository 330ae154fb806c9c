/*
 * Exercises the login screen under Robolectric against the class rule's API server. In the first
 * test a known account signs in. A wrong password must leave the screen open with the localized
 * invalid-credential title and message. The register screen, reached from login, must create an
 * account that the server then accepts for a password grant. The login helper builds the screen,
 * runs pending looper work, fills both inputs and taps login, and each test then waits for its own
 * outcome.
 */
package ch.welnezo.welnezo.account.login

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.JobScreen
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.account.register.controllers.RegisterActivity
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity
import ch.welnezo.welnezo.shared.views.InputView
import ch.welnezo.welnezo.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Login, on the screen the More tab's account header opens: a user of the stand-in signs in and
 * the screen ends with RESULT_OK; a wrong password shows the code's error; the register screen creates a user in the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private fun localize(key: String) = app.getAS24Component().localizationService().localize(key)

    /**
     * Returns right after the tap, before any answer from the server; callers wait for the outcome
     * themselves.
     */
    private fun login(intent: Intent, username: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Lets the screen's start-up work run before the form is filled.
        JobScreen.idle()
        login.findViewById<InputView>(R.id.edtEmailOrUsername).setText(username)
        login.findViewById<InputView>(R.id.edtPassword).setText(password)
        login.findViewById<TextView>(R.id.btnLogin).performClick()
        return login
    }

    /** Starts and ends signed out: Paper keeps the signed-in user across the tests of one run. */
    @Before
    @After
    fun signOut() {
        app.getAS24Component().userService().logout()
    }

    @Test
    fun aStandInUserSignsIn() {
        val login = login(Intent(app, LoginActivity::class.java), "anna.muster@example.ch", "Test1234!")
        // Holds the first intent the login started; it is captured inside the wait because
        // nextStarted() removes it from the queue.
        var next: Intent? = null
        // A timed-out wait is caught as IllegalStateException and replaced by an error naming the
        // shown error text, the signed-in email and the visible texts.
        try {
            // Success ends the screen, or first offers to store the login for biometrics.
            waitUntil("the login to succeed") {
                login.isFinishing || (JobScreen.nextStarted()?.also { next = it } != null)
            }
        } catch (e: IllegalStateException) {
            // txtErrorMessage is only reported while visible, and "-" otherwise.
            error("no success: error shown=" + login.findViewById<TextView>(R.id.txtErrorMessage).let { if (it.isShown) it.text else "-" } +
                ", user=" + app.getAS24Component().userService().authorizedUser?.email + ", texts=" + JobScreen.texts(login))
        }
        // If no screen was started, the login ended on its own and must carry RESULT_OK; otherwise
        // the started screen must be the biometric offer.
        if (next == null) {
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        } else {
            assertEquals(next.toString(), BiometricActivity::class.java.name, next!!.component!!.className)
        }
        // On either path the user service must already hold the signed-in user, whose name and
        // email must match the account used.
        val user = app.getAS24Component().userService().authorizedUser ?: error("no signed-in user; started: $next")
        assertEquals("Anna Muster", user.name)
        assertEquals("anna.muster@example.ch", user.email)
    }

    @Test
    fun aWrongPasswordShowsTheInvalidCredentialsError() {
        val login = login(Intent(app, LoginActivity::class.java), "anna.muster@example.ch", "wrong")
        // Checked right after the tap: the password field's inner text input must use a password
        // transformation, so its characters are masked.
        assertTrue("the password shows in clear", login.findViewById<InputView>(R.id.edtPassword)
            .findViewById<TextView>(R.id.textInput).transformationMethod is PasswordTransformationMethod)
        // The error only appears once the server has answered, hence the wait.
        waitUntil("the error") { login.findViewById<TextView>(R.id.txtErrorMessage).isShown }
        assertEquals(localize("signin.alert.message.invalidcredentials"),
            login.findViewById<TextView>(R.id.txtErrorMessage).text.toString())
        assertEquals(localize("signin.alert.title.invalidcredentials"),
            login.findViewById<TextView>(R.id.txtErrorTitle).text.toString())
        // A failed sign-in must keep the screen open; the message gives the result code if it
        // ended anyway.
        assertTrue("the screen ended with " + shadowOf(login).resultCode, !login.isFinishing)
    }

    @Test
    fun registerCreatesAUserInTheStandIn() {
        // Built directly rather than through login(), since this test only needs the link to the
        // register screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        JobScreen.idle()
        login.findViewById<TextView>(R.id.btnGoToRegister).performClick()
        // The register button's intent is taken from the queue and its target is checked before
        // the register screen is built from it.
        val intent = JobScreen.nextStarted()!!
        assertEquals(RegisterActivity::class.java.name, intent.component!!.className)
        val register = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        JobScreen.idle()
        register.findViewById<InputView>(R.id.edtEmailOrUsername).setText("neu.kunde@example.ch")
        register.findViewById<InputView>(R.id.edtPassword).setText("Neu12345!")
        register.findViewById<TextView>(R.id.btnRegister).performClick()
        waitUntil("the registration to finish") { register.isFinishing }
        // Registration must finish the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

        // The stand-in now signs the new user in.
        assertTrue(ch.welnezo.welnezo.account.JobHttp.token(api.server, "neu.kunde@example.ch", "Neu12345!").isNotEmpty())
    }
}
