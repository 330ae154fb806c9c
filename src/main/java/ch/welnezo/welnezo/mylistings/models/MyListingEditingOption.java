/*
 * Lists the five editing actions that can be offered for a listing.
 */
package ch.welnezo.welnezo.mylistings.models;

public enum MyListingEditingOption {
    EXTRA_PRODUCTS,
    ACTIVATE,
    DEACTIVATE,
    EDIT,
    DELETE
}
