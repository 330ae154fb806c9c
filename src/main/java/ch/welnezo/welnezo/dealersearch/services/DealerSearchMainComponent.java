/*
 * Exposes the dealer search service and the dealer master data service to dependent components, in
 * addition to everything the inherited parent interface exposes.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@Component(
        dependencies = AutoScout24Component.class,
        modules = DealerSearchMainModule.class
)
public interface DealerSearchMainComponent extends AutoScout24Component {

    IDealerSearchService dealerSearchService();

    IDealerMasterDataService dealerMasterDataService();

}
