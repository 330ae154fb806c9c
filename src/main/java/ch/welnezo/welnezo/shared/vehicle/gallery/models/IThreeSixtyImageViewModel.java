/*
 * Contract for a 360-degree view: frame count and URLs, a prepare call that fetches the frames,
 * cached drawables, observables for progress, readiness and loading text, localized labels and
 * release.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import android.graphics.drawable.Drawable;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import rx.Observable;

public interface IThreeSixtyImageViewModel extends ISubscriptionViewModel {

    int getImageCount();

    String getImageUrl(int position);

    void prepare();

    Drawable getImage(int position);

    Observable<Integer> onLoadingProgress();

    Observable<Boolean> onImageReady();

    Observable<String> textOfLoadingMessage();

    String textOfOtherFailureMessage();

    String textOfOkButton();

    void release();

    boolean isReady();
}
