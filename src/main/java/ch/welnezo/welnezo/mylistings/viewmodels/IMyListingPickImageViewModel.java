/*
 * Contract for adding picked image files from a source and for observing the progress sheet models
 * that result; it declares two error codes.
 */
package ch.welnezo.welnezo.mylistings.viewmodels;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface IMyListingPickImageViewModel {

    int IMAGE_SIZE_ERROR = 0;
    int TOO_MANY_IMAGES_ERROR = 1;

    void addImages(final int imageSource,
                   final List<File> imageFiles);

    Observable<IMyListingPickImageProgressViewModel> onImageProgress();

}
