/*
 * Step-by-step listing editor. createViewModel injects from a lazily built EditListingComponent,
 * and onCreate binds the views, registers the image picker and loads the steps into
 * EditListingAdapter. nextStep commits the current page's holder and moves on or opens the
 * confirmation page; previousStep saves and moves back; back on the first page asks about the
 * draft. One mBusy flag, changed only through setBusy, lets only one load, save or delete run at a
 * time. Every subscription sits in mDisposables until onDestroy.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.injection.insertion.editing.DaggerEditListingComponent;
import ch.welnezo.welnezo.injection.insertion.editing.EditListingComponent;
import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.views.PageIndicator;

import com.google.android.material.snackbar.Snackbar;

import butterknife.ButterKnife;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Edits a listing step by step: each page saves its part of the listing when the user moves on,
 * and the last page books the publication product. Started with the listing id in
 * "extra.vehicleId"; after the booking the confirmation page takes over and answers the caller.
 */
public class EditListingActivity extends BaseActivity<EditListingViewModel> implements EditListingAdapter.Listener {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Inject
    IImageLoader mImageLoader;

    /**
     * Set by ButterKnife.bind in onCreate, which needs these fields to be non-private.
     */
    ViewPager mViewPager;
    ViewGroup mBottomBar;
    TextView mNextButton;
    TextView mBackButton;
    PageIndicator mPageIndicator;

    private ProgressBar mProgressBar;
    private EditListingComponent mComponent;
    private EditListingAdapter mAdapter;
    private int mVehicleId;
    /**
     * True while a load, save or delete runs; nextStep and previousStep ignore taps meanwhile.
     */
    private boolean mBusy;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The page waiting for picked images, held only from onPickImage until the picker's result
     * arrives.
     */
    private EditingVehicleBaseViewHolder.PickImageCallback mPickImageCallback;
    private ActivityResultLauncher<Intent> mPickImages;

    /**
     * Built once and shared, so injection and the adapter's pages use the same component,
     * whichever asks first.
     */
    private EditListingComponent getComponent() {
        if (mComponent == null) {
            mComponent = DaggerEditListingComponent.builder()
                    .autoScout24Component(((App) getApplication()).getAS24Component())
                    .build();
        }
        return mComponent;
    }

