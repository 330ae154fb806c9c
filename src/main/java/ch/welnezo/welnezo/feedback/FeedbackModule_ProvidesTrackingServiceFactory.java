/*
 * Supplies IFeedbackTrackingService instances from the Application and an IGtmService, both taken
 * from providers on every get and handed to FeedbackModule.providesTrackingService. The static
 * form accepts the two values directly and keeps the same null rule.
 */
package ch.welnezo.welnezo.feedback;

import android.app.Application;

import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvidesTrackingServiceFactory implements Factory<IFeedbackTrackingService> {
  private final FeedbackModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public FeedbackModule_ProvidesTrackingServiceFactory(FeedbackModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IFeedbackTrackingService get() {
    // The Application is resolved before the tag manager service, and both are resolved again on
    // each call.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static FeedbackModule_ProvidesTrackingServiceFactory create(FeedbackModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new FeedbackModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static IFeedbackTrackingService providesTrackingService(FeedbackModule instance,
      Application application,
      IGtmService gtmService) {
    // A null return from the module method is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
