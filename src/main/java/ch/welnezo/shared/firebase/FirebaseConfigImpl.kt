/*
 * Backs FirebaseConfig with a FirebaseRemoteConfig instance. Construction registers in-app
 * defaults from an XML resource, the fetch wraps Firebase's task-based fetch in a Completable, and
 * the getters delegate directly.
 */
package ch.welnezo.shared.firebase

import ch.welnezo.shared.R

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.Completable

internal class FirebaseConfigImpl(private val remoteConfig: FirebaseRemoteConfig) : FirebaseConfig {
    init {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override fun fetchFirebaseRemoteConfig(): Completable =
        Completable.create { emitter ->
            remoteConfig.fetch(FirebaseConfig.MINIMUM_FETCH_INTERVAL_IN_SECONDS)
                .addOnSuccessListener {
                    // Activation makes the fetched values visible to the getters; without it they
                    // would keep returning the previous or default values.
                    remoteConfig.activate()
                    emitter.onComplete()
                }
                .addOnFailureListener(emitter::onError)
        }

    override fun getBoolean(key: String) = remoteConfig.getBoolean(key)
    override fun getString(key: String): String = remoteConfig.getString(key)
}
