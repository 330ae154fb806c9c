/*
 * Key-value store of string settings, where a missing key reads as null.
 */
package ch.welnezo.welnezo.domain.appconfigs

interface AppConfigRepository {
    fun getConfig(key: String): String?
    fun setConfig(key: String, value: String)
    fun removeConfig(key: String)
}
