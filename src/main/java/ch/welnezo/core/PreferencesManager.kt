/*
 * Typed key-value storage split into named groups; every accessor takes a group name and a key.
 */
package ch.welnezo.core

interface PreferencesManager {
    fun getBoolean(preferencesName: String, key: String, defaultValue: Boolean): Boolean
    fun putBoolean(preferencesName: String, key: String, value: Boolean)

    /**
     * Unlike the other getters, no default is passed; callers get a nullable result, and putString
     * likewise accepts null.
     */
    fun getString(preferencesName: String, key: String): String?
    fun putString(preferencesName: String, key: String, value: String?)

    fun getLong(preferencesName: String, key: String, defaultValue: Long): Long
    fun putLong(preferencesName: String, key: String, value: Long)

    fun getInt(preferencesName: String, key: String, defaultValue: Int): Int
    fun putInt(preferencesName: String, key: String, value: Int)

    fun clear(preferencesName: String, key: String)
    fun clear(preferencesName: String)
}
