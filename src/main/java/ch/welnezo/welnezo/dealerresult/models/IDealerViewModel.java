package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.dealerpage.models.Dealer;

/**
 * Read accessors the view uses to show a single dealer entry.
 */
public interface IDealerViewModel {
    /**
     * Called by the view to retrieve the company name
     *
     * @return the company name
     */
    String getCompanyName();

    /**
     * Called by the view to retrieve the address (part 1)
     *
     * @return the address part 1
     */
    String getAdditionInfo();

    /**
     * Called by the view to retrieve the address (part 2)
     *
     * @return the address part 2
     */
    String getStreet();

    /**
     * Called by the view to retrieve the address (part 3)
     *
     * @return the address part 3
     */
    String getCity();

    /**
     * The id of the dealer
     *
     * @return the id of the dealer
     */
    int getAccountId();

    /**
     * The dealer itself
     *
     * @return the dealer
     */
    Dealer dealer();
}
