/*
 * Declares the activity-scoped injector for NewCarActivity. Its bindings come from NewCarModule
 * and from services exposed by AutoScout24Component, and @ActivityScope bindings are kept for as
 * long as one component instance lives.
 */
package ch.welnezo.welnezo.injection.newcar;

import ch.welnezo.welnezo.presentation.newcar.NewCarActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AutoScout24Component.class,
    modules = NewCarModule.class
)
public interface NewCarComponent {
    void inject(NewCarActivity newCarActivity);
}
