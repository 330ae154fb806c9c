/*
 * Drives the feedback screen: it supplies localized texts, suggests an email, validates the
 * entered email and submits the rating and message through IFeedbackService. Results reach the
 * view through the inherited progress, toast, dialog and action channels, and through
 * mFeedbackProgress for the form events defined in IFeedbackViewModel. Both callbacks clear the
 * progress message before they report. An accepted send is tracked, answered with a feedback-sent
 * toast or a store-rating prompt, and followed by a form reset.
 */
package ch.welnezo.welnezo.feedback.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel;
import ch.welnezo.welnezo.shared.services.Util;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class FeedbackViewModel extends BaseViewModel implements IFeedbackViewModel
{
    private final IFeedbackService mFeedbackService;
    private final IFeedbackTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    /**
     * Carries FEEDBACK_INVALID_EMAIL and FEEDBACK_RESET_INPUT_FORM to the view; as a
     * PublishSubject it does not replay, so a subscriber added after an event misses it.
     */
    private final EventBus<Integer> mFeedbackProgress;

    public FeedbackViewModel(IFeedbackService feedbackService, IFeedbackTrackingService trackingService, ILocalizationService localizationService)
    {
        super(localizationService);
        mFeedbackService = feedbackService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mFeedbackProgress = new EventBus<>(PublishSubject.<Integer>create());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mTrackingService.trackScreen(R.string.screen_feedback);
    }

    @Override
    public void onScreenshotTaken(String savedFileName)
    {
        mTrackingService.trackScreenshotTaken(R.string.screen_feedback);
    }

    @Override
    public String getActionBarTitle()
    {
        return mLocalizationService.localize("feedback.navbartitle");
    }

    @Override
    public String getActionSendTitle()
    {
        return mLocalizationService.localize("general.buttontitle.send");
    }

    @Override
    public String getIntroText()
    {
        return mLocalizationService.localize("feedback.message.introtext");
    }

    @Override
    public String getFeedbackSectionTitle()
    {
        return mLocalizationService.localize("feedback.sectiontitle.rating");
    }

    @Override
    public String getSendButtonTitle()
    {
        return mLocalizationService.localize("general.buttontitle.send");
    }

    @Override
    public String getAppVersionText()
    {
        // The localized text holds a {0} placeholder that is replaced with the version number.
        return mLocalizationService.localize("general.label.appVersion")
                                   .replace("{0}", "4.4.6");
    }

    @Override
    public String getFeedbackHint()
    {
        return mLocalizationService.localize("feedback.sectiontitle.message");
    }

    @Override
    public String getFeedbackEmailHint()
    {
        return mLocalizationService.localize("general.label.email");
    }

    @Override
    public String getInvalidEmailMessage()
    {
        return mLocalizationService.localize("contactseller.alert.message.invalidsenderemail");
    }

    @Override
    public String getEmail()
    {
        // Reads the store synchronously through FeedbackService, blocking this thread until it
        // answers.
        return mFeedbackService.getSuggestEmail();
    }

    @Override
    public void sendFeedback(final int numberOfStars, final String message, final String email)
    {
        // An empty email is allowed so feedback can be sent without one; a non-empty email must
        // pass Util.isEmailValid.
        if (TextUtils.isEmpty(email) || Util.isEmailValid(email))
        {
            sendProgressMessage(mLocalizationService.localize("hud.statustext.sending"));
            // FeedbackService builds the Feedback and reads the signed-in user here on the calling
            // thread; only the network call moves to the IO scheduler.
            mFeedbackService
                    .sendFeedback(numberOfStars, message, email, mLocalizationService.getCurrentIsoLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<Boolean>()
                    {
                        @Override
                        public void call(Boolean result)
                        {
                            // observeOn(Schedulers.io()) makes both callbacks run on an IO thread,
                            // so the progress, toast and event sends below happen off the main
                            // thread.
                            sendProgressMessage(null);
                            // This success callback also runs when the server answered with a
                            // non-2xx status, because that arrives as false rather than an error.
                            // That case is treated as a failure and the user's input is kept.
                            if (!Boolean.TRUE.equals(result))
                            {
                                sendToastMessage(mLocalizationService.localize("hud.statustext.otherfailure"));
                                return;
                            }
                            // Tracked only for accepted feedback, before the view gets any
                            // response.
                            mTrackingService.feedbackSent();
                            // Ratings of 4 or 5 get the store-rating prompt; the default rating of
                            // 3 and lower ones get the feedback-sent toast at once.
                            if (numberOfStars > 3)
                            {
                                mAlertDialog.send(getAskForRatingDialog());
                            }
                            else
                            {
                                String toastMessage = mLocalizationService.localize("hud.statustext.feedbacksent");
                                sendToastMessage(toastMessage);
                            }
                            // Sent after either branch, so the form is reset while the rating
                            // dialog may still be open.
                            mFeedbackProgress.send(FEEDBACK_RESET_INPUT_FORM);
                        }
                    }, new Action1<Throwable>()
                    {
                        @Override
                        public void call(Throwable throwable)
                        {
                            sendProgressMessage(null);
                            String toastMessage;
                            // Only code -1, which FeedbackApiService gives to an IOException other
                            // than a timeout, counts as no internet; timeouts, parse errors and
                            // other errors get the generic failure text.
                            if (throwable instanceof ApiError &&
                                    ((ApiError) throwable).metaData.httpStatusCode == -1)
                            {
                                toastMessage = mLocalizationService.localize("hud.statustext.nointernet");
                            }
                            else
                            {
                                toastMessage = mLocalizationService.localize("hud.statustext.otherfailure");
                            }
                            sendToastMessage(toastMessage);

                        }
                    });
        }
        else
        {
            // Nothing is sent and no progress is shown; the view is told the email is invalid.
            mFeedbackProgress.send(FEEDBACK_INVALID_EMAIL);

        }
    }

    @Override
    public Observable<Integer> onFeedbackListener()
    {
        return mFeedbackProgress.asObservable();
    }

    /**
     * Built fresh for each accepted high rating; Yes sends view action 4 and No shows the
     * feedback-sent toast that low ratings get straight away.
     */
    private IAlertDialogViewModel getAskForRatingDialog()
    {
        return new AlertDialogViewModel.Builder()
                .title(mLocalizationService.localize("feedback.alert.appstore.title"))
                .message(mLocalizationService.localize("feedback.alert.appstore.message"))
                .positiveButton(mLocalizationService.localize("general.buttontitle.yes"), new IAlertDialogViewModel.IButtonClickListener()
                {
                    @Override
                    public void onClick()
                    {
                        // Action 4 asks the view to open the store page for rating
                        mAction.send(4);
                    }
                })
                .negativeButton(mLocalizationService.localize("general.buttontitle.no"), new IAlertDialogViewModel.IButtonClickListener()
                {
                    @Override
                    public void onClick()
                    {
                        // Without this toast, declining the prompt would leave no confirmation
                        // that the feedback was sent.
                        String toastMessage = mLocalizationService.localize("hud.statustext.feedbacksent");
                        sendToastMessage(toastMessage);
                    }
                })
                .create();
    }

    @Override
    public int getDefaultRating()
    {
        // Returns 3, which is below the >3 threshold in sendFeedback, so sending this rating does
        // not trigger the store prompt.
        return 3;
    }
}
