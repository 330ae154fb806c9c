/*
 * Declares, for Dagger, how the insertion feature's three view models, its tracking service and
 * its scheduler provider are built, each provider method constructing one concrete implementation
 * from injected dependencies. Dependencies it does not build itself must be bound elsewhere in the
 * graph: the user, localization, application, insertion and GTM services, the two use cases, the
 * transformer and the Application. The view models and the tracking service carry InsertionScope,
 * so within one component holding that scope each is made once and every view model receives the
 * same tracking service instance.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.InsertionFilterViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.InsertionRedirectViewModel;
import ch.welnezo.welnezo.insertion.viewmodels.InsertionViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProviderImpl;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.presentation.transformer.StartingProductTransformer;

import dagger.Module;
import dagger.Provides;

@Module
public class InsertionModule {
    /**
     * Unscoped, so every injection point that asks for a SchedulersProvider gets a fresh
     * SchedulersProviderImpl.
     */
    @Provides
    public SchedulersProvider providesSchedulersProvider() {
        return new SchedulersProviderImpl();
    }

    /**
     * Only this view model receives the SchedulersProvider; the filter and redirect view models
     * are built without one.
     */
    @Provides
    @InsertionScope
    IInsertionViewModel providesInsertionViewModel(final IUserService userService, final ILocalizationService localizationService,
                                                   final IApplicationService applicationService,
                                                   final IInsertionService insertionService,
                                                   final IInsertionTrackingService trackingService,
                                                   final SchedulersProvider schedulersProvider) {
        return new InsertionViewModel(userService, localizationService, applicationService, insertionService, trackingService, schedulersProvider);
    }

    @Provides
    @InsertionScope
    IInsertionFilterViewModel providesInsertionFilterViewModel(
            final ILocalizationService localizationService,
            final IInsertionService insertionService,
            final IUserService userService,
            final IApplicationService applicationService,
            final IInsertionTrackingService trackingService) {
        return new InsertionFilterViewModel(localizationService, insertionService, userService, applicationService, trackingService);
    }

    /**
     * InsertionTrackingService takes the Application first and the GTM service second, the reverse
     * of this method's parameters, so the call swaps them.
     */
    @Provides
    @InsertionScope
    public IInsertionTrackingService providesTrackingService(final IGtmService gtmService,
                                                             final Application application){
        return new InsertionTrackingService(application, gtmService);
    }

    /**
     * Needs the two use cases and the StartingProductTransformer besides the shared services, but
     * unlike the other two view models it takes no IInsertionService.
     */
    @Provides
    @InsertionScope
    IInsertionRedirectViewModel providesInsertionRedirectViewModel(final ILocalizationService localizationService,
                                                                   final IInsertionTrackingService trackingService,
                                                                   final IApplicationService applicationService,
                                                                   final IUserService userService,
                                                                   final UserStatusUseCase userStatusUseCase,
                                                                   final PrivateProductUseCase productUseCase,
                                                                   final StartingProductTransformer transformer) {

        return new InsertionRedirectViewModel(localizationService,trackingService, applicationService, userService, userStatusUseCase, productUseCase, transformer);
    }
}
