/*
 * Activity-scoped Dagger component for the model-search screen. It installs SearchModelModule,
 * takes its other dependencies from the parent component, and fills the members of a given
 * SearchModelActivity.
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModelModule.class, dependencies = AutoScout24Component.class)
public interface SearchModelComponent {

    void inject(SearchModelActivity searchModelActivity);
}
