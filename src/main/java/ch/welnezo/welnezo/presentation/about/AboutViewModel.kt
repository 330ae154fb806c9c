/*
 * Contract for the about screen: an action bar title, a Single emitting its model, and screen-view
 * tracking.
 */
package ch.welnezo.welnezo.presentation.about

import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.welnezo.presentation.base.BaseViewModel

import io.reactivex.Single

interface AboutViewModel : BaseViewModel {

    val actionBarTitle: String

    fun loadAbout(): Single<AboutUiModel>

    fun trackScreenView()

}
