/*
 * Declares the injection entry points for the two push-notification command types. The component
 * is built from the parent AutoScout24Component plus NotificationModule, and ActivityScope ties
 * the module's scoped view models to one component instance.
 */
package ch.welnezo.welnezo.pushnotification.services;

import ch.welnezo.welnezo.pushnotification.controllers.DealerRatingNotificationCommand;
import ch.welnezo.welnezo.pushnotification.controllers.SearchJobNotificationCommand;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AutoScout24Component.class,
    modules = NotificationModule.class)
public interface NotificationComponent {
    void inject(SearchJobNotificationCommand handler);

    void inject(DealerRatingNotificationCommand handler);
}
