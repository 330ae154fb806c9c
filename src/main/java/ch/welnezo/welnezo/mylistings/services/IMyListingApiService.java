/*
 * Listing operations expressed in app models instead of HTTP responses; MyListingApiService
 * implements it over IMyListingApi. Most results are RxJava 1 Observables, while
 * isBoosterAvailable is an RxJava 2 Single.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingResponse;

import io.reactivex.Single;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface IMyListingApiService {

    /**
     * queryString goes out as the filter parameter, and pageSize and startIndex go out as take and
     * skip.
     */
    Observable<MyListingResponse> getListings(String queryString, int pageSize, int startIndex);

    Observable<MyListing> updateListing(MyListing listing);

    Observable<MyListing> activateListing(int vehicleId);

    Observable<MyListing> deactivateListing(int vehicleId);

    Observable<Boolean> deleteListing(int vehicleId);

    Single<Boolean> isBoosterAvailable(int vehicleId);

    /**
     * A sortPosition of 0 or more places the new images from there on; a negative one appends
     * them.
     */
    Observable<MyListing> uploadImages(int vehicleId, int sortPosition, List<File> files);

    /**
     * Paths in the wanted order; the result is the listing the server returns.
     */
    Observable<MyListing> sortImages(int vehicleId, List<String> relativePaths);

    Observable<MyListing> deleteImage(int vehicleId, String imageId);

    /**
     * Writes the image at the URL into the file and emits the file.
     */
    Observable<File> downloadImage(String url, File file);
}
