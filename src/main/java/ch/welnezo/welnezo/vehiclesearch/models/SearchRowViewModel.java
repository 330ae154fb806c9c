/*
 * Builds one row of the search mask from its parameter names, with one parameter view model per
 * name, and decides once, at construction, whether the row is mandatory. visible() merges three
 * streams: the mask's collapse or expand state, whether any parameter of the row holds a value,
 * and an outside visibility flag. The value check runs again whenever the search configuration
 * reports a change for the row's parameters or a full initialize. The outside flag lives in a
 * subject that listenToExternalVisibilityChangeSource feeds and onDetach stops feeding, so the
 * last value it received stays in force.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * A row of one or two parameters. Rows made of mandatory parameters are always shown; the others
 * only while the mask is expanded or while one of their parameters has a value.
 */
public class SearchRowViewModel implements ISearchRowViewModel {
    private final IVehicleNewSearchViewModel mSearchViewModel;
    private final ISearchConfigurationService mSearchConfigurationService;
    private final List<ISearchParameterViewModel> mParameterViewModels;
    private final List<String> mParameterNames;
    private final boolean mMandatory;
    /**
     * Starts at true so that combineLatest in visible() can emit before any outside source is
     * attached. After onDetach the subject keeps its last value for later subscribers.
     */
    private final BehaviorSubject<Boolean> mExternalVisibility = BehaviorSubject.create(true);
    private Disposable mExternalVisibilityDisposable;

    public SearchRowViewModel(String[] rowParameters,
                              IVehicleNewSearchViewModel searchViewModel,
                              MasterDataUsecase masterDataUsecase,
                              ISearchConfigurationService searchConfigurationService,
                              ILocalizationService localizationService,
                              ShowIDListener showIDListener) {
        mSearchViewModel = searchViewModel;
        mSearchConfigurationService = searchConfigurationService;
        mParameterNames = Arrays.asList(rowParameters);

        final List<ISearchParameterViewModel> parameterViewModels = new ArrayList<>(rowParameters.length);
        for (String parameter : rowParameters) {
            parameterViewModels.add(new SearchParameterViewModel(parameter, masterDataUsecase, searchConfigurationService, localizationService));
        }
        mParameterViewModels = Collections.unmodifiableList(parameterViewModels);

        // The row counts as mandatory only when every one of its parameters is in the mandatory
        // set, so a row pairing a mandatory and an optional parameter is not. The set depends on
        // whether the ID is shown. An empty row is mandatory, because containsAll of an empty list
        // is true.
        mMandatory = SearchMaskHelper.mandatoryParameters(showIDListener.isIDShown()).containsAll(mParameterNames);
    }

    @Override
    public List<ISearchParameterViewModel> parameterViewModels() {
        return mParameterViewModels;
    }

    @Override
    public Observable<Boolean> visible() {
        final List<String> triggers = new ArrayList<>(mParameterNames);
        // Adding the initialize key makes a full configuration reset re-check the row's values as
        // well.
        triggers.add(ISearchConfigurationService.SEARCH_CONFIGURATION_INITIALIZE);
        final Observable<Boolean> hasValue = mSearchConfigurationService
                .onSearchConfigurationChanged(triggers)
                .startWith(triggers)
                .map(keys -> hasValue());

        // Example: mask collapsed, no value and not mandatory gives (false || false || false) &&
        // true = false; an outside false hides even a mandatory row. distinctUntilChanged drops
        // repeats.
        return Observable.combineLatest(mSearchViewModel.onCollapseExpandSearch(), hasValue, mExternalVisibility,
                (expanded, value, external) -> (mMandatory || expanded || value) && external)
                .distinctUntilChanged();
    }

    @Override
    public void listenToExternalVisibilityChangeSource(io.reactivex.Observable<Boolean> source) {
        // Disposing the previous subscription first means only the newest source feeds the
        // subject. An error from the source is logged and ends that subscription, leaving the last
        // value in place.
        RxUtil.safetyDispose(mExternalVisibilityDisposable);
        mExternalVisibilityDisposable = source.subscribe(mExternalVisibility::onNext, Timber::e);
    }

    @Override
    public void onDetach() {
        RxUtil.safetyDispose(mExternalVisibilityDisposable);
        mExternalVisibilityDisposable = null;
    }

    private boolean hasValue() {
        for (ISearchParameterViewModel parameterViewModel : mParameterViewModels) {
            // The cast holds because the constructor fills the list only with
            // SearchParameterViewModel instances.
            if (((SearchParameterViewModel) parameterViewModel).hasValue()) {
                return true;
            }
        }
        return false;
    }
}
