/*
 * Contract for one editable field row: its title, current value, validation error, parameter name,
 * value type and length limit.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

public interface IMyListingEditItemInputViewModel {
    int TYPE_INTEGER = 0;
    int TYPE_TEXT = 1;

    String getTitle();

    String getValue();

    void setValue(String value);

    boolean isDataValid();

    String getError();

    String getParameterName();

    int getValueType();

    int getMaxLength();
}
