/*
 * Shows the rating invitation for one vehicle id and collects two yes/no answers, which the Next
 * button passes to the hosting DealerReviewActivity. The fragment is built through create, so the
 * id travels in its arguments. createViewModel injects the view model and image loader,
 * onCreateView binds the views, and onViewCreated fills in the localized texts and the invitation
 * data. Every label text comes from the view model's localize, keyed by the view's tag.
 */
package ch.welnezo.welnezo.dealerreview.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerreview.services.DealerReviewUtil;
import ch.welnezo.welnezo.dealerreview.viewmodel.IDealerReviewViewModel;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import javax.inject.Inject;

/**
 * First step of the older dealer review: shows the dealer and the vehicle of the invitation and
 * asks whether the user contacted and visited the dealer. Texts come from the views' tags
 * (localization keys).
 */
public class ReviewLandingFragment extends BaseFragment<IDealerReviewViewModel> {

    /**
     * Argument key under which create stores the vehicle id; onViewCreated uses that id to look up
     * the invitation.
     */
    public static final String VEHICLE_ID = "vehicle_id";

    TextView hintHeader;
    TextView hintMessage;
    TextView modelName;
    TextView dealerHeader;
    TextView dealerName;
    TextView dealerAddress;
    TextView contactQuestion;
    TextView visitQuestion;
    TextView contactYes;
    TextView contactNo;
    TextView visitYes;
    TextView visitNo;
    RadioGroup contactGroup;
    RadioGroup visitedGroup;
    Button buttonNext;
    ImageView vehicleImage;

    @Inject
    IImageLoader imageLoader;

    /**
     * Unlike constructor parameters, arguments survive the system recreating the fragment, so the
     * id is passed in a bundle.
     */
    public static ReviewLandingFragment create(int vehicleId) {
        Bundle args = new Bundle();
        args.putInt(VEHICLE_ID, vehicleId);
        ReviewLandingFragment fragment = new ReviewLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.review_landing, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each view's tag is cast to String and used as the localization key, so the layout must
        // give each view a string tag. buttonNext fits in this array because Button is a TextView.
        for (TextView textView : new TextView[]{hintHeader, hintMessage, dealerHeader, contactQuestion, visitQuestion,
                contactYes, contactNo, visitYes, visitNo, buttonNext}) {
            textView.setText(mViewModel.localize((String) textView.getTag()));
        }

        // If no invitation matches the id, the model and dealer views keep their layout text and
        // no image is loaded; the two questions still work.
        DealerRatingInvitation invitation = mViewModel.getReviewById(getArguments().getInt(VEHICLE_ID));
        if (invitation != null) {
            modelName.setText(invitation.typeNameFull);
            dealerName.setText(invitation.dealerName);
            dealerAddress.setText(invitation.dealerAddress);
            if (invitation.imageUrl != null) {
                imageLoader.displayImage(vehicleImage, invitation.imageUrl, null);
            }
        }

        // A group with nothing checked reports -1, which counts as no. The cast requires the
        // fragment to be hosted by a DealerReviewActivity.
        buttonNext.setOnClickListener(v -> ((DealerReviewActivity) getActivity()).onScreeningAnswered(
                contactGroup.getCheckedRadioButtonId() == R.id.contact_yes,
                visitedGroup.getCheckedRadioButtonId() == R.id.visit_yes));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so it is restored each time the fragment becomes
        // visible again.
        getActivity().setTitle(mViewModel.localize("dealerReview.rating.title"));
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.trackScreenView(R.string.screen_dealerrating);
    }

    @Override
    protected void createViewModel() {
        DealerReviewUtil.getDealerReviewComponent(((App) getActivity().getApplication()).getAS24Component())
                .inject(this);
    }
}
