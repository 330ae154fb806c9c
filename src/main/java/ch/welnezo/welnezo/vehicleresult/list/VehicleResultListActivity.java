package ch.welnezo.welnezo.vehicleresult.list;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.base.ActivityExtKt;
import ch.welnezo.welnezo.presentation.base.BaseActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.shared.apprating.views.AppRatingViewHolder;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.paging.views.PageHeaderViewHolder;
import ch.welnezo.welnezo.shared.services.AppUtil;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.view.CardSurveyRequestViewHolder;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailActivity;
import ch.welnezo.welnezo.vehicleresult.list.services.DaggerVehicleResultListComponent;
import ch.welnezo.welnezo.vehicleresult.list.services.VehicleResultListModule;
import ch.welnezo.welnezo.vehicleresult.list.views.NoVehicleResultViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.subscriptions.CompositeSubscription;

/**
 * The older search result list: the vehicles of one query string, page by page, with the ad,
 * app-rating and survey rows the view model places among them. A vehicle opens the result detail
 * at its position; the menu sorts the list and switches the search job of the query on and off.
 */
public class VehicleResultListActivity extends BaseActivity<IVehicleResultListViewModel> {

    public static final String EXTRA_QUERY_STRING = "extra.queryString";

    private static final int MENU_SORT = 1;
    private static final int MENU_SEARCH_JOB = 2;
    private static final int REQUEST_LOCATION_PERMISSION = 1;

    @Inject
    IImageLoader imageLoader;
    @Inject
    ShowIDListener showIDListener;
    @Inject
    GpsTracker gpsTracker;
    @Inject
    FeedbackSurveyConfig feedbackSurveyConfig;
    @Inject
    FirebaseConfig firebaseConfig;

    private ResultAdapter adapter;
    private CompositeSubscription subscriptions;
    private Function1<IVehicleResultListViewModel.Location, Unit> pendingLocationRequest;

