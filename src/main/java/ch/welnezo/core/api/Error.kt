/*
 * Gson-mapped error entry with three optional strings. toString renders them as "key: message
 * (devHint)" and prints null for absent fields.
 */
package ch.welnezo.core.api

import com.google.gson.annotations.SerializedName

data class Error(@SerializedName("key")
                 val key: String? = null,
                 @SerializedName("message")
                 val message: String? = null,
                 @SerializedName("devHint")
                 val devHint: String? = null) {
    override fun toString(): String = String.format("%s: %s (%s)", key, message, devHint)
}
