/*
 * Declares the insurance screen's tracking hook on top of the shared tracking contract.
 */
package ch.welnezo.welnezo.presentation.insurance.services

import ch.welnezo.welnezo.shared.services.ITrackingService

interface IInsuranceTrackingService : ITrackingService {

    fun clickInsuranceLink()
}