    @Override
    public void injectDependencies() {
        DaggerVehicleResultListComponent.builder()
                .vehicleResultComponent(((App) getApplication()).getVehicleResultComponent(getIntent().getStringExtra(EXTRA_QUERY_STRING)))
                .vehicleResultListModule(new VehicleResultListModule())
                .topVehicleModule(new TopVehicleModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_result_list);
        setTitle(getViewModel().getActionBarTitle());

        adapter = new ResultAdapter();
        RecyclerView recyclerView = findViewById(R.id.rvVehicleResults);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getViewModel().trackScreenView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        final IVehicleResultListViewModel viewModel = getViewModel();

        subscriptions = new CompositeSubscription();
        subscriptions.add(viewModel.onDataChanged()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    setTitle(viewModel.getActionBarTitle());
                    adapter.notifyDataSetChanged();
                    invalidateOptionsMenu();
                }, Throwable::printStackTrace));
        subscriptions.add(viewModel.onItemChanged()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adapter::notifyItemChanged, Throwable::printStackTrace));

        addDisposable(viewModel.onViewAction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onViewAction));
        addDisposable(viewModel.urlChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> AppUtil.openWebView(this, url, null)));
        addDisposable(viewModel.onRequestLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::requestLocation));

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SORT, Menu.NONE, getViewModel().getSortActionTitle());
        menu.add(Menu.NONE, MENU_SEARCH_JOB, Menu.NONE, getViewModel().getNotificationButtonTitle());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem searchJob = menu.findItem(MENU_SEARCH_JOB);
        if (searchJob != null) {
            searchJob.setTitle(getViewModel().getNotificationButtonTitle());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SORT) {
            selectSort();
            return true;
        } else if (item.getItemId() == MENU_SEARCH_JOB) {
            getViewModel().togglePushNotification();
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION && pendingLocationRequest != null) {
            Function1<IVehicleResultListViewModel.Location, Unit> request = pendingLocationRequest;
            pendingLocationRequest = null;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation(request);
            } else {
                showGpsDenied();
            }
        }
    }

    private void selectSort() {
        final List<IOptionViewModel> sortOptions = getViewModel().getSortOptions();
        if (sortOptions == null || sortOptions.isEmpty()) {
            return;
        }
        final String current = getViewModel().getSortBy();
        final String[] labels = new String[sortOptions.size()];
        int selected = -1;
        for (int i = 0; i < sortOptions.size(); i++) {
            labels[i] = sortOptions.get(i).getLabel();
            if (current != null && current.equals(sortOptions.get(i).getStringValue())) {
                selected = i;
            }
        }

        new AlertDialog.Builder(this)
                .setTitle(getViewModel().getSortActionTitle())
                .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                    getViewModel().sort(sortOptions.get(which).getValue());
                    dialog.dismiss();
                })
                .show();
    }

    private void onViewAction(int action) {
        if (action == IVehicleResultListViewModel.ACTION_OPEN_GOOGLE_PLAY) {
            ActivityExtKt.openGooglePlay(this);
        } else if (action == IVehicleResultListViewModel.ACTION_OPEN_FEEDBACK) {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
    }

    /**
     * A distance sort needs the device location: it is answered from the last known location once
     * the permission is granted.
     */
    private void requestLocation(Function1<IVehicleResultListViewModel.Location, Unit> request) {
        if (!gpsTracker.hasLocationPermission()) {
            pendingLocationRequest = request;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
            return;
        }

        final Location location = gpsTracker.getLastKnownLocation();
        if (location == null) {
            new AlertDialog.Builder(this)
                    .setMessage(getViewModel().getGpsInaccurateUiModel().getMessage())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }
        request.invoke(new IVehicleResultListViewModel.Location(location.getLatitude(), location.getLongitude()));
    }

    private void showGpsDenied() {
        new AlertDialog.Builder(this)
                .setMessage(getViewModel().getGpsDeniedUiModel().getMessage())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void openDetail(VehicleCardItemViewHolder holder) {
        if (holder.viewModel == null) {
            return;
        }
        getViewModel().openDetail(holder.viewModel);

        final Intent intent = new Intent(this, VehicleResultDetailActivity.class);
        intent.putExtra(VehicleResultDetailActivity.EXTRA_QUERY_STRING, getViewModel().getQueryString());
        intent.putExtra(VehicleDetailRecyclerViewActivity.EXTRA_POSITION, getViewModel().vehicleIndexOf(holder.getAdapterPosition()));
        intent.putExtra("extra.bigImage", getViewModel().isBigImageSize());
        startActivity(intent);
    }

    /**
     * Maps the view model's item types to rows: 0 a vehicle, 1 the list header, 2 a page header,
     * 3 loading, 5 the footer, 6 and 7 ad places, 8 app rating, 9 the survey and 10 no result.
     */
    private class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
            switch (itemType) {
                case 0: {
                    final VehicleCardItemViewHolder holder = new VehicleCardItemViewHolder(
                            getLayoutInflater().inflate(R.layout.item_vehicle_cardview, parent, false),
                            showIDListener, imageLoader, false);
                    holder.setOnVehicleClickListener(v -> openDetail(holder));
                    holder.setOnToggleFavoriteListener(v -> {
                        if (holder.viewModel != null) {
                            holder.setFavorite(!holder.viewModel.isFavorite());
                            getViewModel().toggleFavorite(holder.viewModel);
                        }
                    });
                    return holder;
                }
                case 1:
                case 2:
                    return new PageHeaderViewHolder(parent);
                case 3:
                    return new LoadingViewHolder(parent);
                case 8:
                    return new AppRatingViewHolder(parent, R.layout.app_rating_card_view, getTypefaces(), new AppRatingViewHolder.IListener() {
                        @Override
                        public void onViewMessage(int messageId) {
                            getViewModel().appratingViewMessage(messageId);
                        }

                        @Override
                        public boolean onAnswerYes(int messageId) {
                            return getViewModel().appratingYes(messageId);
                        }

                        @Override
                        public boolean onAnswerNo(int messageId) {
                            return getViewModel().appratingNo(messageId);
                        }
                    });
                case 9:
                    return new CardSurveyRequestViewHolder(parent, new CardSurveyRequestViewHolder.SurveyRequestListener() {
                        @Override
                        public void onAnswerYes() {
                            getViewModel().surveyAnswerYes();
                        }

                        @Override
                        public void onAnswerNo() {
                            getViewModel().surveyAnswerNo();
                        }
                    });
                case 10:
                    return new NoVehicleResultViewHolder(parent, getTypefaces());
                case 6:
                case 7:
                    // Ads show nothing here: the row keeps its place with no height.
                    return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                    };
                default:
                    return new FooterPaddingViewHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final IVehicleResultListViewModel viewModel = getViewModel();
            if (holder instanceof VehicleCardItemViewHolder) {
                ((VehicleCardItemViewHolder) holder).bind(viewModel.getVehicle(position), false);
            } else if (holder instanceof PageHeaderViewHolder) {
                ((PageHeaderViewHolder) holder).bind(position == 0 && viewModel.getItemType(0) == 1
                        ? viewModel.getActionBarTitle() : viewModel.textOfPageTitle(position));
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind(viewModel.getLoadingVehicleMessage());
            } else if (holder instanceof AppRatingViewHolder) {
                ((AppRatingViewHolder) holder).bind(viewModel.getAppRatingViewModel());
            } else if (holder instanceof CardSurveyRequestViewHolder) {
                ((CardSurveyRequestViewHolder) holder).bind(viewModel.getSurveyMessageViewModel());
            } else if (holder instanceof NoVehicleResultViewHolder) {
                ((NoVehicleResultViewHolder) holder).bind(viewModel.getNoVehicleResultUiModel());
            }
        }

        @Override
        public int getItemViewType(int position) {
            return getViewModel().getItemType(position);
        }

        @Override
        public int getItemCount() {
            return getViewModel().getCount();
        }
    }
}
