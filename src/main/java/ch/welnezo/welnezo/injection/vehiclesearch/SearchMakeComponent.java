/*
 * Activity-scoped Dagger component for the make-search screen. It installs SearchMakeModule, takes
 * its other dependencies from the parent component, and fills the members of a given
 * SearchMakeActivity.
 */
package ch.welnezo.welnezo.injection.vehiclesearch;

import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(modules = SearchMakeModule.class, dependencies = AutoScout24Component.class)
public interface SearchMakeComponent {

    void inject(SearchMakeActivity searchMakeActivity);
}
