/*
 * Sets up the shared email contact screen for one dealer by building its component from the
 * application component and a module that holds the account id read from the intent. Everything
 * else comes from EmailContactActivity.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.emailcontact.services.DaggerDealerPageEmailContactComponent;
import ch.welnezo.welnezo.dealerpage.emailcontact.services.DealerPageEmailContactModule;
import ch.welnezo.welnezo.shared.emailcontact.controllers.EmailContactActivity;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;

/**
 * Email contact form of a dealer page; the request goes to the dealer of EXTRA_ACCOUNT_ID.
 */
public class DealerPageEmailContactActivity extends EmailContactActivity<IEmailContactViewModel> {

    public static final String EXTRA_ACCOUNT_ID = "extra.accountId";

    @Override
    protected void createViewModel() {
        DaggerDealerPageEmailContactComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .dealerPageEmailContactModule(new DealerPageEmailContactModule(getIntent().getIntExtra(EXTRA_ACCOUNT_ID, 0)))
                .build()
                .inject(this);
    }

    @Override
    public String englishScreenName() {
        // The screen name is read from string resources, not hard-coded.
        return getString(R.string.screen_detail_contact_email);
    }
}
