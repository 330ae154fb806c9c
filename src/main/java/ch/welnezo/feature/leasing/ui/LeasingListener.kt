/*
 * Callbacks the leasing fragments use to ask their host to navigate, cancel or finish.
 */
package ch.welnezo.feature.leasing.ui

interface LeasingListener {
    fun onCancel()
    fun onOpenRequestForm(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int,
        leasingCalculatorName: String)
    fun onSuccess(leasingCalculatorName: String)
}
