/*
 * Lists the signed-in user's vehicles through MyListingAdapter, whose IListener callbacks come
 * back here and are passed to the view model or shown as bottom sheets. The view model answers
 * through streams subscribed on resume that redraw rows and open the edit, extra-product,
 * insertion, order-slot and browser screens. Screens that may change listings are started through
 * mRefreshOnResult so that returning reloads the list. Booster checks and bookings run on RxJava
 * and are held in mDisposables: availability is checked off the main thread, a booking is paid
 * through DataTransService, then the list is reloaded; onDestroy clears them.
 */
package ch.welnezo.welnezo.mylistings.list.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.account.login.controllers.LoginActivity;
import ch.welnezo.welnezo.databinding.BookBoosterBottomSheetBinding;
import ch.welnezo.welnezo.main.MainActivity;
import ch.welnezo.welnezo.mylistings.editlisting.controllers.MyListingEditActivity;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingItemViewModel;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingViewModel;
import ch.welnezo.welnezo.mylistings.list.services.DaggerMyListingListComponent;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterBottomSheetUiModel;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel;
import ch.welnezo.welnezo.mylistings.list.views.MyListingAdapter;
import ch.welnezo.welnezo.mylistings.list.views.MyListingEditSheetAdapter;
import ch.welnezo.welnezo.mylistings.list.views.MyListingFilterAdapter;
import ch.welnezo.welnezo.mylistings.list.views.MyListingItemViewHolder;
import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingUtil;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingExtraProductActivity;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.views.AS24BottomSheetDialog;
import ch.welnezo.billing.datatrans.service.DataTransService;
import ch.welnezo.billing.datatrans.service.model.DataTransResponse;
import ch.welnezo.billing.datatrans.service.model.PaymentAppType;
import ch.welnezo.billing.datatrans.service.model.Transaction;
import ch.welnezo.billing.datatrans.service.model.TransactionDetail;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import butterknife.ButterKnife;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The signed-in user's listings: open one to edit it, its options sheet (extra products,
 * deactivate, edit, delete), the status filter, the booster and the renewal of an expired listing.
 */
public class MyListingActivity extends BaseActivity<IMyListingViewModel> implements MyListingAdapter.IListener {

    @Inject
    IImageLoader mImageLoader;

    /**
     * Starts the booster payment in bookBooster and reports its outcome through
     * onPaymentStateChange.
     */
    @Inject
    DataTransService dataTransService;

    ExtendedFloatingActionButton mCreateAdButton;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mListView;
    int mColorAccent;

