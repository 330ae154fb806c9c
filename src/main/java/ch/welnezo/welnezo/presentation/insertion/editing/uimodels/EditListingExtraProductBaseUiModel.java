package ch.welnezo.welnezo.presentation.insertion.editing.uimodels;

/**
 * To describe the items which are part of the extra products list.
 */
public class EditListingExtraProductBaseUiModel {
}
