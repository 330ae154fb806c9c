/*
 * Shows the images passed in the launching intent as a full-screen, swipeable gallery. onCreate
 * builds a black GalleryViewPager whose adapter starts with no pages. Once the window is attached,
 * the view model turns the Image from the intent into a list of URLs off the main thread. The
 * adapter is then bound to that list on the main thread, and the pager jumps once to the requested
 * position. Detaching disposes that subscription. Each page holds an image and a spinner: the
 * image loader fills the image, hides the spinner on success, and is cleared for that image when
 * the page is destroyed.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.transformers.EditListingGalleryTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.uimodels.EditListingGalleryUiModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.models.Image;
import ch.welnezo.shared.views.GalleryViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EditListingGalleryActivity extends BaseActivity<EditListingGalleryViewModel> {

    /**
     * Key for one serialized Image, not a list, read in onAttachedToWindow.
     */
    public static final String EXTRA_IMAGES = "extra.images";
    /**
     * Key for the page to open first; when it is absent, page 0 is used.
     */
    public static final String EXTRA_IMAGE_POSITION = "extra.imagePosition";

    @Inject
    IImageLoader mImageLoader;

    private ViewPager mViewPager;
    /**
     * Page to show after the first bind; it is set to -1 once applied so later emissions leave the
     * user's current page alone.
     */
    private int mInitialPosition;
    private GalleryPageAdapter mAdapter;

    /**
     * Subscription started on attach and disposed on detach; it is null while detached.
     */
    private Disposable mInitialDisposable;

    public EditListingGalleryActivity() {
        super(0);
    }

    @Override
    protected void createViewModel() {
        mViewModel = new EditListingGalleryViewModelImpl(((App) getApplication()).getAS24Component().localizationService(), new EditListingGalleryTransformer());
        // The adapter built in onCreate is given this loader, taken from the same application
        // component as the view model's localization service.
        mImageLoader = ((App) getApplication()).getAS24Component().imageLoader();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this comes first;
        // the flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        mInitialPosition = getIntent().getIntExtra(EXTRA_IMAGE_POSITION, 0);

        // The pager is built in code and becomes the whole content view, with no layout file.
        mViewPager = new GalleryViewPager(this);
        mAdapter = new GalleryPageAdapter(mImageLoader);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setBackgroundResource(android.R.color.black);

        setContentView(mViewPager);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A missing extra gives null, which the transformer turns into an empty list; an extra of
        // another Serializable type fails this cast.
        mInitialDisposable = mViewModel.get((Image) getIntent().getSerializableExtra(EXTRA_IMAGES))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imagesUiModel -> {
                    mAdapter.bind(imagesUiModel);
                    // Example: opened with position 3, the first bind shows page 3 and stores -1,
                    // so no further jump happens.
                    if (mInitialPosition >= 0) {
                        mViewPager.setCurrentItem(mInitialPosition);
                        mInitialPosition = -1;
                    }
                }, e -> Timber.e(e, e.getLocalizedMessage()));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Keeps a result that arrives after detach from touching the adapter; attaching again
        // starts a new subscription.
        if (mInitialDisposable != null && !mInitialDisposable.isDisposed()) {
            mInitialDisposable.dispose();
        }

        mInitialDisposable = null;
    }

    /**
     * Page count comes from the bound UI model. Before bind it reports 0 pages, so
     * instantiateItem, which reads mUiModel, is not reached.
     */
    private static class GalleryPageAdapter extends PagerAdapter {

        private final IImageLoader mImageLoader;
        private EditListingGalleryUiModel mUiModel;

        private GalleryPageAdapter(IImageLoader imageLoader) {
            mImageLoader = imageLoader;
        }

        public void bind(EditListingGalleryUiModel uiModel) {
            mUiModel = uiModel;

            notifyDataSetChanged();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            final View imageView = createImageView(container, position);
            // The page has to be added to the container here because it is inflated without being
            // attached to it.
            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the inflated page that instantiateItem returned as its key.
            if (object instanceof View) {
                // pages are inflated layouts, the image sits inside them
                ImageView imageView = ((View) object).findViewById(R.id.imgImage);
                if (imageView != null) {
                    // Clearing lets the loader drop any pending or finished load for a page that
                    // is leaving.
                    mImageLoader.clear(imageView);
                }
                container.removeView((View) object);
            }
        }

        @Override
        public int getCount() {
            return mUiModel != null ? mUiModel.imageUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so the view and the key are
            // the same object.
            return view.equals(object);
        }

        private View createImageView(ViewGroup container, int position) {
            final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.insertion_data_gallery_item, container, false);
            ImageView imageView = view.findViewById(R.id.imgImage);

            final ProgressBar spinner = view.findViewById(R.id.progressbar);
            spinner.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);

            // onError does nothing, so on failure the spinner stays visible.
            mImageLoader.displayImage(imageView, mUiModel.imageUrls.get(position), new IImageLoader.ICallback() {
                @Override
                public void onSuccess(Drawable drawable) {
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                }
            });

            return view;
        }
    }
}
