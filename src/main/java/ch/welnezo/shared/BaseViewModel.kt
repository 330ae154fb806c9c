/*
 * Shared contract that lets the base screens clean up any view model without knowing its type.
 */
package ch.welnezo.shared

/**
 * View model of a screen built on BaseActivity, AS24YoutubeBaseActivity or BaseFragment; the screen
 * calls cleanUp when it is destroyed.
 */
interface BaseViewModel {
    fun cleanUp()
}
