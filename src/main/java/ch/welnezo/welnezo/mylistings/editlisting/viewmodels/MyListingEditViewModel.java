/*
 * Drives the screen for editing one listing: the constructor loads the listing at a list position
 * from the service's in-memory cache, and fetches it from the service when the cache has nothing.
 * parse rebuilds the wrapper, the image lists and a position-to-row-type map, which the adapter
 * reads through getCount, getItemType and getInputViewModel. Edits to km, price, teaser and
 * comments stay in input view models until saveChanges validates them, copies them into the
 * wrapped MyListing and sends it for update. Image delete, reorder and upload go straight to the
 * service. Each server response is fed back through parse, and results reach the view through this
 * class's event buses and the snackbar, toast, progress, action and dialog channels inherited from
 * the superclass.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.widget.Toast;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.mylistings.services.EditImageException;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.viewmodels.MyListingPickImageViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;
import ch.welnezo.welnezo.shared.viewmodels.ToastMessageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class MyListingEditViewModel extends MyListingPickImageViewModel implements IMyListingEditViewModel {

    private final IApplicationService mApplicationService;
    private final IMyListingService mMyListingService;
    private final ILocalizationService mLocalizationService;
    private final IUserService mUserService;
    private final IMyListingEditTrackingService trackingService;
    /**
     * Position of the listing in the service's list, not its server id. It is used for
     * getFromMemory, for get and for the action bar counter.
     */
    private final int mPosition;
    /**
     * Full image URLs rebuilt by parse. The same list instance is handed to the gallery view model
     * and is cleared and refilled in place rather than replaced.
     */
    private final List<String> mImageUrls;
    private final EventBus<Integer> mDataChanged;
    private final EventBus<Integer> mImageChanged;
    private final EventBus<String> mOpenMobileWeb;
    private final MyListingEditItemInputValidator mValidator;
    private final List<IMyListingEditItemInputViewModel> mInputViewModels;
    /**
     * Maps adapter position to row type: 1 at position 0, 2 at position 1, 3 or 4 for each input
     * depending on its value type, and 5 for the last row.
     */
    private final SparseIntArray mIndices;

    private IMyListingEditItemGalleryViewModel mGalleryViewModel;
    private MyListingEditWrapper mObjectWrapper;
    /**
     * Number of adapter rows. It is 1 while no listing is parsed.
     */
    private int mCount;
    /**
     * Adapter position of the first input row, which parse always sets to 2. It converts adapter
     * positions into indices of mInputViewModels.
     */
    private int mTypeInputIndex;
    /**
     * Server-side relative image paths, in the same order as mImageUrls. It is null when the
     * listing lacks a host or paths, which turns delete and reorder into no-ops.
     */
    private List<String> mImageRelativePaths;

    public MyListingEditViewModel(final int id, final IApplicationService applicationService,
                                  final IMyListingService myListingService,
                                  final IUserService userService,
                                  final IMyListingEditTrackingService trackingService,
                                  final ILocalizationService localizationService) {
        super(myListingService, localizationService, trackingService);

        mApplicationService = applicationService;
        mMyListingService = myListingService;
        mLocalizationService = localizationService;
        mUserService = userService;
        this.trackingService = trackingService;
        mPosition = id;
        mImageUrls = new ArrayList<>();
        mDataChanged = new EventBus<>(PublishSubject.create());
        mImageChanged = new EventBus<>(PublishSubject.create());
        mOpenMobileWeb = new EventBus<>(PublishSubject.create());
        mValidator = new MyListingEditItemInputValidator(mLocalizationService);
        mInputViewModels = new ArrayList<>();
        mIndices = new SparseIntArray();
        MyListing item = myListingService.getFromMemory(id);

        // A cache miss passes null, so parse resets to the one-row state with a null wrapper, and
        // the fetch below fills it in.
        parse(item);

        if (mObjectWrapper == null) {
            notifyDataChanged();
        }
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public String getActionSaveTitle() {
        return mLocalizationService.localize("general.buttontitle.save");
    }

    @Override
    public IMyListingEditItemInfoViewModel getInfoViewModel() {
        // Needs a loaded listing, because the wrapper is null until parse has seen one.
        return new MyListingEditItemInfoViewModel(mObjectWrapper.mObject);
    }

    @Override
    public String getSaveButtonTitle() {
        if (mObjectWrapper == null) {
            return null;
        }
        return mLocalizationService.localize("mylistings.edit.save");
    }

    @Override
    public IMyListingEditItemToWebsiteViewModel getToWebsiteViewModel() {
        return new MyListingEditItemToWebsiteViewModel(mLocalizationService);
    }

    @Override
    public IMyListingEditItemGalleryViewModel getGalleryViewModel() {
        // Created once, so the maximum image count comes from the listing loaded at the first
        // call.
        if (mGalleryViewModel == null) {
            mGalleryViewModel = new MyListingEditItemGalleryViewModel(mObjectWrapper.mObject.getMaxNumberOfImages(), mImageUrls, mLocalizationService);
        }
        return mGalleryViewModel;
    }

    @Override
    public IMyListingEditImageSheetViewModel getEditImageSheetViewModel() {
        return new MyListingEditImageSheetViewModel(mLocalizationService);
    }

    @Override
    public String getActionBarTitle() {
        // Shows a one-based counter; for example, position 0 of 12 listings gives "1 / 12", with
        // both numbers passed through S24Formatter.
        return String.format("%s / %s", S24Formatter.formatInt(mPosition + 1), S24Formatter.formatInt(mMyListingService.getTotal()));
    }

    @Override
    public void saveChanges() {
        saveChanges(false);
    }

    @Override
    public void notifyDataChanged() {
        // No scheduler is set here, so the callbacks run wherever the service's observable emits.
        // A null listing is ignored and sends no event. A failure shows a snackbar whose retry
        // repeats the whole fetch.
        Observable<MyListing> observable = mMyListingService.get(mPosition);
        observable.subscribe(myListing -> {
            if (myListing != null) {
                parse(myListing);
                mDataChanged.send(mCount);
            }
        }, e -> {
            String snackText = getNetworkErrorMessage(e, true);
            mSnackbar.send(SnackbarViewModel.builder()
                    .message(snackText)
                    .action(mLocalizationService.localize("general.retry"), () -> notifyDataChanged())
                    .create());
        });
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    @Override
    public Observable<Integer> onImageChanged() {
        return mImageChanged.asObservable();
    }

    @Override
    public void openMobileWeb() {
        // The progress message is shown only while the token is requested and is cleared on both
        // callbacks. A failing token request resumes with an empty token, so the page still opens,
        // just without a token.
        if (mUserService.isLoggedIn()) {
            sendProgressMessage(mLocalizationService.localize("matches.navbartitle.loading"));
            Observable<String> observable = mUserService.getSecurityToken();
            observable.subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.just(""))
                    .subscribe(token -> {
                        sendProgressMessage(null);
                        mOpenMobileWeb.send(getMobileWebUrl(token, mObjectWrapper.mObject.getId()));
                    }, e -> {
                        sendProgressMessage(null);
                        String url = getMobileWebUrl(null, mObjectWrapper.mObject.getId());
                        mOpenMobileWeb.send(url);
                    });
        } else {
            String url = getMobileWebUrl(null, mObjectWrapper.mObject.getId());
            mOpenMobileWeb.send(url);
        }
    }

    @Override
    public void saveChangesAndExit() {
        // With unsaved edits, the user must confirm. "Yes" saves and leaves only after the save
        // succeeds; "no" sends action 1, the same signal a successful saveChanges(true) sends, and
        // discards the edits.
        if (hasChanges()) {
            mAlertDialog.send(new AlertDialogViewModel.Builder()
                    .title(mLocalizationService.localize("mylistings.edit.saveConfirmTitle"))
                    .message(mLocalizationService.localize("mylistings.edit.saveConfirmText"))
                    .positiveButton(mLocalizationService.localize("general.buttontitle.yes"),
                            () -> saveChanges(true))
                    .negativeButton(mLocalizationService.localize("general.buttontitle.no"),
                            () -> mAction.send(1))
                    .cancelable(true)
                    .create());
        } else {
            mAction.send(1);
        }
    }

    @Override
    public void deleteImage(int imagePosition) {
        // An index past the end deletes nothing and only re-sends the current row count so the
        // view redraws.
        if (mImageRelativePaths == null || mImageRelativePaths.size() <= imagePosition) {
            mDataChanged.send(mCount);
            return;
        }

        sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"));
        // The path is chosen by position before the request. The listing the server returns then
        // replaces all local image state through parse.
        String deleteRelativePath = mImageRelativePaths.get(imagePosition);
        mMyListingService.deleteImage(mObjectWrapper.mObject.getId(), deleteRelativePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myListing -> {
                    parse(myListing);
                    sendProgressMessage(null);
                    mDataChanged.send(mCount);
                    mImageChanged.send(imagePosition);
                }, e -> {
                    String snackText = getNetworkErrorMessage(e, true);
                    sendProgressMessage(null);
                    mSnackbar.send(SnackbarViewModel.builder()
                            .message(snackText)
                            .action(mLocalizationService.localize("general.retry"), () -> deleteImage(imagePosition))
                            .create());
                });
    }

    @Override
    public void makeImageAsMain(int imagePosition) {
        // Position 0 is already the main image, so no request is made.
        if (imagePosition == 0 || mImageRelativePaths == null || mImageRelativePaths.size() <= imagePosition) {
            return;
        }

        sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"));
        // A copy is reordered so the current paths stay unchanged until the server confirms. For
        // example, [a, b, c] with imagePosition 2 sends [c, a, b].
        List<String> relativePaths = new ArrayList<String>(mImageRelativePaths);
        relativePaths.add(0, relativePaths.remove(imagePosition));
        mMyListingService.sortImages(mObjectWrapper.mObject.getId(), relativePaths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myListing -> {
                    parse(myListing);
                    sendProgressMessage(null);
                    mDataChanged.send(mCount);
                    // The moved image is now first, so the view is pointed at index 0.
                    mImageChanged.send(0);
                }, e -> {
                    sendProgressMessage(null);
                    String snackText = getNetworkErrorMessage(e, true);
                    mSnackbar.send(SnackbarViewModel.builder()
                            .message(snackText)
                            .action(mLocalizationService.localize("general.retry"), () -> makeImageAsMain(imagePosition))
                            .create());

                });
    }

    @Override
    public Observable<String> onOpenMobileWeb() {
        return mOpenMobileWeb.asObservable();
    }

    @Override
    public int getItemType(int position) {
        if (mObjectWrapper == null) {
            return 0;
        }
        // Positions with no entry, and every position while nothing is loaded, report type 0.
        int key = mIndices.indexOfKey(position);
        return key >= 0 ? mIndices.get(position) : 0;
    }

    @Override
    public IMyListingEditItemInputViewModel getInputViewModel(int position) {
        // Only valid for input rows. For example, with four inputs, positions 2 to 5 map to
        // indices 0 to 3.
        return mInputViewModels.get(position - mTypeInputIndex);
    }

    @Override
    public void setValue(IMyListingEditItemInputViewModel item, String value) {
        // The value stays in the input view model and reaches the listing only in saveChanges.
        item.setValue(value);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public void trackScreen() {
        trackingService.trackScreen(R.string.screen_my_listings_edit);
    }

    @Override
    public void onScreenshotTaken(String path) {
        trackingService.trackScreenshotTaken(R.string.screen_my_listings_edit);
    }

    @Override
    public void addImages(final int startPosition, List<File> files) {
        sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"));

        // Image count before the upload, which is the index the first new image will take.
        final int prevCount = mImageRelativePaths != null ? mImageRelativePaths.size() : 0;

        mMyListingService.uploadImages(mObjectWrapper.mObject, -1, files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(myListing -> {
                    parse(myListing);
                    sendProgressMessage(null);
                    mDataChanged.send(mCount);
                    // Points the view at the first new image, capped at the last one. For example,
                    // 3 images before and 2 uploaded give index 3; if the list still has 3 images,
                    // min(3, 2) gives 2.
                    mImageChanged.send(Math.min(prevCount, mImageUrls.size() - 1));
                }, e -> {
                    sendProgressMessage(null);
                    // Image-specific failures go to the inherited notifyImageError with the start
                    // position and the image limit, and offer no retry. Other failures offer a
                    // retry of the same upload.
                    if (e instanceof EditImageException) {
                        notifyImageError(startPosition, (EditImageException) e, mObjectWrapper.mObject.getMaxNumberOfImages());
                        Timber.d(e, e.getLocalizedMessage());
                    } else {
                        String snackText = getNetworkErrorMessage(e, true);
                        mSnackbar.send(SnackbarViewModel.builder()
                                .message(snackText)
                                .action(mLocalizationService.localize("general.retry"), () -> addImages(startPosition, files))
                                .duration(0)
                                .create());
                    }
                });
    }

    /**
     * Maps ApiError status codes -2 and -1 to the "other failure" and "no internet" texts. Any
     * other error gets the default text only when showDefault is set, and null otherwise. Every
     * caller here passes true.
     */
    private String getNetworkErrorMessage(Throwable e, boolean showDefault) {
        if (e instanceof ApiError) {
            MetaData metaData = ((ApiError) e).metaData;
            if (metaData != null) {
                if (metaData.httpStatusCode == -2) {
                    return mLocalizationService.localize("hud.statustext.otherfailure");
                }

                if (metaData.httpStatusCode == -1) {
                    return mLocalizationService.localize("hud.statustext.nointernet");
                }
            }
        }

        return showDefault ? mLocalizationService.localize("hud.statustext.otherfailure") : null;
    }

    /**
     * Compares each input's current text with the wrapper's text for the same field.
     * TextUtils.equals counts two nulls as equal, so an empty comment that is still empty is not a
     * change.
     */
    private boolean hasChanges() {
        for (IMyListingEditItemInputViewModel inputViewModel : mInputViewModels) {
            String oldValue = mObjectWrapper.getValue(inputViewModel.getParameterName());
            String newValue = inputViewModel.getValue();
            if (!TextUtils.equals(oldValue, newValue)) {
                return true;
            }
        }

        return false;
    }

    private void saveChanges(boolean exit) {
        // Any invalid input stops the save before the listing is touched and shows a long toast.
        if (!validateData()) {
            mToastMessage.send(ToastMessageViewModel.builder()
                    .message(mLocalizationService.localize("mylistings.formErrorTitle"))
                    .duration(Toast.LENGTH_LONG)
                    .create());
            return;
        }

        // The wrapped MyListing is modified in place before the update request is sent.
        for (IMyListingEditItemInputViewModel inputViewModel : mInputViewModels) {
            String value = inputViewModel.getValue();
            mObjectWrapper.setValue(inputViewModel.getParameterName(), value);
        }
        sendProgressMessage(mLocalizationService.localize("hud.statustext.updating"));
        mMyListingService.update(mObjectWrapper.mObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(myListing -> {
                    // The tracking event depends on the status of the returned listing. A status
                    // in neither group is not tracked.
                    if (VehicleStatus.STATUS_ACTIVE.mVehicleStatuses.contains(myListing.getStatus())) {
                        trackingService.saveListingActive();
                    } else if (VehicleStatus.STATUS_DRAFT.mVehicleStatuses.contains(myListing.getStatus())) {
                        trackingService.saveListingDraft();
                    }
                    parse(myListing);
                    mDataChanged.send(mCount);
                    sendProgressMessage(null);
                    sendToastMessage(mLocalizationService.localize("hud.statustext.updated"));

                    // The screen is left only after a successful save.
                    if (exit) {
                        mAction.send(1);
                    }
                }, e -> {
                    sendProgressMessage(null);
                    String snackText = getNetworkErrorMessage(e, true);
                    // The retry repeats the whole save with the same exit flag, including
                    // validation.
                    SnackbarViewModel.Builder builder = new SnackbarViewModel.Builder()
                            .message(snackText).duration(0)

                            .action(mLocalizationService.localize("general.retry"), () -> saveChanges(exit));
                    mSnackbar.send(builder.create());
                });
    }

    private boolean validateData() {
        // Stops at the first invalid input.
        for (IMyListingEditItemInputViewModel inputViewModel : mInputViewModels) {
            if (!inputViewModel.isDataValid()) {
                return false;
            }
        }

        return true;
    }

    private String getMobileWebUrl(String token, int id) {
        // The edit URL template comes from the listing when present. Otherwise device type 2
        // selects the tablet template and any other type selects the phone template.
        String urlFromMetadata = mObjectWrapper.mObject.getEditAdUrl();
        if (TextUtils.isEmpty(urlFromMetadata)) {
            urlFromMetadata = mApplicationService.getDeviceType() == 2 ?
                    mLocalizationService.localize("mylistings.editad.url.tablet") : mLocalizationService.localize("mylistings.editad.url.phone");
        }
        // Fills placeholders: {0} with the token, or with nothing when it is null or empty; {1}
        // with the listing id; and {2} with the back-to-app URL. For example, id 42 replaces every
        // {1} with "42".
        return (urlFromMetadata)
                .replace("{0}", TextUtils.isEmpty(token) ? "" : token)
                .replace("{1}", String.valueOf(id))
                .replace("{2}", mApplicationService.getBackToAppUrl());
    }

    private void parse(MyListing myListing) {
        // A null listing leaves a single row, no inputs and a null wrapper, which guards most
        // getters.
        if (myListing == null) {
            mInputViewModels.clear();
            mCount = 1;
            mObjectWrapper = null;
            return;
        }

        // The previous wrapper is kept to detect whether the user has edited inputs since the last
        // load.
        MyListingEditWrapper prevWrapper = mObjectWrapper;
        mObjectWrapper = new MyListingEditWrapper(myListing);
        int index = 0;
        mIndices.put(index++, 1);
        mImageUrls.clear();
        mImageRelativePaths = null;
        // Images are listed only when host and paths are both present; otherwise the gallery list
        // stays empty.
        if (myListing.getImages() != null && myListing.getImages().host != null && myListing.getImages().relativePaths != null) {
            mImageRelativePaths = myListing.getImages().relativePaths;
            for (String relativePath : myListing.getImages().relativePaths) {
                mImageUrls.add(VehicleUtil.buildImageUrl(myListing.getImages().host, relativePath, "640x2048/3/90"));
            }
        }
        mIndices.put(index++, 2);
        // The first load builds the inputs. mObjectWrapper must already be set, because the inputs
        // are bound to it.
        if (mInputViewModels.isEmpty()) {
            mInputViewModels.addAll(initInputViewModels(myListing));
        } else {
            // Inputs are only refreshed when the user has not edited them since the last load
            boolean isDataSame = true;
            // Inputs are checked against the previous wrapper's values. After saveChanges has
            // copied the inputs into that listing they match, so the server's response is taken.
            // With no previous wrapper, the inputs are always refreshed.
            if (prevWrapper != null) {
                for (IMyListingEditItemInputViewModel inputViewModel : mInputViewModels) {
                    String oldValue = inputViewModel.getValue();
                    String previousValue = prevWrapper.getValue(inputViewModel.getParameterName());
                    if (!TextUtils.equals(oldValue, previousValue)) {
                        isDataSame = false;
                        break;
                    }
                }
            }

            if (isDataSame) {
                for (IMyListingEditItemInputViewModel inputViewModel : mInputViewModels) {
                    inputViewModel.setValue(mObjectWrapper.getValue(inputViewModel.getParameterName()));
                }
            }
        }

        // Inputs follow the two fixed rows, so they start at position 2.
        mTypeInputIndex = index;

        for (IMyListingEditItemInputViewModel inputViewModel : mInputViewModels) {
            // Value type 0 gives row type 4, and any other value type gives row type 3.
            if (inputViewModel.getValueType() == 0) {
                mIndices.put(index++, 4);
            } else {
                mIndices.put(index++, 3);
            }
        }

        mIndices.put(index++, 5);

        // For example, four inputs fill positions 0 and 1, then 2 to 5, then 6, so the count is 7;
        // vehicle type 80 has three inputs and a count of 6.
        mCount = index;
    }

    private List<IMyListingEditItemInputViewModel> initInputViewModels(MyListing myListing) {
        List<IMyListingEditItemInputViewModel> items = new ArrayList<>();

        // Listings with vehicle type 80 get no km input.
        if (myListing.getVehicleTypeId() != 80) {
            items.add(MyListingEditItemInputViewModel.builder()
                    .title(mLocalizationService.localize("mylistings.edit.kilometer"))
                    .data(MyListingEditWrapper.TYPE_KM, mObjectWrapper)
                    .validator(mValidator)
                    .create());
        }

        // The order added here (km, price, teaser, comments) is the order of the input rows on
        // screen.
        items.add(MyListingEditItemInputViewModel.builder()
                .title(mLocalizationService.localize("mylistings.edit.price"))
                .data(MyListingEditWrapper.TYPE_PRICE, mObjectWrapper)
                .validator(mValidator)
                .create());
        items.add(MyListingEditItemInputViewModel.builder()
                .title(mLocalizationService.localize("mylistings.edit.additionalTitle"))
                .data(MyListingEditWrapper.TYPE_TEASER, mObjectWrapper)
                .validator(mValidator)
                .create());
        items.add(MyListingEditItemInputViewModel.builder()
                .title(mLocalizationService.localize("mylistings.edit.commentTitle"))
                .data(MyListingEditWrapper.TYPE_COMMENTS, mObjectWrapper)
                .validator(mValidator)
                .create());

        return items;
    }
}
