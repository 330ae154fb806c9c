/*
 * Package-private image operations for one listing: a local cache directory for image files,
 * clearing it, and server calls that each emit the listing afterwards.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;

interface IMyListingImageService {

    /**
     * Declares IOException, so callers must handle a directory that cannot be provided.
     */
    File getImageCacheDir() throws IOException;

    void clearCachedImages();

    Observable<MyListing> uploadImages(MyListing myListing, int sortPosition, List<File> files);

    Observable<MyListing> deleteImage(int myListingId, String relativePath);

    Observable<MyListing> sortImages(int myListingId, List<String> relativePaths);

    Observable<MyListing> rotateImage(MyListing myListing, String pathToExistingImage);
}
