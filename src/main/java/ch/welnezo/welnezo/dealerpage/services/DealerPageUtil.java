/*
 * Keeps one DealerPageMainComponent shared through static fields and counts its users. Each get
 * call either builds the component or increments the count, and each release call decrements it,
 * so get and release calls must be paired.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public class DealerPageUtil {
    private static DealerPageMainComponent sDealerPageMainComponent;

    private static int mRefCount = 0;

    public static DealerPageMainComponent getDealerPageMainComponent(int accountId,
            AutoScout24Component autoScout24Component) {
        // accountId only takes effect when the component is built; a later caller gets the
        // existing component even if it passes a different accountId.
        if (sDealerPageMainComponent == null) {
            sDealerPageMainComponent = DaggerDealerPageMainComponent.builder()
                    .autoScout24Component(autoScout24Component)
                    .dealerPageMainModule(new DealerPageMainModule(accountId)).build();
            mRefCount = 1;
        } else {
            ++mRefCount;
        }

        return sDealerPageMainComponent;
    }

    public static void releaseDealerPageComponent() {
        --mRefCount;
        if (mRefCount <= 0) {
            sDealerPageMainComponent = null;
            mRefCount = 0;
        }
    }
}
