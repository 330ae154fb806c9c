/*
 * Single-method contract: onDetach is the screen's only lifecycle call into its view model.
 */
package ch.welnezo.welnezo.presentation.base

/**
 * View model of a [BaseActivity] or [BaseFragment]; the screen detaches it when it is destroyed.
 */
interface BaseViewModel {

    fun onDetach()
}
