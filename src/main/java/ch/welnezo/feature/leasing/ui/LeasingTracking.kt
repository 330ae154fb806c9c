/*
 * Records close, request and submit events of the leasing-dealer flow.
 */
package ch.welnezo.feature.leasing.ui

interface LeasingTracking {
    fun trackSubmitLeasingDealer(vehicleId: Int, leasingCalculatorName: String)
    fun trackRequestLeasingDealer(trackingUrl: String)
    fun trackCloseLeasingDealer()
}
