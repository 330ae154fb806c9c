/*
 * Declares an activity-scoped component that depends on and extends the parent component, pulls in
 * the Android injection modules plus navigation and feature modules, and field-injects App.
 */
package ch.welnezo.welnezo.di;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

@ActivityScope
@Component(dependencies = AutoScout24Component.class,
        modules = {AndroidInjectionModule.class, AndroidSupportInjectionModule.class,
                NavigationModule.class, FeatureModules.class})
public interface AutoScout24AndroidInjectionComponent extends AutoScout24Component {

    void inject(App app);
}
