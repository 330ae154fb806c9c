/*
 * Shows one image from a 360° image set and lets the user step through its frames, either with the
 * previous and next buttons or by dragging horizontally. Before start() only the first frame from
 * the image loader and a start button are visible. start() installs the drag handler, listens for
 * the view model's image-ready signal and asks the view model to prepare the frames. stop()
 * returns the view to that initial state, and release() also ends the loading-message
 * subscription. The buttons, the drag handler and the ready signal all move or show the same
 * shared frame index.
 */
package ch.welnezo.welnezo.shared.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MotionEventCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemVehicleGallery360imageBinding;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IThreeSixtyImageViewModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ThreeSixtyImageAttach {
    private final ThreeSixtyImageViewHolder mViewHolder;
    private final IThreeSixtyImageViewModel mViewModel;
    /**
     * Holds only subscriptions made by start(), so stop() can drop them while the loading-message
     * subscription keeps running.
     */
    private final CompositeSubscription mSubscriptions;

    private final int mImageCount;

    /**
     * Current frame, kept in the range 0 to mImageCount - 1 by seed().
     */
    private int mImageIndex;
    /**
     * X position where the last drag step was counted, moved forward after each step.
     */
    private int mStartX;
    private Subscription mLoadingMessageSubscription;

    public ThreeSixtyImageAttach(ViewGroup parent, IThreeSixtyImageViewModel viewModel, IImageLoader imageLoader) {

        mViewModel = viewModel;
        mSubscriptions = new CompositeSubscription();
        mImageCount = viewModel.getImageCount();

        mViewHolder = new ThreeSixtyImageViewHolder(parent);
        mViewHolder.img360Logo.setImageDrawable(VectorDrawableCompat.create(mViewHolder.loadingMessage.getResources(), R.drawable.ic_360image, null));
        mViewHolder.buttonStart360.setOnClickListener(view -> start());
        mViewHolder.buttonPrevious.setOnClickListener(view -> seed(-1));
        mViewHolder.buttonNext.setOnClickListener(view -> seed(1));

        // Kept apart from mSubscriptions so that loading-message text stays live across stop() and
        // start(); only release() ends it.
        mLoadingMessageSubscription = viewModel.textOfLoadingMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnNextSubscriber<>(mViewHolder.loadingMessage::setText));

        // Until the frames are prepared, the first frame is shown through the image loader by URL.
        imageLoader.displayImage(mViewHolder.image360, viewModel.getImageUrl(0), null);
    }

    public void setImage(int index) {
        mViewHolder.image360.setImageDrawable(mViewModel.getImage(index));
    }

    public ThreeSixtyImageViewHolder viewHolder() {
        return mViewHolder;
    }

    public void start() {
        // While the frames are not ready, every event is consumed, so the drag does nothing but
        // still keeps the gesture.
        mViewHolder.image360.setOnTouchListener((view, motionEvent) -> {

            int action = MotionEventCompat.getActionMasked(motionEvent);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Runs on every press, even before the frames are ready, so ancestor pagers
                    // stop taking the gesture as a swipe.
                    requestDisableParentTouch(view, true);
            }

            if (!mViewModel.isReady()) {
                return true;
            }

            int deltaX;

            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    mStartX = (int) motionEvent.getX();
                    return true;

                case MotionEvent.ACTION_MOVE:
                    deltaX = ((int) motionEvent.getX()) - mStartX;

                    // Each step of at least the minimum distance moves whole frames. For example,
                    // with a minimum of 45 px, a drag of 100 px moves 100 / 45 = 2 frames. The
                    // start point then jumps to the current x, so the 10 px remainder is not
                    // carried over.
                    if (Math.abs(deltaX) >= getMinimumDistance(view)) {
                        mStartX = (int) motionEvent.getX();
                        seed(deltaX / getMinimumDistance(view));
                    }

                    return true;

                case MotionEvent.ACTION_UP:
                    return true;

                default:
                    return false;
            }
        });

        // A false value means the frames failed to load and ends in the error dialog. A true value
        // reveals the arrow buttons and shows the current frame, which can already differ from 0
        // if the buttons were used earlier.
        mSubscriptions.add(mViewModel.onImageReady()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnNextSubscriber<>(aBoolean -> {
                    if (!aBoolean) {
                        onInitError();
                    } else {
                        mViewHolder.message.setVisibility(View.GONE);
                        mViewHolder.buttonPrevious.setVisibility(View.VISIBLE);
                        mViewHolder.buttonNext.setVisibility(View.VISIBLE);
                        setImage(mImageIndex);
                    }
                })));

        mViewHolder.buttonStart360.setVisibility(View.GONE);

        // load the 360 images
        mViewModel.prepare();
    }

    /**
     * Resets the view through stop() and then shows a dialog. Both confirming and cancelling it
     * finish the hosting activity, if the view's context is one.
     */
    public void onInitError() {
        stop();
        new AlertDialog.Builder(mViewHolder.itemView.getContext())
                .setMessage(mViewModel.textOfOtherFailureMessage())
                .setPositiveButton(mViewModel.textOfOkButton(), (dialogInterface, i) -> {
                    if (mViewHolder.itemView.getContext() instanceof Activity) {
                        ((Activity) mViewHolder.itemView.getContext()).finish();
                    }
                })
                .setOnCancelListener(dialogInterface -> {
                    if (mViewHolder.itemView.getContext() instanceof Activity) {
                        ((Activity) mViewHolder.itemView.getContext()).finish();
                    }
                }).show();
    }

    /**
     * Safe to call more than once. It removes the drag handler, so drags do nothing until start()
     * runs again.
     */
    public void stop() {
        // Clearing keeps the CompositeSubscription usable, so a later start() still receives
        // image-ready events.
        mSubscriptions.clear();

        mViewHolder.image360.setOnTouchListener(null);
        mViewHolder.buttonStart360.setVisibility(View.VISIBLE);
        mViewHolder.message.setVisibility(View.VISIBLE);
        mViewHolder.buttonNext.setVisibility(View.GONE);
        mViewHolder.buttonPrevious.setVisibility(View.GONE);
    }

    public void release() {
        stop();

        if (mLoadingMessageSubscription != null) {
            mLoadingMessageSubscription.unsubscribe();
            mLoadingMessageSubscription = null;
        }
    }

    /**
     * Moves by any number of frames and wraps around both ends. For example, with 36 frames, index
     * 35 moved by 2 gives 37, and one pass of the first loop makes it 1. Index 0 moved by -1
     * becomes 35.
     */
    private void seed(int move) {

        mImageIndex += move;

        while (mImageIndex >= mImageCount) {
            mImageIndex -= mImageCount;
        }

        while (mImageIndex < 0) {
            mImageIndex += mImageCount;
        }

        setImage(mImageIndex);
    }

    /**
     * For example, a width of 1080 px and 36 frames gives 1080 * 3 / 72 = 45 px per frame.
     */
    private int getMinimumDistance(android.view.View view) {
        // one and a half screen widths spread over all frames
        return view.getResources().getDisplayMetrics().widthPixels * 3 / (mImageCount * 2);
    }

    /**
     * Disables the ViewPager container touch events, so the images won't cause swipes of tabs.
     *
     * @param v              view containing the images to rotate 360°
     * @param disallowIntersectMovement boolean wot disable parent ViewPager touch events.
     */
    private void requestDisableParentTouch(View v, Boolean disallowIntersectMovement) {
        // Walks up through every ancestor that is a View and tells each ViewPager among them, not
        // just the nearest, to stop intercepting touches. It stops at the first parent that is
        // null or not a View.
        if (v.getParent() == null) {
            return;
        }

        if (!(v.getParent() instanceof View)) {
            return;
        }

        if (v.getParent() instanceof ViewPager) {
            v.getParent().requestDisallowInterceptTouchEvent(disallowIntersectMovement);
        }
        requestDisableParentTouch((View) v.getParent(), disallowIntersectMovement);
    }

    /**
     * Inflates the 360° item layout without attaching it to the parent and exposes its child views
     * as fields.
     */
    public static class ThreeSixtyImageViewHolder {
        public final View itemView;
        public final ImageView img360Logo;

        public final TextView loadingMessage;
        public final Button buttonStart360;

        public final ImageView buttonPrevious;
        public final ImageView buttonNext;

        public final ImageView image360;

        public final LinearLayout message;

        ThreeSixtyImageViewHolder(ViewGroup parent) {
            ItemVehicleGallery360imageBinding binding =
                    ItemVehicleGallery360imageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            itemView = binding.getRoot();
            img360Logo = binding.img360Logo;
            loadingMessage = binding.txtLoadingMessage;
            buttonStart360 = binding.btnStart360ImageView;
            buttonPrevious = binding.btnPrevious;
            buttonNext = binding.btnNext;
            image360 = binding.img360Image;
            message = binding.vgMessage;
        }
    }
}
