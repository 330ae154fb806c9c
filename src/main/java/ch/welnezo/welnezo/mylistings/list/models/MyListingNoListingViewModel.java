/*
 * Empty-state texts for the listings list, read from the services on each call. The message tells
 * having no listings at all apart from a status filter that matches nothing. The login button
 * title is null once the user is logged in.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

class MyListingNoListingViewModel implements IMyListingNoListingViewModel {

    private final IMyListingService mMyListingService;
    private final ILocalizationService mLocalizationService;
    private final IUserService mUserService;

    MyListingNoListingViewModel(IMyListingService myListingService, IUserService userService, ILocalizationService localizationService) {
        mMyListingService = myListingService;
        mLocalizationService = localizationService;
        mUserService = userService;
    }

    @Override
    public String getTitle() {
        return mLocalizationService.localize("mylistings.message.title");
    }

    @Override
    public String getMessage() {
        // A null or empty status means the list is unfiltered, so the general no-listings text
        // applies.
        if (TextUtils.isEmpty(mMyListingService.getFilter("status"))) {
            return mLocalizationService.localize("mylistings.message.text");
        }
        return mLocalizationService.localize("mylistings.noListingWithFilterMessage");
    }

    @Override
    public String getLoginButtonTitle() {
        return mUserService.isLoggedIn() ? null : mLocalizationService.localize("account.buttontitle.signin");
    }
}
