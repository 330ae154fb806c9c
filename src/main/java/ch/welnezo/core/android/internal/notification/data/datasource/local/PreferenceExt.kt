/*
 * Maps a Device and an AzureToken to and from PreferencesManager entries, one preference file per
 * module whose name comes from replacing the {module} placeholder; for example, module
 * Notifications gives Notifications_device. Stores write each field under its own key, with
 * missing dates written as 0. Reads treat 0 as no date and return null unless every required field
 * is present. A read that throws clears that module's entries and returns null.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.localization.models.Language
import timber.log.Timber
import java.util.Date

private const val MODULE_PLACEHOLDER = "{module}"

private const val DEVICE_PREFS_NAME = "${MODULE_PLACEHOLDER}_device"
private const val KEY_DEVICE_TOKEN = "deviceToken"
private const val KEY_DEVICE_TOKEN_ID = "deviceTokenId"
private const val KEY_DEVICE_OS_TYPE = "deviceOsType"
private const val KEY_DEVICE_DATE_MODIFIED = "deviceDateModified"
private const val KEY_DEVICE_DATE_LAST_ACTIVE = "deviceDateLastActive"

fun PreferencesManager.storeDevice(module: String, device: Device) {
    val prefName = DEVICE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    putString(prefName, KEY_DEVICE_TOKEN, device.value)
    putInt(prefName, KEY_DEVICE_TOKEN_ID, device.tokenId)
    putString(prefName, KEY_DEVICE_OS_TYPE, device.osType)
    // A null date is written as 0, which getDevice reads back as null.
    putLong(prefName, KEY_DEVICE_DATE_MODIFIED, device.dateLastModified?.time ?: 0)
    putLong(prefName, KEY_DEVICE_DATE_LAST_ACTIVE, device.dateLastActive?.time ?: 0)
}

fun PreferencesManager.getDevice(module: String): Device? {
    val prefName = DEVICE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    return try {
        val token = getString(prefName, KEY_DEVICE_TOKEN)
        // A missing or non-positive id leads to null below, as does a missing token or OS type.
        val storedTokenId = getInt(prefName, KEY_DEVICE_TOKEN_ID, 0)
        val storedOsType = getString(prefName, KEY_DEVICE_OS_TYPE)
        val modified = getLong(prefName, KEY_DEVICE_DATE_MODIFIED, 0)
            .takeIf { it > 0L }
            ?.let(::Date)
        // When no last-active date was stored, the modified date is used, so a device saved with
        // only dateLastModified reads back with both dates equal.
        val lastActive = getLong(prefName, KEY_DEVICE_DATE_LAST_ACTIVE, 0)
            .takeIf { it > 0L }
            ?.let(::Date) ?: modified

        when {
            // The token, id and OS type are required, and the id must be positive; either date may
            // be null.
            token != null && storedTokenId > 0 && storedOsType != null -> object : Device {
                override val tokenId: Int
                    get() = storedTokenId
                override val value: String
                    get() = token
                override val osType: String
                    get() = storedOsType
                override val dateLastModified: Date?
                    get() = modified
                override val dateLastActive: Date?
                    get() = lastActive
            }
            else -> null
        }
    } catch (e: Exception) {
        // A failure while reading wipes this module's device entries, so the same stored data is
        // not read again.
        clearDevice(module)
        null
    }
}

fun PreferencesManager.clearDevice(module: String) {
    val prefName = DEVICE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    clear(prefName)
}

private const val AZURE_PREFS_NAME = "${MODULE_PLACEHOLDER}_azureToken"
private const val KEY_AZURE_TOKEN = "azureToken"
private const val KEY_AZURE_LANGUAGE = "azureLanguage"
private const val KEY_AZURE_DATE_MODIFIED = "azureDateModified"

fun PreferencesManager.storeAzureToken(module: String, azureToken: AzureToken) {
    val prefName = AZURE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
    putString(prefName, KEY_AZURE_TOKEN, azureToken.token)
    // The language is stored as its isoCode and parsed back with Language.parse on read.
    putString(prefName, KEY_AZURE_LANGUAGE, azureToken.language.isoCode)
    putLong(prefName, KEY_AZURE_DATE_MODIFIED, azureToken.dateModified.time)
}

fun PreferencesManager.getAzureToken(module: String): AzureToken? {
    return try {
        val prefName = AZURE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module)
        val azureToken = getString(prefName, KEY_AZURE_TOKEN)
        val azureLanguage = getString(prefName, KEY_AZURE_LANGUAGE)
            ?.let(Language.Companion::parse)
        val azureDateModified = getLong(prefName, KEY_AZURE_DATE_MODIFIED, 0)
            .takeIf { it > 0L }
            ?.let(::Date)
        // A token is returned only when the token, a language and a positive date are all present.
        if (azureToken != null && azureLanguage != null && azureDateModified != null) {
            AzureToken(azureLanguage, azureToken, azureDateModified)
        } else {
            null
        }
    } catch (e: Exception) {
        // Unlike getDevice, this logs the exception before clearing the entries.
        Timber.e(e)
        clearAzureToken(module)
        null
    }
}

fun PreferencesManager.clearAzureToken(module: String) {
    clear(AZURE_PREFS_NAME.replace(MODULE_PLACEHOLDER, module))
}
