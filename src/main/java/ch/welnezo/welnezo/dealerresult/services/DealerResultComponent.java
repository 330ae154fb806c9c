/*
 * Dagger component that adds DealerResultModule's bindings on top of the parent component it
 * extends and exposes the dealer result service.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@Component(dependencies = AutoScout24Component.class, modules = DealerResultModule.class)
public interface DealerResultComponent extends AutoScout24Component {
    IDealerResultService dealerResultService();
}
