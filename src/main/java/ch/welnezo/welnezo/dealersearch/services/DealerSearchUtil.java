/*
 * Keeps one lazily built dealer search Dagger component in a static field, so every caller shares
 * it until it is released.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DealerSearchUtil {

    /** Cache component */
    private static DealerSearchMainComponent sDealerSearchMainComponent;

    public static DealerSearchMainComponent getDealerSearchMainComponent(AutoScout24Component autoScout24Component) {
        // The component is built only when the cache is empty. Later calls return the cached one
        // and ignore the component passed in.
        if (sDealerSearchMainComponent == null) {
            sDealerSearchMainComponent = DaggerDealerSearchMainComponent.builder()
                    .autoScout24Component(autoScout24Component)
                    .build();
        }

        return sDealerSearchMainComponent;
    }

    public static void releaseDealerSearchMainComponent() {
        // Clearing the cache makes the next get build a new component from the component passed at
        // that time.
        sDealerSearchMainComponent = null;
    }
}
