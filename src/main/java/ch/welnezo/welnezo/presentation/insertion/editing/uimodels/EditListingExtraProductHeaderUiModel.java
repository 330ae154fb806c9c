package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * To describe uiModel of edit listing extra products header.
 */
public class EditListingExtraProductHeaderUiModel extends EditListingExtraProductBaseUiModel {
    public String header;
    /**
     * The header keeps its own description, apart from the product description.
     */
    public String description;
}
