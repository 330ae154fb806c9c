/*
 * Declares the injection entry point for NotificationHitFragment, scoped to ActivityScope,
 * combining NotificationHitModule bindings with objects exposed by the parent component.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitFragment;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = NotificationHitModule.class)
public interface NotificationHitComponent {
    void inject(NotificationHitFragment notificationHitFragment);
}
