/*
 * Runs a short picker flow that shows a bottom sheet, launches either the camera or a gallery
 * chooser, and returns the chosen images as absolute file paths with RESULT_OK, or RESULT_CANCELED
 * when nothing usable came back. Read-storage permission is checked before each launch. If the
 * permission is missing, the action is remembered in mPendingAction, the permission is requested,
 * and onResume retries the action once it is granted. When the system will no longer prompt, a
 * dialog sends the user to app settings, and coming back still without the permission cancels the
 * flow. Gallery picks are copied into a private cache folder, while camera photos go to a
 * provider-shared file.
 */
package ch.welnezo.welnezo.presentation.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.injection.imagepicker.DaggerImagePickerComponent
import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel
import ch.welnezo.welnezo.presentation.shared.util.safetyDismiss
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.AndroidUtil
import ch.welnezo.welnezo.shared.services.FileUtil
import ch.welnezo.welnezo.shared.views.AS24BottomSheetDialog
import java.io.File
import java.io.Serializable

class ImagePickerActivity : BaseActivity<ImagePickerViewModel>(0) {

    /**
     * Set when a request was denied without the system prompting. The next onResume then shows the
     * settings dialog instead of dropping the action.
     */
    private var mNeverShowAgain: Boolean = false
    /**
     * True after the user chose to open app settings. If the permission is still missing on
     * return, onResume cancels the whole flow.
     */
    private var mPendingManuallyRequest: Boolean = false
    private var mBottomSheetDialog: AS24BottomSheetDialog? = null
    /**
     * Private folder under cacheDir that receives copies of gallery picks.
     */
    private lateinit var imageCacheDir: File

