/*
 * Contract for the screen model of the user's own listings. It maps adapter positions to row types
 * and to item view models, and hands out the nested header, filter, no-listing and edit-sheet
 * models. It accepts user actions such as edit, sort, filter, refresh, login and booster booking.
 * Results come back as events: rx.Observable streams report data and item changes and navigation
 * requests, while booster availability and booking each answer once through an io.reactivex
 * Single.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterBottomSheetUiModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking;

import io.reactivex.Single;

import java.util.List;

import rx.Observable;

public interface IMyListingViewModel extends ISubscriptionViewModel, IBaseViewModel {

    /**
     * Adapter row kinds returned by getItemType.
     */
    int TYPE_VEHICLE = 0;
    int TYPE_NO_LISTING = 1;
    int TYPE_LOADING = 2;
    int TYPE_HEADER = 3;
    int TYPE_HEADER_PADDING = 4;

    String INSERTION_REDIRECT = "redirect";
    String INSERTION_APP = "in_app";
    int ACTION_ORDER_SLOTS = 0x1e;

    @interface ItemType {

    }

    void editListing(int position, MyListingSheetEditingOptionUiModel editOption);

    void confirmGoToEditListing(int index);

    void createNewAd();

    String getTextOfCreateNewAdButton();

    String getTextOfActionBar();

    void refresh();

    void sort(Option item);

    boolean isLoggedIn();

    void openDetail(int position);

    Observable<Integer> onBuyExtraProduct();

    Observable<String> onOpenUrl();

    Observable<String> onInsertionStarted();

    void login();

    void filter(IMyListingFilterItemViewModel item);

    void renewListing();

    Observable<Integer> onDataChanged();

    Observable<Integer> onItemChanged();

    Observable<Integer> onDetailOpened();

    Observable<Integer> onInsertionEditOpened();

    int getItemType(int position);

    int getObjectIndex(int position);

    int getCount();

    boolean isLoading();

    boolean hasItems();

    String getLoadingMessage();

    String getInternalError();

    String getBookBoosterSuccessMsg();

    String getBoosterIsNotAvailableMsg();

    IMyListingItemViewModel get(final int position);

    /**
     * Builds the sheet of editing options for the given card.
     */
    IMyListingEditSheetViewModel getEditListingViewModel(IMyListingItemViewModel myListingItemViewModel);

    IMyListingNoListingViewModel getNoListingViewHolder();

    IMyListingFilterViewModel getFilterViewModel();

    IMyListingHeaderViewModel getHeaderViewModel();

    String getSortBy();

    String getActionSortTitle();

    String getSortDialogTitle();

    List<IOptionViewModel> getSortOptions();

    void trackOpenBooster();

    void trackStartBooster();

    void trackFinishBooster();

    /**
     * Both take an adapter position and deliver their result once through a Single.
     */
    Single<Boolean> isBoosterAvailable(final int position);

    Single<BoosterBooking> bookPrivateBooster(final int position);

    BoosterBottomSheetUiModel getBoosterBottomSheetUiModel(int position, String boosterPrice);
}
