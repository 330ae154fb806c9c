/*
 * Declares an activity-scoped graph that takes shared services from the parent component and
 * bindings from PushSearchJobModule, and offers one operation that injects a
 * PushSearchJobActivity.
 */
package ch.welnezo.welnezo.injection.notifications.searchjobs;

import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
    modules = {PushSearchJobModule.class},
    dependencies = {AutoScout24Component.class}
)
public interface PushSearchJobComponent {
    void inject(PushSearchJobActivity activity);
}
