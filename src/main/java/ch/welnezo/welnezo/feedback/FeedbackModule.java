/*
 * Tells Dagger how to build the feedback screen's objects. The store wraps the data store service.
 * The feedback service combines the app service, a FeedbackApiService built on the app Retrofit,
 * the store and the user service. The view model combines the feedback, tracking and localization
 * services. Every method is @ActivityScope, so within one component each yields a single shared
 * instance.
 */
package ch.welnezo.welnezo.feedback;

import android.app.Application;

import ch.welnezo.welnezo.feedback.services.FeedbackApiService;
import ch.welnezo.welnezo.feedback.services.FeedbackService;
import ch.welnezo.welnezo.feedback.services.FeedbackStore;
import ch.welnezo.welnezo.feedback.services.FeedbackTrackingService;
import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.feedback.viewmodels.FeedbackViewModel;
import ch.welnezo.welnezo.feedback.viewmodels.IFeedbackViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Package-private, with the implicit no-argument constructor, which lets the component builder
 * create a default instance when none is supplied.
 */
@dagger.Module
class FeedbackModule {

    @Provides
    @ActivityScope
    public IFeedbackViewModel providesViewModel(IFeedbackService service, IFeedbackTrackingService trackingService,
                                                ILocalizationService localizationService) {
        return new FeedbackViewModel(service, trackingService, localizationService);
    }

    @Provides
    @ActivityScope
    IFeedbackTrackingService providesTrackingService(Application application, IGtmService gtmService) {
        return new FeedbackTrackingService(application, gtmService);
    }

    @Provides
    @ActivityScope
    IFeedbackService providesFeedbackService(IApplicationService appService, Retrofit appRetrofit, IFeedbackStore store,
                                             IUserService userService) {
        // The FeedbackApiService is made inline rather than provided, so it is not shared and
        // lives only inside this feedback service.
        return new FeedbackService(appService, new FeedbackApiService(appRetrofit), store, userService);
    }

    @Provides
    @ActivityScope
    IFeedbackStore providesStore(IDataStoreService dataStoreService) {
        return new FeedbackStore(dataStoreService);
    }
}
