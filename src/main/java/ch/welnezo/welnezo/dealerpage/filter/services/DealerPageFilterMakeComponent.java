/*
 * Declares one activity-scoped component serving both the make and the model screens, with shared
 * services from DealerPageFilterMainComponent and view models from DealerPageFilterMakeModule.
 * Each inject overload takes one activity type.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterMakeActivity;
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterModelActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

/**
 * Component injecting the make and model screens of the DealerPageFilter
 */
@ActivityScope
@Component(
  dependencies = { DealerPageFilterMainComponent.class },
  modules = { DealerPageFilterMakeModule.class }
)
public interface DealerPageFilterMakeComponent {
  void inject(DealerPageFilterMakeActivity dealerPageFilterMakeActivity);

  void inject(DealerPageFilterModelActivity dealerPageFilterModelActivity);
}
