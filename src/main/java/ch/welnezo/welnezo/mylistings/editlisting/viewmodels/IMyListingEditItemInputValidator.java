/*
 * Checks one edit field's value by parameter name and gives its length limit.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

interface IMyListingEditItemInputValidator {
    String validate(String parameter, String value);

    int getMaxLength(String parameter);
}
