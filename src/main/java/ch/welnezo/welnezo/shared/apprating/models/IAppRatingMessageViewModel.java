/*
 * Defines the question and the two answer labels of one rating prompt.
 */
package ch.welnezo.welnezo.shared.apprating.models;

public interface IAppRatingMessageViewModel {

	String getQuestion();

	String getPositiveAnswer();

	String getNegativeAnswer();
}
