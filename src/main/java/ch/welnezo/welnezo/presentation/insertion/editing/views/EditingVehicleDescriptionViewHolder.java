/*
 * Edits a vehicle listing's teaser and long comment within the listing editor. The constructor
 * shows character counters and installs watchers that flag over-limit text as the user types. bind
 * localizes the labels, records the vehicle id, then loads the stored text on an io thread and
 * writes it into the fields on the main thread. commit validates both fields, sends a new model to
 * the view model, and rebinds whatever model comes back. bindError turns a failure into a
 * localized snackbar message.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.FragmentInsertionDescriptionBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.DescriptionUiModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.shared.exts.ViewExtsKt;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EditingVehicleDescriptionViewHolder extends EditListingAdapter.InsertionDataViewHolder {

    /**
     * Each limit drives three things: its counter, its live error in the watcher, and
     * areInputsValid. Changing one value changes all three.
     */
    private static final int TEASER_MAX_LENGTH = 125;
    private static final int COMMENT_MAX_LENGTH = 10000;
    /**
     * -1 means no vehicle is usable. It is set this way initially and again after a failed load,
     * and commit refuses to run while it holds.
     */
    private int mVehicleId = -1;
    /**
     * Starts as DescriptionUiModel.EMPTY from the constructor; it is replaced only by a non-null
     * model passed to bindUiModel.
     */
    private DescriptionUiModel mUiModel;
    private final FragmentInsertionDescriptionBinding viewBinding;
    /**
     * Null until the members injector runs after construction. The watchers and bind depend on it.
     */
    @Inject EditingVehicleDescriptionViewModel mViewModel;
    private Disposable mDisposable;

    public EditingVehicleDescriptionViewHolder(final ViewGroup container) {
        super(container, R.layout.fragment_insertion_description);
        viewBinding = FragmentInsertionDescriptionBinding.bind(itemView);
        bindUiModel(DescriptionUiModel.EMPTY);
        viewBinding.vehicleComment.setCounterEnabled(true);
        viewBinding.vehicleTeaser.setCounterEnabled(true);
        viewBinding.vehicleComment.setCounterMaxLength(COMMENT_MAX_LENGTH);
        viewBinding.vehicleTeaser.setCounterMaxLength(TEASER_MAX_LENGTH);
        // The watchers are attached after the initial bindUiModel call, so setting the empty text
        // does not fire them while mViewModel may still be unset.
        viewBinding.teaserEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The localized message's {0} is replaced by the limit. For example, 126
                // characters produce the message with "125" in it.
                if(s.toString().length() > TEASER_MAX_LENGTH) {
                    viewBinding.vehicleTeaser.setError(
                            mViewModel.localize("mylistings.contentTooLong").replace("{0}", String.valueOf(TEASER_MAX_LENGTH)));
                }
                else{
                    viewBinding.vehicleTeaser.setError(null);
                }
                // The end icon shows only while the field has focus and holds text.
                viewBinding.vehicleTeaser.setEndIconVisible(
                        viewBinding.teaserEdittext.hasFocus() && !TextUtils.isEmpty(viewBinding.teaserEdittext.getText()));
            }
        });
        viewBinding.commentEdittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length() > COMMENT_MAX_LENGTH) {
                    viewBinding.vehicleComment.setError(
                            mViewModel.localize("mylistings.contentTooLong").replace("{0}", String.valueOf(COMMENT_MAX_LENGTH)));
                }
                else{
                    viewBinding.vehicleComment.setError(null);
                }
                viewBinding.vehicleComment.setEndIconVisible(
                        viewBinding.commentEdittext.hasFocus() && !TextUtils.isEmpty(viewBinding.commentEdittext.getText()));
            }
        });
    }

    @Override
    public void bind(int vehicleId) {
        initTextInputLayout(mViewModel, viewBinding.vehicleTeaser, viewBinding.vehicleComment);
        viewBinding.descriptionHeader.setText(mViewModel.localize("insertion.additionalComment.header"));
        viewBinding.vehicleTeaser.setHint(mViewModel.localize("mylistings.edit.additionalTitle"));
        viewBinding.vehicleComment.setHint(mViewModel.localize("mylistings.edit.commentTitle"));
        viewBinding.teaserHint.setText(mViewModel.localize("mylistings.edit.titlePlaceholder"));
        viewBinding.commentTitle.setText(mViewModel.localize("mylistings.edit.commentPlaceholder"));

        mVehicleId = vehicleId;
        mUiModel.setVehicleId(vehicleId);

        // Disposes any load still running, so a late result for a previously bound vehicle cannot
        // overwrite the fields.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        mDisposable = mViewModel.getVehicleUiModel(vehicleId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindUiModel, throwable -> {
                        // The stored text is unknown, so commit is refused until a load succeeds.
                        mVehicleId = -1;
                        Timber.e(throwable, throwable.getLocalizedMessage());
                });
    }

    @Override
    public void unBind() {
    }

    @Override
    public Completable commit() {
        // Both texts are read before the id check, but they are used only when a vehicle is bound.
        String teaser = ViewExtsKt.getTextSafely(viewBinding.teaserEdittext);
        String comment = ViewExtsKt.getTextSafely(viewBinding.commentEdittext);

        if (mVehicleId == -1) {
            // The exception message is a localization key; bindError passes
            // IllegalArgumentException messages straight to localize.
            return Completable.error(new IllegalArgumentException("hud.statustext.otherfailure"));
        }

        if (areInputsValid(teaser, comment)) {

            DescriptionUiModel uiModel = new DescriptionUiModel(mVehicleId, teaser, comment);
            // Rebinding the returned model is scheduled on the main thread because bindUiModel
            // writes to the EditTexts.
            return mViewModel.commit(uiModel).flatMapCompletable(model ->
                    Completable.fromAction(() -> bindUiModel(model)).subscribeOn(AndroidSchedulers.mainThread())
            );
        }
        return Completable.error(new IllegalArgumentException("mylistings.formErrorTitle"));
    }

    @Override
    public void bindError(Throwable throwable) {
        String messageKey = "hud.statustext.otherfailure";

        if (throwable instanceof ApiError) {
            // Only status codes -1 and -2 get specific messages. Every other code keeps the
            // generic failure key.
            switch (((ApiError) throwable).metaData.httpStatusCode) {
                case -1:
                    messageKey = "hud.statustext.nointernet";
                    break;
                case -2:
                    messageKey = "hud.statustext.notavailable";
                    break;
            }
        } else if (throwable instanceof IllegalArgumentException) {
            // Covers the key-carrying exceptions from commit, such as the form error key when a
            // field exceeds its limit.
            messageKey = throwable.getLocalizedMessage();
        }

        Snackbar.make(itemView, mViewModel.localize(messageKey), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public Completable saveChanges() {
        // Saving and committing are the same operation for this holder.
        return commit();
    }

    private void bindUiModel(DescriptionUiModel uiModel) {
        // A null model leaves mUiModel and the fields as they are.
        if (uiModel == null) {
            return;
        }

        mUiModel = uiModel;
        viewBinding.teaserEdittext.setText(mUiModel.getTeaser());
        viewBinding.commentEdittext.setText(mUiModel.getComment());
    }

    /**
     * Any layout whose tag is a String uses that tag as a localization key for its hint. In bind,
     * the explicit setHint calls that follow overwrite these hints for both layouts.
     */
    private void initTextInputLayout(IBaseViewModel viewModel, final TextInputLayout... list) {
        for (final TextInputLayout textInputLayout : list) {
            Object tag = textInputLayout.getTag();
            if (tag instanceof String) {
                textInputLayout.setHint(viewModel.localize((String) tag));
            }
        }
    }

    private boolean areInputsValid(String teaser, String comment) {
        return teaser != null && teaser.length() <= TEASER_MAX_LENGTH && comment != null && comment.length() <= COMMENT_MAX_LENGTH;
    }
}
