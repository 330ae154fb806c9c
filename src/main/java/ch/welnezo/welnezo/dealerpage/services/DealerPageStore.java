/*
 * Paging store for VehicleResponse that also caches make-model lists per account, in memory and on
 * disk. Memory is an LruCache holding one entry; disk goes through IDataStoreService under the
 * "DealerPage" module. loadMakeModels tries memory and then disk, and emits the first non-null
 * list; a disk hit refills memory. store evicts the memory entry and then writes or deletes the
 * disk entry, and clear empties memory before the paging data.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.util.LruCache;

import ch.welnezo.welnezo.dealerpage.models.MakeModel;
import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class DealerPageStore extends PagingStore<VehicleResponse> implements IDealerPageStore {

    private static final String MODULE = "DealerPage";

    /**
     * Formatted with the account id, e.g. account 42 gives the key "MakeModels[42]", used for both
     * memory and disk.
     */
    private static final String KEY_MAKE_MODELS = "MakeModels[%d]";

    private final IDataStoreService mDataStoreService;
    private final LruCache<String, List<MakeModel>> mMakeModels;

    public DealerPageStore(final IDataStoreService dataStoreService) {
        super(VehicleResponse.class, dataStoreService, MODULE);
        this.mDataStoreService = dataStoreService;
        // Capacity 1 means caching a second account's list evicts the first account's.
        this.mMakeModels = new LruCache<>(1);
    }

    @Override
    public Observable<List<MakeModel>> loadMakeModels(final int accountId) {
        // concatWith subscribes to the disk source only after memory completes, and takeFirst
        // stops at the first non-null list. A memory hit therefore skips disk; if both sources
        // yield null, the stream completes without emitting.
        return loadMakeModelFromMemory(accountId)
                .concatWith(loadMakeModelFromDisk(accountId))
                .takeFirst(new Func1<List<MakeModel>, Boolean>() {
                    @Override
                    public Boolean call(final List<MakeModel> makeModel) {
                        return makeModel != null;
                    }
                });
    }

    @Override
    public void store(final int accountId, final List<MakeModel> data) {
        try {
            // A null or empty list deletes the disk entry instead of writing an empty array. The
            // memory entry is evicted, so the next load reads from disk.
            mMakeModels.remove(keyForStore(accountId));
            if (data != null && !data.isEmpty()) {
                final MakeModel[] values = new MakeModel[data.size()];
                data.toArray(values);
                mDataStoreService.putArray(MODULE, keyForStore(accountId), values);
            } else {
                mDataStoreService.remove(MODULE, keyForStore(accountId));
            }
        } catch (final IOException e) {
            // Write failures are only logged; the memory entry is already gone, so later loads
            // fall back to whatever disk still holds.
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void clear() {
        // Memory is evicted before the paging data is cleared; the disk make-model entries are not
        // removed here.
        mMakeModels.evictAll();
        super.clear();
    }

    private Observable<List<MakeModel>> loadMakeModelFromMemory(final int accountId) {
        final String key = keyForStore(accountId);
        // The cache is read when loadMakeModels is called, not when the result is subscribed to; a
        // miss emits null, which takeFirst then skips.
        return Observable.just(mMakeModels.get(key));
    }

    private Observable<List<MakeModel>> loadMakeModelFromDisk(final int accountId) {
        return Observable.fromCallable(new Callable<List<MakeModel>>() {
            @Override
            public List<MakeModel> call() throws Exception {
                // A missing key yields null so the combined load completes empty. An IOException
                // from getArray reaches subscribers as onError through fromCallable.
                if (mDataStoreService.exists(MODULE, keyForStore(accountId))) {
                    final MakeModel[] details = mDataStoreService.getArray(MODULE, keyForStore(accountId), MakeModel.class);
                    // The array is copied into a mutable ArrayList, which is then cached and
                    // returned.
                    final List<MakeModel> data =  new ArrayList<>(Arrays.asList(details));
                    mMakeModels.put(keyForStore(accountId), data);
                    return data;
                } else {
                    return null;
                }
            }
        });
    }

    private String keyForStore(final int accountId) {
        return String.format(Locale.getDefault(), KEY_MAKE_MODELS, accountId);
    }
}
