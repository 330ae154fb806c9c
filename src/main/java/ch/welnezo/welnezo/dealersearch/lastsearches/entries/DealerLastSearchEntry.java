/*
 * Subclass of DealerLastSearch that adds no members of its own.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.entries;

import ch.welnezo.welnezo.dealersearch.lastsearches.models.DealerLastSearch;

public class DealerLastSearchEntry extends DealerLastSearch {

}
