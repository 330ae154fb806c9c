/*
 * Decides whether to show the cookie banner and records that it was shown.
 */
package ch.welnezo.welnezo.domain.gdpr;

import io.reactivex.Single;

public interface GdprCookieBannerService {

    Single<Boolean> checkIfNeedToShowCookieBanner();

    void storeCookieBannerShown();
}
