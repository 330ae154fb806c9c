/*
 * Tracking contract for the three questions of the rating dialog. Each question has a view event
 * and a Yes and a No answer event, and every event is tagged with where the dialog appeared.
 * Placement limits those tags to the two string constants below. Its retention is SOURCE, so the
 * check happens only in tooling and nothing is enforced at runtime.
 */
package ch.welnezo.welnezo.shared.apprating.services;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IAppRatingTrackingService {
	@Placement String PLACEMENT_LIST = "In List";
	@Placement String PLACEMENT_DETAIL = "After Contact Request";

	void appRatingViewJoyQuery(@Placement String appRatingPlacement);

	void appRatingJoyQueryYes(@Placement String appRatingPlacement);

	void appRatingJoyQueryNo(@Placement String appRatingPlacement);

	void appRatingViewReviewQuery(@Placement String appRatingPlacement);

	void appRatingReviewQueryYes(@Placement String appRatingPlacement);

	void appRatingReviewQueryNo(@Placement String appRatingPlacement);

	void appRatingViewFeedbackQuery(@Placement String appRatingPlacement);

	void appRatingFeedbackQueryYes(@Placement String appRatingPlacement);

	void appRatingFeedbackQueryNo(@Placement String appRatingPlacement);

	@StringDef({PLACEMENT_LIST, PLACEMENT_DETAIL})
	@Retention(RetentionPolicy.SOURCE)
	@interface Placement {
	}
}
