/*
 * Dagger component declaration, activity-scoped, that takes its bindings from DeepLinkModule and
 * the parent component and offers one injection entry point, for DeepLinkActivity.
 */
package ch.welnezo.welnezo.deeplink;

import ch.welnezo.welnezo.deeplink.controllers.DeepLinkActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
    modules = DeepLinkModule.class,
    dependencies = AutoScout24Component.class
)
public interface DeepLinkComponent {
  void inject(DeepLinkActivity deepLinkActivity);
}
