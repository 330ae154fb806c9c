/*
 * Assembles the object graph for the web view screen. The builder collects a required parent
 * component and an optional module, and initialize wires providers for the localization and
 * tracking services taken from that parent. Those providers feed a memoizing view model provider.
 * inject then hands that one view model to each WebViewActivity passed in, so every activity
 * injected by one component instance shares the same view model.
 */
package ch.welnezo.welnezo.injection.webview;

import ch.welnezo.welnezo.presentation.webview.WebViewActivity;
import ch.welnezo.welnezo.presentation.webview.WebViewViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWebViewComponent implements WebViewComponent {
    private Provider<ILocalizationService> localizationServiceProvider;

    private Provider<ITrackingService> screenTrackingServiceProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the view model and every later get() on
     * this component returns that same instance.
     */
    private Provider<WebViewViewModel> providesWebViewViewModelProvider;

    private DaggerWebViewComponent(WebViewModule webViewModuleParam,
          AutoScout24Component autoScout24ComponentParam) {
      initialize(webViewModuleParam, autoScout24ComponentParam);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The two service providers must be assigned before the view model factory is created, because
     * create captures the references passed to it; in the reverse order the factory would receive
     * null fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebViewModule webViewModuleParam,
        final AutoScout24Component autoScout24ComponentParam) {
      this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
      this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
      this.providesWebViewViewModelProvider = DoubleCheck.provider(WebViewModule_ProvidesWebViewViewModelFactory.create(webViewModuleParam, localizationServiceProvider, screenTrackingServiceProvider));
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Stores the view model into the activity's inherited mViewModel through the base activity's
     * members injector, and returns the same instance.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMViewModel(instance, providesWebViewViewModelProvider.get());
      return instance;
    }

    public static final class Builder {
      private WebViewModule webViewModule;

      private AutoScout24Component autoScout24Component;

      private Builder() {
      }

      /**
       * Null is rejected here with NullPointerException instead of being deferred to build().
       */
      public Builder webViewModule(WebViewModule webViewModule) {
        this.webViewModule = Preconditions.checkNotNull(webViewModule);
        return this;
      }

      public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
        this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
        return this;
      }

      /**
       * The module is optional and defaults to a fresh WebViewModule. The parent component is
       * required: checkBuilderRequirement throws IllegalStateException when it was never set.
       */
      public WebViewComponent build() {
        if (webViewModule == null) {
          this.webViewModule = new WebViewModule();
        }
        Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
        return new DaggerWebViewComponent(webViewModule, autoScout24Component);
      }
    }

    /**
     * Asks the parent component for the localization service on every get(), and throws
     * NullPointerException if the parent returns null.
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

    /**
     * Same pattern for the tracking service: a fresh lookup on each get(), with a null result
     * rejected.
     */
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
