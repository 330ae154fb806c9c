/*
 * Wraps platform file access. Callers choose an EnvironmentAsset to open as a stream or to query
 * its modification date, with Base64 helpers alongside.
 */
package ch.welnezo.core

import java.io.File
import java.io.InputStream
import java.util.Date

interface EnvironmentService {

    val fileDir: File

    fun getDateModified(asset: EnvironmentAsset): Date

    fun openAsset(asset: EnvironmentAsset, fileName: String = ""): InputStream

    fun decodeBase64(src: String): ByteArray

    fun encodeBase64ToString(src: ByteArray): String
}
