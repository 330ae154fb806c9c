/*
 * Supplies the web view screen's view model, built as WebViewViewModelImpl from the localization
 * and tracking services that the component obtains from its parent.
 */
package ch.welnezo.welnezo.injection.webview;

import ch.welnezo.welnezo.presentation.webview.WebViewViewModel;
import ch.welnezo.welnezo.presentation.webview.WebViewViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.Provides;

@dagger.Module
public class WebViewModule {
    /**
     * With activity scope, one component instance builds this once and reuses it. Callers see only
     * the WebViewViewModel interface.
     */
    @ActivityScope
    @Provides
    public WebViewViewModel providesWebViewViewModel(ILocalizationService localizationService,
                                                     ITrackingService trackingService) {
        return new WebViewViewModelImpl(localizationService, trackingService);
    }
}
