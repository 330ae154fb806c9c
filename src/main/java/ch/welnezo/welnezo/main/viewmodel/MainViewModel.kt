/*
 * Defines what the main screen reads from its view model: navigation labels, badge count streams,
 * login and dealer checks, and tracking hooks.
 */
package ch.welnezo.welnezo.main.viewmodel

import ch.welnezo.welnezo.main.model.NavigationUIModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel

import io.reactivex.Observable

interface MainViewModel : IBaseViewModel {

    val navigationUIModel: NavigationUIModel

    fun onUnwatchedNotifications(): Observable<List<Int>>

    /**
     * Emits a count of unwatched items, not their ids.
     */
    fun onUnwatchedGuidsReceived(): Observable<Int>

    fun isUserLoggedIn(): Boolean

    fun isDealer(): Boolean

    fun trackOpenFavorite()

    fun trackOpenNotifications()

    fun trackOpenInsertion()
}
