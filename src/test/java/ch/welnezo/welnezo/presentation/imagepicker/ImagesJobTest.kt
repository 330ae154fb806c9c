/*
 * Drives the image gallery of a listing's edit screen end to end under a paused looper. The
 * listing from annasListing is opened from the list, and its empty gallery opens
 * ImagePickerActivity. The gallery app's answer is then faked with two freshly written PNG files
 * in a ClipData, and the picker's result is handed back to the edit screen by hand. Every step is
 * confirmed by reading the listing's image paths from the server through images(). sheetOption and
 * closeDialogs are the shared steps for the image menu and the upload dialog.
 */
package ch.welnezo.welnezo.presentation.imagepicker

import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.clickable
import ch.welnezo.welnezo.idle
import ch.welnezo.welnezo.mylistings.annasListing
import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity
import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity
import ch.welnezo.welnezo.mylistings.services.MyListingUtil
import ch.welnezo.welnezo.nextStarted
import ch.welnezo.welnezo.open
import ch.welnezo.welnezo.shownText
import ch.welnezo.welnezo.view
import ch.welnezo.welnezo.waitFor
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The images job, logged in: the edit screen of the user's listing adds two images that the run
 * provides through the image picker, makes the second the main image and deletes it, each step
 * in the stand-in's copy.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ImagesJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    /** The screens share one my-listings component per process, built on this test's app graph. */
    @After
    fun releaseComponent() {
        MyListingUtil.releaseMyListingComponent()
    }

    @Test
    fun addsReordersAndDeletesAnImage() {
        val component = app.getAS24Component()
        val localization = component.localizationService()
        val vehicleId = annasListing(app)

        val list = open<MyListingActivity>(Intent(app, MyListingActivity::class.java))
        waitFor("the listing") { shownText(list) { it.id == R.id.txtName && it.text.toString() == "VW 1.5 TSI Comfortline" } }
        view(list, R.id.vVehicleInfoTop).performClick()
        val edit = open<MyListingEditActivity>(nextStarted())
        // The order and size checks below count from here, so the listing must start with no
        // images.
        assertTrue(images(vehicleId).isEmpty())

        // Add: the gallery's placeholder page (no image yet) opens the picker, whose gallery choice
        // is answered with two files the run provides.
        clickable(waitFor("the gallery") { find(edit, R.id.txtMessage) }).performClick()
        val pickerIntent = nextStarted()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val picker = open<ImagePickerActivity>(pickerIntent)
        val sheet = waitFor("the picker sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        all(sheet.window!!.decorView).first { it.id == R.id.imageFromGalleryLayout }.performClick()
        idle()
        // Choosing the gallery makes the picker start an activity for result, and that request's
        // intent is needed to answer it.
        val gallery = shadowOf(picker).nextStartedActivityForResult
        // Writes two distinct 40×30 PNG files into the cache directory, filled red and blue and
        // named by index, so a rerun overwrites them.
        val photos = listOf(Color.RED, Color.BLUE).mapIndexed { index, color ->
            val file = File(app.cacheDir, "run-photo-$index.png")
            FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
        // Several picks arrive as ClipData: the first URI creates the clip and the second is added
        // as an extra item.
        val picked = Intent().apply { clipData = ClipData.newRawUri("photos", photos[0]).apply { addItem(ClipData.Item(photos[1])) } }
        // The picker gets its answer as if the gallery had returned it for the gallery's own
        // request intent.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, picked)
        idle()
        assertTrue(picker.isFinishing)
        // The picker's result code and intent are forwarded to the edit screen as the answer to
        // pickerIntent.
        shadowOf(edit).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Waits until the server lists exactly two paths; added keeps that order for the later
        // comparisons.
        val added = waitFor("the uploaded images") { images(vehicleId).takeIf { it.size == 2 } }
        closeDialogs()

        // Reorder: the second image becomes the main one.
        val pager = all(edit.window.decorView).first { it.id == R.id.viewPager } as ViewPager
        // Paging to position 1 makes the second image the shown one, which the sheet's option then
        // acts on.
        pager.currentItem = 1
        idle()
        sheetOption(edit, localization.localize("mylistings.makeMainImage"))
        // With two images, making the second one main reverses the stored order: if added is [a,
        // b], the server must now hold [b, a].
        waitFor("the new main image") { images(vehicleId).takeIf { it == added.reversed() } }
        closeDialogs()

        // Delete: the main image goes, the other stays.
        pager.currentItem = 0
        // Page 0 now shows the former second image, so deleting it must leave only added[0].
        idle()
        sheetOption(edit, localization.localize("mylistings.deleteImage"))
        waitFor("the deletion") { images(vehicleId).takeIf { it == listOf(added[0]) } }
    }

    /**
     * Returns the relative paths in stored order, or an empty list when the vehicle has no Image
     * object.
     */
    private fun images(vehicleId: Int): List<String> =
        app.getAS24Component().insertionService().fetchVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet().images?.relativePaths.orEmpty()

    /** The edit sheet of the shown image, and one of its options. */
    private fun sheetOption(edit: Activity, option: String) {
        view(edit, R.id.vgEditImageButton).performClick()
        val sheet = waitFor("the image sheet") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // waitFor repeats until the sheet has drawn an item whose text equals the localized
        // option.
        val item = waitFor("the option $option") { all(sheet.window!!.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == option } }
        clickable(item).performClick()
        idle()
    }

    /** The upload progress dialog ends with a button once the images are sent. */
    private fun closeDialogs() {
        // Several idle passes let callbacks that post further callbacks run before the latest
        // dialog is looked up.
        repeat(5) { idle() }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).mapNotNull { dialog.getButton(it) }
                .firstOrNull { it.isShown }?.performClick() ?: dialog.dismiss()
        }
        idle()
    }

    /**
     * Only shown views count, so a view with the same id on a hidden page is skipped.
     */
    private fun find(activity: Activity, id: Int): View? = all(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
}
