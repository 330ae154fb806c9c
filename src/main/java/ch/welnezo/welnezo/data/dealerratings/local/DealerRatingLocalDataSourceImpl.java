/*
 * Persists the invitation list and the unwatched GUID list through the data store service under
 * one module, each under its own key, and keeps an in-memory copy of each. Reads return the cached
 * list when present; otherwise they load from storage and cache the result, with an absent key
 * loading as an empty list. Stores update the cache and write the list as an array, or remove the
 * key when the list is null or empty. Read results are copies, so callers can change them without
 * touching the cache.
 */
package ch.welnezo.welnezo.data.dealerratings.local;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import io.reactivex.Maybe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class DealerRatingLocalDataSourceImpl implements DealerRatingLocalDataSource {
    private  static final String KEY_INVITATIONS = "Invitations";
    private  static final String MODULE = "DealerRatings";
    private  static final String KEY_UNWATCHED_GUIDS = "UnwatchedGuids";

    private final IDataStoreService mStoreService;

    private List<DealerRatingInvitation> mInvitations;
    private List<String> mUnwatchedGuids;

    public DealerRatingLocalDataSourceImpl(IDataStoreService dataStoreService) {
        mStoreService = dataStoreService;
        // Warms the invitation cache from storage at construction, ignoring any load error.
        loadFromDisk().onErrorComplete().subscribe();
    }

    @Override
    public Maybe<List<DealerRatingInvitation>> getInvitations() {
        // A null cache makes the memory Maybe complete empty, so the disk load runs. firstElement
        // stops after the first value, the copy keeps callers from altering the cache, and errors
        // complete empty.
        return loadFromMemory().concatWith(loadFromDisk()).firstElement().onErrorComplete().map(ArrayList::new);
    }

    private Maybe<List<DealerRatingInvitation>> loadFromMemory() {
        return Maybe.fromCallable(() -> mInvitations);
    }

    private Maybe<List<DealerRatingInvitation>> loadFromDisk() {
        return Maybe.fromCallable(() -> {
            if (mStoreService.exists(MODULE, KEY_INVITATIONS)) {
                DealerRatingInvitation[] data = mStoreService.get(MODULE, KEY_INVITATIONS, DealerRatingInvitation[].class);
                mInvitations = new ArrayList<>(Arrays.asList(data));
            } else {
                mInvitations = new ArrayList<>();
            }

            return mInvitations;
        });
    }

    @Override
    public void storeInvitations(List<DealerRatingInvitation> invitations) {
        try {
            if (invitations != null && !invitations.isEmpty()) {
                // The cache takes the new list before the write; an IOException is only logged, so
                // the cache keeps the new list even when the write fails.
                mInvitations = new ArrayList<>(invitations);
                DealerRatingInvitation[] data = new DealerRatingInvitation[invitations.size()];
                invitations.toArray(data);

                mStoreService.put(MODULE, KEY_INVITATIONS, data);
            } else {
                mInvitations = new ArrayList<>();
                mStoreService.remove(MODULE, KEY_INVITATIONS);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Maybe<List<String>> getUnwatchedGuids() {
        // Same memory-then-disk pattern as invitations, but without onErrorComplete, so a storage
        // error reaches the subscriber.
        return Maybe.fromCallable(() -> mUnwatchedGuids)
            .concatWith(Maybe.fromCallable(() -> {
                if (mStoreService.exists(MODULE, KEY_UNWATCHED_GUIDS)) {
                    String[] data = mStoreService.get(MODULE, KEY_UNWATCHED_GUIDS, String[].class);
                    mUnwatchedGuids = new ArrayList<>(Arrays.asList(data));
                } else {
                    mUnwatchedGuids = new ArrayList<>();
                }
                return mUnwatchedGuids;
            }))
            .firstElement()
            .map(ArrayList::new);
    }

    @Override
    public void storeUnwatchedGuids(List<String> guids) {
        try {
            if (guids != null && !guids.isEmpty()) {
                // As with invitations, the cache is set before the write, and a failed write is
                // only logged.
                mUnwatchedGuids = new ArrayList<>(guids);
                String[] data = new String[guids.size()];
                guids.toArray(data);

                mStoreService.put(MODULE, KEY_UNWATCHED_GUIDS, data);
            } else {
                mUnwatchedGuids = new ArrayList<>();
                mStoreService.remove(MODULE, KEY_UNWATCHED_GUIDS);
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }
}
