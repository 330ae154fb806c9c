/*
 * Reports the three-step app rating dialog to the tag manager service. Each method builds a data
 * map whose single key, appRatingPlacement, holds the given placement, and pushes one event under
 * the shared category app_Interaction_PI-Static. The action name says which question was involved
 * (JoyQuery, ReviewQuery or FeedbackQuery) and whether it was viewed or answered Yes or No, so the
 * nine methods give nine distinct actions. The class keeps no state beyond the service reference,
 * so the methods may be called in any order.
 */
package ch.welnezo.welnezo.shared.apprating.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class AppRatingTrackingService extends BaseTrackingService implements IAppRatingTrackingService {

	/**
	 * The same service instance that is passed to the base class, kept here so events can be
	 * pushed directly.
	 */
	private final IGtmService mGtmService;

	public AppRatingTrackingService(Application application, IGtmService gtmService) {
		super(application, gtmService);
		mGtmService = gtmService;
	}

	@Override
	public void appRatingViewJoyQuery(@Placement String appRatingPlacement) {
		// The placement is passed through unchanged; its allowed values are the two constants of
		// the Placement annotation, which only source tooling checks.
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		// Category first, then the action name, then the built data map.
		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_JoyQuery", dataBuilder.create());
	}

	@Override
	public void appRatingJoyQueryYes(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_JoyQuery_Yes", dataBuilder.create());
	}

	@Override
	public void appRatingJoyQueryNo(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_JoyQuery_No", dataBuilder.create());
	}

	@Override
	public void appRatingViewReviewQuery(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_ReviewQuery", dataBuilder.create());
	}

	@Override
	public void appRatingReviewQueryYes(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_ReviewQuery_Yes", dataBuilder.create());
	}

	@Override
	public void appRatingReviewQueryNo(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_ReviewQuery_No", dataBuilder.create());
	}

	@Override
	public void appRatingViewFeedbackQuery(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_View_FeedbackQuery", dataBuilder.create());
	}

	@Override
	public void appRatingFeedbackQueryYes(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_FeedbackQuery_Yes", dataBuilder.create());
	}

	@Override
	public void appRatingFeedbackQueryNo(@Placement String appRatingPlacement) {
		GtmDataBuilder dataBuilder = new GtmDataBuilder().add("appRatingPlacement", appRatingPlacement);

		// This is the last answer event of the dialog; as in the other answer methods, only the
		// action string differs between Yes and No.
		mGtmService.pushEvent("app_Interaction_PI-Static", "AppRating_Answer_FeedbackQuery_No", dataBuilder.create());
	}
}
