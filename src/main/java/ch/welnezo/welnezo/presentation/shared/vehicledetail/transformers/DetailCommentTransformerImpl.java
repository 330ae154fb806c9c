/*
 * Builds a vehicle's comment section from its teaser and comments, under a localized title.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCommentUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import javax.inject.Inject;

public class DetailCommentTransformerImpl implements DetailCommentTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailCommentTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public DetailCommentUiModel transform(Vehicle vehicle) {
        // Null only when both texts are null or empty; either text alone is enough for a section.
        if (TextUtils.isEmpty(vehicle.comments) && TextUtils.isEmpty(vehicle.teaser)) {
            return null;
        }

        String title = mLocalizationService.localize("vehicle.properties.comments");

        // The teaser passes through as is. In comments, each backslash followed by n becomes a
        // real line break, so stored text line1, backslash, n, line2 shows as two lines. Empty
        // comments become null.
        return new DetailCommentUiModel(title, vehicle.teaser, TextUtils.isEmpty(vehicle.comments) ? null : vehicle.comments.replace("\\n", "\n"));
    }

}
