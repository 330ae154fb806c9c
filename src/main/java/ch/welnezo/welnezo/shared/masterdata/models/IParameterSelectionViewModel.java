/*
 * Contract for a selectable option list: count and per-index access, toggling and selection
 * queries, the selected options, and per-option info texts and URL; getItemType answers
 * TYPE_REGULAR or TYPE_MEDIUM.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

public interface IParameterSelectionViewModel {
    int TYPE_REGULAR = 1;
    int TYPE_MEDIUM = 0;

    @interface ItemType {
    }
    
    boolean isMultipleSelection();

    boolean hasInfoButton(Option option);

    String getInfoUrl(Option option);

    String getInfoTextForOption(Option option);

    String getLinkTextForOption(Option option);

    String getInfoButtonText(Option option);

    int getCount();

    List<Option> getSelectedOptions();

    IOptionViewModel get(int index);

    String getOptionValue(int index);

    void toggle(int index);

    boolean isSelected(int index);

    int getItemType(int index);
}
