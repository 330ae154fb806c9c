/*
 * Builds the detail footer from a vehicle and optional leasing. It adds a report-abuse link when
 * the vehicle has a URL, and a credit disclaimer heading when the leasing carries a disclaimer.
 * Unlike the equipment and external service sections, it always returns a model, leaving absent
 * parts null.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailFooterUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import javax.inject.Inject;

public class DetailFooterTransformerImpl implements DetailFooterTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailFooterTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public DetailFooterUiModel transform(@NonNull Vehicle vehicle, @Nullable Leasing leasing){
        String reportAbuseText = null;
        String reportAbuseUrl = null;
        String disclaimerText = null;

        // Text and URL are set together, so either both are null or both are filled.
        if (!TextUtils.isEmpty(vehicle.reportAbuseUrl)) {
            reportAbuseText = mLocalizationService.localize("detail.reportAbuse.text");
            reportAbuseUrl = vehicle.reportAbuseUrl;
        }

        String leasingDisclaimer = leasing != null ? leasing.disclaimer : null;
        if (!TextUtils.isEmpty(leasingDisclaimer)) {
            // Produces the footnote marker followed by the bold disclaimer title, as marker then
            // <strong>title</strong>. The raw disclaimer itself is passed separately below and is
            // null when leasing is null.
            disclaimerText = String.format("%s <strong>%s</strong>",
                    mLocalizationService.localize("general.label.creditdisclaimerfootnote"),
                    mLocalizationService.localize("general.label.creditdisclaimertitle"));
        }

        return new DetailFooterUiModel(reportAbuseText, reportAbuseUrl, disclaimerText, leasingDisclaimer);
    }
}
