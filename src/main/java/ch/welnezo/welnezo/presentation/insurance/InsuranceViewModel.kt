/*
 * Exposes the insurance screen model and a hook for tracking the link tap.
 */
package ch.welnezo.welnezo.presentation.insurance

import ch.welnezo.welnezo.presentation.insurance.uimodels.InsuranceUIModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel

interface InsuranceViewModel : IBaseViewModel {
    /**
     * Built from the localized texts on each read.
     */
    val insurance: InsuranceUIModel

    fun openInsuranceLink()
}
