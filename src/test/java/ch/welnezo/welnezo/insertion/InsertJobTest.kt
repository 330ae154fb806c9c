package ch.welnezo.welnezo.insertion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import ch.welnezo.stub.api.ApiServer
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity
import ch.welnezo.welnezo.insertion.controllers.FilterQuestionActivity
import android.os.Bundle
import android.widget.FrameLayout
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** Hosts the insertion tab's fragment as MainActivity does, in the legacy BaseActivity. */
class InsertionTabHost : BaseActivity<IInsertionViewModel>() {

    private val tab = InsertionFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.navHost })
        supportFragmentManager.beginTransaction().add(R.id.navHost, tab).commitNow()
    }

    /** The tab's own view model, as its component injects it. */
    override fun createViewModel() {
        val probe = InsertionFragment()
        DaggerInsertionComponent.builder().autoScout24Component((application as App).getAS24Component()).build().inject(probe)
        @Suppress("UNCHECKED_CAST")
        mViewModel = BaseFragment::class.java.getDeclaredField("mViewModel").apply { isAccessible = true }.get(probe) as IInsertionViewModel
    }

    override fun englishScreenName() = "insertion"
}

/**
 * The insert job, logged in: the insertion tab takes a type number that several catalogue types
 * share and the registration date, the filter questions take the make and the model, the chosen
 * type opens EditListingActivity with the vehicle data, and the first page saves price and mileage
 * into the stand-in's draft; a missing required field shows the code's validation error.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InsertJobTest {

    companion object {
        private var server: ApiServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiServer.start(0).also { System.setProperty("welnezo.api.url", it.url()) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun insertsAListingThroughTheFilterFlow() {
        val component = app.getAS24Component()
        component.userService().login("anna.muster@example.ch", "Test1234!").subscribeOn(Schedulers.io()).blockingGet()
        val localization = component.localizationService()

        // The insertion tab: MainActivity cannot start yet (its first tab needs the Facebook SDK,
        // which nothing initialises), so the tab's fragment runs in a plain legacy activity.
        val main = Robolectric.buildActivity(InsertionTabHost::class.java).setup().get()
        idle()
        val typeLayout = waitFor("the insertion form") { find(main, R.id.type_layout) } as TextInputLayout

        // A missing type number: the form's own error, and nothing is looked up.
        view(main, R.id.next).performClick()
        idle()
        assertEquals(localization.localize("insertion.manualInput.errorMessageType"), typeLayout.error?.toString())

        text(main, R.id.type_input).setText("1XX900")
        text(main, R.id.year_input).setText("2018")
        text(main, R.id.month_input).setText("03")
        view(main, R.id.next).performClick()

        val landing = open<FilterLandingActivity>(nextStarted())
        view(landing, R.id.button_next).performClick()
        val questions = open<FilterQuestionActivity>(nextStarted())
        waitFor("the make question") { shown(questions, "VW") }.performClick()
        waitFor("the model question") { shown(questions, "Golf") }.performClick()

        val list = open<FilterListActivity>(nextStarted())
        waitFor("the type list") { all(list.window.decorView).firstOrNull { it.id == R.id.next_button && it.isShown } }.performClick()

        val started = nextStarted()
        val vehicleId = started.getIntExtra(EditListingActivity.EXTRA_VEHICLE_ID, 0)
        assertTrue(vehicleId > 0)
        val edit = open<EditListingActivity>(started)
        val typeName = waitFor("the vehicle data") { (find(edit, R.id.vehicleTypeName) as? TextView)?.takeIf { it.text.isNotBlank() } }
        assertEquals("VW 1.5 TSI Comfortline", typeName.text.toString())
        assertTrue((view(edit, R.id.vehicleRegDate) as TextView).text.contains("2018"))

        // No price yet: saving shows the price field's error and leaves the page.
        val pager = view(edit, R.id.viewPager) as ViewPager
        view(edit, R.id.nextButtonText).performClick()
        val price = view(edit, R.id.vehiclePrice) as TextInputLayout
        waitFor("the price error") { price.error }
        assertEquals(0, pager.currentItem)

        price.editText!!.setText("18500")
        (view(edit, R.id.vehicleKilometer) as TextInputLayout).editText!!.setText("42000")
        view(edit, R.id.vehicleColorEditText).performClick()
        idle()
        val colors = ShadowDialog.getLatestDialog() as AlertDialog
        colors.listView.performItemClick(null, 1, 1)
        idle()
        view(edit, R.id.nextButtonText).performClick()
        waitFor("the next page") { pager.currentItem.takeIf { it == 1 } }

        val stored = component.insertionService().fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(18500.0, stored.price, 0.0)
        assertEquals(42000, stored.km)
        assertTrue(stored.bodyColorId > 0)

    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }

    private fun <T> waitFor(what: String, check: () -> T?): T {
        repeat(100) {
            check()?.let { return it }
            idle()
        }
        error("timed out waiting for $what; shown: " + shownTexts())
    }

    private fun nextStarted(): Intent = waitFor("a started activity") { shadowOf(app).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> open(intent: Intent): A {
        val type = Class.forName(intent.component!!.className) as Class<A>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** What the resumed activity and the shown dialog show, for a failure message. */
    private fun shownTexts(): String =
        (androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
            .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).map { it.window.decorView } +
            listOfNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView))
            .joinToString(" | ") { root -> all(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.joinToString(", ") { it.text } }

    private fun all(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)

    private fun find(activity: Activity, id: Int): View? = all(activity.window.decorView).firstOrNull { it.id == id && it.isShown }

    private fun view(activity: Activity, id: Int): View =
        find(activity, id) ?: error("no visible ${activity.resources.getResourceEntryName(id)} on ${activity.javaClass.simpleName}")

    private fun text(activity: Activity, id: Int): TextView = view(activity, id) as TextView

    private fun shown(activity: Activity, text: String): View? =
        all(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
}
