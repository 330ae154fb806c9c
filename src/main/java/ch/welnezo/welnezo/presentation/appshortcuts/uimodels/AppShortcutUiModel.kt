/*
 * Target and the short and long labels of one launcher shortcut, compared and copied by value.
 */
package ch.welnezo.welnezo.presentation.appshortcuts.uimodels

data class AppShortcutUiModel(
    val target: AppShortcutTarget,
    val shortLabel: String,
    val longLabel: String
)