    override fun createViewModel() {
        DaggerImagePickerComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    /**
     * Request code of the action waiting for a permission result. A value of 0 (initial) or -1
     * (cleared) means nothing is pending, and checkPendingPermissions returns an empty array for
     * those values.
     */
    private var mPendingAction = 0
    /**
     * Camera target file, created once per activity and reused on every camera launch.
     */
    private var mOutput: File? = null
    /**
     * Whether any missing permission would show a rationale just before the request. It is
     * compared after the result to tell a permanent denial from an ordinary one.
     */
    private var mShowRationale = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance finishes at once instead of resuming a half-done flow.
        if (savedInstanceState != null) {
            finish()
        }
        imageCacheDir = File(cacheDir, IMAGE_CACHE_DIR)
        imageCacheDir.mkdirs()
        imageCacheDir.deleteOnExit()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The sheet is shown only once a window exists to host it.
        showPickImageBottomSheet()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Dismisses and drops the sheet so it does not outlive the window.
        mBottomSheetDialog.safetyDismiss()
        mBottomSheetDialog = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Recomputes what is still missing from the current grant state rather than from
        // grantResults. If everything is granted, nothing happens here and onResume runs the
        // pending action.
        val pending = getPendingPermissions(*permissions)
        if (pending.isNotEmpty()) {
            pending.forEach { permission ->
                if (!mShowRationale && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    mNeverShowAgain = true
                    return
                }
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(0, 0)
        // Example: after camera permission is granted, mPendingAction is CAMERA_REQUEST_CODE,
        // nothing is pending, and startCameraIntent runs. With mPendingAction at 0 or -1, the when
        // does nothing and only the flags are reset.
        if (checkPendingPermissions(mPendingAction).isEmpty()) {
            when (mPendingAction) {
                CAMERA_REQUEST_CODE -> startCameraIntent()
                GALLERY_REQUEST_CODE -> startGalleryIntent()
                else -> {
                }
            }
            // Cleared so later resumes, such as returning from the camera, do not launch the
            // action again.
            mPendingAction = -1
            mPendingManuallyRequest = false
            mNeverShowAgain = false
        } else {
            // Returning from settings still without the permission ends the flow with
            // RESULT_CANCELED.
            if (mPendingManuallyRequest) {
                cancel()
                return
            }
            if (mNeverShowAgain) {
                requestManuallyGrant()
            } else {
                // Forget the action so it is not retried on a later resume.
                mPendingAction = -1
            }
        }
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    /**
     * At least one needed permission was denied by user, and system will not show permission request again.
     */
    private fun requestManuallyGrant() {
        AlertDialog.Builder(this).apply {
            setTitle(mViewModel.localize("mylistings.noCameraPermissionErrorTitle"))
            setMessage(mViewModel.localize("mylistings.noCameraPermissionErrorMessage"))
            // The flag is set before leaving so that onResume, on return, knows the user went to
            // settings.
            setPositiveButton(mViewModel.localize("general.response.allow.location")) { _, _ ->
                mPendingManuallyRequest = true
                AndroidUtil.openAppDetailSettings(this@ImagePickerActivity)
            }
            setNegativeButton(mViewModel.localize("general.response.deny.location")) { _, _ ->
                finish()
            }
            // Not cancelable, so the user must choose either settings or finishing.
            setCancelable(false)
            show()
        }
    }

    /**
     * Display bottom sheet dialog to allow App user pick an image either by camera or gallery,
     * or cancel the session.
     */
    private fun showPickImageBottomSheet() {
        mBottomSheetDialog = AS24BottomSheetDialog(this).apply {
            setContentView(R.layout.select_images_bottom_sheet)
            setOnCancelListener {
                // While an action waits for a permission result (mPendingAction > 0), cancelling
                // the sheet does not end the activity, so onResume can still run that action.
                if (mPendingAction <= 0) {
                    this@ImagePickerActivity.cancel()
                }
            }

            findViewById<TextView>(R.id.title)?.apply {
                typeface = typefaces.medium
                text = mViewModel.title
            }

            findViewById<TextView>(R.id.imageFromCameraTitle)?.apply {
                text = mViewModel.cameraButtonTitle
            }
            findViewById<ViewGroup>(R.id.imageFromCameraLayout)?.apply {
                setOnClickListener {
                    startCameraIntent()
                }
            }
            findViewById<TextView>(R.id.imageFromGalleryTitle)?.apply {
                text = mViewModel.galleryButtonTitle
            }
            findViewById<ViewGroup>(R.id.imageFromGalleryLayout)?.apply {
                setOnClickListener {
                    startGalleryIntent()
                }
            }
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Holds Files despite the name; an empty list at the end means the flow is cancelled.
        val resultUris = mutableListOf<File>()
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {
                    mOutput?.let { outputFile ->
                        if (outputFile.length() > 0L) {
                            AndroidUtil.addImageToGallery(this, outputFile)
                            resultUris.add(outputFile)
                        }
                    }
                }
                GALLERY_REQUEST_CODE -> {
                    // clipData carries multiple selections, while a single pick arrives as data.
                    val clipData = data?.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            clipData.getItemAt(i)?.uri?.let { uri ->
                                downloadImageUri(uri)?.let { file ->
                                    resultUris.add(file)
                                }
                            }
                        }
                    } else {
                        data?.data?.let { uri ->
                            downloadImageUri(uri)?.let { file ->
                                resultUris.add(file)
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result, an unknown request code or failed copies all end in cancel.
        if (resultUris.isEmpty()) {
            cancel()
        } else {
            okWithImages(resultUris)
        }
    }

    private fun downloadImageUri(uri: Uri): File? {
        // Keeps the source file name when a path can be resolved, otherwise uses "image-" plus
        // nanoTime.
        val filePath = FileUtil.getPath(this, uri)
        val imageName = filePath?.let {
            File(it).name
        } ?: "image-" + System.nanoTime()

        val outputFile = File(imageCacheDir, imageName)

        AndroidFileProvider.loadImageFileFromUri(this, uri, outputFile)
        // Returns null when nothing was copied, for example when the stream could not be opened or
        // was empty.
        return if (outputFile.exists() && outputFile.length() > 0) outputFile else null
    }

    private fun okWithImages(result: List<File>) {
        // Forward result
        val resultUrls = result.map { it.absolutePath }
        // map yields an ArrayList, which is Serializable. Readers get the paths back under
        // RESULT_IMAGE_URL.
        val data = Intent().apply { putExtra(RESULT_IMAGE_URL, resultUrls as Serializable) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun cancel() {
        // Cancel this
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun startCameraIntent() {
        val pendingPermissions = checkPendingPermissions(CAMERA_REQUEST_CODE)
        if (pendingPermissions.isNotEmpty()) {
            mShowRationale = false
            pendingPermissions.forEach { p ->
                mShowRationale = mShowRationale or ActivityCompat.shouldShowRequestPermissionRationale(this, p)
            }
            ActivityCompat.requestPermissions(this, pendingPermissions, RC_PERMISSION)
            // Set after requesting, so onResume retries the camera once the permission result
            // arrives.
            mPendingAction = CAMERA_REQUEST_CODE
            return
        }

        // The camera app writes into the provider URI, and the grant flags let it write to a file
        // it does not own.
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, createCameraOutputFile())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
            CAMERA_REQUEST_CODE
        )
    }

    private fun startGalleryIntent() {
        val pendingPermissions = checkPendingPermissions(GALLERY_REQUEST_CODE)
        if (pendingPermissions.isNotEmpty()) {
            mShowRationale = false
            pendingPermissions.forEach { p ->
                mShowRationale = mShowRationale or ActivityCompat.shouldShowRequestPermissionRationale(this, p)
            }
            ActivityCompat.requestPermissions(this, pendingPermissions, RC_PERMISSION)
            mPendingAction = GALLERY_REQUEST_CODE
            return
        }
        try {
            // Asks for any image type with multiple selection allowed, restricted to one preferred
            // package when that package is installed.
            Intent(Intent.ACTION_GET_CONTENT)
                .apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    if (AndroidUtil.isAppInstalled(this@ImagePickerActivity, "com.google.android.apps.photos")) {
                        //open in Google Photos
                        setPackage("com.google.android.apps.photos")
                    }
                }
                .also { intent ->
                    startActivityForResult(intent, GALLERY_REQUEST_CODE)
                }
        } catch (exception: ActivityNotFoundException) {
            // When no activity handles the request, falls back to ACTION_PICK, which is not asked
            // for multiple selection.
            Intent(Intent.ACTION_PICK).apply { type = "image/*" }.also { intent ->
                startActivityForResult(
                    intent,
                    GALLERY_REQUEST_CODE
                )
            }
        }
    }

    private fun createCameraOutputFile(): Uri {
        // Created lazily and kept, so a retried camera launch overwrites the same file.
        if (mOutput == null) {
            mOutput = AndroidFileProvider.createSharedImageFile(this)
        }

        // The authority must match a FileProvider declared for this app, or getUriForFile throws.
        return FileProvider.getUriForFile(this, "ch.motoscout24.motoscout24.provider", mOutput!!)
    }

    override fun getPendingPermissions(vararg permissions: String): Array<String> {
        // The set drops duplicates and does not keep the input order.
        val set = HashSet<String>()
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                set.add(permission)
            }
        }
        return set.toTypedArray()
    }

    private fun checkPendingPermissions(requestCode: Int): Array<String> {
        val permissions = when (requestCode) {
            // Both actions need only read-storage permission. Any other code, such as 0 or -1,
            // yields an empty array, which onResume treats as nothing pending.
            CAMERA_REQUEST_CODE, GALLERY_REQUEST_CODE -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> emptyArray()
        }
        return getPendingPermissions(*permissions)
    }

    companion object {
        /**
         * Extra key under which the list of absolute paths is returned.
         */
        const val RESULT_IMAGE_URL = "result.imageUrl"
        const val CAMERA_REQUEST_CODE = 0x11
        const val GALLERY_REQUEST_CODE = 0x12

        /**
         * Used only for permission requests, separate from the two activity request codes.
         */
        const val RC_PERMISSION = 0xA0
        private const val IMAGE_CACHE_DIR = "image-picker"

        private const val GOOGLE_PHOTOS_NAMESPACE = "com.google.android.apps.photos"
    }
}
