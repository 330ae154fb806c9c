/*
 * Sets up the process-wide state once at startup and hands dependency graphs to the rest of the
 * app. onCreate plants crash logging and initializes Paper storage. It then fills its own injected
 * fields, runs migrations against the injected component and blocks until localization, master
 * data and typefaces are loaded. After that it initializes shortcuts, deep-link, consent and ad
 * services and registers a startup controller. The same AutoScout24Component serves as the
 * CoreComponent for other modules. A shared VehicleMainSearchComponent is handed out under a
 * simple reference count.
 */
package ch.welnezo.welnezo;

import android.app.Application;

import ch.welnezo.welnezo.di.AutoScout24Injector;
import ch.welnezo.welnezo.migration.MigrationHelper;
import ch.welnezo.welnezo.presentation.appshortcuts.AppShortcutController;
import ch.welnezo.welnezo.shared.models.CrashlyticsTree;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.startup.AppStartUpController;
import ch.welnezo.welnezo.vehiclesearch.services.DaggerVehicleMainSearchComponent;
import ch.welnezo.welnezo.vehiclesearch.services.VehicleMainSearchComponent;
import ch.welnezo.core.di.CoreComponent;
import ch.welnezo.core.di.CoreComponentProvider;
import ch.welnezo.core.localization.models.Language;

import com.google.firebase.FirebaseApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.paperdb.Paper;
import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public final class App extends Application implements CoreComponentProvider, HasAndroidInjector {
    @Inject
    protected DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    protected AutoScout24Component as24Component;

    public Typefaces typefaces;
    /**
     * Null whenever no caller holds the component; rebuilt on the next
     * getMainVehicleSearchComponent call.
     */
    private VehicleMainSearchComponent mainVehicleSearchComponent;
    /**
     * Number of outstanding gets not yet matched by a releaseMainSearchComponent call;
     * getMainVehicleSearchComponent resets it to 1 when it builds a new component.
     */
    private int mainVehicleSearchComponentCount;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public AutoScout24Component getAS24Component() {
        return as24Component;
    }

    @Override
    public CoreComponent provideCoreComponent() {
        return as24Component;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.plant(new CrashlyticsTree());
        Paper.init(this);

        // Must run before any use of as24Component, since the field stays null until this
        // injection fills it; migrate on the next line depends on it.
        AutoScout24Injector.INSTANCE.inject(this);
        MigrationHelper.INSTANCE.migrate(as24Component);

        // Runs on the main thread and blocks until all startup data is loaded, so every step after
        // this can rely on localization, master data and typefaces.
        initData();

        // App shortcuts are only set up on Nougat or later; on older devices this block is
        // skipped.
        if (AndroidUtil.hasNougat()) {
            AppShortcutController appShortcutController = new AppShortcutController();
            appShortcutController.injectDependencies(as24Component);
            appShortcutController.setupAppShortcut(this);
        }

        as24Component.branchService().initialize();

        // The first callback initializes the ad kit and the second reconfigures it with the
        // purposes the user consented to; each returns Unit.INSTANCE because the callbacks are
        // Kotlin functions returning Unit.
        as24Component.gdprConsentManagerService().initialize(this, getString(R.string.cmp_branding_name), () -> {
            as24Component.aatKitService().initialize();

            return Unit.INSTANCE;
        }, purposesConsent -> {
            as24Component.aatKitService().reconfigureAatKit(purposesConsent);

            return Unit.INSTANCE;
        });

        new AppStartUpController().register(this);
    }

    /**
     * Each call must be paired with one releaseMainSearchComponent call. Example: two gets leave
     * the count at 2; one release leaves 1 and keeps the component; a second release drops it, so
     * the next get builds a fresh one.
     */
    public VehicleMainSearchComponent getMainVehicleSearchComponent() {
        if (mainVehicleSearchComponent == null) {
            mainVehicleSearchComponent = DaggerVehicleMainSearchComponent.builder()
                    .autoScout24Component(getAS24Component())
                    .build();
            mainVehicleSearchComponentCount = 1;
        } else {
            mainVehicleSearchComponentCount += 1;
        }
        return mainVehicleSearchComponent;
    }

    public void releaseMainSearchComponent() {
        mainVehicleSearchComponentCount -= 1;

        // An unmatched extra release drives the count below zero, so it is clamped back to 0 here
        // rather than left negative.
        if (mainVehicleSearchComponentCount <= 0) {
            mainVehicleSearchComponent = null;
            mainVehicleSearchComponentCount = 0;
        }
    }

    private void initData() {
        long startTimeMillis = System.currentTimeMillis();
        //catching rx errors so app doesn't crash
        RxJavaPlugins.setErrorHandler(Timber::e);

        //Initialize Firebase
        FirebaseApp.initializeApp(this);

        // All three tasks are subscribed on the io scheduler and run in parallel; blockingAwait
        // waits for all of them and rethrows the first error. The typefaces field is assigned on a
        // background thread and is set once this call returns.
        Completable.mergeArray(
                as24Component.initializeLocalizationUseCase().initialize(Language.German).subscribeOn(Schedulers.io()),
                as24Component.initializeMasterDataUsecase().initialize().subscribeOn(Schedulers.io()),
                Completable.fromAction(() -> {
                            // Triggers creation of the lazy instance on a background thread
                            as24Component.googleTagManagerService();
                            typefaces = new Typefaces();
                        }
                ).subscribeOn(Schedulers.io())
        ).subscribeOn(Schedulers.io())
         .blockingAwait();

        // Logs the elapsed startup time in milliseconds.
        Timber.d("init setup in %d ms", System.currentTimeMillis() - startTimeMillis);
    }
}
