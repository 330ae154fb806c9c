/*
 * Declares an activity-scoped injector that takes its services from the AutoScout24Component
 * dependency and its view model from WebViewModule, and fills in a WebViewActivity's fields.
 */
package ch.welnezo.welnezo.injection.webview;

import ch.welnezo.welnezo.presentation.webview.WebViewActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = WebViewModule.class)
public interface WebViewComponent {
    void inject(WebViewActivity webViewActivity);
}
