/*
 * Contract for the model picker, adding the selected position and the all-models text to the
 * shared model view model.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehiclemakemodel.models.IModelViewModel;

public interface IDealerPageFilterModelViewModel extends IBaseViewModel, IModelViewModel {
    int getCurrentItem();

    String textOfAllModel();
}
