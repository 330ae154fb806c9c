/*
 * Wraps one Dealer as a row view model, pairing it with the adapter position it was requested for.
 * Most getters pass dealer fields straight through; only the city line is composed, from zip and
 * city.
 */
package ch.welnezo.welnezo.dealerresult.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.dealerpage.models.Dealer;

public class DealerListItemViewModel implements IDealerListItemViewModel {
    private final Dealer mDealer;
    private final int mPosition;

    public DealerListItemViewModel(Dealer dealer, int position) {
        this.mDealer = dealer;
        this.mPosition = position;
    }

    @Override
    public int getAdapterPosition() {
        return this.mPosition;
    }

    @Override
    public String getCompanyName() {
        return mDealer.companyName;
    }

    @Override
    public String getAdditionInfo() {
        return mDealer.additionalInfo;
    }

    @Override
    public String getStreet() {
        return mDealer.street;
    }

    @Override
    public String getCity() {
        String zip = !TextUtils.isEmpty(mDealer.zip)
                ? mDealer.zip
                : "";

        // TextUtils.isEmpty covers both null and "", so a missing part simply drops out. Zip
        // "8000" with city "Town" gives "8000 Town"; no zip gives " Town", which trims to "Town";
        // no city gives the zip alone, or "".
        return !TextUtils.isEmpty(mDealer.city)
                ? String.format("%s %s", zip, mDealer.city).trim()
                : zip;
    }

    @Override
    public int getAccountId() {
        return mDealer.accountId;
    }

    @Override
    public Dealer dealer() {
        return mDealer;
    }
}
