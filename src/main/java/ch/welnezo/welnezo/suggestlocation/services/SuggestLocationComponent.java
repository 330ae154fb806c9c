/*
 * Activity-scoped component that combines SuggestLocationModule with the bindings exported by the
 * parent component, and injects SuggestLocationActivity.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {SuggestLocationModule.class}, dependencies = {AutoScout24Component.class})
public interface SuggestLocationComponent {
    void inject(SuggestLocationActivity activity);
}
