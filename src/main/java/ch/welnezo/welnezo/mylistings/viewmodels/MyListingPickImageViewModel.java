/*
 * Base view model for picking listing images; it turns image-edit failures into progress sheet
 * models and publishes them to subscribers of onImageProgress. Subclasses supply addImages. When a
 * failed batch is confirmed, the sheet's OK listener trims the rejected files and calls addImages
 * again, so the retry goes through the subclass's own handling. Cancel instead hands off to the
 * listing service to clear cached images.
 */
package ch.welnezo.welnezo.mylistings.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.services.EditImageException;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import java.io.File;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public abstract class MyListingPickImageViewModel extends BaseViewModel implements IMyListingPickImageViewModel {

    private final IMyListingService mMyListingService;
    private final ILocalizationService mLocalizationService;
    /**
     * A per-instance stream built on a PublishSubject; notifyImageError sends on it and
     * onImageProgress exposes it.
     */
    private final EventBus<IMyListingPickImageProgressViewModel> mEditImageProgress;
    private final ITrackingService mTrackingService;

    public MyListingPickImageViewModel(
            final IMyListingService myListingService,
            final ILocalizationService localizationService,
            final ITrackingService trackingService
    ) {
        super(localizationService);
        mMyListingService = myListingService;
        mLocalizationService = localizationService;
        mEditImageProgress = new EventBus<>(PublishSubject.create());
        mTrackingService = trackingService;
    }

    @Override
    public Observable<IMyListingPickImageProgressViewModel> onImageProgress() {
        return mEditImageProgress.asObservable();
    }

    @Override
    public void onScreenshotTaken(final String screen) {
        // Reports the my-listings edit screen resource to the tracking service.
        mTrackingService.trackScreenshotTaken(R.string.screen_my_listings_edit);
    }


    /**
     * Error code 1 (too many images) yields items with status 1 and a message with maxCount put in
     * place of {0}; code 2 (files too large) yields items with status 0; any other code is only
     * logged. The status argument is passed back as the image source on retry. Example: allImages
     * [a, b, c, d], errorImages [d] and maxCount 3 give one row for d and, on OK, the call
     * addImages(status, [a, b, c]).
     */
    protected void notifyImageError(final int status, final EditImageException exception, final int maxCount) {
        switch (exception.errorCode) {
            case 1: // too many images
                mEditImageProgress.send(
                        MyListingPickImageProgressViewModel.builder().
                                title(mLocalizationService.localize("mylistings.pictureLimitErrorTitle")).
                                message(mLocalizationService.localize("mylistings.pictureLimitErrorMessage").replace("{0}", String.valueOf(maxCount))).
                                invalidImages(1, exception.errorImages).
                                positiveButton(mLocalizationService.localize("general.buttontitle.ok"), () -> {
                                    // Removes files by File equality from the exception's own
                                    // list, which must be mutable, so the retry sends only the
                                    // images that passed.
                                    for (final File erroredFile : exception.errorImages) {
                                        exception.allImages.remove(erroredFile);
                                    }
                                    addImages(status, exception.allImages);
                                }).
                                negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), mMyListingService::clearCachedImages).
                                cancelable(true).
                                create()
                );
                break;
            case 2: // image files too large
                mEditImageProgress.send(
                        MyListingPickImageProgressViewModel.builder().
                                title(mLocalizationService.localize("mylistings.imageFileTooLargeTitle")).
                                message(mLocalizationService.localize("mylistings.imageFileTooLargeMessage")).
                                invalidImages(0, exception.errorImages).
                                positiveButton(mLocalizationService.localize("general.buttontitle.ok"), () -> {
                                    for (final File erroredFile : exception.errorImages) {
                                        exception.allImages.remove(erroredFile);
                                    }
                                    addImages(status, exception.allImages);
                                }).
                                negativeButton(mLocalizationService.localize("general.buttontitle.cancel"), mMyListingService::clearCachedImages).
                                cancelable(true).
                                create()
                );
                break;
            // Codes other than 1 and 2 send no sheet, so subscribers receive nothing for them.
            default:
                Timber.e(exception, exception.getLocalizedMessage());
        }
    }
}
