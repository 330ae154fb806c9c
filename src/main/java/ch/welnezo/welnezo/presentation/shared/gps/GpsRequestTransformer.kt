/*
 * Contract for the dialog texts of four GPS situations: permission denied, a rationale before
 * asking, location turned off on the device, and a location that is too inaccurate.
 */
package ch.welnezo.welnezo.presentation.shared.gps

import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsActivationUiModel
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsDeniedUiModel
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsInaccurateUiModel
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsRationaleUiModel

interface GpsRequestTransformer {
    fun transformGpsDeniedUiModel(): GpsDeniedUiModel
    fun transformGpsRationaleUiModel(): GpsRationaleUiModel
    fun transformGpsActivationUiModel(): GpsActivationUiModel
    fun transformGpsInaccurateUiModel(): GpsInaccurateUiModel
}
