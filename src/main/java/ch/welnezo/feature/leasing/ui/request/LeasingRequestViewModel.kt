/*
 * Declares the leasing request screen's view model. It exposes the form contents and the form
 * status as LiveData, seeds the form from a LeasingCalculation, takes one setter per input and
 * submits the request.
 */
package ch.welnezo.feature.leasing.ui.request

import androidx.lifecycle.LiveData
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState

interface LeasingRequestViewModel {
    val leasingRequestState: LiveData<LeasingRequestState>
    val leasingRequestFromStatus: LiveData<LeasingRequestFormStatus>
    fun initRequestForm(leasingCalculation: LeasingCalculation)
    fun setMessage(message: String?)
    fun setTradeIn(isTradeIn: Boolean)
    fun setName(name: String?)
    fun setPhoneNumber(phoneNumber: String?)
    fun setEmail(email: String?)
    fun submitLeasingRequest()
}
