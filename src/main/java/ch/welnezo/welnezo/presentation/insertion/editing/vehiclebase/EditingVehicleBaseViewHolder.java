/*
 * Binds one vehicle's base data (gallery, type name, registration date, km, price, body color)
 * into a page of the listing editor, and pushes the user's edits back through the injected view
 * model. The first bind builds the gallery adapter and the text watchers. Every bind then loads
 * the model for its position off the main thread and renders it. mUiModel is the shared state: the
 * watchers, the color picker and the image actions all edit it in place and rebind it, and it is
 * nulled while rendering so that text set by code is not fed back. Image operations go through one
 * transformer that shows a progress dialog and rebinds the result, while commit, saveChanges and
 * checkChanges hand the current model to the view model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingVehiclebaseBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingImageErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views.EditingImageStatusAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views.EditingVehicleBaseGalleryAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclegallery.EditListingGalleryActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.IntegerTextWatcher;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.AS24BottomSheetDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holder for the vehicle-base page. It handles clicks on the add-image button, the edit-image row
 * and both color views.
 */
public class EditingVehicleBaseViewHolder extends EditListingAdapter.InsertionDataViewHolder implements View.OnClickListener {
    /**
     * Set by field injection after the constructor returns, so the constructor cannot use it. For
     * that reason initialize() runs lazily from the first bind.
     */
    @Inject
    EditingVehicleBaseViewModel mViewModel;

    private EditingVehicleBaseGalleryAdapter mGalleryAdapter;
    private ProgressDialog mProgressDialog;
    private AlertDialog mImageStatusDialog;
    private final EditingVehiclebaseBinding  viewBinding;
    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;
    /**
     * Model currently on screen. It is null before the first load and while bind(uiModel) fills
     * the widgets, which is how commit, the watchers and the image actions tell that no usable
     * model is present.
     */
    private EditingVehicleBaseUiModel mUiModel;
    /**
     * Subscription for the pending position load. It is replaced on each bind and dropped in
     * unBind, so a late result cannot render after the holder is unbound.
     */
    private Disposable mDisposable;
    private boolean mInitialized = false;
    private final Listener mListener;

    public EditingVehicleBaseViewHolder(ViewGroup parent, IImageLoader imageLoader, Typefaces typefaces, Listener listener) {
        super(parent, R.layout.editing_vehiclebase);
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mListener = listener;
        viewBinding = EditingVehiclebaseBinding .bind(itemView);
        manageInputEndIcon(viewBinding.vehicleKilometer);
        manageInputEndIcon(viewBinding.vehiclePrice);
        manageInputEndIcon(viewBinding.vehicleColor);

        viewBinding.addImageButton.setOnClickListener(this);
        viewBinding.editImageButtonLayout.setOnClickListener(this);
        viewBinding.vehicleColor.setOnClickListener(this);
        viewBinding.vehicleColorEditText.setOnClickListener(this);
    }

    /**
     * Shows the end icon only while the field has focus and holds text. It is re-evaluated on text
     * changes only, so gaining or losing focus alone does not update it.
     */
    private void manageInputEndIcon(TextInputLayout inputLayout){
        if(inputLayout.getEditText()!=null){
            inputLayout.getEditText().addTextChangedListener(new SimpleTextWatcher(){
                @Override
                public void afterTextChanged(Editable s) {
                    inputLayout.setEndIconVisible(inputLayout.getEditText().hasFocus() &&
                            !TextUtils.isEmpty(inputLayout.getEditText().getText())
                    );
                }
            });
        }
    }

