/*
 * Wraps FirebaseRemoteConfig. Defaults from an XML resource are registered at construction, and
 * fetchFirebaseRemoteConfig turns the fetch task into a Completable that calls activate before
 * completing. The getters return whatever values the client currently holds.
 */
package ch.welnezo.welnezo.common

import ch.welnezo.welnezo.R

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.reactivex.Completable

class FirebaseConfigImpl(private val remoteConfig: FirebaseRemoteConfig) :
    FirebaseConfig {

    init {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override fun fetchFirebaseRemoteConfig(): Completable {
        // Nothing runs until the Completable is subscribed, and each subscription starts a new
        // fetch. The library may answer that fetch from its cache if the last fetch is newer than
        // the interval.
        val completable = Completable.create { emitter ->
            remoteConfig.fetch(FirebaseConfig.MINIMUM_FETCH_INTERVAL_IN_SECONDS)
                .addOnSuccessListener {
                    remoteConfig.activate()
                    emitter.onComplete()
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }
        }

        return completable
    }

    override fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }
}
