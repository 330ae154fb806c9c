package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

/**
 * Util class to provide access to a common, reference-counted instance of the dealer page filter
 * dagger component, so that its users share the same dealerPageFilterService object.
 */
public class DealerPageFilterUtil {

    /**
     * One component is shared by all holders; the first caller's account id and filter win and
     * later arguments are ignored.
     */
    private static DealerPageFilterMainComponent sDealerPageFilterMainComponent;
    /**
     * Counts the open get calls; each must be matched by one release.
     */
    private static int mRefCounter;

    public static DealerPageFilterMainComponent getDealerPageFilterMainComponent(int accountId, String originalFilter, AutoScout24Component autoScout24Component) {
        if (null == sDealerPageFilterMainComponent) {
            sDealerPageFilterMainComponent = DaggerDealerPageFilterMainComponent.builder()
                    .autoScout24Component(autoScout24Component)
                    .dealerPageFilterMainModule(new DealerPageFilterMainModule(accountId, originalFilter))
                    .build();
            mRefCounter = 1;
        } else {
            ++mRefCounter;
        }

        return sDealerPageFilterMainComponent;
    }

    public static void releaseDealerPageFilterMainComponent() {
        --mRefCounter;
        // Clamped at 0 so extra releases do not leave a negative count that would swallow the next
        // get.
        if (mRefCounter <= 0) {
            sDealerPageFilterMainComponent = null;
            mRefCounter = 0;
        }
    }

}
