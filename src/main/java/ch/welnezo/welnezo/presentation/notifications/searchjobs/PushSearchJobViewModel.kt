/*
 * Contract the search job screen talks to. getSearchJobs and onSyncing are streams the screen
 * observes on the main thread, while the other methods are one-shot calls for titles, dialog texts
 * and user actions.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs

import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobMessageUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.PushSearchJobUiModel
import ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels.SearchJobItem
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Observable

/**
 * The list of stored search jobs: removing one or all, running one as a search, and syncing with
 * the backend.
 */
interface PushSearchJobViewModel : IBaseViewModel {
    fun getTextOfActionBarTitle(): String

    fun getActionRemoveAllTitle(): String

    fun getSearchJobs(): Observable<PushSearchJobUiModel>

    fun syncSearchJobs()

    /**
     * Its values are written straight to the refresh spinner's isRefreshing.
     */
    fun onSyncing(): Observable<Boolean>

    fun executeSearch(uiModel: SearchJobItem)

    fun remove(uiModel: SearchJobItem)

    fun getPushSearchJobMessageUiModel(): PushSearchJobMessageUiModel

    fun removeAll()
}
