/*
 * Holds one shared dealer result component for the whole process.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public class DealerResultUtil {
    private static DealerResultComponent sDealerResultComponent;

    public static DealerResultComponent getDealerResultComponent(final AutoScout24Component autoScout24Component, final String queryString) {
        // The query string is used only when the component is first built; later calls return the
        // cached component with its original query until releaseDealerResultComponent resets it.
        if (sDealerResultComponent == null) {
            sDealerResultComponent = DaggerDealerResultComponent.builder()
                .autoScout24Component(autoScout24Component)
                .dealerResultModule(new DealerResultModule(queryString))
                .build();
        }

        return sDealerResultComponent;
    }

    public static void releaseDealerResultComponent() {
        sDealerResultComponent = null;
    }
}
