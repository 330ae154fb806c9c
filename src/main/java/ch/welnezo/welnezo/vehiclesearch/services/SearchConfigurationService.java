/*
 * Holds the current vehicle search as a map of plain parameters plus an ordered list of
 * make/model/typename entries, and publishes changes on three streams: lists of changed keys, the
 * latest make/model list and the latest serialized query string. The setters and the two
 * query-string parsers change the shared SearchConfiguration, then call notifyMakeModelsChanged
 * and notifyQueryStringChanged, which normalize the list and serialize it again. get and
 * toQueryString rebuild the comma-joined make, model and typename values from the list. The
 * constructor seeds the state from the store's last search, and store/restore round-trip through
 * ISearchConfigurationStore.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.vehiclesearch.models.SearchConfiguration;
import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModel;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class SearchConfigurationService implements ISearchConfigurationService {
    /**
     * Upper bound on make/model entries, applied by setMake, notifyMakeModelsChanged and both
     * query-string parsers.
     */
    private static final int MAKE_MODEL_MAX_ITEMS = 10;

    private final ILocalizationService mLocalizationService;
    private final ISearchConfigurationStore mSearchConfigurationStore;
    private final MasterDataUsecase mMasterDataUsecase;

    /**
     * Shared mutable state: make, model and typename live only in makeModels, and every other key
     * lives in the parameters map.
     */
    private final SearchConfiguration mSearchConfiguration = new SearchConfiguration();
    /**
     * Carries lists of changed parameter keys; changes to make, model or typename are published on
     * mSearchMakeModels instead.
     */
    private final EventBus<List<String>> mSearchConfigurationChanged;
    /**
     * BehaviorSubject, so a new subscriber receives the latest list snapshot at once.
     */
    private final BehaviorSubject<List<SearchMakeModel>> mSearchMakeModels;
    private final Subject<String> mQueryString;
    /**
     * Keys backed by makeModels; set(String, String) rejects them so they can only change through
     * setMake, setModel and setTypename.
     */
    private final List<String> mSearchMakeModelParameters;

    public SearchConfigurationService(MasterDataUsecase masterDataUsecase,
                                      ILocalizationService localizationService,
                                      ISearchConfigurationStore searchConfigurationStore) {
        mLocalizationService = localizationService;
        mSearchConfigurationStore = searchConfigurationStore;
        mMasterDataUsecase = masterDataUsecase;

        mSearchConfigurationChanged = new EventBus<>(PublishSubject.create());
        mSearchMakeModels = BehaviorSubject.create();
        mQueryString = BehaviorSubject.create();
        mSearchMakeModelParameters = Arrays.asList("make", "model", "typename");

        // Merges the stored last search and emits first values on both subjects, so subscribers
        // get a list (at least one placeholder entry) and a query string right away.
        updateParameters(searchConfigurationStore.getLastSearch());
    }

    @Override
    public Flowable<List<SearchMakeModel>> getMakeModels() {
        // LATEST keeps only the newest list when the consumer lags behind.
        return mSearchMakeModels.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public SearchMakeModel getMakeModel(int index) {
        // Out-of-range indexes return null instead of throwing.
        if (index < 0 || index >= mSearchConfiguration.makeModels.size()) {
            return null;
        }
        return mSearchConfiguration.makeModels.get(index);
    }

    /**
     * Pads the list with empty entries up to index; for example, size 1 and index 2 adds two
     * entries. The parsers that call it end with notifyMakeModelsChanged, which drops any entries
     * left empty.
     */
    private SearchMakeModel getOrCreateMakeModel(int index) {
        while (mSearchConfiguration.makeModels.size() <= index) {
            mSearchConfiguration.makeModels.add(new SearchMakeModel());
        }
        return mSearchConfiguration.makeModels.get(index);
    }

    @Override
    public int setMake(int index, String value) {
        SearchMakeModel makeModel;
        // Index -1 appends a new make while below the cap. The lone empty placeholder kept by
        // notifyMakeModelsChanged is filled instead of adding a second entry: with [empty],
        // setMake(-1, "A") writes into slot 0 and returns 0. At the cap, or for any other bad
        // index, the call returns -1.
        if (index == -1 && value != null && mSearchConfiguration.makeModels.size() < MAKE_MODEL_MAX_ITEMS) {
            if (mSearchConfiguration.makeModels.size() == 1 && !mSearchConfiguration.makeModels.get(0).hasValue()) {
                makeModel = mSearchConfiguration.makeModels.get(0);
            } else {
                makeModel = new SearchMakeModel();
                mSearchConfiguration.makeModels.add(makeModel);
            }
            makeModel.make = value;
            notifyMakeModelsChanged();
            notifyQueryStringChanged();
            // The position is looked up after the notification because dropping empty entries
            // there can shift it.
            return mSearchConfiguration.makeModels.indexOf(makeModel);
        } else if (index >= 0 && mSearchConfiguration.makeModels.size() > index) {
            makeModel = mSearchConfiguration.makeModels.get(index);
            if (!TextUtils.equals(value, makeModel.make)) {
                // A new make clears model and typeName, which belonged to the previous make. An
                // empty value removes the whole entry, and notifyMakeModelsChanged restores a
                // placeholder if the list becomes empty.
                if (!TextUtils.isEmpty(value)) {
                    makeModel.make = value;
                    makeModel.model = null;
                    makeModel.typeName = null;
                } else {
                    mSearchConfiguration.makeModels.remove(index);
                }
                notifyMakeModelsChanged();
                notifyQueryStringChanged();
            }
            return index;
        }
        return -1;
    }

    @Override
    public void setModel(int index, String value) {
        if (index >= 0 && mSearchConfiguration.makeModels.size() > index) {
            SearchMakeModel makeModel = mSearchConfiguration.makeModels.get(index);
            // Nothing is emitted when the value is unchanged; the same holds in setTypename.
            if (!TextUtils.equals(value, makeModel.model)) {
                makeModel.model = value;
                notifyMakeModelsChanged();
                notifyQueryStringChanged();
            }
        }
    }

    @Override
    public void setTypename(int index, String value) {
        if (index >= 0 && mSearchConfiguration.makeModels.size() > index) {
            SearchMakeModel makeModel = mSearchConfiguration.makeModels.get(index);
            if (!TextUtils.equals(value, makeModel.typeName)) {
                makeModel.typeName = value;
                notifyMakeModelsChanged();
                notifyQueryStringChanged();
            }
        }
    }

    /**
     * Normalizes the list before publishing it: it drops entries whose hasValue() is false when
     * more than one entry exists, truncates to MAKE_MODEL_MAX_ITEMS and keeps one empty
     * placeholder when nothing is left. For example, [A, empty, B] becomes [A, B], and [empty]
     * stays as it is.
     */
    private void notifyMakeModelsChanged() {
        // drop makeModels without a value
        if (mSearchConfiguration.makeModels.size() > 1) {
            // i advances only when nothing was removed, because remove shifts the next entry into
            // slot i.
            for (int i = 0; mSearchConfiguration.makeModels.size() > i; ) {
                if (!mSearchConfiguration.makeModels.get(i).hasValue()) {
                    mSearchConfiguration.makeModels.remove(i);
                } else {
                    i++;
                }
            }
        }
        while (mSearchConfiguration.makeModels.size() > MAKE_MODEL_MAX_ITEMS) {
            mSearchConfiguration.makeModels.remove(MAKE_MODEL_MAX_ITEMS);
        }
        if (mSearchConfiguration.makeModels.isEmpty()) {
            mSearchConfiguration.makeModels.add(new SearchMakeModel());
        }

        // A new ArrayList is emitted so later structural edits don't change an emitted snapshot;
        // the entry objects themselves are shared.
        mSearchMakeModels.onNext(new ArrayList<>(mSearchConfiguration.makeModels));
    }

    /**
     * Replaces the whole configuration: parameters missing from the string are removed, unlike
     * updateParameters, which only merges.
     */
    @Override
    public void fromQueryString(String queryString) {
        Map<String, String> parameters = new HashMap<>();

        if (queryString != null) {
            // Drops one leading '?' so URLs and bare query strings parse alike.
            queryString = queryString.trim().replaceAll("^\\?", "");
        }

        if (queryString != null && queryString.length() > 0) {
            String[] parameterArray = queryString.split("&");
            for (String string : parameterArray) {
                String[] values = string.split("=");
                // Only pairs that split into exactly a key and a non-empty value are kept: "a="
                // and "a=b=c" are skipped. Keys are lowercased with the default locale.
                if (values.length == 2 && !TextUtils.isEmpty(values[1])) {
                    parameters.put(values[0].toLowerCase(Locale.getDefault()), values[1]);
                }
            }
        }

        String make = parameters.remove("make");
        String model = parameters.remove("model");
        String typename = parameters.remove("typename");

        // Splits on commas with at most one space on each side: "A , B" gives ["A", "B"].
        String[] makeArray = TextUtils.isEmpty(make) ? new String[]{} : make.split(" ?, ?");
        String[] modelArray = TextUtils.isEmpty(model) ? new String[]{} : model.split(" ?, ?");
        String[] typenameArray = TextUtils.isEmpty(typename) ? new String[]{} : typename.split(" ?, ?");

        List<String> keys = new ArrayList<>();

        // Iterates over a copy because the loop removes keys from the map. Keys this loop removes
        // from the parsed map are not seen again by the loop below.
        for (String key : new ArrayList<>(mSearchConfiguration.parameters.keySet())) {
            if (parameters.containsKey(key) && !TextUtils.equals(mSearchConfiguration.parameters.get(key), parameters.get(key))) {
                mSearchConfiguration.parameters.put(key, parameters.remove(key));
                keys.add(key);
            } else if (!parameters.containsKey(key)) {
                mSearchConfiguration.parameters.remove(key);
                keys.add(key);
            }
        }

        for (String key : new ArrayList<>(parameters.keySet())) {
            mSearchConfiguration.parameters.put(key, parameters.remove(key));
            keys.add(key);
        }

        // All affected keys go out in one event before the make/model list is rebuilt; an empty
        // list is filtered out in onSearchConfigurationChanged.
        mSearchConfigurationChanged.send(keys);

        // The number of makes decides the number of entries, and models or typenames are matched
        // to makes by position. make=A,B&model=X gives [A/X, B/null]; extra models or typenames
        // beyond the makes are ignored.
        int max = Math.min(makeArray.length, MAKE_MODEL_MAX_ITEMS);
        // Surplus entries are removed, and getOrCreateMakeModel reuses the remaining ones,
        // overwriting all three fields.
        while (mSearchConfiguration.makeModels.size() > max) {
            mSearchConfiguration.makeModels.remove(max);
        }

        for (int i = 0; i < max; i++) {
            SearchMakeModel makeModel = getOrCreateMakeModel(i);
            makeModel.make = makeArray[i];
            makeModel.model = modelArray.length > i ? modelArray[i] : null;
            makeModel.typeName = typenameArray.length > i ? typenameArray[i] : null;
        }

        notifyMakeModelsChanged();
        notifyQueryStringChanged();
    }

    /**
     * Merges into the current state: keys absent from the string keep their values, and entries
     * beyond a parsed list stay in place. Lists are split on bare commas without trimming spaces,
     * and plain keys accept any value, unlike fromQueryString.
     */
    @Override
    public void updateParameters(String queryString) {
        if (TextUtils.isEmpty(queryString)) {
            queryString = null;
        } else {
            queryString = queryString.trim().replaceAll("^\\?", "");
        }

        if (queryString != null && queryString.length() > 0) {
            String[] parameterArray = queryString.split("&");
            for (String string : parameterArray) {
                String[] values = string.split("=");
                // "a=" splits to length 1 because split drops trailing empty strings, so such
                // pairs are skipped.
                if (values.length == 2) {
                    String key = values[0].toLowerCase(Locale.getDefault());
                    String value = values[1];
                    switch (key) {
                        case "make":
                            String[] makeArray = value.split(",");
                            int maxMake = Math.min(MAKE_MODEL_MAX_ITEMS, makeArray.length);
                            for (int i = 0; i < maxMake; i++) {
                                getOrCreateMakeModel(i).make = makeArray[i];
                            }
                            break;
                        case "model":
                            String[] modelArray = value.split(",");
                            int maxModel = Math.min(MAKE_MODEL_MAX_ITEMS, modelArray.length);
                            for (int i = 0; i < maxModel; i++) {
                                getOrCreateMakeModel(i).model = modelArray[i];
                            }
                            break;
                        case "typename":
                            String[] typeArray = value.split(",");
                            int maxType = Math.min(MAKE_MODEL_MAX_ITEMS, typeArray.length);
                            for (int i = 0; i < maxType; i++) {
                                getOrCreateMakeModel(i).typeName = typeArray[i];
                            }
                            break;
                        default:
                            if (!TextUtils.equals(mSearchConfiguration.parameters.get(key), value)) {
                                mSearchConfiguration.parameters.put(key, value);
                            }
                    }
                }
            }
        }

        // Sends the single pseudo-key "initialize" instead of the actual keys; only listeners that
        // ask for "initialize" are notified.
        mSearchConfigurationChanged.send(Collections.singletonList("initialize"));
        notifyMakeModelsChanged();
        notifyQueryStringChanged();
    }

    /**
     * Builds a key=value list joined by '&' with keys sorted, so equal configurations serialize to
     * equal strings, which restoreSearchConfiguration relies on. Keys whose value is empty are
     * left out, and vehtyp always appears through its default in get.
     */
    @Override
    public String toQueryString() {
        List<String> keys = new ArrayList<>(mSearchConfiguration.parameters.keySet());
        if (!keys.contains("vehtyp")) {
            keys.add("vehtyp");
        }
        // make, model and typename come from the list through get, not from the map.
        keys.add("make");
        keys.add("model");
        keys.add("typename");
        Collections.sort(keys);

        List<String> parameters = new ArrayList<>(keys.size());
        for (String key : keys) {
            String value = get(key);
            if (!TextUtils.isEmpty(value)) {
                parameters.add(combineValue("=", key, value));
            }
        }

        return TextUtils.join("&", parameters);
    }

    /**
     * Filters options by the current parameters plus the defaulted vehtyp and the derived make and
     * model (typename is not passed). blockingGet blocks the calling thread; a failure yields an
     * empty list, which is then sorted for the current language.
     */
    @Override
    public List<Option> getAvailableOptions(String masterData) {
        HashMap<String, String> queryParameters = new HashMap<>(mSearchConfiguration.parameters);
        if (!queryParameters.containsKey("vehtyp")) {
            queryParameters.put("vehtyp", get("vehtyp"));
        }
        // get may return null here, and HashMap stores null values.
        queryParameters.put("make", get("make"));
        queryParameters.put("model", get("model"));

        List<Option> result = mMasterDataUsecase.getAvailableOptions(masterData, queryParameters)
                .onErrorReturnItem(new ArrayList<>())
                .blockingGet();
        MasterDataUtil.sortOptions(masterData, result, mLocalizationService.getCurrentLanguage());
        return result;
    }

    @Override
    public List<Option> getSelectedOptions(String masterData) {
        HashMap<String, String> queryParameters = new HashMap<>(mSearchConfiguration.parameters);
        if (!queryParameters.containsKey("vehtyp")) {
            queryParameters.put("vehtyp", get("vehtyp"));
        }
        queryParameters.put("make", get("make"));
        queryParameters.put("model", get("model"));

        // masterData doubles as the parameter key; with no value set, the use case is not called
        // and an empty list is returned.
        String value = queryParameters.get(masterData);
        if (value != null) {
            return mMasterDataUsecase.getSelectedOptions(masterData, value, queryParameters);
        }

        return new ArrayList<>();
    }

    /**
     * Joins the labels of the selected options in the current language; falls back to the raw
     * value when they produce an empty string, and returns an empty or null value unchanged.
     */
    @Override
    public String getFormattedValue(String masterData) {
        String value = get(masterData);
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        String result = format(getSelectedOptions(masterData));
        return !TextUtils.isEmpty(result) ? result : value;
    }

    @Override
    public void set(String key, String value) {
        // make, model and typename must go through setMake, setModel and setTypename.
        if (mSearchMakeModelParameters.contains(key)) {
            throw new UnsupportedOperationException(String.format("Don't support %s, %s, %s", "make", "model", "typename"));
        }
        if (!TextUtils.equals(mSearchConfiguration.parameters.get(key), value)) {

            // a new vehicle type starts a fresh search; clearing the location clears the radius
            if (TextUtils.equals(key, "vehtyp")) {
                // reset clears every parameter and make/model entry and emits its own events
                // before the new vehtyp is stored.
                reset();
            } else if (TextUtils.isEmpty(value) && TextUtils.equals(key, "loc")) {
                set("rad", (String) null);
            }

            mSearchConfiguration.parameters.put(key, value);

            // swap min/max values if they are in the wrong order
            boolean reordered = false;
            // Example: set("priceto", "1000") while pricefrom is "5000". masterKey becomes
            // "price", both values parse, and 5000 > 1000, so they are swapped to pricefrom=1000
            // and priceto=5000. The event then lists both keys instead of only priceto.
            // Non-integer values are logged and left as they are.
            if (key.endsWith("from") || key.endsWith("to")) {
                String masterKey;
                if (key.endsWith("from")) {
                    masterKey = key.replace("from", "");
                } else {
                    masterKey = key.replace("to", "");
                }

                String keyMax = String.format("%sto", masterKey);
                String keyMin = String.format("%sfrom", masterKey);

                String valueMax = get(keyMax);
                if (!TextUtils.isEmpty(valueMax)) {
                    String valueMin = get(keyMin);

                    if (!TextUtils.isEmpty(valueMin)) {
                        try {
                            int intValueMax = Integer.parseInt(valueMax);
                            int intValueMin = Integer.parseInt(valueMin);

                            if (intValueMin > intValueMax) {
                                mSearchConfiguration.parameters.put(keyMin, valueMax);
                                mSearchConfiguration.parameters.put(keyMax, valueMin);
                                mSearchConfigurationChanged.send(Arrays.asList(keyMin, keyMax));
                                reordered = true;
                            }
                        } catch (NumberFormatException e) {
                            Timber.d(e, e.getLocalizedMessage());
                        }
                    }
                }
            }

            if (!reordered) {
                mSearchConfigurationChanged.send(Collections.singletonList(key));
            }

            notifyQueryStringChanged();
        }
    }

    @Override
    public void set(String key, List<Option> selectedOptions) {
        Parameter parameter = getParameter(key);

        String value = null;
        // Bitwise-encoded parameters OR the option values together, so "1" and "4" give "5".
        // Values that don't parse are logged and skipped, and a result of 0 stores null. Otherwise
        // the values are comma-joined in list order; an empty list gives null, which clears the
        // key through set.
        if (parameter != null && parameter.getHasOptionsBitwiseEncoded()) {
            long bitwiseValue = 0;
            for (Option option : selectedOptions) {
                try {
                    bitwiseValue |= Long.parseLong(option.getValue());
                } catch (NumberFormatException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
            }
            if (bitwiseValue != 0) {
                value = String.valueOf(bitwiseValue);
            }
        } else {
            for (Option option : selectedOptions) {
                value = combineValue(",", value, option.getValue());
            }
        }
        set(key, value);
    }

    @Override
    public void reset() {
        // Reports every removed key; clearing makeModels and then notifying leaves one empty
        // placeholder entry.
        ArrayList<String> keys = new ArrayList<>(mSearchConfiguration.parameters.keySet());
        mSearchConfiguration.parameters.clear();
        mSearchConfigurationChanged.send(keys);

        mSearchConfiguration.makeModels.clear();
        notifyMakeModelsChanged();

        notifyQueryStringChanged();
    }

    @Override
    public String get(String key) {
        String result;
        switch (key) {
            // Comma-joins the makes of entries whose hasValue() is true.
            case "make":
                result = null;
                for (SearchMakeModel makeModel : mSearchConfiguration.makeModels) {
                    if (makeModel.hasValue()) {
                        result = combineValue(",", result, makeModel.make);
                    }
                }
                break;
            // Models stay aligned with makes by position: an entry without a model contributes
            // "0", so [A/X, B/none] gives "X,0". If no entry has a model, the result is null.
            case "model":
                boolean modelExist = false;
                result = null;
                for (SearchMakeModel makeModel : mSearchConfiguration.makeModels) {
                    if (makeModel.hasValue()) {
                        boolean isExist = !TextUtils.isEmpty(makeModel.model);
                        modelExist |= isExist;
                        result = combineValue(",", result, isExist ? makeModel.model : "0");
                    }
                }
                if (!modelExist) {
                    result = null;
                }
                break;
            // Same alignment with an empty placeholder: [A/none, B/T] gives ",T". If no entry has
            // a typename, the result is null.
            case "typename":
                boolean typenameExist = false;
                result = null;
                for (SearchMakeModel makeModel : mSearchConfiguration.makeModels) {
                    if (makeModel.hasValue()) {
                        boolean isExist = !TextUtils.isEmpty(makeModel.typeName);
                        typenameExist |= isExist;
                        result = combineValue(",", result, isExist ? makeModel.typeName : "");
                    }
                }
                if (!typenameExist) {
                    result = null;
                }
                break;
            default:
                result = mSearchConfiguration.parameters.get(key);
                if (TextUtils.isEmpty(result) && TextUtils.equals("vehtyp", key)) {
                    // An unset vehtyp falls back to a value chosen by build flavor, so get,
                    // toQueryString and the option queries always carry a vehicle type.
                    result = BuildConfigUtil.isAS24() ? "10" : "60";
                }
        }

        return result;
    }

    @Override
    public Parameter getParameter(String key) {
        return mMasterDataUsecase.getParameter(key);
    }

    /**
     * Narrows each event to the keys in list and emits only when some remain; for example, with
     * list [price], the event [pricefrom, priceto] emits nothing.
     */
    @Override
    public Observable<List<String>> onSearchConfigurationChanged(List<String> list) {
        return mSearchConfigurationChanged.asObservable()
                .map(keys -> {
                    List<String> result = new ArrayList<>();
                    for (String key : keys) {
                        if (list.contains(key)) {
                            result.add(key);
                        }
                    }
                    return result;
                })
                .filter(keys -> keys != null && !keys.isEmpty());
    }

    @Override
    public Flowable<String> getQueryString() {
        return mQueryString.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Called after every change; it serializes the whole configuration again instead of patching
     * it.
     */
    private void notifyQueryStringChanged() {
        mQueryString.onNext(toQueryString());
    }

    @Override
    public void storeSearchConfiguration() {
        // An IOException from the store is logged and not passed to the caller.
        try {
            mSearchConfigurationStore.store(toQueryString());
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void restoreSearchConfiguration() {
        String lastSearch = mSearchConfigurationStore.getLastSearch();
        // Skips the parse when the stored string already matches the current serialization,
        // avoiding redundant events. Otherwise fromQueryString replaces the whole state; a null
        // last search leaves no parameters and one empty entry.
        if (!StringUtil.equals(lastSearch, toQueryString())) {
            fromQueryString(lastSearch);
        }
    }

    /**
     * Drops a leading null so accumulators that start at null don't produce "null,…" from
     * TextUtils.join: (",", null, "A") gives "A", then (",", "A", "B") gives "A,B". Only the first
     * value is checked.
     */
    private String combineValue(String delimiter, String... values) {
        if (values.length > 1 && values[0] == null) {
            values = Arrays.copyOfRange(values, 1, values.length);
        }
        return TextUtils.join(delimiter, values);
    }

    private String format(List<Option> selectedOptions) {
        // A null or empty option list gives an empty string; otherwise labels are joined with ",
        // ".
        String result = "";

        if (selectedOptions != null && !selectedOptions.isEmpty()) {
            result = null;
            int currentLanguage = mLocalizationService.getCurrentLanguage();
            for (Option option : selectedOptions) {
                result = combineValue(", ", result, OptionExtKt.getLabel(option, currentLanguage));
            }

            if (result == null) {
                result = "";
            }
        }

        return result;
    }
}
