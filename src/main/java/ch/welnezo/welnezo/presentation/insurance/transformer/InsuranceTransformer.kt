/*
 * Contract for building the insurance screen's UI model on demand.
 */
package ch.welnezo.welnezo.presentation.insurance.transformer

import ch.welnezo.welnezo.presentation.insurance.uimodels.InsuranceUIModel

interface InsuranceTransformer {
    fun transform() : InsuranceUIModel
}
