/*
 * Drives the main dealer page filter screen on top of the shared filter service. It loads filter
 * data, exposes the current values as localized labels, writes or removes parameters, and reports
 * whether the filter differs from the one the screen opened with. Parameter changes from the
 * service feed three streams: one label stream per watched parameter, one for the changed state,
 * and one for whether the model row should be visible. Model visibility is held in an event bus
 * that is refreshed after initialize emits and on every parameter change. Screen tracking fires on
 * the first resume only.
 */
package ch.welnezo.welnezo.dealerpage.filter.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.filter.services.IDealerPageFilterService;
import ch.welnezo.welnezo.dealerpage.filter.services.IDealerPageFilterTrackingService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class DealerPageFilterViewModel extends BaseViewModel implements IDealerPageFilterViewModel {
    /**
     * Filter string captured at construction. isFilterChanged compares the service's current
     * string against it.
     */
    private final String originalFilter;
    private final IDealerPageFilterService filterService;
    private final ILocalizationService localizationService;
    private final IDealerPageFilterTrackingService trackingService;

    /**
     * Seeded with the service's answer at construction time.
     */
    private final EventBus<Boolean> modelVisible;
    /**
     * Cleared after the first tracked resume, so later resumes of the same instance do not report
     * the screen again.
     */
    private boolean shouldTrackScreen;

    public DealerPageFilterViewModel(String originalFilter, IDealerPageFilterService filterService, IDealerPageFilterTrackingService trackingService, ILocalizationService localizationService) {
        super(localizationService);
        this.originalFilter = originalFilter;
        this.filterService = filterService;
        this.localizationService = localizationService;
        this.trackingService = trackingService;

        modelVisible = new EventBus<>(filterService.hasModelOptions());

        shouldTrackScreen = true;

        // Every parameter change, whichever parameters it names, recomputes model visibility.
        addSubscription(
                filterService.onParameterChanged(),
                new OnNextSubscriber<>(list -> modelVisible.send(this.filterService.hasModelOptions()))
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldTrackScreen) {
            trackingService.trackScreen(R.string.screen_dealer_detail_filter_screen);
            shouldTrackScreen = false;
        }
    }

    @Override
    public void onScreenshotTaken(String screenShotFileName) {
        trackingService.trackScreenshotTaken(R.string.screen_dealer_detail_filter_screen);
    }

    @Override
    public boolean isFilterChanged() {
        // Only the two filter strings are compared, not the history of changes.
        return !StringUtil.equals(originalFilter, filterService.getFilter());
    }

    @Override
    public List<Option> getVehicleTypes() {
        return filterService.getVehicleTypes();
    }

    @Override
    public String getFilterString() {
        return filterService.getFilter();
    }

    @Override
    public String getFormattedValue(String parameter) {
        Option option = filterService.get(parameter);
        // An unset parameter yields an empty string, not null.
        return option != null ? labelOf(option) : "";
    }

    @Override
    public void set(Option filterInput) {
        filterService.set(filterInput.getParameterName(), filterInput.getValue());
    }

    @Override
    public void remove(String parameter) {
        // Passes null as the value, the same call the make picker makes when no make is chosen.
        filterService.set(parameter, null);
    }

    @Override
    public String labelOf(Option itemOption) {
        return OptionExtKt.getLabel(itemOption, localizationService.getCurrentLanguage());
    }

    @Override
    public Observable<Boolean> initialize() {
        // The service load is subscribed on the io scheduler. After each emission, model
        // visibility is recomputed, since the loaded data can change whether models exist.
        return filterService.initialize()
                .subscribeOn(Schedulers.io())
                .doOnNext(b -> modelVisible.send(filterService.hasModelOptions()));
    }

    @Override
    public Observable<String> onParameterChanged(String parameter) {
        // Change events carry a list of parameter names. Null lists and lists without this
        // parameter are dropped, and the rest map to the parameter's current label; for example, a
        // change naming make emits the make's label.
        return filterService
                .onParameterChanged()
                .filter(list -> list != null && list.contains(parameter))
                .map(list -> getFormattedValue(parameter));
    }

    @Override
    public Observable<Boolean> onModelVisible() {
        // distinctUntilChanged keeps repeated equal answers, such as two true values in a row,
        // from reaching the view.
        return modelVisible.asObservable().distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> onFilterChanged() {
        return filterService.onParameterChanged().map(list -> isFilterChanged());
    }

    @Override
    public Option getFilter(String parameter) {
        return filterService.get(parameter);
    }

    @Override
    public void applyFilter() {
        trackingService.eventApplyFilter();
    }

    @Override
    public String textOfFailureMessage(int errorCode) {
        // Only -2 and -1 have their own texts. Any other code, including zero, gets the generic
        // failure text.
        switch (errorCode) {
            case -2:
                return localizationService.localize("hud.statustext.notavailable");
            case -1:
                return localizationService.localize("hud.statustext.nointernet");
        }
        return localizationService.localize("hud.statustext.otherfailure");
    }

    @Override
    public String textOfActionBar() {
        return localizationService.localize("dealer.filter.navbartitle");
    }

    @Override
    public String textOfApplyButton() {
        return localizationService.localize("dealer.filter.buttontitle.applyfilter");
    }

    /**
     * Uses the same localized key as textOfApplyButton.
     */
    @Override
    public String textOfActionApply() {
        return localizationService.localize("dealer.filter.buttontitle.applyfilter");
    }

    @Override
    public String textOfVehicleTypeTitle() {
        return localizationService.localize("search.rowtitle.vehicletype");
    }

    @Override
    public String textOfVehicleTypeHint() {
        return localizationService.localize("search.rowtitle.all");
    }

    @Override
    public String textOfMakeTitle() {
        return localizationService.localize("search.criteria.make");
    }

    @Override
    public String textOfMakeHint() {
        return localizationService.localize("search.rowtitle.all");
    }

    @Override
    public String textOfModelTitle() {
        return localizationService.localize("search.criteria.model");
    }

    @Override
    public String textOfModelHint() {
        return localizationService.localize("search.rowtitle.all");
    }
}
