/*
 * Defines what the app rating flow exposes: the three prompts, an enabled check, and int codes
 * naming which prompt is meant.
 */
package ch.welnezo.welnezo.shared.apprating.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IAppRatingViewModel {

	/**
	 * The codes run consecutively from 0, and MESSAGE_NONE stands for no prompt.
	 */
	int MESSAGE_NONE = 0;
	int MESSAGE_LIKE_APP = 1;
	int MESSAGE_REVIEW = 2;
	int MESSAGE_FEEDBACK = 3;

	/**
	 * Source retention drops this annotation at compile time, so it only marks int values in
	 * source code.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface MessageType {

	}

	IAppRatingMessageViewModel getLikeAppMessage();

	IAppRatingMessageViewModel getReviewMessage();

	IAppRatingMessageViewModel getFeedbackMessage();

	boolean isEnabled();

}
