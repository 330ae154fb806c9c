/*
 * Creates uniquely named JPEG files for camera output and copies the content behind a content URI
 * into a file the caller supplies. createSharedImageFile picks a writable root directory, while
 * loadImageFileFromUri only reads and writes, leaving the choice of target file to the caller.
 */
package ch.welnezo.welnezo.presentation.imagepicker

import android.content.Context
import android.net.Uri
import android.os.Environment
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.Util
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object AndroidFileProvider {

    fun createSharedImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_%s".format(timeStamp)
        // Uses the first space-separated word of the app name as the subfolder; for example, an
        // app name of "Foo Bar" gives the folder "Foo".
        val destinationDirectory = context.getString(R.string.app_name).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

        // Roots are tried in this order: the first external media dir, then external Pictures,
        // then the external cache dir.
        var rootPath = context.externalMediaDirs?.firstOrNull() ?: context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        if (rootPath == null) {
            rootPath = context.externalCacheDir
        }

        if (rootPath == null) {
            throw IllegalAccessException("Could not find any public directories!!!")
        }

        val targetDirectory = File(rootPath, destinationDirectory)

        // Fall back to the root directory when the app folder cannot be created
        return if (targetDirectory.exists() || targetDirectory.mkdirs()) {
            // createTempFile inserts a generated suffix before ".jpg", so two calls within the
            // same second still produce distinct files.
            File.createTempFile(imageFileName, ".jpg", targetDirectory)
        } else {
            File.createTempFile(imageFileName, ".jpg", rootPath)
        }
    }

    fun loadImageFileFromUri(context: Context, uri: Uri, outFile: File) {

        // A null stream writes nothing and leaves outFile untouched.
        val inputStream = context.contentResolver.openInputStream(uri)

        inputStream?.let {
            // Reads the whole content to the end of the stream before writing it out.
            val bytes = it.readBytes()
            // Empty content is not written, so callers must check the file's existence and length
            // themselves.
            if (bytes.isNotEmpty()) {
                Util.writeFully(outFile, bytes)
            }
            it.close()
        }
    }
}
