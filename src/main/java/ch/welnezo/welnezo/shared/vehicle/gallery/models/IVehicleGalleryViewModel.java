/*
 * Contract for gallery data: item count, image URLs, videos and types by position, the 360-image
 * model, initialization, and a stream of count changes.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.models;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Video;

import rx.Observable;

public interface IVehicleGalleryViewModel extends ISubscriptionViewModel {

    int getCount();

    IThreeSixtyImageViewModel get360Image();

    String getImage(int position);

    Video getVideo(int position);

    int getImageType(int position);

    void initialize();

    Observable<Integer> onDataChanged();
}
