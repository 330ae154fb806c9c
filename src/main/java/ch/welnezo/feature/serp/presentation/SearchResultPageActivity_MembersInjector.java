/*
 * Fills the injectable fields of a SearchResultPageActivity with nine dependencies, from the view
 * model factory through to the price reduction service. injectMembers resolves each provider in
 * turn and hands the result to a matching static inject method, which writes straight into the
 * activity's field. Those fields therefore have to be reachable from this package rather than
 * private. The static methods can also be called one at a time to set a single field without
 * touching the others. No null checks are made, and the injector keeps nothing but its providers
 * between calls.
 */
package ch.welnezo.feature.serp.presentation;

import androidx.lifecycle.ViewModelProvider;

import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.feature.serp.SerpNavigator;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.GpsTracker;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.thirdparty.advertising.AatKitService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultPageActivity_MembersInjector implements MembersInjector<SearchResultPageActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SerpNavigator> serpNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<As24NetworkManager> networkManagerProvider;

  private final Provider<AatKitService> aatKitServiceProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<PriceReductionService> priceReductionServiceProvider;

  /**
   * The providers are only stored here; none is resolved until injectMembers runs, so building the
   * injector creates no dependency.
   */
  public SearchResultPageActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SerpNavigator> serpNavigatorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<As24NetworkManager> networkManagerProvider,
      Provider<AatKitService> aatKitServiceProvider, Provider<GpsTracker> gpsTrackerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<PriceReductionService> priceReductionServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serpNavigatorProvider = serpNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.aatKitServiceProvider = aatKitServiceProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.priceReductionServiceProvider = priceReductionServiceProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class, so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<SearchResultPageActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SerpNavigator> serpNavigatorProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<As24NetworkManager> networkManagerProvider,
      Provider<AatKitService> aatKitServiceProvider, Provider<GpsTracker> gpsTrackerProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<PriceReductionService> priceReductionServiceProvider) {
    return new SearchResultPageActivity_MembersInjector(viewModelFactoryProvider, serpNavigatorProvider, imageLoaderProvider, networkManagerProvider, aatKitServiceProvider, gpsTrackerProvider, firebaseConfigProvider, showIDListenerProvider, priceReductionServiceProvider);
  }

  /**
   * Fields are set in the same order as the provider fields are declared, and each provider is
   * asked once per call. Injecting the same activity a second time overwrites every field with a
   * fresh lookup.
   */
  @Override
  public void injectMembers(SearchResultPageActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSerpNavigator(instance, serpNavigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAatKitService(instance, aatKitServiceProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectPriceReductionService(instance, priceReductionServiceProvider.get());
  }

  public static void injectViewModelFactory(SearchResultPageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment with no setter involved; a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSerpNavigator(SearchResultPageActivity instance,
      SerpNavigator serpNavigator) {
    // The same direct assignment pattern holds for every inject method below: one field, no check,
    // no return value.
    instance.serpNavigator = serpNavigator;
  }

  public static void injectImageLoader(SearchResultPageActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNetworkManager(SearchResultPageActivity instance,
      As24NetworkManager networkManager) {
    // The network manager is set after the image loader and before the advertising service,
    // following the provider order in injectMembers.
    instance.networkManager = networkManager;
  }

  public static void injectAatKitService(SearchResultPageActivity instance,
      AatKitService aatKitService) {
    instance.aatKitService = aatKitService;
  }

  public static void injectGpsTracker(SearchResultPageActivity instance, GpsTracker gpsTracker) {
    // The GPS tracker gets no special treatment; like the others, it is assigned without any check
    // on the activity's state.
    instance.gpsTracker = gpsTracker;
  }

  public static void injectFirebaseConfig(SearchResultPageActivity instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  public static void injectShowIDListener(SearchResultPageActivity instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  public static void injectPriceReductionService(SearchResultPageActivity instance,
      PriceReductionService priceReductionService) {
    // Last of the nine assignments. Adding a dependency to the activity means adding a provider
    // field, a constructor and create parameter, an inject method and a line in injectMembers, all
    // in matching positions.
    instance.priceReductionService = priceReductionService;
  }
}
