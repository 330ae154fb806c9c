/*
 * Lists the extra products of one listing in a pull-to-refresh list and saves the ticked ones.
 * onCreate reads the listing id, sets titles from the view model and starts loadProducts. The
 * adapter calls back into onMoreInfoClick, and saveChanges sends the adapter's items back. Every
 * request runs on the io scheduler, delivers on the main thread and is held in one
 * CompositeDisposable that onDestroy clears.
 */
package ch.welnezo.welnezo.presentation.insertion.editing;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.injection.insertion.editing.DaggerEditListingComponent;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingExtraProductAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingExtraProductDetailViewHolder;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.IImageLoader;

import com.google.android.material.snackbar.Snackbar;

import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The extra products of an online listing: the user ticks the ones wanted and saves. Started with
 * the listing id in "extra.vehicleId".
 */
public class EditListingExtraProductActivity extends BaseActivity<EditListingExtraProductViewModel>
        implements EditListingExtraProductAdapter.Listener {

    /**
     * A caller that omits this extra leaves mVehicleId at 0, which is then passed unchanged to
     * every view model call.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Inject
    IImageLoader mImageLoader;

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Button mCommitButton;

    private EditListingExtraProductAdapter mAdapter;
    private int mVehicleId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void createViewModel() {
        // Injects this activity through the editing component built on the application's
        // component, which sets mViewModel and mImageLoader; onCreate reads mViewModel right away.
        DaggerEditListingComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editlisting_extraproduct_activity);
        ButterKnife.bind(this);
        mVehicleId = getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0);

        setTitle(mViewModel.getActionBarTitle());
        mCommitButton.setText(mViewModel.getCommitButtonTitle());

        mAdapter = new EditListingExtraProductAdapter(getTypefaces(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Pulling reruns the same load, and its result replaces the adapter's items.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadProducts);

        loadProducts();
    }

    private void loadProducts() {
        // Set by hand because the first load is not started by a swipe; both callbacks turn it off
        // again.
        mSwipeRefreshLayout.setRefreshing(true);
        mDisposables.add(mViewModel.getProducts(mVehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.set(products);
                }, throwable -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Timber.e(throwable, throwable.getLocalizedMessage());
                    showMessage(throwable.getLocalizedMessage());
                }));
    }

    void saveChanges() {
        // Disabled so a second tap cannot start another save. It is enabled again only on failure,
        // since success ends the screen with RESULT_OK.
        mCommitButton.setEnabled(false);
        // The adapter's current items, with the user's ticks, are what gets saved.
        mDisposables.add(mViewModel.saveProducts(mVehicleId, mAdapter.getItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }, throwable -> {
                    mCommitButton.setEnabled(true);
                    showMessage(throwable.getLocalizedMessage());
                }));
    }

    @Override
    public void onMoreInfoClick(EditListingExtraProductUiModel model) {
        // Fetched on each click. A failure is only logged, so the user sees no message. The
        // FrameLayout is a throwaway parent for the view holder, and the holder's itemView becomes
        // the dialog content.
        mDisposables.add(mViewModel.getDetail(mVehicleId, model.productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail -> {
                    FrameLayout container = new FrameLayout(this);
                    EditListingExtraProductDetailViewHolder holder =
                            new EditListingExtraProductDetailViewHolder(container, mImageLoader, getTypefaces());
                    holder.bind(detail);
                    new AlertDialog.Builder(this)
                            .setView(holder.itemView)
                            .setPositiveButton(mViewModel.localize("general.buttontitle.close"), null)
                            .show();
                }, throwable -> Timber.e(throwable, throwable.getLocalizedMessage())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.trackScreenView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes pending requests, so no callback touches the views of a destroyed
        // activity.
        mDisposables.clear();
    }

    private void showMessage(String message) {
        // TextUtils.isEmpty also catches a null message, which getLocalizedMessage may return, so
        // nothing is shown then.
        if (!TextUtils.isEmpty(message)) {
            Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
