/*
 * Keeps settings cached in memory and loads them lazily from the local source. Remote results are
 * stored locally and then reloaded into the cache. initialize and updateSettings push the
 * resulting map to subscribers through a shared subject, and updateSettings passes the cached
 * dateModified, or null when nothing is cached, to the remote call.
 */
package ch.welnezo.core.internal.settings

import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource
import ch.welnezo.core.internal.settings.datasource.models.Settings
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@Suppress("RemoveExplicitTypeArguments")
internal class SettingsRepositoryImpl @Inject constructor(
    private val localDataSource: SettingsLocalDataSource,
    private val remoteDataSource: SettingsRemoteDataSource
) : SettingsRepository {

    private var settingsDataModel: Settings? = null

    /**
     * A PublishSubject replays nothing, so subscribers only see maps emitted after they subscribe.
     */
    private val settingsSubject = PublishSubject.create<Map<String, String>>()

    override fun initialize(): Completable {
        // The local load runs only when the Completable is subscribed, not when initialize is
        // called.
        val completable: Completable = Completable.fromAction {
            settingsDataModel = localDataSource.loadSettings()
        }
        return completable
            .doOnComplete {
                settingsSubject.onNext(getSettings())
            }
            .doOnError {
                // Clearing the cache makes the next getSettings call retry the local load.
                settingsDataModel = null
            }
    }

    override fun getSettings(): Map<String, String> {
        if (settingsDataModel == null) {
            settingsDataModel = localDataSource.loadSettings()
        }
        // Falls back to an empty map when the local load still yields null.
        return settingsDataModel?.settings ?: mapOf()
    }

    override fun onSettingsChangeObservable(): Observable<Map<String, String>> {
        return settingsSubject
    }

    override fun updateSettings(): Maybe<Map<String, String>> {
        val maybe = remoteDataSource.getSettings(settingsDataModel?.dateModified).map {
            localDataSource.storeSettings(it)
            // Reloading after storing makes the cache reflect what the local source holds,
            // including the dateModified used by the next update.
            settingsDataModel = localDataSource.loadSettings()
            getSettings()
        }
        return maybe.doOnSuccess(settingsSubject::onNext)
    }
}
