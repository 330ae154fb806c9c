/*
 * Fills the injected fields of InsuranceHubActivity from four providers. injectMembers asks each
 * provider for an instance at call time, so how long instances live depends on the providers
 * passed in. It first writes the view model through the shared base-activity injector, then sets
 * the image loader, navigator and tracking service directly on the activity. The static inject
 * methods let a caller set one field at a time without a provider.
 */
package ch.welnezo.utilities.insurance;

import ch.welnezo.shared.AS24YoutubeBaseActivity_MembersInjector;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel;
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InsuranceHubActivity_MembersInjector implements MembersInjector<InsuranceHubActivity> {
  /**
   * Each provider is stored as given and is queried only in injectMembers, never at construction.
   */
  private final Provider<InsuranceHubViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<InsuranceNavigator> insuranceNavigatorProvider;

  private final Provider<InsuranceHubTrackingService> trackingServiceProvider;

  public InsuranceHubActivity_MembersInjector(
      Provider<InsuranceHubViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<InsuranceNavigator> insuranceNavigatorProvider,
      Provider<InsuranceHubTrackingService> trackingServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.insuranceNavigatorProvider = insuranceNavigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<InsuranceHubActivity> create(
      Provider<InsuranceHubViewModel> viewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<InsuranceNavigator> insuranceNavigatorProvider,
      Provider<InsuranceHubTrackingService> trackingServiceProvider) {
    return new InsuranceHubActivity_MembersInjector(viewModelProvider, imageLoaderProvider, insuranceNavigatorProvider, trackingServiceProvider);
  }

  @Override
  public void injectMembers(InsuranceHubActivity instance) {
    // The view model is injected through the base activity's injector, and it is set before the
    // activity's own fields.
    AS24YoutubeBaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // Each call to injectMembers calls get on all four providers, so injecting twice may give the
    // activity new instances unless the providers cache them.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectInsuranceNavigator(instance, insuranceNavigatorProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, and the assignment needs
   * that field to be visible from this package.
   */
  @InjectedFieldSignature("ch.welnezo.utilities.insurance.InsuranceHubActivity.imageLoader")
  public static void injectImageLoader(InsuranceHubActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("ch.welnezo.utilities.insurance.InsuranceHubActivity.insuranceNavigator")
  public static void injectInsuranceNavigator(InsuranceHubActivity instance,
      InsuranceNavigator insuranceNavigator) {
    instance.insuranceNavigator = insuranceNavigator;
  }

  @InjectedFieldSignature("ch.welnezo.utilities.insurance.InsuranceHubActivity.trackingService")
  public static void injectTrackingService(InsuranceHubActivity instance,
      InsuranceHubTrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
