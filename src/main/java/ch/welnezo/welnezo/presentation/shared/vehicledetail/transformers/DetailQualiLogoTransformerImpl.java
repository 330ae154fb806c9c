/*
 * Builds the quality-logo section of the vehicle detail screen from the vehicle's qualiLogo. The
 * localization service supplies the link label and the translation-block transformer converts the
 * description. The result is null when the data is incomplete.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformer;
import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;

import javax.inject.Inject;

public class DetailQualiLogoTransformerImpl implements DetailQualiLogoTransformer {

    private final ILocalizationService mLocalizationService;
    private final TranslationBlockUiModelTransformer mTranslationBlockTransformer;

    /**
     * Injection asks for the concrete translation-block transformer, but the field keeps it under
     * its interface type.
     */
    @Inject
    public DetailQualiLogoTransformerImpl(TranslationBlockUiModelTransformerImpl translationBlockTransformer,
                                          ILocalizationService localizationService) {
        this.mTranslationBlockTransformer = translationBlockTransformer;
        mLocalizationService = localizationService;
    }

    @Override
    public DetailQualiLogoUiModel transform(Vehicle vehicle) {
        final Vehicle.QualiLogo qualiLogo = vehicle.qualiLogo;

        // The logo, its title and its description must all be present; if any of them is null, the
        // section is left out by returning null.
        if (qualiLogo != null && qualiLogo.title != null && qualiLogo.description != null) {
            final String extraLinkTitle = mLocalizationService.localize("detail.qualilogo.extraLinkTitle");

            return new DetailQualiLogoUiModel(qualiLogo.title, extraLinkTitle,
                                              (List) mTranslationBlockTransformer.transform(qualiLogo.description));
        }
        return null;
    }
}
