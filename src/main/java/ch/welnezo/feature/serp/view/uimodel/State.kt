/*
 * Loading and Done are singletons. PageLoaded carries an item count, and Error carries a throwable
 * plus a message.
 */
package ch.welnezo.feature.serp.view.uimodel

sealed class State {
    object Loading : State()
    data class PageLoaded(val itemCount: Int) : State()
    object Done : State()
    data class Error(
        val error: Throwable,
        val errorMessage: String
    ) : State()
}
