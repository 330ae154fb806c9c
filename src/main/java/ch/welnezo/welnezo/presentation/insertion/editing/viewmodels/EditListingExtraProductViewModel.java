/*
 * Contract for a listing's extra-products screen: load the products under a header, fetch one
 * product's detail, save the checked ones, track the screen and supply localized titles.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface EditListingExtraProductViewModel extends IBaseViewModel {

    Observable<List<EditListingExtraProductBaseUiModel>> getProducts(int id);

    Single<EditListingExtraProductDetailUiModel> getDetail(int listingId, int productId);

    /**
     * The result is the product list returned by the save call, converted to UI models.
     */
    Single<List<EditListingExtraProductUiModel>> saveProducts(int id, List<EditListingExtraProductBaseUiModel> uiModels);

    void trackScreenView();

    String getActionBarTitle();

    String getCommitButtonTitle();
}
