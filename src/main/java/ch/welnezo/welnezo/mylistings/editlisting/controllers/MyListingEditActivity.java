/*
 * Builds its view model from the shared my-listings component plus a module that holds the listing
 * position, then shows the listing through MyListingEditAdapter, which reports taps back through
 * IListener. Adding images launches ImagePickerActivity and feeds the returned paths, as Files, to
 * the view model at the slot recorded when the pick began; opening an image starts the listing
 * gallery; editing one shows a bottom sheet with delete and make-main options. Streams subscribed
 * on resume redraw the list, open URLs, show image progress dialogs and close the screen when the
 * view model emits action 1.
 */
package ch.welnezo.welnezo.mylistings.editlisting.controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.mylistings.editlisting.DaggerMyListingEditComponent;
import ch.welnezo.welnezo.mylistings.editlisting.MyListingEditModule;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditImageSheetViewModel;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.editlisting.views.MyListingEditAdapter;
import ch.welnezo.welnezo.mylistings.editlisting.views.MyListingEditImageSheetAdapter;
import ch.welnezo.welnezo.mylistings.gallery.controllers.MyListingGalleryActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingUtil;
import ch.welnezo.welnezo.mylistings.viewmodels.IMyListingPickImageProgressViewModel;
import ch.welnezo.welnezo.mylistings.views.MyListingPickImageProgressAdapter;
import ch.welnezo.welnezo.presentation.imagepicker.ImagePickerActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.shared.views.AS24BottomSheetDialog;

import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits one of the user's listings: its images, price, mileage, title and description. Started
 * with the listing's position in the my-listings list in "extra.position".
 */
public class MyListingEditActivity extends BaseActivity<IMyListingEditViewModel> implements MyListingEditAdapter.IListener {

    /**
     * A missing extra falls back to 0, both when building the edit module and when opening the
     * gallery, so both always point at the same listing.
     */
    public static final String EXTRA_POSITION = "extra.position";

    @Inject
    IImageLoader mImageLoader;

    RecyclerView mRecyclerView;
    Button mUpdateButton;

    private MyListingEditAdapter mAdapter;
    private ActivityResultLauncher<Intent> mPickImages;
    /**
     * Set in onAddImage before the picker starts and read in the result callback, which has no
     * other way to know where the new images belong.
     */
    private int mPickImagePosition;
    /**
     * Kept so that a new progress update can dismiss the visible dialog before showing its
     * replacement.
     */
    private AlertDialog mImageProgressDialog;

    @Override
    protected void createViewModel() {
        DaggerMyListingEditComponent.builder()
                .myListingComponent(MyListingUtil.getMyListingComponent(((App) getApplication()).getAS24Component()))
                .myListingEditModule(new MyListingEditModule(getIntent().getIntExtra(EXTRA_POSITION, 0)))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mylisting_edit_content);
        ButterKnife.bind(this);

