/*
 * Unscoped component that extends AutoScout24Component and adds DealerPageMainModule. It exposes
 * the dealer-page API and vehicle services to dependent components such as DealerPageComponent.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@Component(
        dependencies = AutoScout24Component.class,
        modules = DealerPageMainModule.class
)
public interface DealerPageMainComponent extends AutoScout24Component {

    IDealerPageApiService dealerPageApiService();
    IDealerPageVehicleService dealerPageVehicleService();
}
