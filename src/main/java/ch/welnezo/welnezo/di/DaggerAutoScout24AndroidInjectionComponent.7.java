package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.App_MembersInjector;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.data.vehiclesearches.local.LastSearchLocalDataSource;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchStore;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchStore;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver;
import ch.welnezo.welnezo.domain.common.notifications.NotificationActionBroadcastReceiver_MembersInjector;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.navigation.InsuranceNavigatorImpl;
import ch.welnezo.welnezo.navigation.TracesNavigatorImpl;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver;
import ch.welnezo.welnezo.presentation.receiver.UpgradeReceiver_MembersInjector;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IAppTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationStore;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.LeasingActivity;
import ch.welnezo.feature.leasing.ui.LeasingActivity_MembersInjector;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment_MembersInjector;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment_MembersInjector;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormActivity;
import ch.welnezo.feature.rating.ui.RatingFormActivity_MembersInjector;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity_MembersInjector;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment_MembersInjector;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.feature.traces.VisitedVehicleListActivity_MembersInjector;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.shared.AS24YoutubeBaseActivity_MembersInjector;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;
import ch.welnezo.utilities.insurance.InsuranceHubActivity;
import ch.welnezo.utilities.insurance.InsuranceHubActivity_MembersInjector;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import dagger.internal.Preconditions;

/**
 * Dagger component that serves Android injection for the app by forwarding to the wrapped
 * AutoScout24Component. It creates no shared services of its own; every service accessor and most
 * injected members come from that one component.
 */
