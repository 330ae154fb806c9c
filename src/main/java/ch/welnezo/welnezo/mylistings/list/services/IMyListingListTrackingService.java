package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.services.ITrackingService;

/**
 * Interface for MyListing-related tracking services.
 */
public interface IMyListingListTrackingService extends ITrackingService {
    /**
     * Tracks the user's attempt to log into his account.
     */
    void login();

    /**
     * Tracks the start of the booster flow.
     */
    void startBooster();

    /**
     * Tracks the completion of the booster flow.
     */
    void finishBooster();

    /**
     * Tracks when a listing gets deactivated.
     */
    void deactivate(MyListing listing);

    /**
     * Tracks when a listing gets activated.
     */
    void activate(MyListing listing);

    /**
     * Tracks when the booster gets opened.
     */
    void openBooster();

    /**
     * Tracks when a new ad gets created.
     */
    void createNewAd(int listingCount);

    /**
     * Tracks when a listing gets published.
     */
    void publish(MyListing listing);

    /**
     * Tracks when a MyListing list is filtered.
     *
     * @param filter the filter applied to the list.
     */
    void filter(String filter);

    /**
     * Tracks when a MyListing list is sorted.
     *
     * @param sorting the sorting applied to the list.
     */
    void sort(String sorting);

    /**
     * Tracks when a listing gets renewed.
     */
    void renewListing();

    /**
     * Tracks when a forced sync is happening
     */
    void forcedSync();
}
