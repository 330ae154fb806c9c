/*
 * Builds the footer row of the extra product list. It takes no input, so every call yields a new
 * model with the same localized text.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer0;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductFooterUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class EditListingExtraProductFooterTransformer implements Transformer0<EditListingExtraProductFooterUiModel> {

    private final ILocalizationService mLocalizationService;

    public EditListingExtraProductFooterTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditListingExtraProductFooterUiModel transform() {
        EditListingExtraProductFooterUiModel uiModel = new EditListingExtraProductFooterUiModel();
        // The button title comes from the shared general OK key, not a key of this screen.
        uiModel.previewButtonTitle = mLocalizationService.localize("general.buttontitle.ok");
        return uiModel;
    }
}
