/*
 * Holds one product entry of the extra products list in public fields, read through getters;
 * getProductInfoTitle returns the description field rather than the title.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * To describe UiModel of one product in extra products.
 */
public class EditListingExtraProductUiModel extends EditListingExtraProductBaseUiModel {
    public String title;

    public String getTitle() {
        return title;
    }

    public String description;
    public String price;
    public String moreInfoButtonTitle;
    public int productId;
    public boolean isChecked;

    public String getProductInfoTitle() {
        return description;
    }
}
