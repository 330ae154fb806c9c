package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * To describe UiModel of edit listing extra products footer.
 */
public class EditListingExtraProductFooterUiModel extends EditListingExtraProductBaseUiModel {
    /**
     * Holds only the preview button label; the footer carries no other data.
     */
    public String previewButtonTitle;
}
