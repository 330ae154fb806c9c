/*
 * Keeps the new/used check boxes and the condition parameter in step, in both directions. setUp
 * publishes the check states from the comma-separated "cond" value and publishes them again on
 * every change to it. The update methods add or remove one option in that value and write it back,
 * which fires that same subscription. setUpVisibilityChangeListener reloads the offered condition
 * options on each vehicle type change to decide visibility and labels. onDetach drops both
 * configuration subscriptions and the disposables, and the setUp methods can be called again after
 * it.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.OptionExtKt;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

import timber.log.Timber;

/**
 * Two check boxes, new and used, on top of the condition ("cond") parameter: new stands for the
 * condition option 47 and used for 49. The shortcut is shown when the current vehicle type offers
 * both options, and the condition row is hidden while it is shown.
 */
public class NewCarShortcutViewModel implements ISearchGroupViewModel {
    static final String PARAMETER_CONDITION = "cond";
    static final String CONDITION_NEW = "47";
    static final String CONDITION_USED = "49";

    private final ISearchConfigurationService mSearchConfigurationService;
    private final LocalizationUseCase mLocalizationUseCase;
    private final NewCarShortcutTrackingService mTrackingService;
    private final SchedulersProvider mSchedulersProvider;

    /**
     * BehaviorSubjects replay their latest value, so a view bound after setUp still gets the
     * current labels, check states and visibility; until the first publish they hold nothing.
     */
    private final BehaviorSubject<String> mNewCarLabel = BehaviorSubject.create();
    private final BehaviorSubject<String> mUsedCarLabel = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> mNewCarChecked = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> mUsedCarChecked = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> mVisibility = BehaviorSubject.create();

    /**
     * Not final, because addDisposable replaces it once onDetach has disposed it.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Kept so each setUp call can end its previous configuration subscription before making a new
     * one.
     */
    private Subscription mConditionSubscription;
    private Subscription mVehicleTypeSubscription;

    public NewCarShortcutViewModel(ISearchConfigurationService searchConfigurationService,
                                   LocalizationUseCase localizationUseCase,
                                   NewCarShortcutTrackingService newCarShortcutTrackingService,
                                   SchedulersProvider schedulersProvider) {
        mSearchConfigurationService = searchConfigurationService;
        mLocalizationUseCase = localizationUseCase;
        mTrackingService = newCarShortcutTrackingService;
        mSchedulersProvider = schedulersProvider;
    }

