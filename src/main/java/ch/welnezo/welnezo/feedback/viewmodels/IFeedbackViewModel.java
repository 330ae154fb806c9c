/*
 * Contract between the feedback screen and its view model: localized texts, the suggested email
 * and default rating, the send action and the form event stream.
 */
package ch.welnezo.welnezo.feedback.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

import rx.Observable;

public interface IFeedbackViewModel extends ISubscriptionViewModel, IBaseViewModel
{
    /**
     * Values emitted on onFeedbackListener: invalid email before any send, reset after an accepted
     * send.
     */
    int FEEDBACK_INVALID_EMAIL = 1;
    int FEEDBACK_RESET_INPUT_FORM = 4;

    String getActionBarTitle();

    String getActionSendTitle();

    String getIntroText();

    String getSendButtonTitle();

    String getAppVersionText();

    String getFeedbackSectionTitle();

    String getFeedbackEmailHint();

    String getFeedbackHint();

    String getInvalidEmailMessage();

    int getDefaultRating();

    String getEmail();

    void sendFeedback(int numberOfStars, String message, String email);

    Observable<Integer> onFeedbackListener();
}
