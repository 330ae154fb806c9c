/*
 * Contract for the make picker of the dealer page filter. It adds titles, the model check and make
 * selection to the shared make-list view model.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehiclemakemodel.models.IAllMakeViewModel;
import ch.welnezo.core.masterdata.entities.Option;

public interface IDealerPageFilterMakeViewModel extends IBaseViewModel, IAllMakeViewModel {
    String textOfAllMake();

    String textOfActionBar();

    boolean hasModelOptions();

    void setMake(Option make);
}
