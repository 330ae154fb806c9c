/*
 * Sets a flag to true that tells the view to inflate its snackbar view stub.
 */
package ch.welnezo.vehicledetailfeature.ui

internal fun VehicleDetailViewModel.showSnackbarViewStub() {
    _inflateSnackbarViewStub.value = true
}
