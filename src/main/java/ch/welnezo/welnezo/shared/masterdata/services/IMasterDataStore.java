/*
 * Persists master data from raw payload bytes, loads it reactively from memory or wider sources,
 * and reports its modification date.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;

import java.io.IOException;
import java.util.Date;

import rx.Observable;

public interface IMasterDataStore {
    MasterData store(byte[] bytes) throws IOException;

    Observable<MasterData> load();

    Observable<MasterData> loadFromMemory();

    Date getLastModifiedDate();
}
