/*
 * Maps one ExtraProduct to a row of the extra product list, copying its fields and adding the
 * localized title of the more-info button.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

public class EditListingExtraProductTransformer implements Transformer<EditListingExtraProductUiModel, ExtraProduct> {

    private final ILocalizationService mLocalizationService;

    public EditListingExtraProductTransformer(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public EditListingExtraProductUiModel transform(ExtraProduct extraProduct) {
        EditListingExtraProductUiModel uiModel = new EditListingExtraProductUiModel();
        uiModel.productId = extraProduct.productId;
        uiModel.title = extraProduct.title;
        uiModel.description = extraProduct.text;
        uiModel.price = extraProduct.price;
        // isChecked carries the product's state into the row, so the row starts ticked exactly
        // when the product is.
        uiModel.isChecked = extraProduct.isChecked;
        // Every row gets the same title from a fixed key, looked up once per row.
        uiModel.moreInfoButtonTitle = mLocalizationService.localize("vehicle.hybrid.info.buttontitle");
        return uiModel;
    }
}
