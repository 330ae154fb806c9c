package ch.welnezo.welnezo.di;
import ch.welnezo.welnezo.navigation.ContactSuccessNavigatorImpl;
import ch.welnezo.welnezo.navigation.SerpNavigatorImpl;
import ch.welnezo.welnezo.navigation.VehicleDetailNavigationImpl;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormActivity;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormFragment;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.ContactFormActivity;
import ch.welnezo.feature.contactform.ui.ContactFormActivity_MembersInjector;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment_MembersInjector;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment_MembersInjector;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.ui.LeasingActivity;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule_ContributeVehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity_MembersInjector;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the parent AutoScout24Component; the shared services injected below (image loader, config,
 * ad service, use cases) come from it, so every subcomponent here depends on it being set before
 * any inject call.
 */
public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  private final AutoScout24Component autoScout24Component;

  private final class SearchResultPageActivitySubcomponentFactory implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory {
    @Override
    public SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent create(
        SearchResultPageActivity activity) {
      // Rejects a null activity at creation time, so inject() below can assume a non-null target.
      Preconditions.checkNotNull(activity);
      return new SearchResultPageActivitySubcomponentImpl(activity);
    }
  }

  private final class SearchResultPageActivitySubcomponentImpl implements SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored; injection works only from the instance
     * passed to inject().
     */
    private SearchResultPageActivitySubcomponentImpl(SearchResultPageActivity activity) {

    }

    @Override
    public void inject(SearchResultPageActivity activity) {
      injectSearchResultPageActivity(activity);
    }

    /**
     * Fills every injected field of the activity and returns the same instance; if any component
     * method returns null, the fields set before it stay set and the rest stay unset.
     */
    private SearchResultPageActivity injectSearchResultPageActivity(SearchResultPageActivity instance) {
      // Members are set in this order, but each value is fetched independently, so reordering
      // these calls changes only which failure surfaces first when a dependency is null.
      SearchResultPageActivity_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      // A fresh SerpNavigatorImpl is built for every injected activity; navigator instances are
      // never shared between screens.
      SearchResultPageActivity_MembersInjector.injectSerpNavigator(instance, new SerpNavigatorImpl());
      // newImageLoader() is called once per injection, so each activity or fragment receives
      // whatever that method returns on that call; a null return fails here with a
      // NullPointerException carrying this message instead of leaving the field null.
      SearchResultPageActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      SearchResultPageActivity_MembersInjector.injectNetworkManager(instance, DaggerAutoScout24AndroidInjectionComponent.this.getAs24NetworkManager());
      SearchResultPageActivity_MembersInjector.injectAatKitService(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.aatKitService(), "Cannot return null from a non-@Nullable component method"));
      SearchResultPageActivity_MembersInjector.injectGpsTracker(instance, DaggerAutoScout24AndroidInjectionComponent.this.getGpsTracker());
      // The Firebase config comes straight from the parent component; a null result throws here
      // rather than at first use in the activity.
      SearchResultPageActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
      SearchResultPageActivity_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
      // Like the other component lookups, a null price reduction service throws immediately during
      // injection.
      SearchResultPageActivity_MembersInjector.injectPriceReductionService(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class GalleryDetailActivitySubcomponentFactory implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory {
    @Override
    public GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent create(
        GalleryDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class GalleryDetailActivitySubcomponentImpl implements GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent {
    private GalleryDetailActivitySubcomponentImpl(GalleryDetailActivity activity) {

    }

    @Override
    public void inject(GalleryDetailActivity activity) {
      injectGalleryDetailActivity(activity);
    }

    private GalleryDetailActivity injectGalleryDetailActivity(GalleryDetailActivity instance) {
      // The translator is built by this component's own getter, not taken from the parent
      // component.
      GalleryDetailActivity_MembersInjector.injectTranslator(instance, DaggerAutoScout24AndroidInjectionComponent.this.getGalleryDetailTranslator());
      GalleryDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class VehicleEquipmentsActivitySubcomponentFactory implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory {
    @Override
    public VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent create(
        VehicleEquipmentsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleEquipmentsActivitySubcomponentImpl(activity);
    }
  }

  private final class VehicleEquipmentsActivitySubcomponentImpl implements VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent {
    private VehicleEquipmentsActivitySubcomponentImpl(VehicleEquipmentsActivity activity) {

    }

    @Override
    public void inject(VehicleEquipmentsActivity activity) {
      injectVehicleEquipmentsActivity(activity);
    }

    private VehicleEquipmentsActivity injectVehicleEquipmentsActivity(
        VehicleEquipmentsActivity instance) {
      // The only member this activity receives is the view model factory.
      VehicleEquipmentsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      return instance;
    }
  }

  private final class ContactSuccessFragmentSubcomponentFactory implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory {
    @Override
    public ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent create(
        ContactSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ContactSuccessFragmentSubcomponentImpl implements ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent {
    private ContactSuccessFragmentSubcomponentImpl(ContactSuccessFragment fragment) {

    }

    @Override
    public void inject(ContactSuccessFragment fragment) {
      injectContactSuccessFragment(fragment);
    }

    private ContactSuccessFragment injectContactSuccessFragment(ContactSuccessFragment instance) {
      // The view model factory is set before the navigator.
      ContactSuccessFragment_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      // A fresh ContactSuccessNavigatorImpl is built per injected fragment.
      ContactSuccessFragment_MembersInjector.injectContactSuccessNavigator(instance, new ContactSuccessNavigatorImpl());
      return instance;
    }
  }

  private final class ContactFormFragmentSubcomponentFactory implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory {
    @Override
    public ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent create(
        ContactFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactFormFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ContactFormFragmentSubcomponentImpl implements ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent {
    private ContactFormFragmentSubcomponentImpl(ContactFormFragment fragment) {

    }

    @Override
    public void inject(ContactFormFragment fragment) {
      injectContactFormFragment(fragment);
    }

    private ContactFormFragment injectContactFormFragment(ContactFormFragment instance) {
      ContactFormFragment_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      // The fragment gets its own image loader from the parent component; a null return aborts
      // injection of the remaining members.
      ContactFormFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class ContactFormActivitySubcomponentFactory implements ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory {
    @Override
    public ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent create(
        ContactFormActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactFormActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactFormActivitySubcomponentImpl implements ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent {
    private ContactFormActivitySubcomponentImpl(ContactFormActivity activity) {

    }

    @Override
    public void inject(ContactFormActivity activity) {
      injectContactFormActivity(activity);
    }

    private ContactFormActivity injectContactFormActivity(ContactFormActivity instance) {
      // This activity receives only an image loader.
      ContactFormActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class VehicleDetailActivitySubcomponentFactory implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory {
    @Override
    public VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent create(
        VehicleDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VehicleDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class VehicleDetailActivitySubcomponentImpl implements VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent {
    private VehicleDetailActivitySubcomponentImpl(VehicleDetailActivity activity) {

    }

    @Override
    public void inject(VehicleDetailActivity activity) {
      injectVehicleDetailActivity(activity);
    }

    private VehicleDetailActivity injectVehicleDetailActivity(VehicleDetailActivity instance) {
      // Firebase config is set first; a null from the parent component stops injection before the
      // view model factory, navigation and image loader are set.
      VehicleDetailActivity_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
      VehicleDetailActivity_MembersInjector.injectViewModelFactory(instance, DaggerAutoScout24AndroidInjectionComponent.this.getViewModelFactory());
      // A new VehicleDetailNavigationImpl is created for every injected activity.
      VehicleDetailActivity_MembersInjector.injectNavigation(instance, new VehicleDetailNavigationImpl());
      VehicleDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(DaggerAutoScout24AndroidInjectionComponent.this.autoScout24Component.newImageLoader(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class LeasingActivitySubcomponentFactory implements LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory {
    @Override
    public LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent create(
        LeasingActivity activity) {
      // A null activity is rejected here, before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new LeasingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Provider that delegates each get() to the parent component, so whether repeated calls return
   * the same use case depends entirely on that component.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_addSearchJobUseCase implements Provider<AddSearchJobUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_addSearchJobUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AddSearchJobUseCase get() {
      // A null from the parent component throws a NullPointerException with this message instead
      // of handing null to the consumer.
      return Preconditions.checkNotNull(autoScout24Component.addSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_deleteSearchJobUseCase implements Provider<DeleteSearchJobUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_deleteSearchJobUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DeleteSearchJobUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.deleteSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_filterVisitedVehiclesUseCase implements Provider<FilterVisitedVehiclesUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_filterVisitedVehiclesUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FilterVisitedVehiclesUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.filterVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesUseCase implements Provider<GetVisitedVehiclesUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetVisitedVehiclesUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The field name says price reduction while the provided type is GetPriceDroppedVehiclesUseCase;
   * both refer to the same parent component method.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesWithPriceReductionUseCase implements Provider<GetPriceDroppedVehiclesUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehiclesWithPriceReductionUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetPriceDroppedVehiclesUseCase get() {
      // Calls getVisitedVehiclesWithPriceReductionUseCase on every get(), with no caching in this
      // provider.
      return Preconditions.checkNotNull(autoScout24Component.getVisitedVehiclesWithPriceReductionUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehicleDetailUseCase implements Provider<GetVisitedVehicleDetailUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getVisitedVehicleDetailUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetVisitedVehicleDetailUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.getVisitedVehicleDetailUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation pattern as the other providers: one parent component call per get(), null
   * rejected.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_removeExpiredVehicleUseCase implements Provider<RemoveExpiredVehicleUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_removeExpiredVehicleUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public RemoveExpiredVehicleUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.removeExpiredVehicleUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
