/*
 * Builds the header row of the extra product list from two localized texts. Like the footer, it
 * needs no input and gives a new model on every call.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer0;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductHeaderUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class EditListingExtraProductHeaderTransformer implements Transformer0<EditListingExtraProductHeaderUiModel> {

    private final ILocalizationService mLocalizationService;

    public EditListingExtraProductHeaderTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditListingExtraProductHeaderUiModel transform() {
        EditListingExtraProductHeaderUiModel uiModel = new EditListingExtraProductHeaderUiModel();
        uiModel.header = mLocalizationService.localize("mylistings.additionalProducts");
        // The description is read from a key of the booster popup, so changing that text also
        // changes this header.
        uiModel.description = mLocalizationService.localize("mylistings.boosterPopup.message");
        return uiModel;
    }
}
