/*
 * Paged source of the user's listings, with filtering, refresh, per-listing actions and image
 * handling, plus counts and the slot order URL. The actions and image calls return streams of the
 * updated listing, while the counts, filters and status overview are read synchronously.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;

/**
 * The signed-in user's listings, page by page, and the actions on one listing.
 */
public interface IMyListingService extends IPagingService<MyListing> {

    File getImageCacheDir() throws IOException;

    void clearCachedImages();

    Observable<MyListing> uploadImages(MyListing vehicle, int vehicleId, List<File> images);

    Observable<MyListing> deleteImage(int vehicleId, String imageId);

    Observable<MyListing> sortImages(int vehicleId, List<String> imageUrls);

    Observable<MyListing> rotateImage(MyListing vehicle, String imageUrl);

    List<StatusOverview> getStatusOverview();

    List<MyListingEditingOption> getAvailableEditingOptions(MyListing listing);

    int getTotalUnfiltered();

    int getFreeSlots();

    /**
     * Unlike the plain getters, the order URL comes as a stream; the order-slot view model
     * subscribes to it on the io scheduler.
     */
    Observable<String> getOrderSlotsUrl();

    /**
     * Sets one filter by key and value; getFilter reads back the value for a key.
     */
    void filter(String filterKey, String filterValue);

    void refresh();

    String getFilter(String filterKey);

    Observable<MyListing> deactivate(int vehicleId);

    Observable<MyListing> update(MyListing listing);

    Observable<Boolean> delete(int vehicleId);

    Observable<MyListing> activate(int vehicleId);

    /**
     * -1 after a logout.
     */
    Observable<Integer> onDataChanged();

    void dispose();

    Single<Boolean> isBoosterAvailable(int vehicleId);

    Boolean isDealer();
}
