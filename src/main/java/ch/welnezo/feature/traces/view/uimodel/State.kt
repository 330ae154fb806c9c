/*
 * Sealed set of list states: PageLoaded, Error and ListTypeChanged carry data, while Loading and
 * Done are singletons.
 */
package ch.welnezo.feature.traces.view.uimodel

sealed class State {
    object Loading : State()
    data class PageLoaded(val itemCount: Int) : State()
    object Done : State()
    data class Error(val error: Throwable, val errorMessage: String) : State()
    data class ListTypeChanged(val visitedListType: VisitedListType) : State()
}
