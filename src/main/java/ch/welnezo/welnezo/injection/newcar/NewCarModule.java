/*
 * Defines how NewCarActivity's objects are built: a tracking service from the Application and the
 * tag manager service, a transformer from the localization service, and a view model that combines
 * the tracking service, localization service and transformer. All three bindings are
 * @ActivityScope, so within one component instance each is created once, and the view model
 * receives those same shared instances.
 */
package ch.welnezo.welnezo.injection.newcar;

import android.app.Application;

import ch.welnezo.welnezo.presentation.newcar.NewCarViewModel;
import ch.welnezo.welnezo.presentation.newcar.NewCarViewModelImpl;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingService;
import ch.welnezo.welnezo.presentation.newcar.services.NewCarTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.Module;
import dagger.Provides;

/**
 * @Description quite simple module
 **/
@Module
public class NewCarModule {

    /**
     * The return type is the interface, so consumers depend on NewCarViewModel while this method
     * alone chooses NewCarViewModelImpl.
     */
    @ActivityScope
    @Provides
    public NewCarViewModel providesViewModel(
        NewCarTrackingService trackingService,
        ILocalizationService localizationService,
        NewCarTransformer transformer
    )
    {
        return new NewCarViewModelImpl(trackingService, localizationService, transformer);
    }

    /**
     * Application and IGtmService are not built here; they must be supplied by the component's
     * dependencies.
     */
    @ActivityScope
    @Provides
    public NewCarTrackingService providesTrackingService(Application application, IGtmService gtmService)
    {
        return new NewCarTrackingServiceImpl(
                application,
                gtmService
        );
    }

    /**
     * The localization service passed in is the same one given to the view model.
     */
    @ActivityScope
    @Provides
    public NewCarTransformer providesTransformer(ILocalizationService localizationService)
    {
        return new NewCarTransformerImpl(localizationService);
    }
}
