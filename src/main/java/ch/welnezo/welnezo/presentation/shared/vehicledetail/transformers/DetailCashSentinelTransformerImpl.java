/*
 * Builds the cash sentinel info box for a vehicle, or none when the vehicle's flag is off. All
 * four texts, the link target included, come from the localization service.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import javax.inject.Inject;

public class DetailCashSentinelTransformerImpl implements DetailCashSentinelTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailCashSentinelTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public DetailCashSentinelUiModel transform(Vehicle vehicle) {
        // Returns null rather than an empty model when the flag is off, so callers must check the
        // result before using it.
        if (vehicle.showCashSentinel) {
            String title = mLocalizationService.localize("detail.cashsentinelinfotitle");
            String text = mLocalizationService.localize("detail.cashsentinelinfotext");
            String urlText = mLocalizationService.localize("detail.cashsentinelinfourltext");
            String url = mLocalizationService.localize("detail.cashsentinelinfo.url");

            return new DetailCashSentinelUiModel(title, text, urlText, url);
        } else {
            return null;
        }

    }

}