public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  /**
   * Sole source of shared services. The App itself is handed this same instance in injectApp, so
   * the app and this component see the same graph.
   */
  private final AutoScout24Component autoScout24Component;

  @Override
  public IViewedVehicleService viewedVehicleService() {
    // Every accessor wraps the upstream call in checkNotNull because the method is not marked
    // @Nullable. A null from AutoScout24Component fails right here with a NullPointerException
    // naming the contract, instead of failing later at some call site.
    return Preconditions.checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AatKitService aatKitService() {
    return Preconditions.checkNotNull(autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAppTrackingService appTrackingService() {
    return Preconditions.checkNotNull(autoScout24Component.appTrackingService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastSearchLocalDataSource vehicleLastSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.vehicleLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISearchConfigurationStore searchConfigurationStore() {
    return Preconditions.checkNotNull(autoScout24Component.searchConfigurationStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerLastSearchStore dealerLastSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerLastSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDealerSearchStore dealerSearchStore() {
    return Preconditions.checkNotNull(autoScout24Component.dealerSearchStore(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Note the naming: legacyInsertionService returns IInsertionService, while insertionService
   * below returns EditListingService. The names follow the upstream component methods and are not
   * swapped by mistake.
   */
  @Override
  public IInsertionService legacyInsertionService() {
    return Preconditions.checkNotNull(autoScout24Component.legacyInsertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IInsertionApiService insertionApiService() {
    return Preconditions.checkNotNull(autoScout24Component.insertionApiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EditListingService insertionService() {
    return Preconditions.checkNotNull(autoScout24Component.insertionService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprCookieBannerService gdprService() {
    return Preconditions.checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GdprConsentManagerService gdprConsentManagerService() {
    return Preconditions.checkNotNull(autoScout24Component.gdprConsentManagerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseConfig exposeFirebaseConfig() {
    return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FacebookService facebookService() {
    return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataTransService dataTrans() {
    return Preconditions.checkNotNull(autoScout24Component.dataTrans(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Private injector for the receiver. Its rating service is fetched fresh from the upstream
   * component on each injection, and a null fails fast.
   */
  private UpgradeReceiver injectUpgradeReceiver(UpgradeReceiver instance) {
    UpgradeReceiver_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The favourites service and the push search job service are injected as two separate
   * dependencies of the receiver. The second goes into the field the injector calls
   * MTrackingService, so both upstream methods must return non-null.
   */
  private NotificationActionBroadcastReceiver injectNotificationActionBroadcastReceiver(NotificationActionBroadcastReceiver instance) {
    NotificationActionBroadcastReceiver_MembersInjector.injectVehicleFavoriteService(instance, Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method"));
    NotificationActionBroadcastReceiver_MembersInjector.injectMTrackingService(instance, Preconditions.checkNotNull(autoScout24Component.pushSearchJobService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Order matters here: the dispatching injector is set before the component reference. Both must
   * be in place before the App dispatches injection to activities, fragments or receivers.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectAs24Component(instance, autoScout24Component);
    return instance;
  }

  /**
   * Each SubcomponentFactory rejects a null activity or fragment up front, so a bad call fails at
   * creation time instead of at injection.
   */
  private final class RatingFormSuccessActivitySubcomponentFactory implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory {
    @Override
    public RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent create(RatingFormSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingFormSuccessActivitySubcomponentImpl(activity);
    }
  }

  private final class RatingFormSuccessActivitySubcomponentImpl implements RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent {
    /**
     * The activity argument is checked by the factory but not kept. The subcomponent holds no
     * per-screen state, so separate instances are interchangeable.
     */
    private RatingFormSuccessActivitySubcomponentImpl(RatingFormSuccessActivity activity) {
    }

    @Override
    public void inject(RatingFormSuccessActivity activity) {
      injectRatingFormSuccessActivity(activity);
    }

    private RatingFormSuccessActivity injectRatingFormSuccessActivity(RatingFormSuccessActivity instance) {
      // The view model factory is obtained from getViewModelFactory on each injection. This
      // applies to all the rating, review, traces and leasing screens that use it.
      RatingFormSuccessActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class RatingFormActivitySubcomponentFactory implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory {
    @Override
    public RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent create(RatingFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingFormActivitySubcomponentImpl(activity);
    }
  }

  private final class RatingFormActivitySubcomponentImpl implements RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent {
    private RatingFormActivitySubcomponentImpl(RatingFormActivity activity) {
    }

    @Override
    public void inject(RatingFormActivity activity) {
      injectRatingFormActivity(activity);
    }

    private RatingFormActivity injectRatingFormActivity(RatingFormActivity instance) {
      RatingFormActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class DealerReviewsFragmentSubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory {
    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent create(DealerReviewsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DealerReviewsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DealerReviewsFragmentSubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent {
    private DealerReviewsFragmentSubcomponentImpl(DealerReviewsFragment fragment) {
    }

    @Override
    public void inject(DealerReviewsFragment fragment) {
      injectDealerReviewsFragment(fragment);
    }

    private DealerReviewsFragment injectDealerReviewsFragment(DealerReviewsFragment instance) {
      DealerReviewsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class DealerReviewsActivitySubcomponentFactory implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory {
    @Override
    public DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent create(DealerReviewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DealerReviewsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This subcomponent exists only so the activity can be resolved through Android injection. Its
   * inject method sets no members, so DealerReviewsActivity receives nothing from this graph.
   */
  private final class DealerReviewsActivitySubcomponentImpl implements DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent {
    private DealerReviewsActivitySubcomponentImpl(DealerReviewsActivity activity) {
    }

    @Override
    public void inject(DealerReviewsActivity activity) {
    }
  }

  private final class VisitedVehicleListActivitySubcomponentFactory implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory {
    @Override
    public TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent create(VisitedVehicleListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VisitedVehicleListActivitySubcomponentImpl(activity);
    }
  }

  private final class VisitedVehicleListActivitySubcomponentImpl implements TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent {
    private VisitedVehicleListActivitySubcomponentImpl(VisitedVehicleListActivity activity) {
    }

    @Override
    public void inject(VisitedVehicleListActivity activity) {
      injectVisitedVehicleListActivity(activity);
    }

    /**
     * The injection order is: view model factory, image loader, navigator, listener. The image
     * loader and show-ID listener come from the upstream component and must be non-null. A new
     * TracesNavigatorImpl is created for every injected activity, so navigators are never shared
     * between screens.
     */
    private VisitedVehicleListActivity injectVisitedVehicleListActivity(VisitedVehicleListActivity instance) {
      VisitedVehicleListActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      VisitedVehicleListActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      VisitedVehicleListActivity_MembersInjector.injectTracesNavigator(instance, new TracesNavigatorImpl());
      VisitedVehicleListActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class InsuranceHubActivitySubcomponentFactory implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory {
    @Override
    public InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent create(InsuranceHubActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InsuranceHubActivitySubcomponentImpl(activity);
    }
  }

  private final class InsuranceHubActivitySubcomponentImpl implements InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent {
    private InsuranceHubActivitySubcomponentImpl(InsuranceHubActivity activity) {
    }

    @Override
    public void inject(InsuranceHubActivity activity) {
      injectInsuranceHubActivity(activity);
    }

    /**
     * The view model is injected through the AS24YoutubeBaseActivity injector, because
     * InsuranceHubActivity inherits that field from the base class. The insurance navigator is a
     * new instance for each activity, and the image loader is null-checked as in the traces
     * screen.
     */
    private InsuranceHubActivity injectInsuranceHubActivity(InsuranceHubActivity instance) {
      AS24YoutubeBaseActivity_MembersInjector.injectViewModel(instance, getInsuranceHubViewModel());
      InsuranceHubActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      InsuranceHubActivity_MembersInjector.injectInsuranceNavigator(instance, new InsuranceNavigatorImpl());
      // The tracking service is built through a local helper rather than taken from the upstream
      // component.
      InsuranceHubActivity_MembersInjector.injectTrackingService(instance, getInsuranceHubTrackingService());
      return instance;
    }
  }

  private final class LeasingRequestFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory {
    @Override
    public LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent create(LeasingRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeasingRequestFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LeasingRequestFragmentSubcomponentImpl implements LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent {
    private LeasingRequestFragmentSubcomponentImpl(LeasingRequestFragment fragment) {
    }

    @Override
    public void inject(LeasingRequestFragment fragment) {
      injectLeasingRequestFragment(fragment);
    }

    private LeasingRequestFragment injectLeasingRequestFragment(LeasingRequestFragment instance) {
      LeasingRequestFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class LeasingCalculatorFragmentSubcomponentFactory implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory {
    @Override
    public LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent create(LeasingCalculatorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeasingCalculatorFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LeasingCalculatorFragmentSubcomponentImpl implements LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent {
    private LeasingCalculatorFragmentSubcomponentImpl(LeasingCalculatorFragment fragment) {
    }

    @Override
    public void inject(LeasingCalculatorFragment fragment) {
      injectLeasingCalculatorFragment(fragment);
    }

    private LeasingCalculatorFragment injectLeasingCalculatorFragment(LeasingCalculatorFragment instance) {
      LeasingCalculatorFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Unlike the other screens, this subcomponent has no factory shown in this class. It injects
   * only the leasing tracking object, which is built by a local helper on each injection.
   */
  private final class LeasingActivitySubcomponentImpl implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent {
    private LeasingActivitySubcomponentImpl(LeasingActivity activity) {
    }

    @Override
    public void inject(LeasingActivity activity) {
      injectLeasingActivity(activity);
    }

    private LeasingActivity injectLeasingActivity(LeasingActivity instance) {
      LeasingActivity_MembersInjector.injectTracking(instance, getLeasingTrackingImpl());
      return instance;
    }
  }
}
