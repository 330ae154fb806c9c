/*
 * Wires the order-slot screen's view model from services exposed by a MyListingComponent. The
 * Builder collects an optional module, which is defaulted when absent, and the required parent
 * component. Construction then creates one provider per service, each asking the parent on every
 * get, and wraps the view model factory in DoubleCheck. inject writes that single cached view
 * model into the activity through BaseActivity_MembersInjector.injectMViewModel.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity;
import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerMyListingOrderSlotComponent implements MyListingOrderSlotComponent {
  private Provider<ILocalizationService> localizationServiceProvider;
  private Provider<ITrackingService> screenTrackingServiceProvider;
  private Provider<IMyListingService> myListingServiceProvider;
  /**
   * Scoped provider: the first get builds the view model, and later calls return the same
   * instance.
   */
  private Provider<IMyListingOrderSlotViewModel> providesViewModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the parent
   * component is present.
   */
  private DaggerMyListingOrderSlotComponent(
      MyListingOrderSlotModule myListingOrderSlotModuleParam,
      MyListingComponent myListingComponentParam) {
    initialize(myListingOrderSlotModuleParam, myListingComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MyListingOrderSlotModule myListingOrderSlotModuleParam,
      final MyListingComponent myListingComponentParam) {

    // The three service providers must exist before the factory below, which captures them when it
    // is created.
    this.myListingServiceProvider = new MyListingServiceProvider(myListingComponentParam);


    this.localizationServiceProvider =
        new LocalizationServiceProvider(myListingComponentParam);

    this.screenTrackingServiceProvider =
        new ScreenTrackingServiceProvider(myListingComponentParam);

    // DoubleCheck memoizes the first result, so every inject on this component receives the same
    // view model, while a new component yields a new one.
    this.providesViewModelProvider = DoubleCheck.provider(MyListingOrderSlotModule_ProvidesViewModelFactory
        .create(
        myListingOrderSlotModuleParam, 
        this.myListingServiceProvider, 
        localizationServiceProvider, 
        screenTrackingServiceProvider));
  }

  @Override
  public void inject(MyListingOrderSlotActivity activity) {
    injectMyListingOrderSlotActivity(activity);
  }

  private MyListingOrderSlotActivity injectMyListingOrderSlotActivity(
      MyListingOrderSlotActivity instance) {
    // Repeated injections reuse the scoped view model rather than building another.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyListingOrderSlotModule myListingOrderSlotModule;

    private MyListingComponent myListingComponent;

    private Builder() {
    }

    public Builder myListingOrderSlotModule(
        MyListingOrderSlotModule myListingOrderSlotModule) {
      // A null argument fails here, right away, rather than at build time.
      this.myListingOrderSlotModule = Preconditions.checkNotNull(myListingOrderSlotModule);
      return this;
    }

    public Builder myListingComponent(MyListingComponent myListingComponent) {
      this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
      return this;
    }

    public MyListingOrderSlotComponent build() {
      // The module has a no-argument constructor, so supplying one is optional.
      if (myListingOrderSlotModule == null) {
        this.myListingOrderSlotModule = new MyListingOrderSlotModule();
      }
      // The parent component is mandatory; build throws if myListingComponent was never set.
      Preconditions.checkBuilderRequirement(myListingComponent, MyListingComponent.class);
      return new DaggerMyListingOrderSlotComponent(myListingOrderSlotModule, myListingComponent);
    }
  }

  /**
   * Adapts the parent's localizationService method to a Provider. It calls that method on each get
   * and turns a null result into an exception.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final MyListingComponent myListingComponent;

    LocalizationServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(myListingComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts screenTrackingService in the same way, calling it on each get with a null check.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final MyListingComponent myListingComponent;

    ScreenTrackingServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(myListingComponent.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts myListingService in the same way, calling it on each get with a null check.
   */
  private static class MyListingServiceProvider implements Provider<IMyListingService> {
    private final MyListingComponent myListingComponent;

    MyListingServiceProvider(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IMyListingService get() {
      return Preconditions.checkNotNull(myListingComponent.myListingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
