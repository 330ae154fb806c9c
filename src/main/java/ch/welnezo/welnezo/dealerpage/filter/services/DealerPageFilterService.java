/*
 * Holds the dealer page search filter as a parameter string and derives the vehicle type, make and
 * model choices for one account from that account's make/model list. initialize() has to run
 * first: it fills mMakeModels from the local store, or from the API when the store yields nothing,
 * and the option getters and hasModelOptions read only that list. set() rewrites the filter
 * string, clears the make and model values that depend on the change, and publishes the changed
 * parameter names through onParameterChanged. getMakes and getModels then narrow their results by
 * the vehicle type and make parsed from the current filter.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.dealerpage.models.Make;
import ch.welnezo.welnezo.dealerpage.models.MakeModel;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import timber.log.Timber;

class DealerPageFilterService implements IDealerPageFilterService {
    private final int mAccountId;
    private final IDealerPageStore mStore;
    private final IDealerPageApiService mApiService;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;
    /**
     * The account's make/model list; empty until initialize() emits, and replaced whole each time
     * it does.
     */
    private final List<MakeModel> mMakeModels;
    private final EventBus<List<String>> mParameterChanged;
    /**
     * Lazy cache for getVehicleTypes; it is never reset, so it keeps whatever the first call
     * built.
     */
    private List<Option> mVehicleTypes;
    /**
     * Parameter string read and written through StringUtil; it is the only mutable filter state.
     */
    private String mFilter;

    DealerPageFilterService(int accountId, String filter,
                            IDealerPageApiService apiService,
                            IDealerPageStore store,
                            IMasterDataService masterDataService,
                            ILocalizationService localizationService) {
        mAccountId = accountId;
        mFilter = filter;
        mStore = store;
        mApiService = apiService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
        mParameterChanged = new EventBus<>(PublishSubject.create());
        mMakeModels = new ArrayList<>();
    }

    @Override
    public List<Option> getVehicleTypes() {
        // Built once: if this runs before initialize() has filled mMakeModels, the cached list
        // holds only the "all" entry for the rest of this object's life.
        if (null == mVehicleTypes) {
            mVehicleTypes = new ArrayList<>();
            Parameter parameter = mMasterDataService.getParameter("vehtyp");
            Option option;
            for (MakeModel makeModel : mMakeModels) {
                // Compares each entry's numeric vehicleTypeId with master data option values as
                // strings, so id 10 matches the option with value "10". The break stops at the
                // first match.
                for (Option vehicleType : parameter.getOptions()) {
                    if (TextUtils.equals(vehicleType.getValue(), String.valueOf(makeModel.vehicleTypeId))) {
                        mVehicleTypes.add(vehicleType);
                        break;
                    }
                }
            }
            MasterDataUtil.sortOptions("vehtyp", mVehicleTypes, mLocalizationService.getCurrentLanguage());
            // The "all" option has an empty value and is inserted at index 0 after sorting, so it
            // heads the list.
            option = MasterDataUtil.createOption("vehtyp", "", mLocalizationService.localize("search.rowtitle.all"));
            mVehicleTypes.add(0, option);
        }
        return mVehicleTypes;
    }

    @Override
    public List<Option> getMakes() {
        ArrayList<String> makes = new ArrayList<>();
        int vehicleTypeId = getVehicleTypeId();
        for (MakeModel makeModel : mMakeModels) {
            // A vehicleTypeId of 0 means no type is selected or the value could not be parsed, and
            // it lets every entry through.
            if (vehicleTypeId == 0 || vehicleTypeId == makeModel.vehicleTypeId) {
                for (Make make : makeModel.makes) {
                    makes.add(String.valueOf(make.makeId));
                }
            }
        }
        if (!makes.isEmpty()) {
            // Only the make options that master data reports as available for the current filter
            // are candidates; the account's make ids narrow them further.
            List<Option> makeOptions = mMasterDataService.getAvailableOptions("make", mFilter);
            ArrayList<Option> options = new ArrayList<>();
            for (Option option : makeOptions) {
                if (makes.contains(option.getValue())) {
                    // Removing the matched value skips any later option with the same value. For
                    // example, ids ["9","13"] against options 13, 9, 13 keep 13 and 9 once each.
                    makes.remove(option.getValue());
                    options.add(option);
                }
            }
            MasterDataUtil.sortOptions("make", options, mLocalizationService.getCurrentLanguage());
            return options;
        }
        // With no account makes for the selected type, master data is not queried and a new empty
        // list is returned.
        return new ArrayList<>();
    }

    @Override
    public List<Option> getModels() {
        ArrayList<String> models = new ArrayList<>();
        int vehicleTypeId = getVehicleTypeId();
        int makeId = getMakeId();
        for (MakeModel makeModel : mMakeModels) {
            if (vehicleTypeId == 0 || vehicleTypeId == makeModel.vehicleTypeId) {
                for (Make make : makeModel.makes) {
                    // A makeId of 0 (no make set) accepts every make; makes without a model list
                    // are skipped.
                    if ((makeId == 0 || makeId == make.makeId) && null != make.models) {
                        for (Integer modelId : make.models) {
                            models.add(String.valueOf(modelId));
                        }
                    }
                }
            }
        }
        if (!models.isEmpty()) {
            List<Option> modelOptions = mMasterDataService.getAvailableOptions("model", mFilter);
            ArrayList<Option> options = new ArrayList<>();
            for (Option option : modelOptions) {
                if (models.contains(option.getValue())) {
                    models.remove(option.getValue());
                    options.add(option);
                }
            }
            MasterDataUtil.sortOptions("model", options, mLocalizationService.getCurrentLanguage());
            return options;
        }
        return new ArrayList<>();
    }

    @Override
    public String getFilter() {
        return mFilter;
    }

    @Override
    public Observable<Boolean> initialize() {
        // concatWith subscribes to the API only after the store observable completes, and
        // takeFirst stops at the first non-null list, so a store hit makes no API request. If
        // neither source emits a non-null list, the result completes without emitting.
        return mStore.loadMakeModels(mAccountId).concatWith(mApiService.getMakeModels(mAccountId)).takeFirst(new Func1<List<MakeModel>, Boolean>() {
            @Override
            public Boolean call(List<MakeModel> makeModels) {
                return null != makeModels;
            }
        }).map(new Func1<List<MakeModel>, Boolean>() {
            @Override
            public Boolean call(List<MakeModel> makeModels) {
                // Clearing first keeps repeated initialization from stacking entries.
                mMakeModels.clear();
                if (null != makeModels) {
                    mMakeModels.addAll(makeModels);
                }
                // Writes the list back to the store even when it came from there.
                mStore.store(mAccountId, makeModels);
                return null != makeModels;
            }
        });
    }

    @Override
    public Observable<List<String>> onParameterChanged() {
        return mParameterChanged.asObservable();
    }

    @Override
    public boolean hasModelOptions() {
        // Needs a selected make and loaded data; otherwise it returns false without scanning.
        if (!TextUtils.isEmpty(getValue("make")) && !mMakeModels.isEmpty()) {
            ArrayList<String> models = new ArrayList<>();
            int vehicleTypeId = getVehicleTypeId();
            int makeId = getMakeId();
            for (MakeModel makeModel : mMakeModels) {
                if (vehicleTypeId == 0 || vehicleTypeId == makeModel.vehicleTypeId) {
                    for (Make make : makeModel.makes) {
                        // Unlike getModels, the make must match exactly here; 0 is not a wildcard.
                        if (makeId == make.makeId && null != make.models) {
                            for (Integer modelId : make.models) {
                                models.add(String.valueOf(modelId));
                            }
                        }
                    }
                }
            }
            return !models.isEmpty();
        }
        return false;
    }

    @Override
    public void set(String parameterName, String value) {
        // Setting the current value again changes nothing and sends no event; TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(value, getValue(parameterName))) {
            List<String> modified = new ArrayList<>();
            mFilter = StringUtil.update(mFilter, parameterName, value);
            modified.add(parameterName);
            // Dependent values are reset: a new vehicle type resets make and model, and a new make
            // resets model. For example, set("vehtyp", "2") with make and model set sends
            // ["vehtyp", "make", "model"].
            if (TextUtils.equals(parameterName, "vehtyp")) {
                if (!TextUtils.isEmpty(getValue("make"))) {
                    mFilter = StringUtil.update(mFilter, "make", null);
                    modified.add("make");
                }
                if (!TextUtils.isEmpty(getValue("model"))) {
                    mFilter = StringUtil.update(mFilter, "model", null);
                    modified.add("model");
                }
            } else if (TextUtils.equals(parameterName, "make") && !TextUtils.isEmpty(getValue("model"))) {
                mFilter = StringUtil.update(mFilter, "model", null);
                modified.add("model");
            }
            // Sent after mFilter is rewritten, so listeners calling getValue see the new state.
            mParameterChanged.send(modified);
        }
    }

    @Override
    public Option get(String parameterName) {
        // Resolves the stored value to its master data Option, giving null when the value is unset
        // or no option has that value.
        String parameterValue = StringUtil.extractValue(mFilter, parameterName);
        if (TextUtils.isEmpty(parameterValue)) {
            return null;
        } else {
            Parameter parameter = mMasterDataService.getParameter(parameterName);
            // A null option list is treated as empty, so the method returns null.
            for (Option option : parameter.getOptions() == null ? new ArrayList<Option>() : parameter.getOptions()) {
                if (TextUtils.equals(option.getValue(), parameterValue)) {
                    return option;
                }
            }
            return null;
        }
    }

    @Override
    public String getValue(String parameterName) {
        return StringUtil.extractValue(mFilter, parameterName);
    }

    /**
     * Returns 0 when make is unset or not an integer; a bad value is logged, not thrown.
     */
    private int getMakeId() {
        int makeId = 0;
        try {
            String makeValue = StringUtil.extractValue(mFilter, "make");
            if (!TextUtils.isEmpty(makeValue)) {
                makeId = Integer.parseInt(makeValue);
            }
        } catch (NumberFormatException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return makeId;
    }

    /**
     * Same fallback for vehtyp: 0 stands for no usable vehicle type.
     */
    private int getVehicleTypeId() {
        int vehicleTypeId = 0;
        try {
            String vehicleTypeValue = StringUtil.extractValue(mFilter, "vehtyp");
            if (!TextUtils.isEmpty(vehicleTypeValue)) {
                vehicleTypeId = Integer.parseInt(vehicleTypeValue);
            }
        } catch (NumberFormatException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        return vehicleTypeId;
    }
}
