/*
 * Persists the listings module's paging data through the data-store service under one module name,
 * and with every stored page also saves totals, free slots, the order-slots URL and the status
 * overview. The query string is also kept in a field, read once in the constructor and replaced by
 * storeQueryString, so getQueryString never reads storage. Reads return 0, null or an empty list
 * when the key is missing or reading fails; write failures are only logged.
 */
package ch.welnezo.welnezo.mylistings.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class MyListingStore extends PagingStore<MyListingResponse> implements IMyListingStore {
    private static final String MODULE = "MyListings";

    private static final String KEY_QUERY_STRING = "queryString";
    private static final String KEY_TOTAL_UNFILTERED = "totalUnfiltered";
    private static final String KEY_FREE_SLOTS = "freeSlots";
    private static final String KEY_ORDER_SLOTS_URL = "orderSlotsUrl";
    private static final String KEY_FILTER_STATUS = "filterStatus";
    private static final String KEY_SESSION_ID = "sessionId";

    private final IDataStoreService mStoreService;

    /**
     * Memory copy of the saved query; null when none was saved or reading it failed.
     */
    private String mQueryString;

    public MyListingStore(IDataStoreService storeService) {
        super(MyListingResponse.class, storeService, MODULE);
        mStoreService = storeService;

        try {
            if (storeService.exists(MODULE, KEY_QUERY_STRING)) {
                mQueryString = storeService.get(MODULE, KEY_QUERY_STRING, String.class);
            }
        } catch (IOException e) {
            mQueryString = null;
        }
    }

    @Override
    public String getQueryString() {
        return mQueryString;
    }

    /**
     * A missing key and a read error both give 0.
     */
    @Override
    public int getTotalUnfiltered() {
        try {
            if (mStoreService.exists(MODULE, KEY_TOTAL_UNFILTERED)) {
                return mStoreService.get(MODULE, KEY_TOTAL_UNFILTERED, Integer.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

        return 0;
    }

    @Override
    public int getFreeSlots() {
        try {
            if (mStoreService.exists(MODULE, KEY_FREE_SLOTS)) {
                return mStoreService.get(MODULE, KEY_FREE_SLOTS, Integer.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

        return 0;
    }

    @Override
    public String getOrderSlotsUrl() {
        try {
            if (mStoreService.exists(MODULE, KEY_ORDER_SLOTS_URL)) {
                return mStoreService.get(MODULE, KEY_ORDER_SLOTS_URL, String.class);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

        return null;
    }

    @Override
    public List<StatusOverview> getFilterStatus() {
        try {
            if (mStoreService.exists(MODULE, KEY_FILTER_STATUS)) {
                // The stored array is copied into a new ArrayList, so callers may add to or remove
                // from the result.
                return new ArrayList<>(Arrays.asList(
                        mStoreService.getArray(MODULE, KEY_FILTER_STATUS, StatusOverview.class)));
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

        return new ArrayList<>();
    }

    @Override
    public void storeQueryString(String queryString) {
        // The field is set before writing, so it holds the new value even if persisting fails; an
        // empty or null query removes the saved key.
        mQueryString = queryString;

        try {
            if (TextUtils.isEmpty(queryString)) {
                mStoreService.remove(MODULE, KEY_QUERY_STRING);
            } else {
                mStoreService.put(MODULE, KEY_QUERY_STRING, queryString);
            }
        } catch (IOException | RuntimeException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void store(int pageId, MyListingResponse data) {
        // The page goes to the base store; extra values are written only for non-null data. Totals
        // and free slots are replaced on every page, the status overview only when present, and an
        // empty order-slots URL removes the old one.
        super.store(pageId, data);

        if (data != null) {
            try {
                mStoreService.put(MODULE, KEY_TOTAL_UNFILTERED, data.totalUnfiltered);
                mStoreService.put(MODULE, KEY_FREE_SLOTS, data.freeSlots);

                if (data.statusOverview != null) {
                    mStoreService.putArray(MODULE, KEY_FILTER_STATUS, toArrays(data.statusOverview));
                }

                if (!TextUtils.isEmpty(data.additionalSlotsUrl)) {
                    mStoreService.put(MODULE, KEY_ORDER_SLOTS_URL, data.additionalSlotsUrl);
                } else {
                    mStoreService.remove(MODULE, KEY_ORDER_SLOTS_URL);
                }
            } catch (IOException e) {
                Timber.e(e, e.getLocalizedMessage());
            }
        }
    }

    private StatusOverview[] toArrays(List<StatusOverview> list) {
        StatusOverview[] array = new StatusOverview[list.size()];
        list.toArray(array);
        return array;
    }

    @Override
    public void storeSessionId(long sessionId) {
        try {
            mStoreService.put(MODULE, KEY_SESSION_ID, sessionId);
        } catch (IOException | RuntimeException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public long loadSessionId() {
        try {
            if (mStoreService.exists(MODULE, KEY_SESSION_ID)) {
                Long sessionId = mStoreService.get(MODULE, KEY_SESSION_ID, Long.class);
                // A stored null, a missing key and a read error all yield 0.
                return sessionId != null
                        ? sessionId
                        : 0;
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

        return 0;
    }
}
