/*
 * Adapts WebViewModule's provider method to Dagger's Factory interface. It keeps the module and
 * two service providers, and each get() pulls the services from those providers, passes them to
 * the module and rejects a null result. DaggerWebViewComponent wraps this factory in DoubleCheck,
 * so there get() runs once per component instance. create and the static providesWebViewViewModel
 * let callers build the factory or the view model without using the constructor.
 */
package ch.welnezo.welnezo.injection.webview;

import ch.welnezo.welnezo.presentation.webview.WebViewViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvidesWebViewViewModelFactory implements Factory<WebViewViewModel> {
  private final WebViewModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public WebViewModule_ProvidesWebViewViewModelFactory(WebViewModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Both services are fetched at call time, not at construction, so the parent component is
    // queried only when a view model is actually built.
    return providesWebViewViewModel(module, localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static WebViewModule_ProvidesWebViewViewModelFactory create(WebViewModule module,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new WebViewModule_ProvidesWebViewViewModelFactory(module, localizationServiceProvider, trackingServiceProvider);
  }

  /**
   * Callable without a factory instance. Throws NullPointerException with the given message if the
   * module returns null.
   */
  public static WebViewViewModel providesWebViewViewModel(WebViewModule instance,
      ILocalizationService localizationService, ITrackingService trackingService) {
    return Preconditions.checkNotNull(instance.providesWebViewViewModel(localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
