/*
 * Declares the activity-scoped component whose inject methods fill the fields of the dealer-review
 * activity and its three fragments. It takes shared objects from the parent component and builds
 * local ones through DealerReviewModule.
 */
package ch.welnezo.welnezo.dealerreview.services;

import ch.welnezo.welnezo.dealerreview.controllers.DealerReviewActivity;
import ch.welnezo.welnezo.dealerreview.controllers.ReviewLandingFragment;
import ch.welnezo.welnezo.dealerreview.controllers.ReviewRatingFragment;
import ch.welnezo.welnezo.dealerreview.controllers.ReviewSuccessFragment;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

/**
 * This component is responsible for supplying objects for components in dealer-reviews package.
 */
@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = DealerReviewModule.class)
public interface DealerReviewComponent {
  void inject(DealerReviewActivity dealerReviewActivity);

  void inject(ReviewLandingFragment reviewLandingFragment);

  void inject(ReviewRatingFragment reviewRatingFragment);

  void inject(ReviewSuccessFragment reviewSuccessFragment);
}