    /**
     * Adding to a disposed CompositeDisposable disposes the new item at once, so a fresh container
     * is made first; this keeps loads started after a detach working.
     */
    public void addDisposable(Disposable disposable) {
        if (mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }

    public Observable<String> getNewCarLabel() {
        return mNewCarLabel;
    }

    public Observable<String> getUsedCarLabel() {
        return mUsedCarLabel;
    }

    /**
     * publishCheckStates feeds both subjects on every condition change; distinctUntilChanged
     * stops, for example, an unchanged new box from being set again when only used changed. Each
     * call builds its own filtered stream.
     */
    public Observable<Boolean> getNewCarCheckChangedSource() {
        return mNewCarChecked.distinctUntilChanged();
    }

    public Observable<Boolean> getUsedCarCheckChangedSource() {
        return mUsedCarChecked.distinctUntilChanged();
    }

    public Observable<Boolean> getVisibilitySource() {
        return mVisibility.distinctUntilChanged();
    }

    /**
     * The condition row is visible exactly while the shortcut is not.
     */
    public Observable<Boolean> getConditionVisibilityChangeSource() {
        // Built from the raw subject and then deduplicated, so options offered for both values
        // give false here and true otherwise.
        return mVisibility.map(visible -> !visible).distinctUntilChanged();
    }

    /**
     * Publishes the current check states and follows every later change of the condition.
     */
    public void setUp() {
        // Publishing first makes the boxes show the stored value even if no change ever follows.
        publishCheckStates();
        // Ending the old subscription keeps repeated setUp calls from stacking listeners that
        // would each publish.
        unsubscribe(mConditionSubscription);
        mConditionSubscription = mSearchConfigurationService
                .onSearchConfigurationChanged(Arrays.asList(PARAMETER_CONDITION, ISearchConfigurationService.SEARCH_CONFIGURATION_INITIALIZE))
                .subscribe(keys -> publishCheckStates(), Timber::d);
    }

    /**
     * Checks the offered condition options now and after each change of the vehicle type.
     */
    public void setUpVisibilityChangeListener() {
        // Same pattern as setUp, but keyed on the vehicle type; the call above updates visibility
        // only and does not load labels.
        updateVisibility();
        unsubscribe(mVehicleTypeSubscription);
        mVehicleTypeSubscription = mSearchConfigurationService
                .onSearchConfigurationChanged(Arrays.asList("vehtyp", ISearchConfigurationService.SEARCH_CONFIGURATION_INITIALIZE))
                .subscribe(keys -> {
                    // A new vehicle type can offer other condition options, so visibility and
                    // labels are both recomputed.
                    updateVisibility();
                    updateLabels();
                }, Timber::d);
    }

    /**
     * The labels are the master data labels of the two options in the current language.
     */
    public void updateLabels() {
        // The available options are read on the io scheduler, away from the calling thread; a
        // failure is only logged.
        addDisposable(io.reactivex.Single.fromCallable(() -> mSearchConfigurationService.getAvailableOptions(PARAMETER_CONDITION))
                .subscribeOn(mSchedulersProvider.io())
                .subscribe(options -> {
                    final Option newOption = findOption(options, CONDITION_NEW);
                    final Option usedOption = findOption(options, CONDITION_USED);
                    // An option the current type does not offer leaves its subject untouched; for
                    // example, after a switch to a type with only 49, the new-car label keeps its
                    // previous text.
                    if (newOption != null) {
                        mNewCarLabel.onNext(OptionExtKt.getLabel(newOption, mLocalizationUseCase.getCurrentLanguage()));
                    }
                    if (usedOption != null) {
                        mUsedCarLabel.onNext(OptionExtKt.getLabel(usedOption, mLocalizationUseCase.getCurrentLanguage()));
                    }
                }, Timber::d));
    }

    public void updateNewCarStatus(boolean checked) {
        updateStatus(CONDITION_NEW, checked);
    }

    public void updateUsedCarStatus(boolean checked) {
        updateStatus(CONDITION_USED, checked);
    }

    @Override
    public void onDetach() {
        // The subscriptions are ended and nulled, and the disposables disposed; addDisposable
        // creates a new container on next use.
        unsubscribe(mConditionSubscription);
        unsubscribe(mVehicleTypeSubscription);
        mConditionSubscription = null;
        mVehicleTypeSubscription = null;
        RxUtil.safetyDispose(mDisposables);
    }

    /**
     * Adds or removes the option in the comma separated condition value, keeping the other
     * selected options, and tracks the change.
     */
    private void updateStatus(String optionValue, boolean checked) {
        final List<String> values = currentConditionValues();
        // No write and no tracking when the value already matches; for example, a box set from
        // publishCheckStates and reported back by the view changes nothing.
        if (checked == values.contains(optionValue)) {
            return;
        }

        // Other options are kept in order: "47,12" with used checked becomes "47,12,49", and
        // unchecking new then gives "12,49".
        if (checked) {
            values.add(optionValue);
            mTrackingService.trackAddedOption(optionValue);
        } else {
            values.remove(optionValue);
            mTrackingService.trackRemovedOption(optionValue);
        }

        // An empty list clears the parameter with null instead of storing an empty string, as when
        // the only option "47" is unchecked.
        mSearchConfigurationService.set(PARAMETER_CONDITION, values.isEmpty() ? null : TextUtils.join(",", values));
    }

    private void publishCheckStates() {
        final List<String> values = currentConditionValues();
        mNewCarChecked.onNext(values.contains(CONDITION_NEW));
        mUsedCarChecked.onNext(values.contains(CONDITION_USED));
    }

    private void updateVisibility() {
        // A failed load is only logged and leaves the last visibility in place; before the first
        // success nothing is emitted, so neither visibility stream has a value yet.
        addDisposable(io.reactivex.Single.fromCallable(() -> mSearchConfigurationService.getAvailableOptions(PARAMETER_CONDITION))
                .subscribeOn(mSchedulersProvider.io())
                // The mask sets the shortcut's visibility straight from this stream, on the main
                // thread.
                .observeOn(mSchedulersProvider.mainThread())
                .subscribe(options -> mVisibility.onNext(
                        findOption(options, CONDITION_NEW) != null && findOption(options, CONDITION_USED) != null
                ), Timber::d));
    }

    /**
     * Splits the stored value on commas, trims each part and drops empty parts: " 47, ,49" gives
     * [47, 49], and null or "" gives an empty list. The list is new on each call, so callers may
     * change it.
     */
    private List<String> currentConditionValues() {
        final String value = mSearchConfigurationService.get(PARAMETER_CONDITION);
        final List<String> values = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            for (String item : value.split(",")) {
                if (!TextUtils.isEmpty(item.trim())) {
                    values.add(item.trim());
                }
            }
        }
        return values;
    }

    /**
     * Compares with TextUtils.equals, so a null option value never matches a non-null value; a
     * null list gives null.
     */
    private static Option findOption(List<Option> options, String value) {
        if (options != null) {
            for (Option option : options) {
                if (TextUtils.equals(option.getValue(), value)) {
                    return option;
                }
            }
        }
        return null;
    }

    /**
     * Skips null and already ended subscriptions, so it can run on fields that were never set.
     */
    private static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
