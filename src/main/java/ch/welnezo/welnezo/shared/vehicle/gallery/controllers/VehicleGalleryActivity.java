/*
 * Full-screen gallery screen that pages through a vehicle's media, backed by a view model the
 * subclass supplies in createViewModel. onCreate builds the pager and adapter at once, although
 * the media may only arrive later. onResume subscribes to the view model's data-changed events,
 * and notifyDataChanged jumps to the requested start page once the count first becomes positive.
 * The subscription is dropped in onPause. On back, the current page is returned only when it
 * differs from the start page.
 */
package ch.welnezo.welnezo.shared.vehicle.gallery.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.views.VehicleGalleryAdapter;
import ch.welnezo.shared.views.GalleryViewPager;

import com.google.android.youtube.player.YouTubeBaseActivity;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class VehicleGalleryActivity<T extends IVehicleGalleryViewModel> extends YouTubeBaseActivity {

    public static final String EXTRA_IMAGE_POSITION = "extra.imagePosition";
    @Inject
    T mViewModel;
    @Inject
    IImageLoader mImageLoader;
    private GalleryViewPager mViewPager;
    private int mPosition;
    private VehicleGalleryAdapter mAdapter;
    private boolean mReady = false;
    private Subscription mDataSubscription;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Subclasses must set mViewModel here, for example through the members injector, because
        // the next two lines dereference it.
        createViewModel();

        mViewModel.attach();
        mViewModel.initialize();

        // Assumes the starting intent carries extras, and Bundle.getInt gives 0 when the key is
        // absent, so the gallery then opens on the first page.
        mPosition = getIntent().getExtras().getInt(EXTRA_IMAGE_POSITION);

        mViewPager = new GalleryViewPager(this);
        setContentView(mViewPager);

        mAdapter = new VehicleGalleryAdapter(mPosition, mViewModel, mImageLoader);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setBackgroundResource(android.R.color.black);

        // If the media is already loaded, jump now; otherwise notifyDataChanged does it later,
        // when the count becomes positive.
        if (mViewModel.getCount() > 0) {
            mViewPager.setCurrentItem(mPosition, false);
            mReady = true;
        }
    }

    protected abstract void createViewModel();

    @Override
    protected void onResume() {
        super.onResume();

        mDataSubscription = mViewModel.onDataChanged()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new OnNextSubscriber<>(integer -> {
                      notifyDataChanged();
                  }));

        // Covers data that arrived before this subscription existed, such as while the activity
        // was paused.
        notifyDataChanged();
    }

    @Override
    protected void onPause() {
        if (mDataSubscription != null) {
            // Stops change callbacks while paused; onResume subscribes again.
            mDataSubscription.unsubscribe();
            mDataSubscription = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            mAdapter.release();
        }

        mViewModel.detach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // For example, opened at 3 and swiped to 5, the result carries 5; still on 3, the result
        // has no extra.
        if (mViewPager.getCurrentItem() != getIntent().getExtras().getInt(EXTRA_IMAGE_POSITION)) {
            final Intent intent = new Intent();
            intent.putExtra(EXTRA_IMAGE_POSITION, mViewPager.getCurrentItem());
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_OK);
        }

        super.onBackPressed();
    }

    private void notifyDataChanged() {
        // mReady makes the jump to the start page happen once, so later data changes don't move
        // the user off the page they chose.
        if (!mReady && mViewModel.getCount() > 0) {
            mAdapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(mPosition, false);
            mReady = true;
        }
    }
}