    private MyListingAdapter mAdapter;
    /**
     * Holds the booster check and booking subscriptions, which run outside addSubscription and are
     * only cleared in onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ActivityResultLauncher<Intent> mRefreshOnResult;

    @Override
    protected void createViewModel() {
        DaggerMyListingListComponent.builder()
                .myListingComponent(MyListingUtil.getMyListingComponent(((App) getApplication()).getAS24Component()))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_mylisting);
        ButterKnife.bind(this);
        // Screens started from here may change listings; coming back reloads the list.
        mRefreshOnResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> mViewModel.refresh());

        setTitle(mViewModel.getTextOfActionBar());
        mCreateAdButton.setText(mViewModel.getTextOfCreateNewAdButton());
        mSwipeRefreshLayout.setColorSchemeColors(mColorAccent);
        // Pull-to-refresh only asks for a reload; the spinner follows isLoading when onDataChanged
        // emits.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());

        mAdapter = new MyListingAdapter(mViewModel, mImageLoader, getTypefaces(), this);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        addSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>(count -> {
            // The spinner mirrors the loading flag on every data change, so it stops as soon as a
            // reload produces data with loading finished.
            mSwipeRefreshLayout.setRefreshing(mViewModel.isLoading());
            mAdapter.notifyDataSetChanged();
        }));
        // Only the emitted position is redrawn, not the whole list.
        addSubscription(mViewModel.onItemChanged(), new OnNextSubscriber<>(position -> mAdapter.notifyItemChanged(position)));
        addSubscription(mViewModel.onDetailOpened(), new OnNextSubscriber<>(index -> {
            Intent intent = new Intent(this, MyListingEditActivity.class);
            // The list position becomes MyListingEditActivity's position extra so that screen
            // edits the same entry.
            intent.putExtra(MyListingEditActivity.EXTRA_POSITION, index.intValue());
            mRefreshOnResult.launch(intent);
        }));
        addSubscription(mViewModel.onInsertionEditOpened(), new OnNextSubscriber<>(vehicleId -> {
            Intent intent = new Intent(this, EditListingActivity.class);
            intent.putExtra(EditListingActivity.EXTRA_VEHICLE_ID, vehicleId.intValue());
            mRefreshOnResult.launch(intent);
        }));
        addSubscription(mViewModel.onBuyExtraProduct(), new OnNextSubscriber<>(vehicleId -> {
            Intent intent = new Intent(this, EditListingExtraProductActivity.class);
            intent.putExtra(EditListingExtraProductActivity.EXTRA_VEHICLE_ID, vehicleId.intValue());
            mRefreshOnResult.launch(intent);
        }));
        addSubscription(mViewModel.onOpenUrl(), new OnNextSubscriber<>(url -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
            // Without an app able to open the URL, the request is dropped instead of startActivity
            // throwing.
            if (getPackageManager().resolveActivity(intent, 0) != null) {
                startActivity(intent);
            }
        }));
        addSubscription(mViewModel.onInsertionStarted(), new OnNextSubscriber<>(kind -> {
            // equals is called on the constant, so any other kind, including null, opens the
            // landing page.
            if (IMyListingViewModel.INSERTION_APP.equals(kind)) {
                startActivity(MainActivity.createInsertionIntent(this));
            } else {
                startActivity(MainActivity.createInsertionLandingPageIntent(this));
            }
        }));
        addSubscription(mViewModel.onAction(), new OnNextSubscriber<>(action -> {
            // Other action codes are ignored here.
            if (action == IMyListingViewModel.ACTION_ORDER_SLOTS) {
                startActivity(new Intent(this, MyListingOrderSlotActivity.class));
            }
        }));
        // Syncs the spinner and rows right away so the screen shows the current state before the
        // next emission.
        mSwipeRefreshLayout.setRefreshing(mViewModel.isLoading());
        mAdapter.notifyDataSetChanged();
    }

    void createNewAd() {
        mViewModel.createNewAd();
    }

    @Override
    public void onVehicleClick(MyListingItemViewHolder viewHolder) {
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION, -1, while the item is being
        // removed, and that value is passed on unchanged.
        mViewModel.openDetail(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onEditListing(MyListingItemViewHolder viewHolder) {
        // Read when the sheet opens and reused when an option is picked later, even if the list
        // has changed meanwhile.
        final int position = viewHolder.getBindingAdapterPosition();
        AS24BottomSheetDialog dialog = new AS24BottomSheetDialog(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MyListingEditSheetAdapter(mViewModel.getEditListingViewModel(viewHolder.viewModel), getTypefaces(),
                (sheetPosition, item) -> {
                    dialog.dismiss();
                    // The sheet closes before the view model acts on the chosen item for that
                    // position.
                    mViewModel.editListing(position, item);
                }));
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public void onFilterClick() {
        AS24BottomSheetDialog dialog = new AS24BottomSheetDialog(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MyListingFilterAdapter(mViewModel.getFilterViewModel(), getTypefaces(), (position, item) -> {
            dialog.dismiss();
            // The sheet closes first, then the picked filter item goes to the view model.
            mViewModel.filter(item);
        }));
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public void onLoginClick() {
        // The view model is told first; returning from the login screen triggers a reload, so
        // listings can appear after sign-in.
        mViewModel.login();
        mRefreshOnResult.launch(new Intent(this, LoginActivity.class));
    }

    @Override
    public void activeBoosterClick(MyListingItemViewHolder viewHolder) {
        final IMyListingItemViewModel item = viewHolder.viewModel;
        mViewModel.trackOpenBooster();
        // Asked on the io scheduler and answered on the main thread: true shows the booster sheet,
        // false the not-available message, and an error the internal error message.
        mDisposables.add(mViewModel.isBoosterAvailable(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(available -> {
                    if (available) {
                        showBoosterSheet(item);
                    } else {
                        showMessage(mViewModel.getBoosterIsNotAvailableMsg());
                    }
                }, throwable -> showMessage(mViewModel.getInternalError())));
    }

    private void showBoosterSheet(IMyListingItemViewModel item) {
        BoosterDetailUiModel detail = item.getBoosterDetailUiModel();
        // The sheet's texts come from this item's own booster duration and price.
        BoosterBottomSheetUiModel uiModel = mViewModel.getBoosterBottomSheetUiModel(detail.getDuration(), detail.getPrice());
        AS24BottomSheetDialog dialog = new AS24BottomSheetDialog(this);
        BookBoosterBottomSheetBinding sheet = BookBoosterBottomSheetBinding.inflate(LayoutInflater.from(this));
        sheet.boosterTitle.setText(uiModel.getTitle());
        sheet.boosterSubTitle.setText(uiModel.getSubTitle());
        sheet.boosterDescription.setText(uiModel.getDescription());
        sheet.boosterPrice.setText(uiModel.getPrice());
        sheet.boosterExpired.setText(uiModel.getExpired());
        sheet.btnActiveBooster.setText(uiModel.getActiveBoosterButton());
        sheet.btnActiveBooster.setOnClickListener(v -> {
            dialog.dismiss();
            // The sheet closes before booking, which uses the id of the item the sheet was opened
            // for.
            bookBooster(item.getId());
        });
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    /**
     * Books the booster and pays it through the payment service; the booster is only active once
     * the payment completes.
     */
    private void bookBooster(int vehicleId) {
        // The start is tracked before the booking request is made, so it is counted even if the
        // booking fails.
        mViewModel.trackStartBooster();
        // The booking runs on io; observeOn(mainThread) comes before flatMapCompletable, so
        // startTransaction is called on the main thread with this activity. The transaction
        // carries the booking's merchant id, amount in the smallest currency unit, currency code,
        // reference and signature. andThen subscribes to onPaymentStateChange only after
        // startTransaction completes, and firstOrError takes the first reported state; only a
        // Completed response succeeds, any other becomes an IllegalStateException with the
        // internal error text.
        mDisposables.add(mViewModel.bookPrivateBooster(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(booking -> dataTransService.startTransaction(this,
                                new Transaction.Booster(PaymentAppType.MY_LISTING, vehicleId,
                                        new TransactionDetail(booking.getMerchantId(), booking.getAmountInSmallestCurrencyUnit(),
                                                booking.getCurrencyCode(), booking.getRefno(), booking.getSignature())))
                        .andThen(dataTransService.onPaymentStateChange())
                        .firstOrError()
                        .flatMapCompletable(response -> response instanceof DataTransResponse.Completed
                                ? Completable.complete()
                                : Completable.error(new IllegalStateException(mViewModel.getInternalError()))))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Runs only after a Completed payment: track the finish, tell the user, then
                    // reload the list.
                    mViewModel.trackFinishBooster();
                    showMessage(mViewModel.getBookBoosterSuccessMsg());
                    mViewModel.refresh();
                }, throwable -> {
                    // Booking errors, an empty payment stream and a non-Completed payment all end
                    // here and show the same internal error message.
                    Timber.e(throwable, throwable.getLocalizedMessage());
                    showMessage(mViewModel.getInternalError());
                }));
    }

    @Override
    public void renewListingClick(MyListingItemViewHolder holder) {
        // The view model is told first; renewal uses the tapped holder's vehicle id, and the list
        // reloads when that screen returns.
        mViewModel.renewListing();
        Intent intent = new Intent(this, RenewListingActivity.class);
        intent.putExtra(RenewListingActivity.EXTRA_VEHICLE_ID, holder.viewModel.getId());
        mRefreshOnResult.launch(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending booster checks and bookings so their callbacks no longer reach this
        // activity; clear leaves the container reusable.
        mDisposables.clear();
        // The launcher is released here and registered again in onCreate of any new instance.
        mRefreshOnResult.unregister();
    }

    private void showMessage(String message) {
        // Null or empty texts are skipped so no blank Snackbar appears.
        if (message != null && !message.isEmpty()) {
            Snackbar.make(mListView, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
