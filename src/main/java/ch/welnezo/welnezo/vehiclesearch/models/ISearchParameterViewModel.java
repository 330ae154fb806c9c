/*
 * Describes what the search mask needs from one parameter: its texts, what kind of input it is, a
 * value stream, and two ways to write the value back (as text or as chosen options), plus the view
 * model for its selection dialog.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

/**
 * One parameter of a search mask row, such as "pricefrom" or "body".
 */
public interface ISearchParameterViewModel {
    String parameterName();

    /**
     * True for parameters typed in directly ("vehids", "typename").
     */
    boolean isInputParameter();

    boolean isRequired();

    boolean isMultiSelection();

    String textOfTitleOnSearchMask();

    String textOfHintOnSearchMask();

    String textOfDialogTitle();

    String textOfCancelButton();

    String textOfChooseButton();

    /**
     * Emits the formatted value now and after every change of the parameter.
     */
    Observable<String> value();

    /**
     * Emits whether the parameter's input may be used; the value can change while the mask is
     * open.
     */
    Observable<Boolean> enable();

    /**
     * A null value clears the parameter.
     */
    void setValue(String value);

    /**
     * Writes the parameter from a list of master data options instead of from a single text.
     */
    void setValues(List<Option> options);

    /**
     * Built from the options available for the current search, with the current selection.
     */
    IParameterSelectionViewModel getSelectionDialogViewModel();
}