    @Override
    public void bind(int position) {
        if (!mInitialized) {
            mInitialized = true;
            initialize();
        }

        // Cancels any load still running for a previous position, so its result cannot overwrite
        // this one.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        mDisposable = mViewModel.getVehicleUiModel(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiModel -> {
                    bind(uiModel);
                    itemView.setVisibility(mUiModel == null ? View.GONE : View.VISIBLE);
                }, e -> {
                    Timber.e(e, e.getLocalizedMessage());
                });
        // Runs before the asynchronous result arrives. On the first bind there is no model yet, so
        // the holder stays hidden until the callback above rebinds it; on later binds the previous
        // model keeps it visible in the meantime.
        itemView.setVisibility(mUiModel == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void unBind() {
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Resets the scroll so a page that is shown again starts at the top. It is skipped when
        // already at 0,0.
        if (viewBinding.scrollView.getScrollY() != 0
                || viewBinding.scrollView.getScrollX() != 0) {
            viewBinding.scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addImageButton) {
            addImage();

        } else if (id == R.id.editImageButtonLayout) {
            editImage();

        } else if (id == R.id.vehicleColor || id == R.id.vehicleColorEditText) {
            // A tap on either the layout or its inner edit text opens the color picker.
            chooseColor();
        }
    }

    private void bind(EditingVehicleBaseUiModel uiModel) {
        // Cleared while binding so the text watchers don't write back into the model
        mUiModel = null;
        mGalleryAdapter.bind(uiModel);
        // The indicator shows the 1-based current page over the adapter count, e.g. current item 0
        // with 3 pages gives "1 / 3". It is hidden when the model has no image URLs.
        if (uiModel.imageUrls.size() > 0) {
            viewBinding.galleryPhotoIndicator.setVisibility(View.VISIBLE);
            viewBinding.galleryPhotoIndicator.setText(String.format("%s / %s", viewBinding.galleryViewPager.getCurrentItem() + 1, mGalleryAdapter.getCount()));
        }else {
            viewBinding.galleryPhotoIndicator.setVisibility(View.GONE);
        }

        viewBinding.vehicleTypeName.setText(uiModel.typeName);
        viewBinding.vehicleRegDate.setText(uiModel.regDate);

        if (uiModel.canAddImages) {
            viewBinding.addImageButton.setVisibility(View.VISIBLE);
            viewBinding.addImageButton.setText(uiModel.addImageButtonTitle);
        } else {
            viewBinding.addImageButton.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(uiModel.editImageButtonTitle)) {
            viewBinding.editImageButtonLayout.setVisibility(View.GONE);
        } else {
            viewBinding.editImageButtonLayout.setVisibility(View.VISIBLE);
            viewBinding.editImageButtonTitle.setText(uiModel.editImageButtonTitle);
        }

        bindPropertyData(uiModel.km, viewBinding.vehicleKilometer);
        bindPropertyData(uiModel.price, viewBinding.vehiclePrice);
        bindPropertyData(uiModel.bodyColor, viewBinding.vehicleColor);

        // Published only after every widget is filled, so the watchers fired by setText above saw
        // null and returned early.
        mUiModel = uiModel;
    }

    private void showProgressDialog(String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                // A new dialog is created only when none is showing; otherwise the visible one
                // just gets the new text. An empty or null message dismisses the dialog and
                // forgets it.
                if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                    mProgressDialog = ProgressDialog.show(itemView.getContext(), "", message);
                } else {
                    mProgressDialog.setMessage(message);
                }

            } else if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        } catch (WindowManager.BadTokenException e){
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public Completable commit() {
        // Unlike saveChanges, committing without a loaded model is reported to the caller as an
        // error.
        if (mUiModel == null) {
            return Completable.error(new NullPointerException("UiModel is null!!!"));
        }

        // The view model's Maybe yields the updated model, which is rebound on the main thread. If
        // the Maybe completes empty, nothing is rebound and the Completable simply completes.
        return mViewModel.commit(mUiModel)
                .flatMapCompletable(uiModel -> Completable
                        .fromAction(() -> bind(uiModel))
                        .subscribeOn(AndroidSchedulers.mainThread()));
    }

    @Override
    public Completable saveChanges() {
        // No loaded model means there is nothing to save, so it completes at once.
        if (mUiModel == null) {
            return Completable.complete();
        }
        return mViewModel.commit(mUiModel)
                .flatMapCompletable(uiModel -> Completable
                        .fromAction(() -> bind(uiModel))
                        .subscribeOn(AndroidSchedulers.mainThread()));
    }

    @Override
    public Single<Boolean> checkChanges() {
        // Without a model, the base class's answer is used.
        if (mUiModel == null) {
            return super.checkChanges();
        }

        return mViewModel.checkChanges(mUiModel);
    }

    private void addImage() {
        // The host picks the images and reports back through mPickImageCallback.
        mListener.onPickImage(mPickImageCallback);
    }

    private void viewFullGallery() {
        if (mUiModel != null) {
            Intent intent = new Intent(itemView.getContext(), EditListingGalleryActivity.class);
            // The gallery screen receives the model's images and opens at the page currently shown
            // here.
            intent.putExtra("extra.images", mUiModel.images);
            intent.putExtra("extra.imagePosition", viewBinding.galleryViewPager.getCurrentItem());
            itemView.getContext().startActivity(intent);
        }
    }

    private void editImage() {
        showEditImageBottomSheet();
    }

    private void chooseColor() {
        List<IOptionViewModel> options = mViewModel.getAvailableColorOptions(mUiModel);
        int size = options.size();
        String[] items = new String[size];
        String selectedValue = String.valueOf(mUiModel.bodyColor.value);
        // With no formatted value, the first option is preselected. Otherwise the position starts
        // at -1 (nothing checked) until the loop finds the first option whose string value equals
        // the current value, e.g. value 5 matching the third option's "5" checks index 2.
        int selectedPosition = TextUtils.isEmpty(mUiModel.bodyColor.formattedValue) ? 0 : -1;
        for (int i = 0; i < size; i++) {
            items[i] = options.get(i).getLabel();
            if (selectedPosition == -1 && TextUtils.equals(selectedValue, options.get(i).getStringValue())) {
                selectedPosition = i;
            }
        }

        new AlertDialog.Builder(itemView.getContext())
                .setSingleChoiceItems(items, selectedPosition, (dialog, which) -> {
                    IOptionViewModel selectedModel = options.get(which);
                    if (mUiModel != null) {
                        mViewModel.setColor(mUiModel, selectedModel);
                        bindPropertyData(mUiModel.bodyColor, viewBinding.vehicleColor);
                    }
                    dialog.dismiss();
                })
                .setTitle(viewBinding.vehicleColor.getHint())
                .create().show();
    }

    private void initialize() {
        // Action 0 from the gallery adapter means add an image; any other action opens the
        // full-screen gallery.
        mGalleryAdapter = new EditingVehicleBaseGalleryAdapter(mImageLoader, mTypefaces, (position, action) -> {
            if (action == 0) {
                addImage();
            } else {
                viewFullGallery();
            }
        });
        viewBinding.galleryViewPager.setAdapter(mGalleryAdapter);
        // Keeps the "current / total" indicator in step when the user swipes.
        viewBinding.galleryViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                viewBinding.galleryPhotoIndicator.setText(String.format("%s / %s", viewBinding.galleryViewPager.getCurrentItem() + 1, mGalleryAdapter.getCount()));
            }
        });

        viewBinding.vehicleTypeName.setTypeface(mTypefaces.medium);
        viewBinding.addImageButton.setTypeface(mTypefaces.medium);
        viewBinding.editImageButtonTitle.setTypeface(mTypefaces.medium);

        // Hints come from each layout's String tag, localized through the view model.
        initTextInputLayout(mViewModel, viewBinding.vehicleKilometer, viewBinding.vehiclePrice, viewBinding.vehicleColor);

        // Each watcher writes the parsed integer into the model and rebinds the field, so the
        // formatting and error text follow. While mUiModel is null, such as during bind, the
        // change is ignored.
        addTextWatcher(viewBinding.vehicleKilometer,new IntegerTextWatcher(viewBinding.vehicleKilometer.getEditText()) {
            @Override
            public void onChanged(int value) {
                if (mUiModel == null) {
                    return;
                }
                mViewModel.setKm(mUiModel, value);
                bindPropertyData(mUiModel.km, viewBinding.vehicleKilometer);
            }
        });

        addTextWatcher(viewBinding.vehiclePrice,new IntegerTextWatcher(viewBinding.vehiclePrice.getEditText()) {
            @Override
            public void onChanged(int value) {
                if (mUiModel == null) {
                    return;
                }
                mViewModel.setPrice(mUiModel, value);
                bindPropertyData(mUiModel.price, viewBinding.vehiclePrice);
            }
        });
    }
    private void addTextWatcher(TextInputLayout inputLayout,TextWatcher textWatcher){
        EditText editText = inputLayout.getEditText();
        if(editText!= null){
            editText.addTextChangedListener(textWatcher);
        }else {
            Timber.e("EditText is NULL");
        }
    }

    /**
     * The text is replaced only when it differs from the formatted value. This stops the integer
     * watchers, which rebind on every change, from looping through setText. The cursor is then
     * moved to the end so typing continues after the reformatted text.
     */
    private void bindPropertyData(EditingVehicleBaseUiModel.BaseProperty property, TextInputLayout widget) {
        widget.setError(property.error);
        widget.setErrorEnabled(property.isError());
        EditText editText = widget.getEditText();
        if(editText != null && !TextUtils.equals(editText.getText(), property.formattedValue)) {
            editText.setText(property.formattedValue);
            editText.setSelection(editText.length());
        }
    }

    private void initTextInputLayout(IBaseViewModel viewModel, TextInputLayout... tils){
        for(TextInputLayout til:tils) {
            // Layouts whose tag is missing or is not a String keep their existing hint.
            Object tag = til.getTag();
            if(tag instanceof String) {
                til.setHint(viewModel.localize((String) tag));
            }
        }
    }
    @Override
    public void bindError(Throwable throwable) {
        // Vehicle errors may carry a model to rebind and a title to show in a snackbar, and image
        // errors open the status dialog. Any other throwable is ignored here.
        if (throwable instanceof EditingVehicleBaseErrorUiModel) {
            EditingVehicleBaseErrorUiModel model = (EditingVehicleBaseErrorUiModel) throwable;
            if (model.data != null) {
                bind(model.data);
            }

            if (!TextUtils.isEmpty(model.title)) {
                Snackbar.make(itemView, model.title, Snackbar.LENGTH_SHORT).show();
            }
        } else if (throwable instanceof EditingImageErrorUiModel) {
            showEditingImageStatus((EditingImageErrorUiModel) throwable);
        }
    }

    private void showEditingImageStatus(EditingImageErrorUiModel model) {
        // Only one status dialog exists at a time; while one is showing, further image errors are
        // dropped. The dismiss listener clears the field so the next error can build a new dialog.
        if (mImageStatusDialog == null || !mImageStatusDialog.isShowing()) {
            RecyclerView recyclerView = new RecyclerView(itemView.getContext());
            int padding = (int) (itemView.getContext().getResources().getDimension(R.dimen.vertical_margin));
            recyclerView.setPadding(padding, padding / 2, padding, padding);
            final EditingImageStatusAdapter adapter = new EditingImageStatusAdapter(mImageLoader);
            recyclerView.setAdapter(adapter);
            adapter.bind(model.message, model.images);
            // Four columns: items of view type 1 take a single cell, so four fit per row, and
            // every other type spans the whole row.
            final GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getItemViewType(position) == 1 ? 1 : layoutManager.getSpanCount();
                }
            });
            recyclerView.setLayoutManager(layoutManager);

            AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext())
                    .setView(recyclerView)
                    .setTitle(model.title)
                    .setCancelable(false)
                    .setOnDismissListener(dialog -> mImageStatusDialog = null);

            // Buttons are added only when their titles are non-empty. The negative button has no
            // listener and just closes the dialog, which is not cancelable, so a button is the way
            // out.
            if (!TextUtils.isEmpty(model.negativeButton)) {
                builder.setNegativeButton(model.negativeButton, null);
            }

            if (!TextUtils.isEmpty(model.positiveButton)) {
                builder.setPositiveButton(model.positiveButton, (dialog, which) -> {
                    // Saves only the valid images, and only if there are any.
                    if (!model.validImages.isEmpty()) {
                        saveImages(model.validImages);
                    }
                });
            }
            mImageStatusDialog = builder.create();
            mImageStatusDialog.show();
        }
    }

    private void showEditImageBottomSheet() {
        // Each view is looked up in the sheet layout and wired only if present. Both actions
        // dismiss the sheet before they start.
        AS24BottomSheetDialog bottomSheetDialog = new AS24BottomSheetDialog(itemView.getContext());
        bottomSheetDialog.setContentView(R.layout.editlisting_editimage_bottomsheet);

        TextView title = bottomSheetDialog.findViewById(R.id.title);
        if (title != null) {
            title.setTypeface(mTypefaces.medium);
            title.setText(mViewModel.localize("general.buttontitle.edit"));
        }

        TextView makeMainButtonTitle = bottomSheetDialog.findViewById(R.id.makeMainButtonTitle);
        if (makeMainButtonTitle != null) {
            makeMainButtonTitle.setText(mViewModel.localize("mylistings.makeMainImage"));
        }

        View makeMainButtonLayout = bottomSheetDialog.findViewById(R.id.makeMainButtonLayout);
        if (makeMainButtonLayout != null) {
            makeMainButtonLayout.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                makeMainImage();
            });
        }

        TextView deleteButtonTitle = bottomSheetDialog.findViewById(R.id.deleteButtonTitle);
        if (deleteButtonTitle != null) {
            deleteButtonTitle.setText(mViewModel.localize("mylistings.deleteImage"));
        }

        View deleteButtonLayout = bottomSheetDialog.findViewById(R.id.deleteButtonLayout);
        if (deleteButtonLayout != null) {
            deleteButtonLayout.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                deleteImage();
            });
        }

        bottomSheetDialog.show();
    }

    private void makeMainImage() {
        if (this.mUiModel != null) {
            // Acts on the gallery page currently shown. On success the pager returns to the first
            // page.
            addDisposable(mViewModel.makeMainImage(this.mUiModel, viewBinding.galleryViewPager.getCurrentItem())
                    .compose(mUpdateTransformer)
                    .subscribe(uiModel -> {
                        viewBinding.galleryViewPager.setCurrentItem(0);
                    }, this::bindError));
        }
    }

    private void saveImages(List<String> images) {
        if (this.mUiModel != null) {
            // Captured before saving: the old image count is the index of the page to show
            // afterwards, e.g. 3 existing images select the fourth page.
            final int selectionPosition = this.mUiModel.imageUrls.size();
            addDisposable(mViewModel.saveImages(this.mUiModel, images)
                    .compose(mUpdateTransformer)
                    .subscribe(uiModel -> {
                        viewBinding.galleryViewPager.setCurrentItem(selectionPosition);
                    }, this::bindError));
        }
    }

    private void deleteImage() {
        if (this.mUiModel != null) {
            // Deletes the image on the current page. The transformer already rebinds the result,
            // so the success callback has nothing more to do.
            addDisposable(mViewModel.deleteImage(this.mUiModel, viewBinding.galleryViewPager.getCurrentItem())
                    .compose(mUpdateTransformer)
                    .subscribe(uiModel -> {
                        // Do Nothing
                    }, this::bindError));
        }
    }

    /**
     * Supplied by the host to start image picking; the results arrive on the given callback.
     */
    public interface Listener {
        void onPickImage(PickImageCallback callback);
    }

    public interface PickImageCallback {
        void onResults(List<String> images);
    }

    /**
     * Shared by the image operations. Work runs on the io scheduler and results arrive on the main
     * thread. The progress dialog is shown on subscribe and hidden on success or error, and on
     * success the returned model is rebound before subscribers see it.
     */
    private final SingleTransformer<EditingVehicleBaseUiModel, EditingVehicleBaseUiModel> mUpdateTransformer = single ->
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        if (!disposable.isDisposed()) {
                            showProgressDialog(mViewModel.localize("hud.statustext.updating"));
                        }
                    })
                    .doOnSuccess(uiModel -> {
                        bind(uiModel);
                        showProgressDialog(null);
                    })
                    .doOnError(throwable -> showProgressDialog(null));

    /**
     * An empty pick result is ignored, so no save starts.
     */
    private final PickImageCallback mPickImageCallback = urls -> {
        if (!urls.isEmpty()) {
            saveImages(urls);
        }
    };
}
