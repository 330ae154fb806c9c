/*
 * Shows one vehicle detail page: it inflates a layout holding a RecyclerView of detail rows and a
 * sticky contact bar, loads a basic detail model for a position through the view model, then
 * fetches the full detail and rebinds the adapter with it. bind(viewModel, position) starts this
 * chain, and the full fetch begins once the basic model arrives, or from onFocus if a model is
 * already bound. The focus flag decides whether the listener's onBindDetail runs after each load.
 * unbind detaches tracking, destroys the adapter, cancels both subscriptions and clears the state,
 * so the holder can be bound again.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleTrackingHelper;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.StickyContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.ParallaxRecyclerViewHelper;
import ch.welnezo.welnezo.survey.model.DetailSurveyUiModel;
import ch.welnezo.welnezo.survey.view.FlatSurveyRequestViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleDetailPagerViewHolder {
    // UI elements
    public final View itemView;
    private final RecyclerView recyclerView;
    private final View stickyContactLayout;
    private final TextView stickyContactTitle;
    private final TextView stickyPhoneButton;
    private final TextView stickyMessageButton;

    // Adapter
    @NonNull
    private final VehicleDetailRecyclerAdapter mAdapter;
    /**
     * Reports rows that show alternatives; it is attached to the list in both bind methods and
     * detached in unbind.
     */
    private TopVehicleTrackingHelper trackingHelper;

    // Helpers
    public final Typefaces typefaces;

    // Callbacks
    @NonNull
    private final VehicleDetailListener mListener;

    // Subscription
    private Subscription mDetailSubscription;
    /**
     * While this is non-null and still subscribed, a full-detail load counts as in flight (see
     * isLoadingFullDetail).
     */
    private Subscription mFullDetailSubscription;

    // Flags
    private boolean isFullDetailLoaded = false;
    private boolean isFocused = false;
    /**
     * Set only once a rating row has been added, so addRatingView inserts no second one.
     */
    private boolean isAppRatingShowing = false;

    /**
     * Null until the first load and again after unbind; the sticky button handlers read it at
     * click time.
     */
    @Nullable
    public VehicleDetailUiModel uiModel;
    private VehicleDetailRecyclerViewModel mViewModel;

    VehicleDetailPagerViewHolder(@NonNull ViewGroup parent, @NonNull IImageLoader imageLoader,
                                 @NonNull Typefaces typefaces,
                                 @NonNull VehicleDetailListener listener,
                                 @NonNull FlatSurveyRequestViewHolder.SurveyRequestListener surveyListener) {
        // Cache listeners
        mListener = listener;
        // Cache helpers
        this.typefaces = typefaces;

        // Build view
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_detail_content, parent, false);
        recyclerView = itemView.findViewById(ch.motoscout24.motoscout24.R.id.recyclerView);
        stickyContactLayout = itemView.findViewById(R.id.stickyContactLayout);
        stickyContactTitle = itemView.findViewById(ch.motoscout24.motoscout24.R.id.stickyContactTitle);
        stickyPhoneButton = itemView.findViewById(R.id.stickyPhoneButton);
        stickyMessageButton = itemView.findViewById(R.id.stickyMessageButton);

        // Configure recyclerView
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setHasFixedSize(false);
        // With no item animator, swapping the basic rows for the full-detail rows shows no change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(20);

        final LinearLayoutManager manager = new LinearLayoutManager(parent.getContext());
        // The initial prefetch count applies when this list is laid out inside another
        // RecyclerView.
        manager.setInitialPrefetchItemCount(5);
        manager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(manager);

        // Create adapter
        mAdapter = new VehicleDetailRecyclerAdapter(imageLoader, typefaces, listener, surveyListener);

        // Attach adapter
        recyclerView.setAdapter(mAdapter);

        // add recyclerView helpers
        new ParallaxRecyclerViewHelper()
                .attachToRecyclerView(recyclerView);

        // add tracking helper
        trackingHelper = new TopVehicleTrackingHelper(viewHolders -> {
            // Keeps only the alternative rows that have a model. For example, five visible holders
            // with two alternative rows, one of them without a model, give a list of one. The
            // listener is not called when the list is empty.
            final List<DetailAlternativeUiModel> alternativeUiModels = new ArrayList<>();
            for (RecyclerView.ViewHolder viewHolder : viewHolders) {
                if (viewHolder instanceof DetailAlternativeViewHolder) {
                    final DetailAlternativeUiModel uiModel = ((DetailAlternativeViewHolder) viewHolder).getUiModel();
                    if (uiModel != null) {
                        alternativeUiModels.add(uiModel);
                    }
                }
            }
            if (!alternativeUiModels.isEmpty()) {
                mListener.onViewAlternatives(alternativeUiModels);
            }
        });

        stickyPhoneButton.setOnClickListener(view -> {
            // Checked at click time because no model is bound before loading finishes or after
            // unbind.
            if (uiModel != null && uiModel.stickyContactUiModel != null) {
                mListener.onStickyPhoneButtonClick(uiModel, uiModel.stickyContactUiModel);
            }
        });

        stickyMessageButton.setOnClickListener(view -> {
            if (uiModel != null && uiModel.stickyContactUiModel != null) {
                mListener.onStickyEmailButtonClick(uiModel, uiModel.stickyContactUiModel);
            }
        });
    }

    public void setImagePosition(final int position) {
        mAdapter.setGalleryPosition(position);
    }

    public void beginEnterTransition() {
        // The gallery stays hidden while the enter transition runs and is shown again in
        // endTransition.
        mAdapter.setGalleryVisible(false);
    }

    public void endTransition() {
        mAdapter.setGalleryVisible(true);
    }

    public void bind(final VehicleDetailRecyclerViewModel viewModel, int position) {
        // Resetting the flag and cancelling both loads first keeps a late result for the
        // previously bound position from landing on this page.
        isFullDetailLoaded = false;
        mViewModel = viewModel;

        cleanDetailSubscription();
        cleanFullDetailSubscription();

        // Bind UiModel
        mDetailSubscription = mViewModel.get(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiModel -> {
                    // A null model still reaches the adapter and hides the sticky bar, but it
                    // starts no full fetch.
                    bind(uiModel);
                    bindStickyContactSheet(uiModel);

                    if (uiModel != null) {
                        if (isFocused) {
                            // When not focused, onBindDetail is deferred until the full detail
                            // arrives after a later onFocus.
                            mListener.onBindDetail(this);
                        }
                        // Initiate full-detail fetch
                        fetchFullDetail(uiModel);
                    }
                    // Unsubscribing after the first emission means any later emissions from get
                    // are ignored.
                    cleanDetailSubscription();
                }, error -> {
                    cleanDetailSubscription();
                    Timber.d(error);
                });

        trackingHelper.attach(recyclerView);
        trackingHelper.enableTracking(true);
    }

    private void bindStickyContactSheet(@Nullable VehicleDetailUiModel uiModel) {
        // The bar needs both a model and its sticky contact data; otherwise it is GONE and takes
        // no space.
        if (uiModel != null && uiModel.stickyContactUiModel != null) {
            stickyContactLayout.setVisibility(View.VISIBLE);

            stickyContactTitle.setTypeface(typefaces.medium);
            stickyContactTitle.setText(uiModel.stickyContactUiModel.getStickyContactTitle());

            stickyPhoneButton.setText(uiModel.stickyContactUiModel.getPhoneButtonTitle());

            stickyMessageButton.setText(uiModel.stickyContactUiModel.getEmailButtonTitle());
        } else {
            stickyContactLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The full-detail path calls the adapter directly rather than this method, so it neither
     * reattaches tracking nor updates the content description.
     */
    public void bind(final VehicleDetailUiModel uiModel) {
        this.uiModel = uiModel;
        // Update adapter contents
        mAdapter.bind(uiModel);
        // Init tracking helper
        trackingHelper.attach(recyclerView);
        trackingHelper.enableTracking(true);

        // Add test-related identifier
        if (BuildConfigUtil.isTestable() && uiModel != null) {
            // Only testable builds expose the vehicle id as the list's content description.
            recyclerView.setContentDescription(String.valueOf(uiModel.id));
        }
    }

    public void addRatingView() {
        // The rating row needs a bound model that contains a DetailAppRatingUiModel; the list then
        // scrolls back to the top.
        if (!isAppRatingShowing && uiModel != null) {
            DetailAppRatingUiModel appRatingUiModel = uiModel.first(DetailAppRatingUiModel.class);
            if (appRatingUiModel != null) {
                mAdapter.addAppRating(appRatingUiModel);
                isAppRatingShowing = true;
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public void addFeedbackSurvey(DetailSurveyUiModel uiModel) {
        // Forwarded to the adapter without a check for an existing survey.
        mAdapter.addFeedbackSurvey(uiModel);
    }

    public void unbind() {
        // Stop listening for scroll events
        trackingHelper.detach(recyclerView);

        // Free bound views
        mAdapter.destroy();

        // Clean subscriptions
        cleanDetailSubscription();
        // Cancelling before the fields are cleared stops pending callbacks from rebinding the
        // destroyed adapter.
        cleanFullDetailSubscription();

        // Clean states
        isFocused = false;
        isFullDetailLoaded = false;

        // With the model cleared, the sticky buttons do nothing until the next load.
        uiModel = null;
        mViewModel = null;
    }

    /**
     * Initiates the fetch of full-detail data for the loaded models
     *
     * @param uiModel model that contains information about the vehicle the full-detail
     *                data should be fetched for
     */
    private void fetchFullDetail(@NonNull VehicleDetailUiModel uiModel) {
        // Returns early after unbind (no view model), once full detail is loaded, or while a load
        // is running. For example, when the basic load finishes and onFocus both call in, only the
        // first call subscribes. On error the subscription is cleared and the flag stays false, so
        // a later onFocus tries again.
        if (mViewModel == null || isFullDetailLoaded || isLoadingFullDetail()) {
            return;
        }
        mFullDetailSubscription = mViewModel.fetchFullDetail(uiModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiModel1 -> {
                    // Update ui
                    mAdapter.bind(uiModel1);
                    // The sticky bar is not rebound here, so it keeps the contents from the basic
                    // model.
                    this.uiModel = uiModel1;
                    // Set flag
                    isFullDetailLoaded = true;
                    if (isFocused) {
                        mListener.onBindDetail(this);
                    }
                }, throwable -> {
                    // Clean any subscriptions left
                    cleanFullDetailSubscription();
                    // Set flag
                    isFullDetailLoaded = false;
                });
    }

    /**
     * Callback that informs the holder that it gained focus.
     */
    void onFocus() {
        // The flag is set before fetching so that a quick success already sees focus and calls
        // onBindDetail.
        isFocused = true;
        // If data is bound already, start fetching the missing parts
        if (uiModel != null) {
            fetchFullDetail(uiModel);
        }
    }

    /**
     * Callback that informs the holder that it lost focus.
     */
    void onLostFocus() {
        isFocused = false;

        // reset scroll and gallery position
        recyclerView.scrollToPosition(0);
        // Resetting scroll and gallery means the page starts at the top when it is shown again.
        mAdapter.setGalleryPosition(0);
    }

    /**
     * Unsubscribe from basic-detail subscription
     */
    private void cleanDetailSubscription() {
        RxUtil.safetyUnsubscribe(mDetailSubscription);
        // Clearing the field makes isLoadingFullDetail false, which lets fetchFullDetail subscribe
        // again.
        mDetailSubscription = null;
    }

    /**
     * Unsubscribe from full-detail subscription
     */
    private void cleanFullDetailSubscription() {
        RxUtil.safetyUnsubscribe(mFullDetailSubscription);
        mFullDetailSubscription = null;
    }

    /**
     * Indicates whether this holder is currently loading full-detail
     *
     * @return true, if the holder is currently busy fetching full-detail data
     */
    private boolean isLoadingFullDetail() {
        // A finished or cancelled subscription whose field is still set does not count as loading.
        return mFullDetailSubscription != null && !mFullDetailSubscription.isUnsubscribed();
    }
}
