/*
 * Contract for indexed gallery media: getCount bounds the positions, getImageType returns one of
 * four type constants per position, and getImage or getVideo supply the content.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IVehicleMediaViewModel {

    int TYPE_IMAGE = 0;
    int TYPE_BUSINESS_IMAGE = 1;
    int TYPE_YOUTUBE = 2;
    int TYPE_360IMAGE = 3;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_IMAGE, TYPE_BUSINESS_IMAGE, TYPE_YOUTUBE, TYPE_360IMAGE})
    @interface ImageType {
    }

    int getCount();

    @ImageType
    int getImageType(int position);

    String getImage(int position);

    Video getVideo(int position);

    String textOf360Image();
}
