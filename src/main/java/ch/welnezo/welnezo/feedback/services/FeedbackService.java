/*
 * Builds a Feedback from the form input, the signed-in user and the device udid, then sends it
 * through IFeedbackApiService. Once the server accepts it, IFeedbackStore remembers the email
 * under the sender's user id. getSuggestEmail reads that email back for the current user and falls
 * back to the account email; user id 0 stands for no signed-in user on both sides.
 */
package ch.welnezo.welnezo.feedback.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.feedback.models.Feedback;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import rx.Observable;
import rx.functions.Action1;

public class FeedbackService implements IFeedbackService
{
    private final IFeedbackApiService mApiService;
    private final IFeedbackStore mStore;
    private final IUserService mUserService;
    private final String mUdid;

    public FeedbackService(IApplicationService applicationService,
                           IFeedbackApiService apiService,
                           IFeedbackStore store,
                           IUserService userService)
    {
        mApiService = apiService;
        mStore = store;
        mUserService = userService;
        mUdid = applicationService.getUdid();
    }

    @Override
    public String getSuggestEmail()
    {
        User user = mUserService.getAuthorizedUser();
        // Blocks the caller until the store answers; a store error or an empty result becomes null
        // instead of an exception.
        String feedbackEmail = mStore.loadEmailOf(user != null ? user.id : 0)
                                     .onErrorResumeNext(Observable.<String>empty())
                                     .toBlocking()
                                     .firstOrDefault(null);

        // TextUtils.isEmpty covers both null and "". Example: the stored email belongs to user 7
        // and user 9 signs in; the store returns null, so user 9's account email is suggested.
        if(TextUtils.isEmpty(feedbackEmail) && user != null)
        {
            return user.email;
        }
        else
        {
            return feedbackEmail;
        }
    }

    @Override
    public Observable<Boolean> sendFeedback(final int numberOfStars, final String message, final String email, String lng)
    {
        User user = mUserService.getAuthorizedUser();
        final Feedback feedback = new Feedback();
        feedback.lng = lng;
        feedback.numberOfStars = numberOfStars;
        feedback.message = message;
        feedback.udid = mUdid;
        // Without a signed-in user, id 0 and an empty name are sent; id 0 is also what
        // getSuggestEmail looks up in that case.
        feedback.userId = user != null ? user.id : 0;
        feedback.username = user != null ? user.name : "";
        feedback.email = email;
        return mApiService.sendFeedback(feedback)
                   .doOnNext(new Action1<Boolean>()
                   {
                       @Override
                       public void call(Boolean response)
                       {
                           // doOnNext runs before the subscriber sees the value, so the email is
                           // already stored when FeedbackViewModel handles success.
                           if(response)
                           {
                               mStore.store(feedback.email, feedback.userId);
                           }
                       }
                   });
    }
}
