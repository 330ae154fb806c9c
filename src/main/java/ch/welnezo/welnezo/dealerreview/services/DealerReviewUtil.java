/*
 * Keeps one dealer-review component in a static field, so the activity and its fragments share the
 * same component and therefore the same view model.
 */
package ch.welnezo.welnezo.dealerreview.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public final class DealerReviewUtil {

  private static DealerReviewComponent dealerReviewComponent;

  /**
   * Builds the component only on the first call. Later calls return the stored component whatever
   * parent they pass, until releaseDealerReviewComponent clears it.
   */
  public static DealerReviewComponent getDealerReviewComponent(AutoScout24Component autoScout24Component) {
    if (dealerReviewComponent == null) {
      dealerReviewComponent = DaggerDealerReviewComponent.builder()
          .autoScout24Component(autoScout24Component)
          .build();
    }
    return dealerReviewComponent;
  }

  /**
   * After this call, the next get builds a new component with a fresh view model and tracking
   * service.
   */
  public static void releaseDealerReviewComponent() {
    dealerReviewComponent = null;
  }

}
