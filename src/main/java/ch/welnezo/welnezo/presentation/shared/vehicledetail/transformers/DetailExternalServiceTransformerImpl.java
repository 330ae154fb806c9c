/*
 * Maps a vehicle's insurance info and an optional leasing offer to the external services block of
 * the detail screen. Each service counts as available only when both its text and its URL are
 * non-empty. The block is returned only if at least one service is available.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import javax.inject.Inject;

public class DetailExternalServiceTransformerImpl implements DetailExternalServiceTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailExternalServiceTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    @Nullable
    public DetailExternalServiceUiModel transform(@NonNull Vehicle vehicle, @Nullable Leasing leasing) {
        String insuranceText = (vehicle.insurance != null) ? vehicle.insurance.text : null;
        String insuranceUrl = (vehicle.insurance != null) ? vehicle.insurance.url : null;
        String leasingText = null;
        String leasingUrl = null;
        if (leasing != null) {
            if (!TextUtils.isEmpty(leasing.disclaimer)) {
                // When a disclaimer exists, the leasing text gets the localized footnote marker
                // appended as small bold superscript HTML. This is the same marker the footer
                // transformer puts before the disclaimer title.
                leasingText = String.format("%s <font color=\"#999999\"><sup><b><small><small>%s</small></small></b></sup></font>", leasing.text,
                        mLocalizationService.localize("general.label.creditdisclaimerfootnote"));
            } else {
                leasingText = leasing.text;
            }
            leasingUrl = leasing.url;
        }

        boolean isLeasingAvailable = !TextUtils.isEmpty(leasingUrl) && !TextUtils.isEmpty(leasingText);
        boolean isInsuranceAvailable = !TextUtils.isEmpty(insuranceUrl) && !TextUtils.isEmpty(insuranceText);

        // Unavailable values are still passed through, so the model relies on the two flags rather
        // than on nulls. The calculate label is localized on every call.
        if (isInsuranceAvailable || isLeasingAvailable) {
            return new DetailExternalServiceUiModel(isInsuranceAvailable,
                    insuranceText,
                    insuranceUrl,
                    isLeasingAvailable,
                    mLocalizationService.localize("vehicle.finance.calculate"),
                    leasingText,
                    leasingUrl,
                    vehicle.isOnline);
        }

        return null;
    }
}
