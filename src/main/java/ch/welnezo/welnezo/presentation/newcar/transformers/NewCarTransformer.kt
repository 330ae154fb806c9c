/*
 * Contract for building the ui model of the new-car screen.
 */
package ch.welnezo.welnezo.presentation.newcar.transformers

import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel

interface NewCarTransformer {
    fun transform(): NewCarUiModel
}
