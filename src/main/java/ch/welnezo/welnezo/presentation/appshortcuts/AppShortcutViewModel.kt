/*
 * Supplies shortcut models as a Maybe and records when they were applied.
 */
package ch.welnezo.welnezo.presentation.appshortcuts

import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutUiModel
import io.reactivex.Maybe

interface AppShortcutViewModel {

    val shortcuts: Maybe<List<AppShortcutUiModel>>

    fun setAppShortcutUpdated()
}
