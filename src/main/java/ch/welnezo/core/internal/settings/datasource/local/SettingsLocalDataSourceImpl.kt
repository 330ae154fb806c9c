/*
 * Keeps settings in a settings.json file under the environment's file directory. storeSettings
 * writes the given bytes unchanged, and loadSettings parses that file as a SettingsResponse
 * envelope and returns only its result.
 */
package ch.welnezo.core.internal.settings.datasource.local

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.internal.settings.datasource.models.Settings
import ch.welnezo.core.internal.settings.datasource.models.SettingsResponse

import com.google.gson.Gson

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

import javax.inject.Inject

class SettingsLocalDataSourceImpl @Inject constructor(
    private val gson: Gson,
    environmentService: EnvironmentService
) : SettingsLocalDataSource {

    /**
     * The path is resolved once at construction, so a later change to fileDir is not seen.
     */
    private val settingsDataFile = File(environmentService.fileDir, SETTINGS_DATA_FILE)

    @Throws(FileNotFoundException::class)
    override fun loadSettings(): Settings? =
        if (settingsDataFile.exists()) {
            // use closes the stream even when parsing throws. The stored bytes must hold the whole
            // response envelope, not a bare Settings.
            FileInputStream(settingsDataFile).use { inputStream ->
                parseSettings(inputStream).result
            }
        } else {
            null
        }

    @Throws(IOException::class)
    override fun storeSettings(bytes: ByteArray) {
        // Opening the stream truncates any existing file, so each store replaces the previous
        // contents in full.
        FileOutputStream(settingsDataFile).use { outputStream ->
            outputStream.write(bytes)
            outputStream.flush()
        }
    }

    internal fun parseSettings(inputStream: InputStream): SettingsResponse {
        val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        return gson.fromJson(reader, SettingsResponse::class.java)
    }

    companion object {
        private const val SETTINGS_DATA_FILE = "settings.json"
    }
}
