/*
 * Implements PreferencesManager on Android SharedPreferences. Every call looks up the named
 * preferences file through the injected Application and reads or writes a single key. Writes go
 * through an editor committed with apply(), so memory is updated at once and disk asynchronously,
 * and no write result reaches the caller.
 */
package ch.welnezo.welnezo.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import ch.welnezo.core.PreferencesManager

import javax.inject.Inject

class SharedPreferencesManager @Inject constructor(private val application: Application) : PreferencesManager {

    override fun putBoolean(preferencesName: String, key: String, value: Boolean) {
        getSharedPreferences(preferencesName).edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(preferencesName: String, key: String, defaultValue: Boolean): Boolean {
        return getSharedPreferences(preferencesName).getBoolean(key, defaultValue)
    }

    /**
     * A null value is passed to the editor unchanged, and SharedPreferences treats putString with
     * null the same as removing the key.
     */
    override fun putString(preferencesName: String, key: String, value: String?) {
        getSharedPreferences(preferencesName).edit().putString(key, value).apply()
    }

    /**
     * Returns null both when the key is absent and when it was stored as null, so callers cannot
     * tell the two apart.
     */
    override fun getString(preferencesName: String, key: String): String? {
        return getSharedPreferences(preferencesName).getString(key, null)
    }

    override fun putInt(preferencesName: String, key: String, value: Int) {
        getSharedPreferences(preferencesName).edit().putInt(key, value).apply()
    }

    override fun getInt(preferencesName: String, key: String, defaultValue: Int): Int {
        return getSharedPreferences(preferencesName).getInt(key, defaultValue)
    }

    override fun putLong(preferencesName: String, key: String, value: Long) {
        getSharedPreferences(preferencesName).edit().putLong(key, value).apply()
    }

    override fun getLong(preferencesName: String, key: String, defaultValue: Long): Long {
        return getSharedPreferences(preferencesName).getLong(key, defaultValue)
    }

    /**
     * Empties the whole named file, including keys written by any other code that uses the same
     * name.
     */
    override fun clear(preferencesName: String) {
        getSharedPreferences(preferencesName).edit().clear().apply()
    }

    override fun clear(preferencesName: String, key: String) {
        getSharedPreferences(preferencesName).edit().remove(key).apply()
    }

    /**
     * Looked up on every call rather than cached. MODE_PRIVATE limits the file to this app.
     */
    private fun getSharedPreferences(preferencesName: String): SharedPreferences {
        return application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }
}
