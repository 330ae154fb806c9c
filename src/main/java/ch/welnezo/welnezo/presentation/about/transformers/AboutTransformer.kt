/*
 * Contract for producing the About screen's localized UI model and action bar title.
 */
package ch.welnezo.welnezo.presentation.about.transformers

import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel

interface AboutTransformer {
    fun transformAboutUiModel(): AboutUiModel
    fun getActionBarTitle(): String
}