        // Registered in onCreate because a result launcher has to be registered before the
        // activity is started; cancelled results and results without data are ignored.
        mPickImages = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // The picker returns its selection as a serializable list of path strings, read
                // here with an unchecked cast.
                @SuppressWarnings("unchecked")
                List<String> paths = (List<String>) result.getData().getSerializableExtra(ImagePickerActivity.RESULT_IMAGE_URL);
                // A missing or empty selection leaves the listing untouched; two returned paths
                // become two Files added at mPickImagePosition in a single call.
                if (paths != null && !paths.isEmpty()) {
                    List<File> files = new ArrayList<>();
                    for (String path : paths) {
                        files.add(new File(path));
                    }
                    mViewModel.addImages(mPickImagePosition, files);
                }
            }
        });

        setTitle(mViewModel.getActionBarTitle());
        mUpdateButton.setText(mViewModel.getSaveButtonTitle());
        mAdapter = new MyListingEditAdapter(mViewModel, mImageLoader, getTypefaces(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both data and image changes ignore the emitted value and redraw every row.
        addSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>(count -> mAdapter.notifyDataSetChanged()));
        addSubscription(mViewModel.onImageChanged(), new OnNextSubscriber<>(position -> mAdapter.notifyDataSetChanged()));
        addSubscription(mViewModel.onOpenMobileWeb(), new OnNextSubscriber<>(this::openUrl));
        addSubscription(mViewModel.onImageProgress(), new OnNextSubscriber<>(this::showImageProgress));
        addSubscription(mViewModel.onAction(), new OnNextSubscriber<>(action -> {
            // 1: the listing is saved or the user leaves without saving.
            if (action == 1) {
                // MyListingActivity reloads its list on any result, so RESULT_OK matters only to
                // callers that check the code.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }));
        // Runs on every resume, including each return from the picker or the gallery.
        mViewModel.trackScreen();
    }

    void onStickyButtonClicked() {
        // Saving is delegated; the screen closes only if the view model then emits action 1.
        mViewModel.saveChanges();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; it closes once
        // the view model emits action 1.
        mViewModel.saveChangesAndExit();
    }

    @Override
    public void onOpenImage(int position) {
        Intent intent = new Intent(this, MyListingGalleryActivity.class);
        // The gallery gets the same listing index this screen was started with, plus the tapped
        // image index.
        intent.putExtra(MyListingGalleryActivity.EXTRA_LISTING_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(VehicleGalleryActivity.EXTRA_IMAGE_POSITION, position);
        startActivity(intent);
    }

    @Override
    public void onAddImage() {
        // The adapter's image position is captured now because the picked images arrive
        // asynchronously after the picker closes.
        mPickImagePosition = mAdapter.getImagePosition();
        mPickImages.launch(new Intent(this, ImagePickerActivity.class));
    }

    @Override
    public void onEditImage(int position) {
        IMyListingEditImageSheetViewModel sheetViewModel = mViewModel.getEditImageSheetViewModel();
        AS24BottomSheetDialog dialog = new AS24BottomSheetDialog(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A tap on a sheet row first dismisses the sheet, then looks up that row's option; ids
        // other than delete and make-main do nothing, and the image position is the one captured
        // when the sheet opened.
        list.setAdapter(new MyListingEditImageSheetAdapter(sheetViewModel, getTypefaces(), sheetPosition -> {
            dialog.dismiss();
            IMyListingEditImageSheetViewModel.Option option = sheetViewModel.get(sheetPosition);
            if (option.id == IMyListingEditImageSheetViewModel.DELETE) {
                mViewModel.deleteImage(position);
            } else if (option.id == IMyListingEditImageSheetViewModel.MAKE_MAIN) {
                mViewModel.makeImageAsMain(position);
            }
        }));
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public void onOpenMobileWeb() {
        mViewModel.openMobileWeb();
    }

    private void showImageProgress(IMyListingPickImageProgressViewModel model) {
        // A new progress model replaces any visible dialog, so at most one progress dialog is on
        // screen.
        if (mImageProgressDialog != null && mImageProgressDialog.isShowing()) {
            mImageProgressDialog.dismiss();
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MyListingPickImageProgressAdapter(model, mImageLoader));
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(model.getTitle())
                .setView(list)
                .setCancelable(model.isCancelable());
        // A button is added only when the model gives text for it; null text means that button is
        // left out.
        if (model.getPositiveButtonText() != null) {
            builder.setPositiveButton(model.getPositiveButtonText(), (d, w) -> model.onPositiveButtonClick());
        }
        if (model.getNegativeButtonText() != null) {
            builder.setNegativeButton(model.getNegativeButtonText(), (d, w) -> model.onNegativeButtonClick());
        }
        mImageProgressDialog = builder.show();
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity returns null when no app can open the URL, and then nothing happens
        // instead of startActivity throwing ActivityNotFoundException.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivity(intent);
        }
    }
}
