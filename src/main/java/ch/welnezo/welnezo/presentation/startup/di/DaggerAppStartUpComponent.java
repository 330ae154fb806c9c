/*
 * Builds the start-up screen's object graph from a parent AutoScout24Component and injects the
 * resulting view model into an AppStartUpBannerWrapper. The Builder must be given the parent
 * before build(); the constructor then runs initialize, which chains providers so that each
 * factory receives the providers it depends on. The GDPR, localization and tracking services are
 * fetched from the parent on every get, with no caching here. The transformer and the view model
 * are wrapped in DoubleCheck, so each is created once per component instance and then reused by
 * every later request.
 */
package ch.welnezo.welnezo.presentation.startup.di;

import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.presentation.startup.AppStartUpBannerWrapper;
import ch.welnezo.welnezo.presentation.startup.AppStartUpBannerWrapper_MembersInjector;
import ch.welnezo.welnezo.presentation.startup.AppStartUpViewModel;
import ch.welnezo.welnezo.presentation.startup.AppStartUpViewModelImpl;
import ch.welnezo.welnezo.presentation.startup.AppStartUpViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.startup.transformers.AppStartUpTransformer;
import ch.welnezo.welnezo.presentation.startup.transformers.AppStartUpTransformerImpl;
import ch.welnezo.welnezo.presentation.startup.transformers.AppStartUpTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppStartUpComponent implements AppStartUpComponent {
  // Each of these providers is assigned once in initialize and only read afterwards.
  private Provider<GdprCookieBannerService> gdprServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<LocalizationUseCase> localizationUseCaseProvider;

  private Provider<AppStartUpTransformerImpl> appStartUpTransformerImplProvider;

  private Provider<AppStartUpTransformer> providesTransformerProvider;

  private Provider<AppStartUpViewModelImpl> appStartUpViewModelImplProvider;

  private Provider<AppStartUpViewModel> providesViewModelProvider;

  private DaggerAppStartUpComponent(AutoScout24Component autoScout24ComponentParam) {
    initialize(autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory captures the provider fields passed to it at that
  // moment, so localization must exist before the transformer factory, and the transformer and
  // tracking providers before the view model factory, or a null provider would be captured.
  @SuppressWarnings("unchecked")
  private void initialize(final AutoScout24Component autoScout24ComponentParam) {
    this.gdprServiceProvider = new GdprServiceProvider(autoScout24ComponentParam);
    this.localizationUseCaseProvider = new LocalizationUseCaseProvider(autoScout24ComponentParam);
    this.appStartUpTransformerImplProvider = AppStartUpTransformerImpl_Factory.create(localizationUseCaseProvider);
    // DoubleCheck memoizes the first AppStartUpTransformerImpl built, so every view model from
    // this component gets that same transformer.
    this.providesTransformerProvider = DoubleCheck.provider((Provider) appStartUpTransformerImplProvider);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    this.appStartUpViewModelImplProvider = AppStartUpViewModelImpl_Factory.create(gdprServiceProvider, providesTransformerProvider, screenTrackingServiceProvider);
    // Because the view model is memoized too, injecting two wrappers from one component hands both
    // the same AppStartUpViewModelImpl, created on the first inject.
    this.providesViewModelProvider = DoubleCheck.provider((Provider) appStartUpViewModelImplProvider);
  }

  @Override
  public void inject(AppStartUpBannerWrapper appStartUpFragment) {
    injectAppStartUpBannerWrapper(appStartUpFragment);
  }

  // Sets the wrapper's view model field and returns the same instance; the first call triggers
  // creation of the whole cached chain.
  private AppStartUpBannerWrapper injectAppStartUpBannerWrapper(AppStartUpBannerWrapper instance) {
    AppStartUpBannerWrapper_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * A null argument is rejected here with a NullPointerException instead of surfacing later
     * inside a provider.
     */
    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public AppStartUpComponent build() {
      // Throws IllegalStateException if autoScout24Component(...) was never called, so a component
      // cannot exist without its parent.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerAppStartUpComponent(autoScout24Component);
    }
  }

  // Delegates to the parent on every get; if the parent returns null, checkNotNull throws a
  // NullPointerException carrying the given message. The two providers below follow the same
  // pattern.
  private static class GdprServiceProvider implements Provider<GdprCookieBannerService> {
    private final AutoScout24Component autoScout24Component;

    GdprServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public GdprCookieBannerService get() {
      return Preconditions.checkNotNull(autoScout24Component.gdprService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationUseCaseProvider implements Provider<LocalizationUseCase> {
    private final AutoScout24Component autoScout24Component;

    LocalizationUseCaseProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24ComponentParam) {
      this.autoScout24Component = autoScout24ComponentParam;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
