/*
 * Drives the More tab end to end under Robolectric with a paused main looper. The main screen is
 * built and the More item selected, and a click on the account header must start the login screen.
 * The test builds that login screen by hand from the captured intent and fills in the form. If the
 * biometric offer appears, the test walks through it. The login's result is then fed back to the
 * main screen, and after that the header and the account sheet are checked. Texts are compared
 * through localization keys, so the checks hold for whichever language the app has loaded.
 */
package ch.welnezo.welnezo.account

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.main.MainActivity
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity
import ch.welnezo.welnezo.shared.views.InputView
import ch.welnezo.welnezo.startManifestProviders
import ch.welnezo.welnezo.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * The account in the More tab: its header opens the login screen, a stand-in user signs in there,
 * and back in the tab the header shows that user; its manage-account action opens the account
 * sheet with the change-password and sign-out entries.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountSheetJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * A getter rather than a stored field, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Texts are looked up by key, so assertions follow the app's current language instead of fixed
     * strings.
     */
    private fun localize(key: String) = app.getAS24Component().localizationService().localize(key)

    @Before
    fun startProviders() {
        // Runs before every test, ahead of building any activity.
        startManifestProviders(app)
    }

    /** Signs out after the test: Paper keeps the signed-in user across the tests of one run. */
    @After
    fun signOut() {
        app.getAS24Component().userService().logout()
    }

    @Test
    fun aUserSignedInFromTheMoreTabIsShownInItsAccountSheet() {
        // setup() takes the activity through create, start and resume; with the looper paused,
        // work it posts waits until idle() runs it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        JobScreen.idle()
        // single() fails if the window holds no bottom navigation bar or more than one; setting
        // selectedItemId switches the tab as a tap would.
        all(main.window.decorView).filterIsInstance<BottomNavigationView>().single().selectedItemId = R.id.more
        val signIn = localize("dashboard.buttontitle.signin")
        // The header offers sign-in only while signed out, so this also confirms that the test
        // starts with no user.
        waitUntil("the account header: " + JobScreen.texts(main)) { signIn in JobScreen.texts(main) }

        // shown() only finds visible views. The started intent is then taken from the
        // application's queue instead of launching anything.
        JobScreen.shown(main, R.id.manageAccount)!!.performClick()
        val request = JobScreen.nextStarted()!!
        assertEquals(LoginActivity::class.java.name, request.component!!.className)
        // Robolectric does not start the next activity itself; building it from the captured
        // intent keeps the extras the header put in.
        val login = Robolectric.buildActivity(LoginActivity::class.java, request).setup().get()
        JobScreen.idle()
        login.findViewById<InputView>(R.id.edtEmailOrUsername)!!.setText("anna.muster@example.ch")
        login.findViewById<InputView>(R.id.edtPassword)!!.setText("Test1234!")
        login.findViewById<TextView>(R.id.btnLogin)!!.performClick()
        // Success ends the screen, or first offers to store the login for biometrics.
        var offer: Intent? = null
        // nextStarted() removes the intent from the queue, so it is kept in offer the moment it
        // appears; a later call would not see it again.
        waitUntil("the login to succeed") { login.isFinishing || (JobScreen.nextStarted()?.also { offer = it } != null) }
        offer?.let {
            assertEquals(BiometricActivity::class.java.name, it.component!!.className)
            val biometric = Robolectric.buildActivity(BiometricActivity::class.java, it).setup().get()
            waitUntil("the biometric offer to end: " + JobScreen.texts(biometric)) { biometric.isFinishing }
            // Hands the biometric screen's result back to the login screen, which the next wait
            // needs in order to see the login end.
            shadowOf(login).receiveResult(it, shadowOf(biometric).resultCode, shadowOf(biometric).resultIntent)
            waitUntil("the login to end") { login.isFinishing }
        }
        // The login must end with RESULT_OK before its result is forwarded.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // Passing the same request intent lets Robolectric match the result to the request code
        // the main screen used when it started the login.
        shadowOf(main).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // The header must show the signed-in email, and the signed-in section title must appear
        // beside it.
        waitUntil("the signed-in header: " + JobScreen.texts(main)) { "anna.muster@example.ch" in JobScreen.texts(main) }
        assertTrue(localize("account.sectiontitle.youaresignedinas") in JobScreen.texts(main))

        JobScreen.shown(main, R.id.manageAccount)!!.performClick()
        // shown() also searches the latest showing dialog's window, so the sheet's list is found
        // whether it sits in the activity or in a dialog.
        waitUntil("the account sheet") { JobScreen.shown(main, R.id.rvAccountFeatureList) != null }
        // The texts are read once and reused as the failure message, so a missing entry prints
        // everything that was visible.
        val sheet = JobScreen.texts(main)
        assertTrue(sheet.toString(), localize("bottomNav.more.manageAccount") in sheet)
        assertTrue(sheet.toString(), localize("account.buttontitle.changepassword") in sheet)
        assertTrue(sheet.toString(), localize("account.buttontitle.signout") in sheet)
    }
}
