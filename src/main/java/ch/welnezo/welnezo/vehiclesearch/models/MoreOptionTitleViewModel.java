/*
 * Builds the visibility stream of the "more options" title from two sources: the expand state of
 * the mask, and a check, repeated on every configuration change, of whether any extended parameter
 * holds a value. Each call to onVisible builds fresh streams that belong to the subscriber, which
 * is why onDetach has nothing to release.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.SearchMaskHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

/**
 * Title above the extended parameters; shown while the mask is expanded or while an extended
 * parameter has a value, like the rows below it.
 */
public class MoreOptionTitleViewModel implements ISearchTitleViewModel {
    private final IVehicleNewSearchViewModel mSearchViewModel;
    private final ISearchConfigurationService mSearchConfigurationService;
    private final ILocalizationService mLocalizationService;

    public MoreOptionTitleViewModel(IVehicleNewSearchViewModel searchViewModel,
                                    ISearchConfigurationService searchConfigurationService,
                                    ILocalizationService localizationService) {
        mSearchViewModel = searchViewModel;
        mSearchConfigurationService = searchConfigurationService;
        mLocalizationService = localizationService;
    }

    @Override
    public String getTitle() {
        return mLocalizationService.localize("search.rowtitle.moreoptions");
    }

    @Override
    public Observable<Boolean> onVisible() {
        // Every parameter of the mask may set or clear an extended parameter, so each change is
        // checked again.
        final List<String> triggers = new ArrayList<>();
        // Every key of every mask row becomes a trigger; for example, rows {"pricefrom",
        // "priceto"} and {"body"} give three keys.
        for (String[] row : SearchMaskHelper.parameters()) {
            triggers.addAll(Arrays.asList(row));
        }
        // The initialize key covers a configuration that is replaced as a whole rather than key by
        // key.
        triggers.add(ISearchConfigurationService.SEARCH_CONFIGURATION_INITIALIZE);
        // startWith gives an immediate first check; without it combineLatest would stay silent
        // until the first configuration change.
        final Observable<Boolean> hasExtendedParameters = mSearchConfigurationService
                .onSearchConfigurationChanged(triggers)
                .startWith(triggers)
                .map(keys -> mSearchViewModel.hasExtendedParameters());

        // True while expanded or while an extended value exists, so a collapsed mask with such a
        // value still shows the title; distinctUntilChanged drops repeats, such as several changes
        // that all keep the answer true.
        return Observable.combineLatest(mSearchViewModel.onCollapseExpandSearch(), hasExtendedParameters,
                (expanded, extended) -> expanded || extended)
                .distinctUntilChanged();
    }

    @Override
    public void onDetach() {
        // subscriptions are held by the view
    }
}
