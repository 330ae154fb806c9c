/*
 * Reads and stores the last cookie banner showing date; the service treats an empty Maybe as never
 * shown.
 */
package ch.welnezo.welnezo.domain.gdpr;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Date;

public interface GdprRepository {

    Maybe<Date> getGdprCookieBannerShowingDate();

    Completable storeGdprCookieBannerShowingDate(Date date);
}
