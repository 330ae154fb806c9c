/*
 * Contract used by the main dealer page filter screen: current values and labels, setting and
 * removing parameters, loading, change streams and all localized texts.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;

public interface IDealerPageFilterViewModel extends IBaseViewModel {
    boolean isFilterChanged();

    List<Option> getVehicleTypes();

    String getFilterString();

    String getFormattedValue(String itemParameter);

    void set(Option makeOption);

    void remove(String parameter);

    String labelOf(Option makeOption);

    Observable<Boolean> initialize();

    /**
     * Emits the label of the given parameter each time a change names it.
     */
    Observable<String> onParameterChanged(String parameter);

    Observable<Boolean> onModelVisible();

    Observable<Boolean> onFilterChanged();

    Option getFilter(String itemParameter);

    void applyFilter();

    /**
     * Maps a failure code to a localized message.
     */
    String textOfFailureMessage(int failure);

    String textOfActionBar();

    String textOfApplyButton();

    String textOfActionApply();

    String textOfVehicleTypeTitle();

    String textOfVehicleTypeHint();

    String textOfMakeTitle();

    String textOfMakeHint();

    String textOfModelTitle();

    String textOfModelHint();
}
