/*
 * Sets the dependency fields of a VehicleResultListActivity from six Dagger providers. The
 * constructor or the static create method stores the providers. Each injectMembers call then asks
 * every provider for one value and passes it to a static setter that assigns a single field. The
 * view model goes through BaseActivity_MembersInjector.injectViewModel, the base activity's
 * setter, while the other five setters write fields of VehicleResultListActivity directly. The
 * static setters can also be called alone to set one field without any provider.
 */
package ch.welnezo.welnezo.vehicleresult.list;

import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.presentation.base.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VehicleResultListActivity_MembersInjector implements MembersInjector<VehicleResultListActivity> {
  /**
   * Providers are kept instead of values, so the value is fetched only when injectMembers runs;
   * whether repeated calls yield the same object depends on the scope of the binding behind the
   * provider.
   */
  private final Provider<IVehicleResultListViewModel> viewModelProvider;

  private final Provider<IImageLoader> imageLoaderProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public VehicleResultListActivity_MembersInjector(
      Provider<IVehicleResultListViewModel> viewModelProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<VehicleResultListActivity> create(
      Provider<IVehicleResultListViewModel> viewModelProvider,
      Provider<IImageLoader> imageLoaderProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new VehicleResultListActivity_MembersInjector(viewModelProvider, imageLoaderProvider, showIDListenerProvider, gpsTrackerProvider, feedbackSurveyConfigProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(VehicleResultListActivity instance) {
    // Each get() may build its object on demand, so a provider that throws here stops the method
    // and leaves this and all later fields unset.
    BaseActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectShowIDListener(instance, showIDListenerProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectFeedbackSurveyConfig(instance, feedbackSurveyConfigProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * The annotation records which field the setter writes, as package, class and field name. The
   * assignment is direct, so that field must not be private and must keep this name and type.
   */
  @InjectedFieldSignature("ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity.imageLoader")
  public static void injectImageLoader(VehicleResultListActivity instance, IImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity.showIDListener")
  public static void injectShowIDListener(VehicleResultListActivity instance,
      ShowIDListener showIDListener) {
    instance.showIDListener = showIDListener;
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity.gpsTracker")
  public static void injectGpsTracker(VehicleResultListActivity instance, GpsTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity.feedbackSurveyConfig")
  public static void injectFeedbackSurveyConfig(VehicleResultListActivity instance,
      FeedbackSurveyConfig feedbackSurveyConfig) {
    instance.feedbackSurveyConfig = feedbackSurveyConfig;
  }

  @InjectedFieldSignature("ch.welnezo.welnezo.vehicleresult.list.VehicleResultListActivity.firebaseConfig")
  public static void injectFirebaseConfig(VehicleResultListActivity instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
