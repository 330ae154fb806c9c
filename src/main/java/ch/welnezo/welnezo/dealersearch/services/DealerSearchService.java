/*
 * Holds the current dealer search filters as a key-value map, turns them into a sorted query
 * string and keeps a live result count for them. Each set() updates the map, announces the changed
 * key and pushes a timestamp into a debounced stream. That stream starts a count request on the
 * main thread, and only the newest request may report a result. On construction the filters are
 * restored from the store without firing events, and saveCurrentSearch() writes the same query
 * string back.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;
import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.entities.vehicle.VehicleType;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

class DealerSearchService implements IDealerSearchService {

    private final IDealerMasterDataService mDealerMasterDataService;
    private final IDealerSearchApiService mApiService;
    private final MasterDataUsecase masterDataUsecase;
    private IDealerSearchStore mStore;

    /**
     * Holds only non-empty values: set() removes a key rather than storing null or an empty
     * string.
     */
    private final Map<String, String> mConfigurations;
    private EventBus<String> mOnParameterChanged;
    /**
     * Receives the count, or -2 when a request starts and -3 when it fails; it is created with -1.
     */
    private EventBus<Integer> mCountChanged;
    private EventBus<Long> mRequestCounting;
    private Subscription mCountSubscription;

    DealerSearchService(
        IDealerMasterDataService dealerMasterDataService,
        MasterDataUsecase masterDataUsecase,
        IDealerSearchApiService apiService,
        IDealerSearchStore store) {

        this.mDealerMasterDataService = dealerMasterDataService;
        this.masterDataUsecase = masterDataUsecase;
        this.mApiService = apiService;
        this.mStore = store;

        mConfigurations = new HashMap<>();
        mOnParameterChanged = new EventBus<>(PublishSubject.create());
        mCountChanged = new EventBus<>(-1);

        mRequestCounting = new EventBus<>(System.currentTimeMillis());
        // The count runs on the main thread, where the map and the subscription field are used.
        mRequestCounting.asObservable()
            .debounce(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(time -> count());

        // initWith writes straight into the map, so it sends no change event of its own.
        initWith(mStore.getCurrentSearch());
    }

    @Override
    public List<DealerMake> getMakes() {
        return mDealerMasterDataService.getMakes();
    }

    @Override
    public List<Option> getAvailableRadius() {
        Map<String, String> params = new HashMap<>();
        // Car when BuildConfigUtil.isAS24() returns true, otherwise Motor; its id goes into the
        // "vehtyp" parameter.
        final VehicleType vehType =
            (BuildConfigUtil.isAS24()) ? VehicleType.Car : VehicleType.Motor;
        params.put("vehtyp", String.valueOf(vehType.getId()));
        // blockingGet() holds the calling thread until the options are delivered.
        return masterDataUsecase.getAvailableOptions("rad",params).blockingGet();
    }

    @Override
    public void saveCurrentSearch() {
        mStore.storeCurrentSearch(toQueryString());
    }

    @Override
    public String toQueryString() {

        // Keys are sorted so equal filters always give the same string; for example, make=x and
        // loc=8000 give "loc=8000&make=x".
        List<String> keys = new ArrayList<>(mConfigurations.keySet());
        Collections.sort(keys);
        List<String> searchConstraints = new ArrayList<>(keys.size());

        for (String key : keys) {
            final String constraint = get(key);
            if (!TextUtils.isEmpty(constraint)) {
                searchConstraints.add(String.format("%s=%s", key, constraint));
            }
        }
        return TextUtils.join("&", searchConstraints);
    }

    @Override
    public void fromQueryString(String query) {

        // Only accepted keys are set; other keys already in the map stay. The burst of set() calls
        // is collapsed by the 10 ms debounce into one count.
        for (String parameterKey : acceptParameters()) {
            set(parameterKey, StringUtil.extractValue(query, parameterKey));
        }
    }

    @Override
    public String get(String param) {
        return mConfigurations.get(param);
    }

    @Override
    public void set(String param, String value) {

        // TextUtils.equals treats two nulls as equal, so clearing an absent key returns here and
        // sends no events.
        if (TextUtils.equals(value, mConfigurations.get(param))) {
            // nothing to do.
            return;
        }

        if (TextUtils.isEmpty(value)) {
            mConfigurations.remove(param);

            // Clearing "loc" also clears "rad"; the nested set() sends the "rad" change event
            // before the "loc" one.
            if (TextUtils.equals("loc", param) && !TextUtils.isEmpty(get("rad"))) {
                set("rad", null);
            }
        } else {
            mConfigurations.put(param, value);
        }
        mOnParameterChanged.send(param);
        // Each new timestamp restarts the debounce window, so a count runs only after 10 ms with
        // no further changes.
        mRequestCounting.send(System.currentTimeMillis());
    }

    @Override
    public String[] acceptParameters() {
        return new String[] {
            "companyname",
            "make",
            "loc",
            "rad"};
    }

    @Override
    public void reset() {
        // Keys are copied because set() changes the map during the loop. If "loc" is cleared
        // before "rad", it also removes "rad", and the later set("rad", null) returns early.
        List<String> keys = new ArrayList<>(mConfigurations.keySet());
        for (String key : keys) {
            set(key, null);
        }
    }

    @Override
    public Observable<String> onConfigurationChanged() {
        return mOnParameterChanged.asObservable();
    }

    @Override
    public Observable<Integer> onCount() {
        return mCountChanged.asObservable();
    }

    private void initWith(String restoredConfiguration) {
        if (!TextUtils.isEmpty(restoredConfiguration)) {

            String[] parameterKeys = acceptParameters();
            for (String parameterKey : parameterKeys) {

                final String value = StringUtil.extractValue(restoredConfiguration, parameterKey);
                if (!TextUtils.isEmpty(value)) {
                    mConfigurations.put(parameterKey, value);
                }
            }
        }
    }

    private void count() {
        cancelCurrentCount();
        // Sent before the request, so observers see -2 until a result or -3 arrives.
        mCountChanged.send(-2);

        mCountSubscription =
            mApiService.getCount(toQueryString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                this::onCountResult,
                this::onCountErrorWhileGettingResult
            );
    }

    private void onCountResult(Integer count) {
        cancelCurrentCount();
        mCountChanged.send(count);
    }

    private void onCountErrorWhileGettingResult(Throwable e) {
        cancelCurrentCount();
        mCountChanged.send(-3);
    }

    /**
     * Runs before each new request, so a superseded request is unsubscribed and cannot overwrite
     * the newer count.
     */
    private void cancelCurrentCount() {
        if (mCountSubscription != null && !mCountSubscription.isUnsubscribed()) {
            mCountSubscription.unsubscribe();
            mCountSubscription = null;
        }
    }
}
