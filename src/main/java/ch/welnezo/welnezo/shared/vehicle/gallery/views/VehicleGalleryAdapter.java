/*
 * Pages a vehicle's media in a ViewPager, building each position as a 360 viewer, an embedded
 * YouTube player or a plain image, chosen by the view model's type for that position.
 * instantiateItem returns the page view itself as the key. destroyItem reads the view's tag to
 * decide what to free: a YouTubePlayer, a ThreeSixtyImageAttach, or otherwise an image to clear
 * from the loader. Live YouTube players are also kept in a list so release() can free them when
 * the gallery goes away. Only the page at the initial position starts its 360 viewer or autoplays
 * its video, and a video autoplays at most once per adapter.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleMediaViewModel;
import ch.welnezo.welnezo.shared.views.ThreeSixtyImageAttach;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VehicleGalleryAdapter extends PagerAdapter {

    /**
     * Cached count, refreshed only in notifyDataSetChanged, so ViewPager sees a stable count
     * between notifications, as it requires.
     */
    private int mCount;
    private final IVehicleGalleryViewModel mViewModel;
    private final IImageLoader mImageLoader;
    private ThreeSixtyImageAttach mThreeSixtyImageAttach;

    /**
     * Set when the initial video first plays and never reset, so pages rebuilt later only cue
     * their video.
     */
    private boolean mVideoPlayed = false;

    /**
     * Players are added on successful initialization and removed in destroyItem; release() frees
     * whatever is left.
     */
    private final List<YouTubePlayer> mYouTubePlayers = new ArrayList<>();
    /**
     * The only position allowed to start its 360 viewer or autoplay its video.
     */
    private final int mInitialPosition;

    public VehicleGalleryAdapter(final int initialPosition, final IVehicleGalleryViewModel viewModel, final
                                 IImageLoader imageLoader) {
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mInitialPosition = initialPosition;
        mCount = viewModel.getCount();
    }

    /**
     * POSITION_NONE marks every page as changed, so after notifyDataSetChanged ViewPager destroys
     * and recreates all pages instead of keeping the old views.
     */
    @Override
    public int getItemPosition(final Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull final ViewGroup parentView, final int position) {
        final View view;
        // TYPE_IMAGE, TYPE_BUSINESS_IMAGE and any other value fall through to the plain image
        // page.
        final int imageType = mViewModel.getImageType(position);
        if (imageType == IVehicleMediaViewModel.TYPE_360IMAGE) {
            view = create360ImageView(parentView, position);
        } else if (imageType == IVehicleMediaViewModel.TYPE_YOUTUBE) {
            view = createYoutubeView(parentView, position);
        } else {
            view = createImageView(parentView, position);
        }
        // The page is attached here, which is why createImageView inflates without attaching.
        parentView.addView(view);
        // Stores the index as text; for example, position 4 gets the description "4".
        view.setContentDescription(String.valueOf(position));
        return view;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup parentView, final int position, @NonNull final Object object) {
        // Keys are the page views themselves, so any other object is ignored.
        if (object instanceof View) {
            final View view = (View) object;
            parentView.removeView(view);
            // A YouTube page carries its player tag only after initialization succeeded. Before
            // that, it falls through to the image branch, where the null check covers a page with
            // no image view.
            if (view.getTag() instanceof YouTubePlayer) {
                final YouTubePlayer youtubePlayer = (YouTubePlayer) view.getTag();
                // Removing the player from the list after releasing it keeps release() from
                // freeing it a second time.
                youtubePlayer.release();
                mYouTubePlayers.remove(youtubePlayer);
            } else if (view.getTag() instanceof ThreeSixtyImageAttach) {
                final ThreeSixtyImageAttach threeSixtyImageAttach = (ThreeSixtyImageAttach) view.getTag();
                threeSixtyImageAttach.release();
            } else {
                final ImageView imageView = view.findViewById(R.id.imgImage);
                if (imageView != null) {
                    mImageLoader.clear(imageView);
                }
            }
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        // This matches because instantiateItem returns the view as its own key.
        return view.equals(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The count is refreshed before super, so ViewPager reads the new value when it rebuilds
        // the pages.
        mCount = mViewModel.getCount();
        super.notifyDataSetChanged();
    }

    /**
     * Releases the most recent 360 viewer and all live YouTube players; call it when the gallery is torn
     * down, since destroyItem does not run for pages still on screen.
     */
    public void release() {
        if (mThreeSixtyImageAttach != null) {
            mThreeSixtyImageAttach.release();
            mThreeSixtyImageAttach = null;
        }
        for (final YouTubePlayer youTubePlayer : mYouTubePlayers) {
            youTubePlayer.release();
        }
        mYouTubePlayers.clear();
    }

    private View create360ImageView(final ViewGroup parentView, final int position) {
        // Each call builds a new viewer, and the field keeps only this latest one. The tag set
        // below keeps every viewer reachable from destroyItem.
        mThreeSixtyImageAttach = new ThreeSixtyImageAttach(parentView, mViewModel.get360Image(), mImageLoader);
        // Pages other than the initial one are built but not started.
        if (mInitialPosition == position) {
            mThreeSixtyImageAttach.start();
        }
        mThreeSixtyImageAttach.viewHolder().itemView.setTag(mThreeSixtyImageAttach);
        return mThreeSixtyImageAttach.viewHolder().itemView;
    }

    private View createYoutubeView(final ViewGroup parentView, final int position) {
        final LinearLayout youTubeContainer = new LinearLayout(parentView.getContext());
        final YouTubePlayerView youtubePlayerView = new YouTubePlayerView(parentView.getContext());
        // The player fills the width and wraps its height; the container's CENTER gravity centres
        // it.
        youTubeContainer.addView(youtubePlayerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        youTubeContainer.setGravity(Gravity.CENTER);

        // Read before the asynchronous initialize, so the callback uses this position's video id.
        final String video = mViewModel.getVideo(position).videoId;
        youtubePlayerView.initialize(ApiUtil.getYoutubeToken(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(final YouTubePlayer.Provider provider,
                                                final YouTubePlayer youTubePlayer,
                                                final boolean b) {
                // Each page keeps its own player; players are released in destroyItem or release().
                mYouTubePlayers.add(youTubePlayer);
                // cueVideo loads the video without playing it; playback starts only in onLoaded,
                // and only for the initial page.
                youTubePlayer.cueVideo(video);
                // The tag lets destroyItem find and release this player.
                youTubeContainer.setTag(youTubePlayer);

                youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {

                    @Override
                    public void onLoading() {
                        //do nothing
                    }

                    @Override
                    public void onLoaded(final String id) {
                        // For example, with initial position 2, page 2 plays the first time it
                        // loads. If the pages are rebuilt, the flag stays true and the video is
                        // only cued.
                        if (position == mInitialPosition && !mVideoPlayed) {
                            mVideoPlayed = true;
                            youTubePlayer.play();
                        }
                    }

                    @Override
                    public void onAdStarted() {
                        //do nothing
                    }

                    @Override
                    public void onVideoStarted() {
                        //do nothing
                    }

                    @Override
                    public void onVideoEnded() {
                        //do nothing
                    }

                    @Override
                    public void onError(final YouTubePlayer.ErrorReason errorReason) {
                        //do nothing
                    }
                });
            }

            @Override
            public void onInitializationFailure(final YouTubePlayer.Provider provider,
                                                final YouTubeInitializationResult youTubeInitializationResult) {

                // Shows the error dialog only while the hosting activity is still alive
                try {
                    if (youTubeInitializationResult != null && parentView.getContext() instanceof Activity) {
                        final Activity activity = (Activity) parentView.getContext();
                        if (!activity.isDestroyed()) {
                            final Dialog errorDialog = youTubeInitializationResult.getErrorDialog(activity, 0);
                            if (errorDialog != null) {
                                errorDialog.show();
                            }
                        }
                    }
                } catch (final NullPointerException | IllegalArgumentException e) {
                    // NullPointerException and IllegalArgumentException raised while building or
                    // showing the dialog are logged, not rethrown.
                    Timber.e(e, e.getLocalizedMessage());
                }
            }
        });

        return youTubeContainer;
    }

    private View createImageView(final ViewGroup parentView, final int position) {
        // attachToRoot is false because instantiateItem adds the view itself, and attaching here
        // too would add it twice; parentView still supplies the layout params.
        final View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_vehicle_gallery,
                parentView, false);
        final ImageView imageView = view.findViewById(R.id.imgImage);
        final ProgressBar progressBar = view.findViewById(R.id.progressbar);
        final YouTubePlayerView youtubePlayerView = view.findViewById(R.id.youtube);

        // Every visibility is set explicitly so the layout's defaults do not matter: the spinner
        // and image are shown and the embedded player is hidden.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        youtubePlayerView.setVisibility(View.GONE);

        mImageLoader.displayImage(imageView, mViewModel.getImage(position), new IImageLoader.ICallback() {

            @Override
            public void onSuccess(final Drawable drawable) {
                // The spinner hides only on success; on error it stays visible.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(final Exception exception) {
                //do nothing
            }
        });

        return view;
    }
}
