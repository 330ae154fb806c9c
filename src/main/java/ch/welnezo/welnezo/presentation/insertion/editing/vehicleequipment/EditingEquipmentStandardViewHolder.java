/*
 * Shows one vehicle's standard equipment as a checkable list on a page of the listing editor and
 * lets the user edit it. bind loads a UI model through the injected view model off the main thread
 * and hands it to the nested adapter. Taps come back through onCheckedChange, which asks the view
 * model to toggle the item and pushes the changed items into the adapter. mUiModel is the state
 * shared by commit, saveChanges and checkChanges, so a model must be bound before they send
 * anything, and after a successful save the returned model is bound again on the main thread.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingEquipmentBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.views.EditingEquipmentAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.shared.services.Typefaces;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class EditingEquipmentStandardViewHolder extends EditListingAdapter.InsertionDataViewHolder
        implements EditingEquipmentAdapter.Listener {

    private final EditingEquipmentBinding viewBinding;
    /**
     * Subscription from the latest bind, which unBind disposes; updates from onCheckedChange are
     * tracked through addDisposable instead.
     */
    private Disposable mDisposable;
    /**
     * Model last given to the adapter; null until the first load finishes and while bindUiModel is
     * running.
     */
    private EditingEquipmentUiModel mUiModel;
    private final EditingEquipmentAdapter mAdapter;

    /**
     * Set by the generated members injector, so it is null until injection has run; bind and
     * onCheckedChange call it directly.
     */
    @Named("standardEquipments")
    @Inject
    EditingEquipmentViewModel mViewModel;

    public EditingEquipmentStandardViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(parent, R.layout.editing_equipment);
        viewBinding = EditingEquipmentBinding.bind(itemView);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.itemView.getContext()));
        mAdapter = new EditingEquipmentAdapter(typefaces, this);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // The list cannot be pulled to refresh and shows no spinner, so loading happens only
        // through bind.
        viewBinding.swipeRefreshLayout.setEnabled(false);
        viewBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void bind(int adapterPosition) {
        // The adapter position is passed as the id argument of getEquipment. Loading runs on the
        // io scheduler and binding on the main thread; a failed load is only logged and leaves
        // mUiModel as it was, so commit fails with NullPointerException if nothing was ever bound.
        mDisposable = mViewModel.getEquipment(adapterPosition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::bindUiModel,
                        (error) -> Timber.e(error, error.getLocalizedMessage())
                );
    }

    private void bindUiModel(EditingEquipmentUiModel uiModel) {
        // Clearing first means a commit, saveChanges or checkChanges that runs while the adapter
        // is binding sees no model and takes its null branch rather than using the old one.
        mUiModel = null;
        mAdapter.bind(uiModel);
        mUiModel = uiModel;
    }

    @Override
    public void bindError(Throwable error) {
        super.bindError(error);
        // Only EditingEquipmentErrorUiModel errors with a non-empty message are shown, as a short
        // snackbar; other errors get only the base handling.
        if (error instanceof EditingEquipmentErrorUiModel) {
            String messageText = error.getLocalizedMessage();
            if (messageText != null && !TextUtils.isEmpty(messageText)) {
                Snackbar.make(itemView, messageText, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void unBind() {
        // Only the load subscription is disposed, and clearing the field makes a second unBind do
        // nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Each time the page is shown the list starts again at its first item.
        viewBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public Completable commit() {
        // Committing without a loaded model fails, unlike saveChanges below, which completes.
        if(mUiModel == null){
            return Completable.error(new NullPointerException());
        }
        // When the view model finds no changes its Maybe is empty and the Completable completes
        // without rebinding; otherwise the saved model is bound on the main thread, since the save
        // may finish on another thread.
        return mViewModel.saveChanges(mUiModel)
                .flatMapCompletable(vehicle ->
                        Completable.fromAction(() -> bindUiModel(vehicle))
                                .subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    public Completable saveChanges() {
        // With no model loaded there is nothing to save, so this completes at once.
        if(mUiModel == null){
            return Completable.complete();
        }
        return mViewModel.saveChanges(mUiModel)
                .flatMapCompletable(vehicle ->
                        Completable.fromAction(() -> bindUiModel(vehicle))
                                .subscribeOn(AndroidSchedulers.mainThread())
                );
    }

    @Override
    public Single<Boolean> checkChanges() {
        if(mUiModel == null){
            // Without a model the answer comes from the base class.
            return super.checkChanges();
        }
        return mViewModel.checkChanges(mUiModel);
    }

    @Override
    public void onCheckedChange(EditingEquipmentUiModel.CheckableItem item) {
        // The toggle changes the item on the io thread; only the items whose displayed state
        // changed reach mAdapter.update, and failures go to bindError.
        addDisposable(mViewModel.toggleCheckableOption(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAdapter::update, this::bindError));
    }
}