    @Override
    protected void createViewModel() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insertion_data_activity);
        ButterKnife.bind(this);
        mProgressBar = findViewById(R.id.progress_bar);

        // A missing id is a caller error and stops the screen at once rather than editing listing
        // 0.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_VEHICLE_ID)) {
            throw new IllegalArgumentException("vehicleId should be passed into bundles");
        }
        mVehicleId = getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0);

        // Registered in onCreate because the result API needs registration before the activity is
        // started.
        mPickImages = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            EditingVehicleBaseViewHolder.PickImageCallback callback = mPickImageCallback;
            // Cleared before the result is checked, so a cancelled or empty pick also forgets the
            // waiting page, which then gets no call.
            mPickImageCallback = null;
            if (callback != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                @SuppressWarnings("unchecked")
                List<String> images = (List<String>) result.getData().getSerializableExtra(ImagePickerActivity.RESULT_IMAGE_URL);
                if (images != null) {
                    callback.onResults(images);
                }
            }
        });

        mNextButton.setText(mViewModel.localize("insertion.nav.nextButton"));
        mBackButton.setText(mViewModel.localize("insertion.nav.backButton"));

        // The adapter gets the shared component to build its pages and this activity as the
        // listener for onPickImage.
        mAdapter = new EditListingAdapter(mVehicleId, getComponent(), mImageLoader, getTypefaces(), this);
        mViewPager.setAdapter(mAdapter);
        // The page indicator follows both swipes and programmatic page changes.
        mViewPager.addOnPageChangeListener(mPageIndicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onStepShown(position);
            }
        });

        loadSteps();
    }

    /**
     * Shows the progress bar while the steps are fetched on io. On success it binds them, sizes
     * the page indicator and reports page 0 itself, because setCurrentItem(0) on page 0 fires no
     * onPageSelected. On failure the message goes to a snackbar and the pager stays empty.
     */
    private void loadSteps() {
        setBusy(true);
        mDisposables.add(mViewModel.fetchData(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(steps -> {
                    setBusy(false);
                    mAdapter.bind(steps);
                    mPageIndicator.setPageCount(steps.size());
                    mViewPager.setCurrentItem(0, false);
                    onStepShown(0);
                }, throwable -> {
                    setBusy(false);
                    Timber.e(throwable, throwable.getLocalizedMessage());
                    showMessage(throwable.getLocalizedMessage());
                }));
    }

    private void onStepShown(int position) {
        // INVISIBLE rather than GONE keeps the back button's space in the bottom bar on the first
        // page.
        mBackButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        EditingStepUiModel step = mAdapter.getCurrentStep();
        // Guards getPageTitle against a position beyond the bound steps.
        if (position < mAdapter.getCount()) {
            CharSequence title = mAdapter.getPageTitle(position);
            if (title != null) {
                setTitle(title);
            }
        }
        // The tracked step comes from mAdapter.getCurrentStep, not from position.
        if (step != null) {
            mViewModel.trackScreenName(step.id);
        }
    }

    /**
     * Saves the current page; on success the next page is shown, or after the last page the
     * confirmation. A failure is shown by the page itself.
     */
    void nextStep() {
        // getCurrentObject may be null, for example before the steps are loaded; then the tap is
        // ignored, as it is while busy.
        final EditListingAdapter.InsertionDataViewHolder holder = mAdapter.getCurrentObject();
        if (mBusy || holder == null) {
            return;
        }
        setBusy(true);
        // Only observeOn is set here, so the holder's commit decides where the work runs.
        mDisposables.add(holder.commit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    setBusy(false);
                    int position = mViewPager.getCurrentItem();
                    // Example: with 4 pages, a commit on page 2 shows page 3, and a commit on page
                    // 3 opens the confirmation.
                    if (position + 1 < mAdapter.getCount()) {
                        mViewPager.setCurrentItem(position + 1);
                    } else {
                        openConfirmationPage();
                    }
                }, throwable -> {
                    setBusy(false);
                    Timber.e(throwable, throwable.getLocalizedMessage());
                    // On failure the page stays and the holder shows the error.
                    holder.bindError(throwable);
                }));
    }

    /**
     * Keeps what the page holds so far and shows the page before.
     */
    void previousStep() {
        final EditListingAdapter.InsertionDataViewHolder holder = mAdapter.getCurrentObject();
        int position = mViewPager.getCurrentItem();
        if (mBusy || holder == null || position == 0) {
            return;
        }
        setBusy(true);
        // A failed save is shown on the page but swallowed, so the user still goes back one page.
        mDisposables.add(holder.saveChanges()
                .onErrorResumeNext(throwable -> {
                    holder.bindError(throwable);
                    return Completable.complete();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    setBusy(false);
                    mViewPager.setCurrentItem(position - 1);
                }, throwable -> setBusy(false)));
    }

    /**
     * Finishing right after the start leaves the confirmation page as the one that sends the
     * caller's result.
     */
    private void openConfirmationPage() {
        Intent intent = new Intent(this, ConfirmationPageActivity.class);
        intent.putExtra(ConfirmationPageActivity.EXTRA_VEHICLE_ID, mVehicleId);
        // The confirmation page answers whoever started the editing.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    /**
     * Leaving a draft asks whether to keep it; answering no deletes it.
     */
    @Override
    public void onBackPressed() {
        // Back on any later page acts like the back button: it saves and goes one page back, and
        // does nothing while busy.
        if (mViewPager.getCurrentItem() > 0) {
            previousStep();
            return;
        }
        // If the source fails or completes without a dialog model, the screen closes without
        // asking.
        mDisposables.add(mViewModel.getSaveDraftConfirmDialog(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> new AlertDialog.Builder(this)
                                .setTitle(model.title)
                                .setMessage(model.message)
                                .setPositiveButton(model.positiveButton, (dialog, which) -> finish())
                                .setNegativeButton(model.negativeButton, (dialog, which) -> deleteDraft())
                                .show(),
                        throwable -> finish(),
                        this::finish));
    }

    /**
     * On success the screen closes; on failure it stays open and usable, with the message in a
     * snackbar.
     */
    private void deleteDraft() {
        setBusy(true);
        mDisposables.add(mViewModel.deleteVehicle(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finish, throwable -> {
                    setBusy(false);
                    showMessage(throwable.getLocalizedMessage());
                }));
    }

    @Override
    public void onPickImage(EditingVehicleBaseViewHolder.PickImageCallback callback) {
        // Only one page can wait for images; a second call replaces the stored callback.
        mPickImageCallback = callback;
        mPickImages.launch(new Intent(this, ImagePickerActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks the current step again each time the screen comes back to the foreground.
        EditingStepUiModel step = mAdapter.getCurrentStep();
        if (step != null) {
            mViewModel.trackScreenName(step.id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing drops pending callbacks so none touches the finished views; unregister ends the
        // picker's result link.
        mDisposables.clear();
        mPickImages.unregister();
    }

    /**
     * The only place the busy state changes, so the flag, the progress bar and both buttons always
     * move together.
     */
    private void setBusy(boolean busy) {
        mBusy = busy;
        mProgressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        mNextButton.setEnabled(!busy);
        mBackButton.setEnabled(!busy);
    }

    private void showMessage(String message) {
        // A null or empty message, such as one from a throwable without a message, shows nothing.
        if (!TextUtils.isEmpty(message)) {
            Snackbar.make(mViewPager, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
