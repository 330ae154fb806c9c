/*
 * Declares an activity-scoped Dagger component that injects NotificationHitDetailActivity from a
 * parent component's services plus NotificationHitDetailModule; that module's boolean constructor
 * argument must be supplied when the component is built.
 */
package ch.welnezo.welnezo.injection.notifications.detail;

import ch.welnezo.welnezo.presentation.notifications.detail.NotificationHitDetailActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = {
        AutoScout24Component.class
    },
    modules = {
        NotificationHitDetailModule.class
    }
)
public interface NotificationHitDetailComponent {
    void inject(NotificationHitDetailActivity notificationActivity);
}
