/*
 * Carries optional login and registration titles and messages between Android components by
 * packing them into a Bundle under the companion's keys. toBundle writes all four keys even when a
 * value is null, and fromBundle reads them back with the same keys, so the keys and the field
 * order in the constructor call must stay in step.
 */
package ch.welnezo.welnezo.account

import android.os.Bundle

data class AuthenticationMessageArgs(
    var loginTitle: String? = null,
    var loginMessage: String? = null,
    var registrationTitle: String? = null,
    var registrationMessage: String? = null
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(EXTRA_LOGIN_TITLE, loginTitle)
        bundle.putString(EXTRA_LOGIN_MESSAGE, loginMessage)
        bundle.putString(EXTRA_REGISTRATION_TITLE, registrationTitle)
        bundle.putString(EXTRA_REGISTRATION_MESSAGE, registrationMessage)
        return bundle
    }

    companion object {
        const val EXTRA_LOGIN_TITLE = "extra.loginTitle"
        const val EXTRA_LOGIN_MESSAGE = "extra.loginMessage"
        const val EXTRA_REGISTRATION_TITLE = "extra.registrationTitle"
        const val EXTRA_REGISTRATION_MESSAGE = "extra.registrationMessage"

        @JvmStatic
        fun fromBundle(bundle: Bundle?): AuthenticationMessageArgs {
            // When the bundle is null, this instance is returned with every field null.
            val args = AuthenticationMessageArgs()
            return bundle?.let {
                // Bundle.getString gives null for a missing key, so a partial bundle yields a
                // partly filled object instead of failing.
                AuthenticationMessageArgs(
                    it.getString(EXTRA_LOGIN_TITLE),
                    it.getString(EXTRA_LOGIN_MESSAGE),
                    it.getString(EXTRA_REGISTRATION_TITLE),
                    it.getString(EXTRA_REGISTRATION_MESSAGE)
                )
            } ?: args
        }
    }
}
