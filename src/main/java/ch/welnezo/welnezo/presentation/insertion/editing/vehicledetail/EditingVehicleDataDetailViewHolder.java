/*
 * Shows the vehicle detail page, inside the listing editor, as a list of section titles and
 * checkboxes. bind loads the model through the view model on an io thread and hands it to the
 * adapter on the main thread. Ticking a box writes straight into the item objects shared with
 * mUiModel, so the model holds the ticked state. saveChanges, commit and checkChanges all work on
 * that model and fall back to doing nothing while it has not loaded.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingVehicledataCheckableBinding;
import ch.welnezo.welnezo.databinding.EditingVehicledataDetailTitleBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Page with the vehicle's properties and extras to tick.
 */
public class EditingVehicleDataDetailViewHolder extends EditListingAdapter.InsertionDataViewHolder {

    /**
     * Set by the members injector after construction and null until then, so injection must happen
     * before bind.
     */
    @Inject
    EditingVehicleDataDetailViewModel mViewModel;

    private final RecyclerView mRecyclerView;
    private final Adapter mAdapter;
    private EditingVehicleDataDetailUiModel mUiModel;
    private Disposable mDisposable;
    /**
     * Kept from the last bind so onPageSelected can retry the load.
     */
    private int mVehicleId;

    public EditingVehicleDataDetailViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(parent, R.layout.editing_vehicledata);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        mAdapter = new Adapter(typefaces);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bind(int vehicleId) {
        mVehicleId = vehicleId;
        // Drops any load still running, so a slower earlier reply cannot overwrite the model for
        // the new vehicle.
        RxUtil.safetyDispose(mDisposable);
        // Load failures are only logged and mUiModel stays as it was, so the page keeps showing
        // the previous model if there was one.
        mDisposable = mViewModel.getData(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindUiModel, throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
    }

    private void bindUiModel(EditingVehicleDataDetailUiModel uiModel) {
        mUiModel = uiModel;
        mAdapter.bind(uiModel.items);
    }

    @Override
    public void bindError(Throwable throwable) {
        // Shows the error's text briefly; errors without text are ignored.
        if (!TextUtils.isEmpty(throwable.getLocalizedMessage())) {
            Snackbar.make(itemView, throwable.getLocalizedMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Retries only when no model has arrived and an id was bound; an id of 0 or less is never
        // loaded here.
        if (mUiModel == null && mVehicleId > 0) {
            bind(mVehicleId);
        }
        // The list starts at the top each time the page is shown.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public Completable saveChanges() {
        // Nothing loaded means nothing to save.
        if (mUiModel == null) {
            return Completable.complete();
        }
        // An empty Maybe completes without rebinding. An emitted model replaces the shown one, and
        // the rebind runs on the main thread because it touches the adapter.
        return mViewModel.saveChanges(mUiModel)
                .flatMapCompletable(uiModel -> Completable.fromAction(() -> bindUiModel(uiModel))
                        .subscribeOn(AndroidSchedulers.mainThread()));
    }

    @Override
    public Completable commit() {
        // Committing the page is the same as saving its changes.
        return saveChanges();
    }

    @Override
    public Single<Boolean> checkChanges() {
        if (mUiModel == null) {
            // The base class answers until the model has loaded.
            return super.checkChanges();
        }
        return mViewModel.checkChanges(mUiModel);
    }

    @Override
    public void unBind() {
        // Also cancels a pending load, so no result arrives after unbinding.
        RxUtil.safetyDispose(mDisposable);
        mDisposable = null;
    }

    /**
     * Shows Title items as headings and every other item as a checkbox. Any item that is not a
     * Title must be a CheckableItem, or the cast in onBindViewHolder fails.
     */
    private static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CHECKABLE = 1;

        private final List<EditingVehicleDataDetailUiModel.Item> mItems = new ArrayList<>();
        private final Typefaces mTypefaces;

        Adapter(Typefaces typefaces) {
            mTypefaces = typefaces;
        }

        void bind(List<EditingVehicleDataDetailUiModel.Item> items) {
            // Copies the list itself, while the items stay shared with the caller's model.
            mItems.clear();
            mItems.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return mItems.get(position) instanceof EditingVehicleDataDetailUiModel.Title ? TYPE_TITLE : TYPE_CHECKABLE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_TITLE) {
                EditingVehicledataDetailTitleBinding binding = EditingVehicledataDetailTitleBinding.inflate(inflater, parent, false);
                // The heading font is set once, when the view is created, because it is the same
                // for every title.
                binding.getRoot().setTypeface(mTypefaces.medium);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }
            EditingVehicledataCheckableBinding binding = EditingVehicledataCheckableBinding.inflate(inflater, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EditingVehicleDataDetailUiModel.Item item = mItems.get(position);
            if (item instanceof EditingVehicleDataDetailUiModel.Title) {
                EditingVehicledataDetailTitleBinding.bind(holder.itemView).getRoot()
                        .setText(((EditingVehicleDataDetailUiModel.Title) item).title);
            } else {
                EditingVehicleDataDetailUiModel.CheckableItem checkable = (EditingVehicleDataDetailUiModel.CheckableItem) item;
                EditingVehicledataCheckableBinding binding = EditingVehicledataCheckableBinding.bind(holder.itemView);
                // The old listener is removed first: a recycled view still carries its previous
                // item's listener, which setChecked would otherwise fire with this item's state.
                binding.checkableView.setOnCheckedChangeListener(null);
                binding.checkableView.setText(checkable.title);
                binding.checkableView.setChecked(checkable.isChecked);
                // Tick changes go straight into the item, which saveChanges later hands to the
                // view model.
                binding.checkableView.setOnCheckedChangeListener((button, isChecked) -> checkable.isChecked = isChecked);
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
