/*
 * Implements the shared EnvironmentService on Android by delegating to the Application for the
 * files directory and bundled assets, and to the platform Base64 codec for encoding. For the
 * translation and master-data assets, both the modification date and the asset name opened are
 * fixed in code.
 */
package ch.welnezo.welnezo

import android.app.Application
import android.util.Base64
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import java.io.File
import java.io.InputStream
import java.util.Date

class EnvironmentServiceAndroidImpl(
    private val application: Application
) : EnvironmentService {

    /**
     * This is a getter, so each access asks the Application again rather than caching the
     * directory.
     */
    override val fileDir: File get() = application.filesDir

    override fun getDateModified(asset: EnvironmentAsset): Date {
        val dateString = when (asset) {
            EnvironmentAsset.TranslationJson -> "2021-09-15T07:15:26Z"
            EnvironmentAsset.MasterDataJson -> "2021-09-14T11:46:28Z"
            else -> ""
        }
        // The timestamp comes from a hard-coded ISO 8601 string for each asset and is parsed on
        // every call; the asset file itself is never inspected.
        return ApiUtil.parseIso8601DateString(dateString)
    }

    override fun openAsset(
        asset: EnvironmentAsset,
        fileName: String
    ): InputStream = when (asset) {
        // For these two assets the fileName argument is ignored.
        EnvironmentAsset.TranslationJson -> application.assets.open("translation.json")
        EnvironmentAsset.MasterDataJson -> application.assets.open("masterdata.json")
        else -> application.assets.open(fileName)
    }

    /**
     * Base64.DEFAULT pads the output and wraps long output into lines, so the string can contain
     * newlines; decodeBase64 uses the same flag.
     */
    override fun encodeBase64ToString(src: ByteArray): String =
        Base64.encodeToString(src, Base64.DEFAULT)

    override fun decodeBase64(src: String): ByteArray =
        Base64.decode(src, Base64.DEFAULT)
}
