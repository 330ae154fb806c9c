/*
 * Stores a search string, which may throw IOException, and reads back the last one.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import java.io.IOException;

public interface ISearchConfigurationStore {

    void store(String search) throws IOException;

    String getLastSearch();

}
