/*
 * Wires the dependencies of MyListingEditActivity for one edit screen. Six accessors of a parent
 * MyListingComponent are adapted into providers. These are fed, together with a
 * MyListingEditModule, into factories for the tracking service and the view model, and DoubleCheck
 * wraps both factories so that each object is created at most once per component instance. A
 * Builder must receive both the module and the parent component before build. inject then hands
 * the cached view model and the parent's image loader to the activity.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity;
import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity_MembersInjector;
import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyListingEditComponent implements MyListingEditComponent {
  /**
   * Each provider field is assigned once in initialize, which the constructor calls, and is only
   * read afterwards.
   */
  private Provider<IApplicationService> applicationServiceProvider;

  private Provider<IMyListingService> myListingServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the tracking service and every later get
   * returns that same instance.
   */
  private Provider<IMyListingEditTrackingService> providesTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Also cached by DoubleCheck. The first get builds the view model, and that in turn builds the
   * tracking service and pulls the application, listing, user and localization services from the
   * parent.
   */
  private Provider<IMyListingEditViewModel> providesViewModelProvider;

  /**
   * Kept because injection reads imageLoader straight from the parent component instead of through
   * a provider field.
   */
  private final MyListingComponent myListingComponent;

  /**
   * Only Builder.build calls this, after both arguments have passed their checks.
   */
  private DaggerMyListingEditComponent(MyListingEditModule myListingEditModuleParam, MyListingComponent myListingComponentParam) {

    this.myListingComponent = myListingComponentParam;
    initialize(myListingEditModuleParam, myListingComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyListingEditModule myListingEditModuleParam, final MyListingComponent myListingComponentParam) {
    // The adapters call the parent only when their own get runs, so building the component invokes
    // no parent service method.
    this.applicationServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_applicationService(myListingComponentParam);
    this.myListingServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_myListingService(myListingComponentParam);
    this.userServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_userService(myListingComponentParam);
    this.applicationProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_application(myListingComponentParam);
    this.googleTagManagerServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_googleTagManagerService(myListingComponentParam);
    // applicationProvider and googleTagManagerServiceProvider must already be assigned above.
    // Otherwise null references would be stored in the factory, and its first get would throw
    // NullPointerException.
    this.providesTrackingServiceProvider = DoubleCheck.provider(MyListingEditModule_ProvidesTrackingServiceFactory.create(myListingEditModuleParam, applicationProvider, googleTagManagerServiceProvider));
    this.localizationServiceProvider = new ch_welnezo_welnezo_mylistings_services_MyListingComponent_localizationService(myListingComponentParam);
    // Assigned last because it takes providesTrackingServiceProvider and four other provider
    // fields set above. Because that argument is the cached tracking provider, the view model
    // receives the single tracking-service instance of this component.
    this.providesViewModelProvider = DoubleCheck.provider(MyListingEditModule_ProvidesViewModelFactory.create(myListingEditModuleParam, applicationServiceProvider, myListingServiceProvider, userServiceProvider, providesTrackingServiceProvider, localizationServiceProvider));
  }

  @Override
  public void inject(MyListingEditActivity myListingEditActivity) {
    injectMyListingEditActivity(myListingEditActivity);
  }

  private MyListingEditActivity injectMyListingEditActivity(MyListingEditActivity instance) {
    // The view model is set first. On the first inject, this get is the moment the view model and
    // its tracking service are actually constructed.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    // If the parent's imageLoader returns null, checkNotNull throws NullPointerException with this
    // message. The activity then already has its view model but no image loader.
    MyListingEditActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(myListingComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException. build throws IllegalStateException
   * naming the class when either value was never set, and a setter called twice keeps only the
   * last value.
   */
  public static final class Builder {
    private MyListingEditModule myListingEditModule;

    private MyListingComponent myListingComponent;

    private Builder() {
    }

    public Builder myListingEditModule(MyListingEditModule myListingEditModule) {
      this.myListingEditModule = Preconditions.checkNotNull(myListingEditModule);
      return this;
    }

    public Builder myListingComponent(MyListingComponent myListingComponent) {
      this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
      return this;
    }

    /**
     * Each build creates a separate component with its own cached tracking service and view model,
     * even when the same module and parent are passed.
     */
    public MyListingEditComponent build() {
      Preconditions.checkBuilderRequirement(myListingEditModule, MyListingEditModule.class);
      Preconditions.checkBuilderRequirement(myListingComponent, MyListingComponent.class);
      return new DaggerMyListingEditComponent(myListingEditModule, myListingComponent);
    }
  }

  /**
   * Adapts one parent accessor into a Provider. Each get calls the parent again, so whether the
   * same object comes back depends on the parent.
   */
  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_applicationService implements Provider<IApplicationService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_applicationService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IApplicationService get() {
      // A null from the parent becomes a NullPointerException here, at first use rather than at
      // build time.
      return Preconditions.checkNotNull(myListingComponent.applicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_myListingService implements Provider<IMyListingService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_myListingService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IMyListingService get() {
      return Preconditions.checkNotNull(myListingComponent.myListingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_userService implements Provider<IUserService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_userService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(myListingComponent.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the tracking-service factory in this component.
   */
  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_application implements Provider<Application> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_application(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(myListingComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also used only by the tracking-service factory; like the other adapters, it turns a null
   * result into NullPointerException.
   */
  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_googleTagManagerService implements Provider<IGtmService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_googleTagManagerService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(myListingComponent.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_welnezo_mylistings_services_MyListingComponent_localizationService implements Provider<ILocalizationService> {
    private final MyListingComponent myListingComponent;

    ch_welnezo_welnezo_mylistings_services_MyListingComponent_localizationService(MyListingComponent myListingComponent) {
      this.myListingComponent = myListingComponent;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(myListingComponent.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
