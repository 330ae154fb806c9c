/*
 * Keeps an in-memory list of makes that starts from persisted data or a bundled asset and is later
 * refreshed from the API. The constructor blocks until the store, then the asset, has been tried,
 * and the first non-empty list wins. If both give nothing or fail, the list is empty and a network
 * update starts. Both the asset path and updateMasterData write their response to the store, so
 * later starts find it there first.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import android.app.Application;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMakeResponse;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class DealerMasterDataService implements IDealerMasterDataService {

    private final IDealerMasterDataApiService mApiService;

    private final IDealerMasterDataStore mStore;

    private List<DealerMake> mMakes;

    private final Application mApplication;

    public DealerMasterDataService(Application application,
                                   final IDealerMasterDataApiService apiService,
                                   final IDealerMasterDataStore store) {
        mApiService = apiService;
        mStore = store;
        mApplication = application;

        // Blocks the constructing thread. Example: the store emits null and the asset emits null,
        // so takeFirst completes without an item and firstOrDefault yields an empty list; any
        // error is also turned into an empty list.
        mMakes = initialize()
                .onErrorResumeNext(Observable.just(new ArrayList<>()))
                .toBlocking()
                .firstOrDefault(new ArrayList<>());

        if (mMakes == null || mMakes.isEmpty()) {
            updateMasterData();
        }
    }

    @Override
    public List<DealerMake> getMakes() {
        // Returns the held list itself, not a copy, or an empty list if none is set.
        return mMakes == null ? new ArrayList<>() : mMakes;
    }

    @Override
    public void updateMasterData() {
        // Runs on the io scheduler and assigns mMakes from that thread. A null or empty response
        // leaves both the current list and the stored copy unchanged.
        mApiService.getMakes()
                .subscribeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber<>(response -> {
                    if (response != null && response.results != null && !response.results.isEmpty()) {
                        mMakes = response.results;
                        mStore.store(response);
                    }
                }));
    }

    private Observable<List<DealerMake>> loadFromAsset() {
        return Observable.fromCallable(() -> {
            // Reads the bundled JSON as UTF-8 and stores a usable result, so the next start loads
            // it from the store instead.
            BufferedReader reader = new BufferedReader(new InputStreamReader(mApplication.getAssets().open("dealermakes.json"), StandardCharsets.UTF_8));
            DealerMakeResponse makeResponse = new Gson().fromJson(reader, DealerMakeResponse.class);

            if (makeResponse != null && makeResponse.results != null && !makeResponse.results.isEmpty()) {
                mStore.store(makeResponse);
                return makeResponse.results;
            }
            return null;
        });
    }

    private Observable<List<DealerMake>> initialize() {
        // concatWith subscribes to the asset only after the store completes, and takeFirst stops
        // at the first non-empty list, so the asset is skipped when the store already has makes.
        return mStore.load().concatWith(loadFromAsset()).takeFirst(list -> list != null && !list.isEmpty());
    }
}
