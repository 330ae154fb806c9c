/*
 * Holds one product's detail-page data in public fields, read through getters that return them,
 * with description exposed as the product info title.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

import java.util.ArrayList;
import java.util.List;

/**
 * To describe UiModel of one product in extra products detail page.
 */
public class EditListingExtraProductDetailUiModel {
    public int productId;
    public String title;

    public String getTitle() {
        return title;
    }

    public String imageUrl;
    public String description;
    public List<String> checkList;
    public String terms;

    public String getProductInfoTitle() {
        return description;
    }

    public List<String> getCheckList() {

        // A null checkList yields a new empty list, never null.
        return checkList == null ? new ArrayList<>() : checkList;
    }

    public String getProductTerms() {
        return terms;
    }
}
