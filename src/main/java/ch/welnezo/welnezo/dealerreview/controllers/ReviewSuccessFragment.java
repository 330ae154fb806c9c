/*
 * Shows the confirmation screen that follows a dealer review, choosing between two sets of
 * localized header, message and button texts according to a flag. The flag must be set through
 * setDidRate before the view is created, because onViewCreated reads it once to fill the texts.
 * After that, onStart sets the activity title and onResume records a screen view.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerreview.services.DealerReviewUtil;
import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;

public class ReviewSuccessFragment extends BaseFragment<IDealerReviewViewModel> {

    @BindView(R.id.success_header)
    TextView successHeader;

    @BindView(R.id.success_message)
    TextView successMessage;

    @BindView(R.id.button_next)
    Button nextButton;

    /**
     * Stays false unless setDidRate is called, so by default the screening texts are shown.
     */
    private boolean didRate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.review_success, container, false);
        // Fills the BindView fields; this must happen before onViewCreated, where bind writes to
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bind(didRate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the title is set again each time the fragment starts.
        getActivity().setTitle(mViewModel.localize("dealerReview.rating.title"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so returning to this screen records another screen view.
        mViewModel.trackScreenView(R.string.screen_dealerrating_confirmation);
    }

    @Override
    protected void createViewModel() {
        // Casts the application to App, so the host activity must belong to that application
        // class; the dealer-review component built from its component then injects this fragment.
        DealerReviewUtil.getDealerReviewComponent(((App)(getActivity().getApplication())).getAS24Component())
                .inject(this);
    }

    private void bind(boolean didRate) {
        String header;
        String message;
        String buttonText;

        // True selects the rating keys and false the screening ones; only the middle segment
        // differs, as in dealerReview.rating.confirmation.header versus
        // dealerReview.screening.confirmation.header.
        if(didRate) {
            header = mViewModel.localize("dealerReview.rating.confirmation.header");
            message = mViewModel.localize("dealerReview.rating.confirmation.message");
            buttonText = mViewModel.localize("dealerReview.rating.confirmation.close");
        }
        else {
            header = mViewModel.localize("dealerReview.screening.confirmation.header");
            message = mViewModel.localize("dealerReview.screening.confirmation.message");
            buttonText = mViewModel.localize("dealerReview.screening.confirmation.close");
        }

        successHeader.setText(header);
        successMessage.setText(message);
        // Lets link spans in the message text respond to taps.
        successMessage.setMovementMethod(LinkMovementMethod.getInstance());
        nextButton.setText(buttonText);
    }

    /**
     * Takes effect only if called before onViewCreated; a later call changes the field but not the
     * texts already shown.
     */
    public void setDidRate(boolean didRate) {
        this.didRate = didRate;
    }
}
