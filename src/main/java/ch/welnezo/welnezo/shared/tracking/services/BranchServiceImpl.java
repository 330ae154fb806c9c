/*
 * Connects the app's user service and its event enum to the Branch SDK. initialize creates the SDK
 * singleton through getAutoInstance, and the other methods then reach it via Branch.getInstance().
 * initSession opens a session from the activity's intent data, reports the canonical URL or the
 * error to the listener, and keeps the Branch identity in step with the authorized user, both on
 * success and on each later user change. trackEvent logs each Event as a standard Branch event
 * when one is mapped, otherwise under a custom name read from string resources.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Activity;
import android.app.Application;

import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.legacy.R;

import io.branch.referral.Branch;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BranchServiceImpl implements BranchService {

    private final Application mApplication;
    private final IUserService mUserService;

    @Inject
    public BranchServiceImpl(Application application,
                             IUserService userService) {
        mApplication = application;
        mUserService = userService;
    }

    @Override
    public void initialize() {
        // Debug and test modes are switched off before the auto instance is created, so the SDK
        // starts in its normal mode.
        Branch.disableDebugMode();
        Branch.disableTestMode();
        Branch.getAutoInstance(mApplication);
    }

    @Override
    public void initSession(Activity activity, BranchListener branchListener) {
        // The callback runs when the session attempt finishes; a null error means success, and
        // only then is the current user synced.
        Branch.getInstance().initSession((obj, error) -> {
            if (error == null) {
                final User user = mUserService.getAuthorizedUser();
                updateUser(user);
                // $canonical_url is read from the returned link data; a missing object or key
                // gives null, which is still reported as success with no error.
                final String url = obj != null ? obj.optString("$canonical_url", null) : null;
                if (branchListener != null) {
                    branchListener.onComplete(url, null);
                }
            } else {
                if (branchListener != null) {
                    branchListener.onComplete(null, error.getMessage());
                }
            }

        }, activity.getIntent().getData(), activity);
        // Each later authorized-user change re-runs updateUser, subscribed on the computation
        // scheduler; stream errors are only logged.
        mUserService.onAuthorizedUserChanged()
                .subscribeOn(Schedulers.computation())
                .subscribe(this::updateUser, Timber::e);
    }

    /**
     * Only a trusted user sets the Branch identity, using the numeric id as a string; a null or
     * untrusted user triggers logout only if Branch currently has an identity, so repeated calls
     * with no user do nothing.
     */
    private void updateUser(User user) {
        if (user != null && user.isTrusted()) {
            Branch.getInstance().setIdentity(String.valueOf(user.id));
        } else if (Branch.getInstance().isUserIdentified()) {
            Branch.getInstance().logout();
        }
    }

    @Override
    public void trackEvent(BranchService.Event event) {
        // Delegates with a fresh, empty BranchEventData.
        trackEvent(event, new BranchEventData());
    }

    @Override
    public void trackEvent(BranchService.Event event, BranchEventData branchEventData) {
        // Standard events take precedence; for example ContactEmail maps to null here, so it is
        // logged under the name from the branch_established_contact_mail string resource.
        final BRANCH_STANDARD_EVENT standardEvent = getStandardEvent(event);
        if (standardEvent != null) {
            new BranchEvent(standardEvent).logEvent(mApplication);
        } else {
            new BranchEvent(resolveEventName(event)).logEvent(mApplication);
        }
    }

    /**
     * Returns null for every event except ExecuteSearch and CompleteRegistration, including
     * CompleteInsertion through the default case.
     */
    private BRANCH_STANDARD_EVENT getStandardEvent(BranchService.Event event) {
        switch (event) {
            case ExecuteSearch:
                return BRANCH_STANDARD_EVENT.SEARCH;
            case CompleteRegistration:
                return BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION;
            case ContactEmail:
            case ContactPhone:
            default:
                return null;
        }
    }

    private String resolveEventName(Event event) {
        switch (event) {
            case ExecuteSearch:
                return BRANCH_STANDARD_EVENT.SEARCH.getName();
            case CompleteRegistration:
                return BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName();
            case ContactEmail:
                return mApplication.getResources().getString(R.string.branch_established_contact_mail);
            case ContactPhone:
                return mApplication.getResources().getString(R.string.branch_established_contact_phone);
            case CompleteInsertion:
                return mApplication.getResources().getString(R.string.branch_insertion_successful);
            default:
                // Reached only by an Event constant that has no case here.
                throw new IllegalArgumentException("illegal event " + event.name());
        }
    }
}
