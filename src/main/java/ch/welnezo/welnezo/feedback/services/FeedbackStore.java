/*
 * Keeps a single feedback email together with the user id it was sent under, in the "Feedback"
 * module of IDataStoreService. It returns that email only to a lookup for the same id.
 */
package ch.welnezo.welnezo.feedback.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

import timber.log.Timber;

public class FeedbackStore implements IFeedbackStore
{
    private static final String MODULE = "Feedback";
    private static final String KEY_EMAIL = "Email";
    private static final String KEY_USER_ID = "UserId";
    private final IDataStoreService mStoreService;

    public FeedbackStore(IDataStoreService storeService)
    {
        mStoreService = storeService;
    }

    @Override
    public Observable<String> loadEmailOf(final int userId)
    {
        return Observable.fromCallable(new Callable<String>()
        {
            @Override
            public String call() throws Exception
            {
                // Both keys are needed; when either is missing, or the stored id differs, the
                // lookup yields null.
                if(mStoreService.exists(MODULE, KEY_EMAIL) && mStoreService.exists(MODULE, KEY_USER_ID))
                {
                    if(mStoreService.get(MODULE, KEY_USER_ID, Integer.class) == userId)
                    {
                        return mStoreService.get(MODULE, KEY_EMAIL, String.class);
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void store(String email, int userId)
    {
        try
        {
            // An empty email removes the old one so it is not suggested later; the user id is
            // still overwritten.
            if(TextUtils.isEmpty(email))
            {
                mStoreService.remove(MODULE, KEY_EMAIL);
            }
            else
            {
                mStoreService.put(MODULE, KEY_EMAIL, email);
            }
            mStoreService.put(MODULE, KEY_USER_ID, userId);
        }
        catch (IOException e)
        {
            // A failed write is only logged, so it cannot fail the feedback send that triggered
            // it.
            Timber.e(e, e.getLocalizedMessage());
        }
    }
}
