/*
 * Contract for reading the current makes and triggering their refresh from the API.
 */
package ch.welnezo.welnezo.dealersearch.masterdata.services;

import ch.welnezo.welnezo.dealersearch.masterdata.models.DealerMake;

import java.util.List;

public interface IDealerMasterDataService {
    List<DealerMake> getMakes();

    void updateMasterData();
}
