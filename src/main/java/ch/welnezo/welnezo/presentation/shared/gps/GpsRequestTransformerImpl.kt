/*
 * Fills each GPS dialog model with strings from ILocalizationService. Each method is independent
 * and looks up its keys again on every call, so callers may invoke them in any order. Several keys
 * are shared across dialogs, so changing one translation changes more than one dialog.
 */
package ch.welnezo.welnezo.presentation.shared.gps

import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsActivationUiModel
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsDeniedUiModel
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsInaccurateUiModel
import ch.welnezo.welnezo.presentation.shared.gps.uimodels.GpsRationaleUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

class GpsRequestTransformerImpl @Inject constructor(private val localizationService: ILocalizationService) : GpsRequestTransformer {
    override fun transformGpsDeniedUiModel(): GpsDeniedUiModel {
        // The denied and rationale dialogs both use this message key; only their buttons differ.
        val gpsMessage = localizationService.localize("gps.activation.message.location")
        // The denied dialog offers only a button to open settings and has no cancel label.
        val openSettingButtonLabel = localizationService.localize("general.response.settings.location")

        return GpsDeniedUiModel(gpsMessage, openSettingButtonLabel)
    }

    override fun transformGpsRationaleUiModel(): GpsRationaleUiModel {
        val gpsMessage = localizationService.localize("gps.activation.message.location")
        // The same cancel key is used by the rationale, activation and inaccurate dialogs.
        val cancelButtonLabel = localizationService.localize("general.buttontitle.cancel")
        val allowButtonLabel = localizationService.localize("general.response.allow.location")

        return GpsRationaleUiModel(gpsMessage, cancelButtonLabel, allowButtonLabel)
    }

    override fun transformGpsActivationUiModel(): GpsActivationUiModel {
        // Unlike denied and rationale, this message concerns the device location setting rather
        // than the app permission.
        val gpsMessage = localizationService.localize("gps.activation.device.setting")
        val cancelButtonLabel = localizationService.localize("general.buttontitle.cancel")
        val settingButtonLabel = localizationService.localize("general.settings")

        // The settings label fills GpsActivationUiModel's activeButtonLabel parameter.
        return GpsActivationUiModel(gpsMessage, cancelButtonLabel, settingButtonLabel)
    }

    override fun transformGpsInaccurateUiModel(): GpsInaccurateUiModel {
        val gpsMessage = localizationService.localize("alert.gps.inaccurate")
        val cancelButtonLabel = localizationService.localize("general.buttontitle.cancel")
        val retryButtonLabel = localizationService.localize("general.retry")

        return GpsInaccurateUiModel(gpsMessage, cancelButtonLabel, retryButtonLabel)
    }
}
