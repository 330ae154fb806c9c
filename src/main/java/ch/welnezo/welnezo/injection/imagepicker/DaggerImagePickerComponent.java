/*
 * Builds the object graph that gives ImagePickerActivity its view model. The builder needs an
 * AutoScout24Component and can optionally take an ImagePickerModule. The constructor wires the
 * providers once: two small adapters read the localization and screen tracking services from
 * AutoScout24Component and feed the module's factory, which is wrapped in DoubleCheck. Nothing is
 * fetched until inject runs. The first inject creates the view model, and every later inject on
 * the same component reuses that instance.
 */
package ch.welnezo.welnezo.injection.imagepicker;

import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity;
import ch.welnezo.welnezo.presentation.imagepicker.viewmodels.ImagePickerViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerImagePickerComponent implements ImagePickerComponent {
  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  /**
   * Memoizing provider: the first get() builds the view model and later calls return the same
   * object, so the view model lives as long as this component.
   */
  private Provider<ImagePickerViewModel> providesViewModelProvider;

  private DaggerImagePickerComponent(ImagePickerModule imagePickerModuleParam,
      AutoScout24Component autoScout24ComponentParam) {

    initialize(imagePickerModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ImagePickerModule imagePickerModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    // The two service providers must be assigned before this line because create() stores the
    // references it is handed. If they were still null, the factory would keep null and fail on
    // its first get().
    this.providesViewModelProvider =
        DoubleCheck.provider(
            ImagePickerModule_ProvidesViewModelFactory.create(
                imagePickerModuleParam, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(ImagePickerActivity imagePickerActivity) {
    injectImagePickerActivity(imagePickerActivity);
  }

  /**
   * Returns the instance it was given, though inject ignores the result. Because it asks the
   * memoized provider, a second activity injected by this component receives the same view model
   * as the first.
   */
  private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ImagePickerModule imagePickerModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {

    }

    /**
     * The module is optional and defaults to a fresh ImagePickerModule. A missing
     * AutoScout24Component makes checkBuilderRequirement throw IllegalStateException, so
     * autoScout24Component(...) must be called before build().
     */
    public ImagePickerComponent build() {
      if (imagePickerModule == null) {
        this.imagePickerModule = new ImagePickerModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerImagePickerComponent(imagePickerModule, autoScout24Component);
    }

    public Builder imagePickerModule(ImagePickerModule imagePickerModule) {
      // Passing null throws NullPointerException at once instead of falling back to the default
      // module.
      this.imagePickerModule = Preconditions.checkNotNull(imagePickerModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }
  }

  /**
   * Adapts AutoScout24Component.localizationService() to a Provider. A null from that method
   * throws NullPointerException only when get() runs, not at build time.
   */
  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
