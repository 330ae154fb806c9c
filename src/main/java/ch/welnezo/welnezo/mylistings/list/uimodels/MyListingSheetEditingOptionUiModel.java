/*
 * Holds one entry of the listing options sheet: which action it is, the texts shown around it, the
 * listing it acts on and the editing option it came from. All fields are public and final, set
 * once in the constructor.
 */
package ch.welnezo.welnezo.mylistings.list.uimodels;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;

public class MyListingSheetEditingOptionUiModel {

    /**
     * actionId holds one of these codes; the transformer sets TYPE_ADDITIONAL_PRODUCTS,
     * TYPE_ACTIVATE, TYPE_DEACTIVATE, TYPE_EDIT or TYPE_DELETE.
     */
    public static final int TYPE_ADDITIONAL_PRODUCTS = 0;
    public static final int TYPE_ACTIVATE = 1;
    public static final int TYPE_MAKE_VISIBLE = 2;
    public static final int TYPE_MAKE_INVISIBLE = 3;
    public static final int TYPE_DEACTIVATE = 4;
    public static final int TYPE_EDIT = 5;
    public static final int TYPE_DELETE = 6;

    public final String label;
    public final String progressMessage;
    public final String successMessage;
    public final String errorMessage;

    public final MyListingEditingOption editingOption;
    public final MyListing item;

    public final int actionId;

    public MyListingSheetEditingOptionUiModel(int actionId, String label, String progressMessage, String successMessage, String errorMessage, MyListing item, MyListingEditingOption editingOption) {
        this.actionId = actionId;
        this.label = label;
        this.progressMessage = progressMessage;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
        this.editingOption = editingOption;
        this.item = item;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the editing option, not the listing; the listing is read through getModel.
     */
    public MyListingEditingOption get() {
        return editingOption;
    }

    public MyListing getModel() {
        return item;
    }
}
