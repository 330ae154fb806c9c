/*
 * Contract for the listing-edit screen's view model, which also handles image picking and has a
 * base view model lifecycle. The screen is built as a list of typed rows, each backed by a child
 * view model for the gallery, an input field, an info block or the website link. Changes reach the
 * view through the data, image and open-mobile-web observables. Field values are set through
 * setValue with the row's input view model.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import ch.welnezo.welnezo.mylistings.viewmodels.IMyListingPickImageViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

public interface
IMyListingEditViewModel extends IBaseViewModel, IMyListingPickImageViewModel {
    /**
     * Row types that getItemType returns for the edit list.
     */
    int TYPE_LOADING = 0;
    int TYPE_GALLERY = 1;
    int TYPE_INFO = 2;
    int TYPE_INPUT_TEXT = 3;
    int TYPE_INPUT_INTEGER = 4;
    int TYPE_TO_WEBSITE = 5;

    /**
     * Image state codes, a separate set of values from the row types above.
     */
    int IMAGE_NOT_SUPPORT = 2;
    int IMAGE_PENDING = 3;
    int IMAGE_UPLOADING = 4;
    int IMAGE_FAILED = 5;
    int IMAGE_UPLOADED = 6;

    void trackScreen();

    Observable<Integer> onDataChanged();

    Observable<Integer> onImageChanged();

    void saveChanges();

    void saveChangesAndExit();

    void openMobileWeb();

    Observable<String> onOpenMobileWeb();

    void deleteImage(int position);

    void makeImageAsMain(int position);

    String getActionBarTitle();

    String getSaveButtonTitle();

    int getCount();

    int getItemType(int position);

    String getLoadingMessage();

    IMyListingEditItemGalleryViewModel getGalleryViewModel();

    IMyListingEditItemInputViewModel getInputViewModel(int position);

    IMyListingEditItemInfoViewModel getInfoViewModel();

    IMyListingEditItemToWebsiteViewModel getToWebsiteViewModel();

    IMyListingEditImageSheetViewModel getEditImageSheetViewModel();

    void notifyDataChanged();

    void setValue(IMyListingEditItemInputViewModel inputViewModel, String value);

    String getActionSaveTitle();
}
