/*
 * Keeps the chosen ISO code in memory and mirrors it into preferences so it survives restarts.
 */
package ch.welnezo.core.internal.language.datasource.local

import android.annotation.SuppressLint
import ch.welnezo.core.PreferencesManager
import javax.inject.Inject

@SuppressLint("ApplySharedPref")
internal class LanguageLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : LanguageLocalDataSource {

    /**
     * This is read once at construction, and later reads use the cached field, so values written
     * to these preferences elsewhere are not seen.
     */
    private var currentIsoLanguage: String? = preferencesManager.getString(PREFS_NAME, KEY_CURRENT_LANGUAGE)

    override val currentLanguage: String?
        get() = currentIsoLanguage

    override fun setCurrentLanguage(isoCode: String) {
        // The field is updated before the preferences write, so currentLanguage returns the new
        // code right away.
        currentIsoLanguage = isoCode
        preferencesManager.putString(PREFS_NAME, KEY_CURRENT_LANGUAGE, isoCode)
    }

    companion object {
        /**
         * Renaming either constant would make previously saved choices unreadable, since they stay
         * under the old name and key.
         */
        const val PREFS_NAME = "ch.welneZo.prefs.language"
        const val KEY_CURRENT_LANGUAGE = "ch.welneZo.prefs.language.currentIsoLng"
    }
}
