package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

/**
 * Main Component providing the services shared by all screens of the DealerPageFilter
 */
@DealerPageFilterScope
@Component(
  dependencies = { AutoScout24Component.class },
  modules = { DealerPageFilterMainModule.class }
)
public interface DealerPageFilterMainComponent extends AutoScout24Component {
  // Exposes the filter service so that child components can depend on it. A null return is
  // rejected in the generated providers.
  @SuppressWarnings("unused")
  IDealerPageFilterService dealerPageFilterService();
}
