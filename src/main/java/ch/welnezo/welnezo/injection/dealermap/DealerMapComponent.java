/*
 * Declares the activity-scoped dealer map component, which takes its bindings from DealerMapModule
 * and the parent AutoScout24Component and can inject DealerMapActivity.
 */
package ch.welnezo.welnezo.injection.dealermap;

import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(modules = { DealerMapModule.class},
    dependencies = { AutoScout24Component.class})
public interface DealerMapComponent {
  void inject(DealerMapActivity dealerMapActivity);
}
