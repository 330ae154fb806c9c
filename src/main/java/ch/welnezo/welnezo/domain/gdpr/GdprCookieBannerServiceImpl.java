/*
 * Decides whether to show the cookie banner and records each showing. The answer is true only when
 * a desired language is set, the consent manager does not report GDPR as applied, no earlier
 * lookup on this instance has finished, and the stored showing date is missing or more than 60
 * days old. Recording a showing writes the current date in the background.
 */
package ch.welnezo.welnezo.domain.gdpr;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GdprCookieBannerServiceImpl implements GdprCookieBannerService {

    private static final long PERIOD = TimeUnit.DAYS.toMillis(60);
    /**
     * Set after the first finished date lookup, so later calls on this instance answer false
     * without reading the repository.
     */
    private boolean isRequested = false;

    private final GdprRepository mRepository;
    private final ILocalizationService mLocalizationService;
    private final GdprConsentManagerService gdprConsentManagerService;

    public GdprCookieBannerServiceImpl(GdprRepository repository, ILocalizationService localizationService, GdprConsentManagerService gdprConsentManagerService) {
        mRepository = repository;
        mLocalizationService = localizationService;
        this.gdprConsentManagerService = gdprConsentManagerService;
    }

    @Override
    public Single<Boolean> checkIfNeedToShowCookieBanner() {
        return Single.defer(() -> {
            if (!mLocalizationService.hasDesiredLanguage()) {
                return Single.just(false);
            }
            if (isRequested || gdprConsentManagerService.isGDPRApplied()) {
                return Single.just(false);
            } else {
                // An empty Maybe, meaning no date is stored, turns into true through toSingle.
                return mRepository.getGdprCookieBannerShowingDate()
                        .map(date -> (System.currentTimeMillis() - date.getTime()) > PERIOD)
                        .toSingle(true)
                        .doOnSuccess(shouldShow -> this.isRequested = true);
            }
        });
    }

    @Override
    public void storeCookieBannerShown() {
        // Fire-and-forget on the io scheduler; errors are swallowed, so callers never learn that
        // storing failed.
        mRepository.storeGdprCookieBannerShowingDate(new Date())
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .subscribe();

    }
}
