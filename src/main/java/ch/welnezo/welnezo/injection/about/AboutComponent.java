/*
 * Declares an activity-scoped Dagger component that fills an AboutActivity's injected members,
 * using the bindings in AboutModule and the objects that AutoScout24Component exposes.
 */
package ch.welnezo.welnezo.injection.about;

import ch.welnezo.welnezo.presentation.about.AboutActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@Component(
        dependencies = AutoScout24Component.class,
        modules = AboutModule.class)
@ActivityScope
public interface AboutComponent {
    void inject(AboutActivity aboutActivity);
}
