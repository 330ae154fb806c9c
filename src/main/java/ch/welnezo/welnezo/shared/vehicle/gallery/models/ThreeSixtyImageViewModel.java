/*
 * Downloads the frames of a vehicle's 360-degree view one at a time and keeps each drawable by
 * position. prepare starts at frame 0, and each success records the drawable, publishes a
 * percentage and requests the next frame. An error or the last frame ends the chain with a ready
 * flag. Progress and ready events also rebuild a loading message for the UI. release bumps a
 * generation counter so that callbacks still in flight discard their results.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import android.graphics.drawable.Drawable;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.models.SubscriptionViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ThreeSixtyImageViewModel extends SubscriptionViewModel implements IThreeSixtyImageViewModel {
    private final ILocalizationService mLocalizationService;
    private final IImageLoader mImageLoader;
    private Vehicle mVehicle;

    private final EventBus<Integer> mDownloadProgress;
    private final EventBus<Boolean> mImageReadyEvent;
    private final EventBus<String> mLoadingMessage;
    /**
     * Keys are zero-based frame positions; filled by download successes and emptied by release.
     */
    private final Map<Integer, Drawable> mResources = new HashMap<>();
    private final int mImageCount;
    private int mSuccess;
    private boolean mIsLoading;
    /**
     * Each download captures this value; a callback whose captured value no longer matches came
     * from before a release and is ignored.
     */
    private int mGeneration;

    public ThreeSixtyImageViewModel(final Vehicle vehicle,
                                    final IImageLoader imageLoader,
                                    final ILocalizationService localizationService) {
        mVehicle = vehicle;
        mLocalizationService = localizationService;
        mImageLoader = imageLoader;

        mDownloadProgress = new EventBus<>(PublishSubject.create());
        mImageReadyEvent = new EventBus<>(PublishSubject.create());
        // Built while mIsLoading is still false, so the first message is the 360-view label and no
        // division happens.
        mLoadingMessage = new EventBus<>(loadingMessage());

        if (mVehicle.images != null
            && mVehicle.images.threeSixtyImage != null
            && mVehicle.images.threeSixtyImage.numberOfImages > 0) {
            // Missing image data or a non-positive frame count leaves the count at 0.
            mImageCount = mVehicle.images.threeSixtyImage.numberOfImages;
        } else {
            mImageCount = 0;
        }

        // Each progress or ready event recomputes loadingMessage(), so the message tracks the
        // current percentage and the final state.
        addSubscription(
                Observable.merge(
                        onImageReady().flatMap(b -> Observable.just(loadingMessage())),
                        onLoadingProgress().flatMap(integer -> Observable.just(loadingMessage()))),
                new OnNextSubscriber<>(s -> mLoadingMessage.send(s)));
    }

    @Override
    public int getImageCount() {
        return mImageCount;
    }

    @Override
    public boolean isReady() {
        // True once every frame has succeeded; with zero frames this holds from the start.
        return mSuccess == mImageCount;
    }

    @Override
    public String getImageUrl(final int position) {
        // Frame files are numbered from 1 with three digits: position 0 gives 001.jpg and position
        // 11 gives 012.jpg; Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%s/-/?%s/%s%03d.jpg", mVehicle.images.host, "640x2048/3/90", mVehicle.images.threeSixtyImage.relativePath,
                position + 1);
    }

    @Override
    public void prepare() {
        // Calls made while a download chain is running are ignored; after it finishes or fails,
        // calling again restarts from frame 0 with the success count reset.
        if (!mIsLoading) {
            mIsLoading = true;
            mSuccess = 0;
            downloadImage(0);
        }
    }

    @Override
    public Drawable getImage(final int position) {
        return mResources.get(position);
    }

    @Override
    public Observable<Integer> onLoadingProgress() {
        // Drops repeated percentages, which integer division can produce.
        return mDownloadProgress.asObservable().distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> onImageReady() {
        return mImageReadyEvent.asObservable();
    }

    @Override
    public Observable<String> textOfLoadingMessage() {
        return mLoadingMessage.asObservable().distinctUntilChanged();
    }

    @Override
    public void release() {
        // Cancels the merged message subscription, invalidates pending callbacks, and allows
        // prepare to start a fresh chain.
        onDetach();
        mGeneration++;
        mIsLoading = false;
        mResources.clear();
    }

    @Override
    public String textOfOtherFailureMessage() {
        return mLocalizationService.localize("hud.statustext.otherfailure");
    }

    @Override
    public String textOfOkButton() {
        return mLocalizationService.localize("general.buttontitle.ok");
    }

    public void downloadImage(final int position) {
        String url = getImageUrl(position);
        final int generation = mGeneration;
        mImageLoader.processImage(mImageLoader.application(), url, new IImageLoader.ICallback() {
            @Override
            public void onError(final Exception e) {
                if (generation != mGeneration) {
                    return;
                }
                // An error ends the chain: later frames are never requested and listeners get
                // false.
                mIsLoading = false;
                mImageReadyEvent.send(false);
            }

            @Override
            public void onSuccess(final Drawable drawable) {
                if (generation != mGeneration) {
                    return;
                }
                mResources.put(position, drawable);

                mSuccess++;
                // For example, with 36 frames, the ninth success publishes 9 * 100 / 36 = 25.
                mDownloadProgress.send((mSuccess * 100) / mImageCount);

                // The next frame is requested only from this success callback, so downloads run
                // strictly in sequence.
                if ((position + 1 < mImageCount)) {
                    downloadImage(position + 1);
                } else {
                    mIsLoading = false;
                    // True only when every frame succeeded.
                    mImageReadyEvent.send(mSuccess == mImageCount);
                }
            }
        });
    }

    private String loadingMessage() {
        if (mIsLoading) {
            // While loading, this yields the localized loading text, a space, the percentage and a
            // percent sign, with a trailing space, for example "<text> 25% ".
            return String.format(Locale.getDefault(), "%s %d%s ", mLocalizationService.localize("matches.navbartitle.loading"),
                                 (mSuccess * 100) / mImageCount, "%");
        } else {
            return mLocalizationService.localize("gallery.buttontitle.360view");
        }
    }
}
