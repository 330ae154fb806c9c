/*
 * Declares reading the stored settings, returning null when none exist, and writing raw settings
 * bytes to local storage.
 */
package ch.welnezo.core.internal.settings.datasource.local

import ch.welnezo.core.internal.settings.datasource.models.Settings

import java.io.FileNotFoundException
import java.io.IOException

interface SettingsLocalDataSource {

    @Throws(FileNotFoundException::class)
    fun loadSettings(): Settings?

    @Throws(IOException::class)
    fun storeSettings(bytes: ByteArray)
}
