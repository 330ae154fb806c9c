/*
 * Declares the activity-scoped component for the filter screen. It takes shared services from
 * DealerPageFilterMainComponent and the screen's own bindings from DealerPageFilterModule, and its
 * only job is injecting DealerPageFilterActivity.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

/**
 * Component injecting the DealerPageFilter screen
 */
@ActivityScope
@Component(
  dependencies = { DealerPageFilterMainComponent.class },
  modules = { DealerPageFilterModule.class }
)
public interface DealerPageFilterComponent {
  void inject(DealerPageFilterActivity dealerPageFilterActivity);
}
