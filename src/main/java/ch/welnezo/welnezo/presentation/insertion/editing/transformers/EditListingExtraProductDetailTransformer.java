/*
 * Maps one ExtraProduct to the model of the detail dialog, copying the id, title and image address
 * field by field.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The detail of an extra product: its title, image and price, with the lines of its text as the
 * check list.
 */
public class EditListingExtraProductDetailTransformer implements Transformer<EditListingExtraProductDetailUiModel, ExtraProduct> {

    @Override
    public EditListingExtraProductDetailUiModel transform(ExtraProduct extraProduct) {
        EditListingExtraProductDetailUiModel uiModel = new EditListingExtraProductDetailUiModel();
        uiModel.productId = extraProduct.productId;
        uiModel.title = extraProduct.title;
        uiModel.imageUrl = extraProduct.imageUrl;
        uiModel.description = extraProduct.price;
        // Each line of the text becomes one check list entry, and null text gives an empty list.
        // split drops trailing empty strings, so "a\nb\n" gives ["a", "b"]. The copy into an
        // ArrayList makes the list resizable, which Arrays.asList alone is not.
        uiModel.checkList = extraProduct.text == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(extraProduct.text.split("\n")));
        return uiModel;
    }
}
