/*
 * One selectable filter row, with its label, checked state, filter value and whether it is
 * enabled.
 */
package ch.welnezo.welnezo.mylistings.list.models;

public interface IMyListingFilterItemViewModel {

    String getMessage();

    boolean isChecked();

    String getValue();

    boolean isEnabled();
}
