/*
 * Adapts one named parameter for the mask. Every read and write goes to the shared search
 * configuration service, which also raises the change events that value() and enable() listen to.
 * The object itself holds only the name and its services. Texts come from the localization
 * service, mostly through SearchMaskHelper key lookups. The selection dialog model is built fresh
 * on each request from the options and master data of that moment.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.BitwiseSelectionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.ParameterSelectionViewModel;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.core.masterdata.entities.Option;
import ch.welnezo.core.masterdata.entities.Parameter;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

/**
 * One parameter of the search mask; reads and writes its value through the search configuration,
 * which also swaps from/to values given in the wrong order.
 */
public class SearchParameterViewModel implements ISearchParameterViewModel {
    private final String mParameterName;
    private final MasterDataUsecase mMasterDataUsecase;
    private final ISearchConfigurationService mSearchConfigurationService;
    private final ILocalizationService mLocalizationService;

    public SearchParameterViewModel(String parameterName,
                                    MasterDataUsecase masterDataUsecase,
                                    ISearchConfigurationService searchConfigurationService,
                                    ILocalizationService localizationService) {
        mParameterName = parameterName;
        mMasterDataUsecase = masterDataUsecase;
        mSearchConfigurationService = searchConfigurationService;
        mLocalizationService = localizationService;
    }

    @Override
    public String parameterName() {
        return mParameterName;
    }

    @Override
    public boolean isInputParameter() {
        // "loc" is entered in its own screen, so only the directly typed parameters get an input
        // field.
        return SearchMaskHelper.isDirectInputParameter(mParameterName);
    }

    @Override
    public boolean isRequired() {
        return SearchMaskHelper.requiredParameters().contains(mParameterName);
    }

    @Override
    public boolean isMultiSelection() {
        return SearchMaskHelper.isMultiSelectParameter(mParameterName);
    }

    @Override
    public String textOfTitleOnSearchMask() {
        return SearchMaskHelper.getTitleOnSearchMask(mParameterName, mLocalizationService);
    }

    @Override
    public String textOfHintOnSearchMask() {
        // Only "loc" has its own hint; every other parameter gets the same generic text.
        if (TextUtils.equals("loc", mParameterName)) {
            return mLocalizationService.localize("search.ziporcity");
        }
        return mLocalizationService.localize("search.rowtitle.all");
    }

    @Override
    public String textOfDialogTitle() {
        return mLocalizationService.localize(SearchMaskHelper.getTextKeyForTitle(mParameterName));
    }

    @Override
    public String textOfCancelButton() {
        return mLocalizationService.localize("general.buttontitle.cancel");
    }

    @Override
    public String textOfChooseButton() {
        return mLocalizationService.localize("general.buttontitle.choose");
    }

    /**
     * Starts with the current value and follows every change of this parameter, including the
     * reordering of a from/to pair and a restored configuration.
     */
    @Override
    public Observable<String> value() {
        // startWith stands in for one change event with this key, so the current value is emitted
        // at once; the initialize key makes a replaced configuration emit again. Values are not
        // deduplicated, so the same text may repeat.
        return mSearchConfigurationService
                .onSearchConfigurationChanged(Arrays.asList(mParameterName, ISearchConfigurationService.SEARCH_CONFIGURATION_INITIALIZE))
                .startWith(Arrays.asList(mParameterName))
                .map(keys -> formattedValue());
    }

    /**
     * The radius only applies to a location, so it is enabled while a location is set; every other
     * parameter is always enabled.
     */
    @Override
    public Observable<Boolean> enable() {
        // Parameters other than the radius get a stream that emits true once and completes.
        if (!TextUtils.equals("rad", mParameterName)) {
            return Observable.just(true);
        }
        // Same pattern as value() but keyed on "loc": setting a city emits true and clearing it
        // emits false, while edits that keep a location set are dropped by distinctUntilChanged.
        return mSearchConfigurationService
                .onSearchConfigurationChanged(Arrays.asList("loc", ISearchConfigurationService.SEARCH_CONFIGURATION_INITIALIZE))
                .startWith(Arrays.asList("loc"))
                .map(keys -> !TextUtils.isEmpty(mSearchConfigurationService.get("loc")))
                .distinctUntilChanged();
    }

    @Override
    public void setValue(String value) {
        // Empty text becomes null, so "" and null both clear the parameter.
        mSearchConfigurationService.set(mParameterName, TextUtils.isEmpty(value) ? null : value);
    }

    @Override
    public void setValues(List<Option> options) {
        // Hands the options to the service's option-list overload of set, which forms the stored
        // value.
        mSearchConfigurationService.set(mParameterName, options);
    }

    @Override
    public IParameterSelectionViewModel getSelectionDialogViewModel() {
        // Options and the Parameter are fetched on every call, so the dialog matches the current
        // search; a null Parameter falls through to the plain selection model.
        final List<Option> options = mSearchConfigurationService.getAvailableOptions(mParameterName);
        final Parameter parameter = mMasterDataUsecase.getParameter(mParameterName);

        // Bitwise parameters keep their selection as one number, e.g. "5" for the options 1 and 4.
        if (parameter != null && parameter.getHasOptionsBitwiseEncoded()) {
            // Starts from 0, no bits set; an empty value keeps it, and an unparsable one is logged
            // and keeps it too.
            long value = 0;
            final String current = mSearchConfigurationService.get(mParameterName);
            if (!TextUtils.isEmpty(current)) {
                try {
                    value = Long.parseLong(current);
                } catch (NumberFormatException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
            }
            return new BitwiseSelectionViewModel(value, options, mLocalizationService);
        }

        // Other parameters get the currently selected options and whether several may be chosen.
        return new ParameterSelectionViewModel(options,
                mSearchConfigurationService.getSelectedOptions(mParameterName),
                isMultiSelection(),
                mLocalizationService);
    }

    /**
     * True once the stored raw value is non-empty, whatever its formatted text; for example, "0"
     * counts as a value.
     */
    boolean hasValue() {
        return !TextUtils.isEmpty(mSearchConfigurationService.get(mParameterName));
    }

    /**
     * A null from the service becomes "", so value() never emits null and an unset parameter shows
     * as an empty field.
     */
    private String formattedValue() {
        final String value = mSearchConfigurationService.getFormattedValue(mParameterName);
        return value != null ? value : "";
    }
}
