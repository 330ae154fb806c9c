/*
 * Shows the review steps one at a time by replacing the fragment in one container. The buttons of
 * the rating and success fragments are wired from here through fragment lifecycle callbacks each
 * time their view is created, and the landing step calls onScreeningAnswered. send posts the
 * review through the view model on the io scheduler, tracks it and shows the success step. A
 * failure shows a toast and leaves the current step in place.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerreview.services.DealerReviewUtil;
import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Older dealer review flow for the vehicle of EXTRA_VEHICLE_ID: the screening questions
 * (ReviewLandingFragment), then the rating form (ReviewRatingFragment), then the confirmation
 * (ReviewSuccessFragment). A screening without contact and without visit is sent on its own.
 */
public class DealerReviewActivity extends BaseActivity<IDealerReviewViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Inject
    IImageLoader imageLoader;

    /**
     * Holds the pending send; it is cleared in onDestroy so no result reaches a destroyed
     * activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private int vehicleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dealer_review_activity);

        vehicleId = getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0);

        // The callbacks are registered before any fragment is shown, so fragments restored after
        // recreation also get their buttons. Passing false leaves child fragments out.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (f instanceof ReviewRatingFragment) {
                    ReviewRatingFragment ratingFragment = (ReviewRatingFragment) f;
                    ratingFragment.buttonNext.setOnClickListener(view -> sendRating(ratingFragment));
                } else if (f instanceof ReviewSuccessFragment) {
                    ((ReviewSuccessFragment) f).nextButton.setOnClickListener(view -> finish());
                }
            }
        }, false);

        // After recreation the fragment manager restores the current step, so the landing step is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            show(ReviewLandingFragment.create(vehicleId));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        // The component survives configuration changes and is released only when the activity
        // finishes for good.
        if (isFinishing()) {
            DealerReviewUtil.releaseDealerReviewComponent();
        }
    }

    @Override
    public String englishScreenName() {
        return getString(R.string.screen_dealerrating);
    }

    @Override
    protected void createViewModel() {
        DealerReviewUtil.getDealerReviewComponent(((App) getApplication()).getAS24Component()).inject(this);
    }

    /**
     * Called by the landing step. Any contact or visit leads to the rating form; otherwise only the
     * screening answers are sent.
     */
    void onScreeningAnswered(boolean contacted, boolean visited) {
        if (contacted || visited) {
            show(ReviewRatingFragment.create(vehicleId));
            return;
        }
        DealerRatingInvitation invitation = mViewModel.getReviewById(vehicleId);
        // Without an invitation for this vehicle there is nothing to send, so the flow ends.
        if (invitation == null) {
            finish();
            return;
        }
        DealerReview review = new DealerReview(invitation.guid, invitation.vehicleId);
        // Both screening answers are sent as false, matching the branch taken.
        review.getScreening().setContactMessageAnswered(false);
        review.getScreening().setCarViewedOrTestDrive(false);
        send(review, false);
    }

    private void sendRating(ReviewRatingFragment ratingFragment) {
        // Old errors are cleared first, so only the current validation marks fields.
        ratingFragment.clearErrors();
        if (!ratingFragment.validateForm()) {
            ratingFragment.scrollToError();
            return;
        }
        DealerReview review = ratingFragment.getReview();
        // A form that yields no review ends the flow without sending.
        if (review == null) {
            finish();
            return;
        }
        send(review, true);
    }

    private void send(DealerReview review, boolean didRate) {
        disposables.add(mViewModel.sendDealerReview(review)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // didRate picks the tracking call and is passed on, so the success step knows
                    // which case it shows.
                    if (didRate) {
                        mViewModel.trackRatingSent(false);
                    } else {
                        mViewModel.trackScreeningSent(review);
                    }
                    ReviewSuccessFragment successFragment = new ReviewSuccessFragment();
                    successFragment.setDidRate(didRate);
                    show(successFragment);
                }, throwable -> {
                    Timber.e(throwable);
                    // The step stays on screen, so the user can send again.
                    Toast.makeText(this, mViewModel.localize("dealerReview.form.hud.submissionFailure"), Toast.LENGTH_LONG).show();
                }));
    }

    private void show(Fragment fragment) {
        // The fragment is replaced without addToBackStack, so back leaves the activity rather than
        // returning to an earlier step.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.review_fragment_container, fragment)
                .commit();
    }
}
