/*
 * Contract for turning a listing and its list of editing options into sheet entries; the first
 * type argument is the result list.
 */
package ch.welnezo.welnezo.mylistings.list.transformers;

import ch.welnezo.welnezo.domain.Transformer2;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;

import java.util.List;

public interface MyListingSheetEditingOptionTransformer extends Transformer2<List<MyListingSheetEditingOptionUiModel>, MyListing, List<MyListingEditingOption>> {
}
