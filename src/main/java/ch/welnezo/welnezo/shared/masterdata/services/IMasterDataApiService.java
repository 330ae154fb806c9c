/*
 * Fetches master data either parsed or as raw bytes, passing an If-Modified-Since value through.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;

import rx.Observable;

public interface IMasterDataApiService {
    Observable<MasterData> getMasterData(String ifModifiedSince);

    Observable<byte[]> getMasterDataRaw(String ifModifiedSince);
}
