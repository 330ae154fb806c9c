/*
 * Builds and runs a vehicle search screen made of several parts: a search mask whose rows are
 * generated from the view model's group list, a make/model slot block, a horizontal top-vehicle
 * carousel, two thumbnail lists (visited and price-dropped vehicles) and an optional background
 * banner ad. onCreateView binds the views and margins, onViewCreated wires adapters and visibility
 * tracking, and onResume rebuilds the mask, subscribes to the view-model streams and then asks for
 * fresh list data, so rows are recreated on every resume. Picker screens for make, model, location
 * and the result list are launched with request codes. Make and model results update the view
 * model at once, while "sort" and "loc" results are parked in mPendingParameters until the next
 * onResume. Dependencies, including mViewModel, are injected through the parent
 * VehicleSearchFragment's component.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleAdapter;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleListener;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleTrackingHelper;
import ch.welnezo.welnezo.presentation.shared.topvehicles.views.TopVehicleViewHolder;
import ch.welnezo.welnezo.presentation.vehiclesearch.VehicleSearchFragment;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views.NewCarShortcutView;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views.SearchMakeModelViewHolder;
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.FuelSelectionWrapper;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.SearchMakeActivity;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.SearchModelActivity;
import ch.welnezo.welnezo.shared.controllers.BaseFragment;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.IParameterSelectionViewModel;
import ch.welnezo.welnezo.shared.masterdata.views.ParameterSelectionAdapter;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.views.SearchBackgroundView;
import ch.welnezo.welnezo.suggestlocation.controllers.SuggestLocationActivity;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchGroupViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchParameterViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchRowViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.ISearchTitleViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.NewCarShortcutViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModelGroupViewModel;
import ch.welnezo.welnezo.vehiclesearch.models.VisitedVehicleUiModel;
import ch.welnezo.welnezo.vehiclesearch.services.NewCarShortcutTrackingService;
import ch.welnezo.welnezo.vehiclesearch.views.ISearchParameterView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView;
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.ImageLoader;
import ch.welnezo.shared.view.LinearSpaceDecoration;
import ch.welnezo.shared.view.VisitedVehicleAdapter;
import ch.welnezo.thirdparty.advertising.AatKitPlacement;
import ch.welnezo.thirdparty.advertising.AatKitService;
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd;
import ch.welnezo.thirdparty.advertising.nativead.NativeAd;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static ch.welnezo.shared.exts.ViewExtsKt.becomeVisibleIf;

/**
 * The fragment itself handles top-vehicle taps, scroll changes of the mask, ad callbacks and
 * clicks on the four buttons registered in onCreateView.
 */
public class VehicleNewSearchFragment extends BaseFragment<IVehicleNewSearchViewModel>
        implements TopVehicleListener, NestedScrollView.OnScrollChangeListener,
        AatKitService.AdListener, View.OnClickListener {

    /**
     * Request code passed to requestPermissions for fine location; onRequestPermissionsResult
     * matches on it before opening the location picker.
     */
    private static final int PERMISSION_LOCATION = 271;

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, and any code
     * not listed falls through to the superclass, so each value must stay distinct.
     */
    private static final int ACTIVITY_SEARCH_LIST_CODE = 1;
    private static final int ACTIVITY_LOCATION_CODE = 2;
    private static final int RC_SELECT_MAKE = 3;
    private static final int RC_SELECT_MODEL = 4;

    /**
     * Intent extra key that carries the make/model slot index to the picker screens and back in
     * their result; when the extra is absent the result reads as -1.
     */
    private static final String EXTRA_VEHICLE_SLOT_INDEX = "extra.searchVehicleSlotIndex";

    /**
     * Key under which the top-vehicle visibility listener is stored in mScrollChangeListeners;
     * registering again under the same key replaces the earlier listener.
     */
    private static final int SCROLL_ID_TOP_VEHICLE = 2;

    /**
     * Placements initialised in onViewCreated and reloaded on each resume, both only when the view
     * model reports advertising.
     */
    private final static AatKitPlacement[] aatKitPlacements = {
            AatKitPlacement.SEARCH_BACKGROUND
    };

    /**
     * Values returned by the result-list and location screens, keyed "sort" and "loc". onResume
     * writes them into the view model and empties the map; a later result for the same key
     * overwrites an earlier one that was not yet applied.
     */
    private final HashMap<String, String> mPendingParameters = new HashMap<>();
    /**
     * Scroll listeners keyed by id; onScrollChange passes every scroll event of the mask on to
     * each of them.
     */
    private final SparseArray<NestedScrollView.OnScrollChangeListener> mScrollChangeListeners
            = new SparseArray<>();
    /**
     * Callback for the holders the helper reports: only top-vehicle holders that carry a ui model
     * are kept, and an empty result sends nothing. Example: three holders, one of another type and
     * one whose model is null, lead to one model being tracked.
     */
    private final TopVehicleTrackingHelper mTopVehicleTrackingHelper
            = new TopVehicleTrackingHelper(holders -> {
        final List<TopVehicleUiModel> visibleVehicles = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : holders) {
            if (holder instanceof TopVehicleViewHolder) {
                TopVehicleUiModel uiModel = ((TopVehicleViewHolder) holder).getUiModel();
                if (uiModel != null) {
                    visibleVehicles.add(uiModel);
                }
            }
        }

        if (!visibleVehicles.isEmpty()) {
            mViewModel.trackTopVehiclesVisible(visibleVehicles);
        }
    });

    @Inject
    ShowIDListener showIDListener;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    FirebaseConfig firebaseConfig;
    @Inject
    AatKitService aatKitService;
    @Inject
    IImageLoader imageLoader;
    @Inject
    NewCarShortcutTrackingService newCarShortcutTrackingService;
    /**
     * Title above the carousel; hidden when the loaded top-vehicle list is empty.
     */
    MaterialTextView topVehicleTitle;
    private LinearLayout mSearchMaskView;
    private NestedScrollView mSearchMaskScrollView;
    private TopVehicleAdapter mTopVehicleAdapter;
    private RecyclerView mTopVehicleView;
    private Button mCollapseExpandButton;
    private MaterialButton mExecuteSearchButton;
    private SearchMakeModelViewHolder mSearchMakeModelLayout;
    private SearchBackgroundView mBackgroundSearchView;
    /**
     * The location parameter whose click started a permission request, kept so the permission
     * callback can open the picker for it.
     */
    private ISearchParameterViewModel mLocationParameter;
    /**
     * Pixel margins read from dimension resources in onCreateView and used to space the rows built
     * in initSearchMask and providesRowView.
     */
    private int mControlMargin;
    private int mVerticalMargin;
    private int mHorizontalMargin;
    /**
     * Poll started by scheduleUpdateCountAgain; null or unsubscribed means none is running.
     */
    private rx.Subscription mScheduleSubscription;

    /**
     * Both adapters are created in setUpVisitedListsUI, which runs only when a context is
     * available in onViewCreated.
     */
    private VisitedVehicleAdapter<VisitedVehicleUiModel> visitedVehicleAdapter;
    private VisitedVehicleAdapter<VisitedVehicleUiModel> priceDroppedVehicleAdapter;
    RecyclerView visitedVehicleThumbnailList;
    RecyclerView priceDroppedVehicleThumbnailList;
    MaterialTextView visitedVehiclesTitle;
    MaterialTextView priceDroppedVehiclesTitle;
    Button allVisitedVehicles;
    Button allPriceDroppedVehicles;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * Total taken from the latest visited-vehicles model and reset to 0 on error; handed to the
     * full list screen.
     */
    private int visitedVehicleCount = 0;

    /**
     * Inflates the layout, looks up views and margins, and routes mask scrolling and the four
     * button clicks to this fragment. The make/model block is inflated here but left detached;
     * initSearchMask inserts it into the mask only when the view model lists a make/model group.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_vehicle_search, container, false);

        mSearchMaskView = rootView.findViewById(R.id.vgSearchMask);
        mSearchMaskScrollView = rootView.findViewById(R.id.svSearchMask);
        mCollapseExpandButton = rootView.findViewById(R.id.btnCollapseExpandSearch);
        mExecuteSearchButton = rootView.findViewById(R.id.btnExecuteSearch);
        mTopVehicleView = rootView.findViewById(R.id.topVehicles);
        mBackgroundSearchView = rootView.findViewById(R.id.background_search_view);
        visitedVehicleThumbnailList = rootView.findViewById(R.id.visitedVehicles);
        visitedVehiclesTitle = rootView.findViewById(R.id.visitedVehiclesTitle);
        allVisitedVehicles = rootView.findViewById(R.id.allVisitedVehicles);
        priceDroppedVehicleThumbnailList = rootView.findViewById(R.id.priceDroppedVehicles);
        priceDroppedVehiclesTitle = rootView.findViewById(R.id.priceDroppedVehiclesTitle);
        allPriceDroppedVehicles = rootView.findViewById(R.id.allPriceDroppedVehicles);
        topVehicleTitle = rootView.findViewById(R.id.topVehicleTitle);
        Resources rs = getResources();
        mControlMargin = rs.getDimensionPixelSize(R.dimen.control_margin);
        mVerticalMargin = rs.getDimensionPixelSize(R.dimen.vertical_margin);
        mHorizontalMargin = rs.getDimensionPixelSize(R.dimen.horizontal_margin);

        // The fragment is the single scroll listener of the mask and forwards each event to the
        // listeners stored in mScrollChangeListeners.
        mSearchMaskScrollView.setOnScrollChangeListener(this);

        // The mask is given as parent only so the inflater can build layout params; with
        // attachToRoot false the block stays detached until initSearchMask adds it.
        @SuppressLint("InflateParams")
        LinearLayout view = (LinearLayout)inflater.inflate(R.layout.search_vehicle_slots_item, mSearchMaskView, false);
        mSearchMakeModelLayout = new SearchMakeModelViewHolder(view, new Listener());
        view.setContentDescription("vehgrp");

        mCollapseExpandButton.setOnClickListener(this);
        mExecuteSearchButton.setOnClickListener(this);
        allVisitedVehicles.setOnClickListener(this);
        allPriceDroppedVehicles.setOnClickListener(this);

        return rootView;
    }

    /**
     * Sets up the horizontal top-vehicle list with the tracking helper attached, hides the ad
     * background when advertising is off, and ties tracking to whether the carousel is visible
     * inside the scroll view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTopVehicleAdapter = new TopVehicleAdapter(imageLoader, getTypefaces(), this);
        mTopVehicleAdapter.setPadding(12);
        mTopVehicleView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false));
        mTopVehicleView.setAdapter(mTopVehicleAdapter);
        mTopVehicleView.setNestedScrollingEnabled(true);
        mTopVehicleTrackingHelper.attach(mTopVehicleView);

        if (mViewModel.hasAdvertising()) {
            aatKitService.initPlacements(aatKitPlacements);
        } else {
            mBackgroundSearchView.setVisibility(View.GONE);
        }

        // Each scroll rechecks carousel visibility, so tracking is enabled only while the carousel
        // is on screen.
        setScrollChangeListener(SCROLL_ID_TOP_VEHICLE, (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                mTopVehicleTrackingHelper.enableTracking(TopVehicleTrackingHelper.isViewVisible(mSearchMaskScrollView, mTopVehicleView)));

        // Layout changes, such as rows being shown or hidden, can move the carousel without any
        // scroll, so visibility is rechecked here as well.
        mSearchMaskScrollView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                mTopVehicleTrackingHelper.enableTracking(TopVehicleTrackingHelper.isViewVisible(mSearchMaskScrollView, mTopVehicleView)));

        topVehicleTitle.setText(mViewModel.getTopVehiclesTitle());
        // The thumbnail lists need a context for resources; without one their adapters are not
        // created.
        if(getContext() != null) {
            setUpVisitedListsUI(getContext());
        }
    }

    /**
     * Iterates the sparse array by index while holding its lock, so setScrollChangeListener cannot
     * change it during the loop; null entries are skipped.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        synchronized (mScrollChangeListeners) {
            final int n = mScrollChangeListeners.size();
            for (int i = 0; i < n; i++) {
                NestedScrollView.OnScrollChangeListener listener =
                        mScrollChangeListeners.get(mScrollChangeListeners.keyAt(i));

                if (listener != null) {
                    listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            }
        }
    }

    private void setScrollChangeListener(int id, NestedScrollView.OnScrollChangeListener listener) {
        synchronized (mScrollChangeListeners) {
            mScrollChangeListeners.put(id, listener);
        }
    }

    /**
     * Detaches the helper from the carousel and drops the scroll listeners, which capture views of
     * the destroyed hierarchy; onViewCreated registers them again for a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mTopVehicleTrackingHelper.detach(mTopVehicleView);
        mScrollChangeListeners.clear();
    }

    /**
     * Applies pending results first, so the mask built next reflects them, then subscribes to
     * make/model slots, top vehicles, the visited and price-dropped lists and detail data. The two
     * list requests are issued after the subscriptions that display their results. The top
     * vehicles reload only when the parent has its reload flag set.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Entries come from onActivityResult; each is written into the view model by key and the
        // map is then emptied, so a result is applied once.
        if (!mPendingParameters.isEmpty()) {
            synchronized (mPendingParameters) {
                for (Map.Entry<String, String> entry : mPendingParameters.entrySet()) {
                    mViewModel.set(entry.getKey(), entry.getValue());
                }

                mPendingParameters.clear();
            }
        }

        // The mask is rebuilt on every resume; initSearchMask first removes the rows added by the
        // previous build.
        initSearchMask(mSearchMaskView);

        addDisposable(mViewModel.getSearchMakeModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSearchMakeModelLayout::bind));

        // Binds the top vehicles and shows the title only when at least one vehicle exists; errors
        // are only logged.
        addDisposable(mViewModel.onTopVehiclesLoaded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topVehicles -> {
                            mTopVehicleAdapter.bind(topVehicles);
                            boolean hasVisibleVehicle = !topVehicles.isEmpty();
                            becomeVisibleIf(topVehicleTitle, hasVisibleVehicle, View.GONE);
                        },
                        throwable -> Timber.e(throwable, throwable.getLocalizedMessage())));

        // On success the list itself stays visible even when empty, while title and see-all button
        // hide; on error all three hide, the adapter is cleared and the count resets to 0.
        addDisposable(mViewModel.visitedVehicles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            List<VisitedVehicleUiModel> list = model.getVehicleList();
                            boolean hasVisibleVehicle = !list.isEmpty();
                            visitedVehicleCount = model.getTotal();
                            visitedVehicleAdapter.updateList(list);
                            allVisitedVehicles.setText(model.getSeeAllButton());
                            if (hasVisibleVehicle) {
                                visitedVehicleThumbnailList.scrollToPosition(0);
                            }
                            visitedVehicleThumbnailList.setVisibility(View.VISIBLE);
                            becomeVisibleIf(visitedVehiclesTitle, hasVisibleVehicle, View.GONE);
                            becomeVisibleIf(allVisitedVehicles, hasVisibleVehicle, View.GONE);
                        },
                        throwable -> {
                            visitedVehicleCount = 0;
                            visitedVehicleAdapter.clear();
                            visitedVehicleThumbnailList.setVisibility(View.GONE);
                            visitedVehiclesTitle.setVisibility(View.GONE);
                            allVisitedVehicles.setVisibility(View.GONE);
                        }));

        // Same handling as the visited list; in addition a non-empty list reports its size to the
        // view model as displayed.
        addDisposable(mViewModel.priceDroppedVehicles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        model -> {
                            List<VisitedVehicleUiModel> list = model.getVehicleList();
                            boolean hasVisibleVehicle = !list.isEmpty();
                            priceDroppedVehicleAdapter.updateList(list);
                            allPriceDroppedVehicles.setText(model.getSeeAllButton());
                            if (hasVisibleVehicle) {
                                priceDroppedVehicleThumbnailList.scrollToPosition(0);
                                mViewModel.onPriceReductionListDisplayed(list.size());
                            }
                            priceDroppedVehicleThumbnailList.setVisibility(View.VISIBLE);
                            becomeVisibleIf(priceDroppedVehiclesTitle, hasVisibleVehicle, View.GONE);
                            becomeVisibleIf(allPriceDroppedVehicles, hasVisibleVehicle, View.GONE);
                        },
                        throwable -> {
                            priceDroppedVehicleAdapter.clear();
                            priceDroppedVehicleThumbnailList.setVisibility(View.GONE);
                            priceDroppedVehiclesTitle.setVisibility(View.GONE);
                            allPriceDroppedVehicles.setVisibility(View.GONE);
                        }));

        // Detail data asked for through requestVehicleDetail, after a thumbnail tap, arrives here
        // and opens the detail screen; errors are logged at debug level.
        addDisposable(mViewModel.vehicleDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicle -> openDetailPage(vehicle), Timber::d));

        mViewModel.requestVisitedVehicleList();
        mViewModel.requestPriceDroppedVehicleList();

        // The parent holds a reload flag; it is cleared before loading, so one request from the
        // parent leads to one load.
        if (getParentFragment() instanceof VehicleSearchFragment) {
            final VehicleSearchFragment searchFragment = (VehicleSearchFragment) getParentFragment();
            if (searchFragment.needReloadTopVehicle()) {
                searchFragment.setReloadTopVehicle(false);
                mViewModel.loadTopVehicles();
            }
        }

        // The ad listener is set on each resume and cleared in onPause, so ad callbacks reach this
        // fragment only while it is resumed.
        if (mViewModel.hasAdvertising()) {
            aatKitService.setAdListener(this);
            aatKitService.reloadAd(aatKitPlacements, true);
        }
    }

    /**
     * Saves the search configuration, stops the network poll, and removes the listeners that only
     * make sense while resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mViewModel.saveSearchConfiguration();
        cancelUpdateCountSchedule();

        if(getView() != null && mGlobalLayoutListener != null) {
            ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
            if(viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener);
            }
            mGlobalLayoutListener = null;
        }

        if (mViewModel.hasAdvertising()) {
            aatKitService.setAdListener(null);
        }

    }

    /**
     * Injects dependencies, mViewModel among them, from the parent's component; with any other
     * parent nothing is injected.
     */
    @Override
    protected void createViewModel() {
        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).getVehicleSearchComponent().inject(this);
        }
    }

    /**
     * Result-list and location results are only stored in mPendingParameters for onResume to
     * apply, while make and model results go straight to the view model. Results without RESULT_OK
     * or without data are dropped.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ACTIVITY_SEARCH_LIST_CODE:
                synchronized (mPendingParameters) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        if (data.hasExtra("sort")) {
                            mPendingParameters.put("sort", data.getStringExtra("sort"));
                        }
                    }
                }
                break;
            case ACTIVITY_LOCATION_CODE:
                synchronized (mPendingParameters) {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        if (data.hasExtra("loc")) {
                            mPendingParameters.put("loc", data.getStringExtra("loc"));
                        }
                    }
                }
                break;
            case RC_SELECT_MAKE: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String make = data.getStringExtra("result.make");
                    int slotIndex = data.getIntExtra(EXTRA_VEHICLE_SLOT_INDEX, -1);
                    // setMake returns the slot that was changed. A make picked after
                    // onAddMakeModel carries no slot extra, so slotIndex is -1 here, and the
                    // returned index is the one used to chain into model selection when that slot
                    // has models.
                    int changedSlotIndex = mViewModel.setMake(slotIndex, make);
                    if (mViewModel.hasAvailableModels(changedSlotIndex)) {
                        openModelSelection(changedSlotIndex);  // Open model selection for the new make
                    }
                }

                break;
            }
            case RC_SELECT_MODEL: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String model = data.getStringExtra("result.model");
                    int slotIndex = data.getIntExtra(EXTRA_VEHICLE_SLOT_INDEX, -1);
                    mViewModel.setModel(slotIndex, model);
                }

                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Dispatches by view id for the four buttons registered in onCreateView; clicks from other ids
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCollapseExpandSearch) {
            mViewModel.toggleExpandCollapse();
        } else if (id == R.id.btnExecuteSearch) {
            onExecuteSearch();
        } else if (id == R.id.allVisitedVehicles) {
            onShowAllVisitedVehiclesClick();
        } else if (id == R.id.allPriceDroppedVehicles) {
            onShowAllPriceDroppedVehiclesClick();
        }
    }

    /**
     * Links the make/model block to the view model: remove actions clear a slot by setting null,
     * selections open the picker screens, and adding opens make selection without a slot (-1).
     */
    private class Listener implements SearchMakeModelViewHolder.Listener {
        @Override
        public void onRemoveMake(int index) {
            mViewModel.setMake(index, null);
        }

        @Override
        public void onRemoveModel(int index) {
            mViewModel.setModel(index, null);
        }

        @Override
        public void onTypenameChanged(int index, String typeName) {
            mViewModel.setTypeName(index, typeName);
        }

        @Override
        public void onAddMakeModel() {
            openMakeSelection(-1);
        }

        @Override
        public void onSelectMake(int index, MakeModelUiModel model) {
            openMakeSelection(index);
        }

        @Override
        public void onSelectModel(int index, MakeModelUiModel model) {
            openModelSelection(index);
        }
    }

    /**
     * Returns early unless both the vehicle type and the slot's make are non-empty. Otherwise it
     * starts the model picker with type, make, the current model if any, and the slot index, which
     * the result brings back to onActivityResult.
     */
    private void openModelSelection(int slotIndex) {
        String type = mViewModel.getValue("vehtyp");
        String make = mViewModel.getMake(slotIndex);
        if (TextUtils.isEmpty(make) || TextUtils.isEmpty(type)) {
            return;
        }

        Intent intent = new Intent(getContext(), SearchModelActivity.class)
                .putExtra("extra.vehicleType", type)
                .putExtra("extra.make", make);

        String model = mViewModel.getModel(slotIndex);
        if (!TextUtils.isEmpty(model)) {
            intent.putExtra("extra.model", model);
        }

        intent.putExtra(EXTRA_VEHICLE_SLOT_INDEX, slotIndex);
        startActivityForResult(intent, RC_SELECT_MODEL);

        // Every picker launch in this fragment is followed by requestSkipPageView on the parent.
        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).requestSkipPageView();
        }
    }

    /**
     * A slot index of -1 means a new make, so neither the slot nor a current make is sent and the
     * result arrives with slot -1.
     */
    private void openMakeSelection(int slotIndex) {
        // Open make selection
        String type = mViewModel.getValue("vehtyp");
        Intent intent = new Intent(getContext(), SearchMakeActivity.class);
        intent.putExtra("extra.vehicleType", type);
        if (slotIndex >= 0) {
            intent.putExtra(EXTRA_VEHICLE_SLOT_INDEX, slotIndex);
            intent.putExtra("extra.make", mViewModel.getMake(slotIndex));
        }

        startActivityForResult(intent, RC_SELECT_MAKE);

        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).requestSkipPageView();
        }
    }

    /**
     * Adds the menu and sets the reset item's title from the view model; the lookup is
     * null-checked in case the menu lacks the item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vehicle_search, menu);
        MenuItem actionReset = menu.findItem(R.id.actionReset);
        if (actionReset != null) {
            actionReset.setTitle(mViewModel.textOfActionReset());
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionReset) {
            reset();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the request code and the stored parameter are tested, not grantResults, so the picker
     * opens after the dialog whatever the user chose.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_LOCATION && mLocationParameter != null) {
            chooseLocation(mLocationParameter);
        }
    }

    /**
     * Rebuilds the mask rows from the view model's group list, inserting each at position i ahead
     * of the retained last child. Groups map to the make/model block, a new-car shortcut, a
     * parameter row or a title row. Afterwards it subscribes the collapse button text and the
     * search button state.
     */
    private void initSearchMask(LinearLayout searchMaskView) {
        // Remove all sub-views except the last one
        searchMaskView.removeViews(0, searchMaskView.getChildCount() - 1);

        List<ISearchGroupViewModel> rows = mViewModel.getSearchRowViewModels();
        final int n = rows.size();
        Timber.d("NewCar rowCount=%s", n);
        for (int i = 0; i < n; i++) {
            ISearchGroupViewModel viewModel = rows.get(i);
            if (viewModel instanceof SearchMakeModelGroupViewModel) {
                // MakeModel
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // The same make/model view instance is reused on each rebuild; removeViews above
                // took it out of the mask, so it can be added again.
                searchMaskView.addView(mSearchMakeModelLayout.getItemView(), i, layoutParams);
            } else if (viewModel instanceof NewCarShortcutViewModel) {
                // new car shortcut
                Context context = getContext();
                if(context != null) {
                    int padding = context.getResources().getDimensionPixelSize(R.dimen.app_medium_space);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The shortcut row uses the medium space on left and top, the control margin
                    // on the right and nothing below.
                    layoutParams.setMargins(padding, padding, mControlMargin, 0);
                    NewCarShortcutView rowView = new NewCarShortcutView(context);
                    searchMaskView.addView(rowView, i, layoutParams);
                    NewCarShortcutViewModel newCarRowViewModel = (NewCarShortcutViewModel)viewModel;
                    rowView.bindTo(newCarRowViewModel);
                    // Visibility follows the shortcut's own source; errors are logged at debug
                    // level.
                    addDisposable(newCarRowViewModel.getVisibilitySource().subscribe(visibility -> rowView.setVisibility(visibility ? View.VISIBLE : View.GONE), Timber::d));
                }
            } else if (viewModel instanceof ISearchRowViewModel) {
                // search parameters
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(mControlMargin, mVerticalMargin, mControlMargin, 0);
                View rowView = providesRowView((ISearchRowViewModel) viewModel);
                searchMaskView.addView(rowView, i, layoutParams);
            } else if (viewModel instanceof ISearchTitleViewModel) {
                // search title
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Bottom margin is control margin minus vertical margin; for example 16 and 8 px
                // leave 8 px below the title.
                layoutParams.setMargins(mHorizontalMargin, mVerticalMargin, mHorizontalMargin, mControlMargin - mVerticalMargin);
                View rowView = providesTitleViewModel((ISearchTitleViewModel) viewModel);
                searchMaskView.addView(rowView, i, layoutParams);
            }
        }

        // A true value selects the view model's expand text, false its collapse text.
        addSubscription(mViewModel.onCollapseExpandSearch(), new OnNextSubscriber<>(
                isExpand -> mCollapseExpandButton.setText(isExpand ? mViewModel.textOfExpandButton() : mViewModel.textOfCollapseButton())));

        // The button model is stored as the tag that onExecuteSearch reads. A searchable model
        // gets the primary tint; otherwise the error tint is used and the network poll is
        // scheduled.
        addIoSubscription(mViewModel.getSearchButton(), new OnNextSubscriber<>(model -> {
            Context ctx = mExecuteSearchButton.getContext();
            mExecuteSearchButton.setText(model.title);
            mExecuteSearchButton.setTag(model);

            if (model.isSearchable) {
                mExecuteSearchButton.setBackgroundTintList(getResources().getColorStateList(R.color.button_primary_background, ctx.getTheme()));
            } else {
                mExecuteSearchButton.setBackgroundTintList(getResources().getColorStateList(R.color.button_error_background, ctx.getTheme()));
                scheduleUpdateCountAgain();
            }
        }));
    }

    /**
     * Records the browse action, then opens the full list screen with the visited total; the flag
     * is false here and true for the price-dropped list.
     */
    private void onShowAllVisitedVehiclesClick() {
        mViewModel.onBrowsingForAllVisitedVehicles();
        Context context = getContext();
        if(context != null) {
            VisitedVehicleListActivity.start(context, visitedVehicleCount, false);
        }
    }

    /**
     * Opens the same list screen with the flag set to true and the visited total; no tracking call
     * is made here.
     */
    private void onShowAllPriceDroppedVehiclesClick() {
        Context context = getContext();
        if(context != null) {
            VisitedVehicleListActivity.start(context, visitedVehicleCount, true);
        }
    }

    /**
     * Reads the tagged button model. If it is not searchable, a working network stops the poll and
     * asks for a new count, while no network shows the model's title in a dialog; either way no
     * search runs. Otherwise, and also when no tag is set yet, the search runs and the result page
     * opens under the result-list code, whose "sort" result is applied on the next resume.
     */
    private void onExecuteSearch() {
        if (getContext() == null) {
            return;
        }

        Object o = mExecuteSearchButton.getTag();
        if (o instanceof IVehicleNewSearchViewModel.SearchButton) {
            IVehicleNewSearchViewModel.SearchButton model = (IVehicleNewSearchViewModel.SearchButton) o;
            if (!model.isSearchable) {
                if (AndroidUtil.isNetworkAvailable(getContext())) {
                    // promote update count
                    cancelUpdateCountSchedule();
                    mViewModel.updateCount();
                } else {
                    // just prompt an alert dialog about no internet connection
                    new AlertDialog.Builder(getContext())
                            .setMessage(model.title)
                            .setPositiveButton(mViewModel.getOkButtonTitle(), null)
                            .show();

                }

                return;
            }
        }

        mViewModel.executeSearch();
        startActivityForResult(SearchResultPageActivity.Companion.createSerpIntent(getContext(), mViewModel.toQueryString()), ACTIVITY_SEARCH_LIST_CODE);

        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).onExecuteSearch();
        }
    }

    /**
     * Builds an all-caps text row whose visibility follows the view model's onVisible stream.
     */
    private View providesTitleViewModel(ISearchTitleViewModel viewModel) {
        TextView titleView = new TextView(getLifecycleActivity());
        titleView.setAllCaps(true);
        titleView.setText(viewModel.getTitle());
        addSubscription(viewModel.onVisible(), new OnNextSubscriber<>(isVisible -> titleView.setVisibility(isVisible ? View.VISIBLE : View.GONE)));

        return titleView;
    }

    /**
     * Asks for confirmation first. On yes it stops any fling, scrolls to the top, and only after
     * 500 ms resets the mask and collapses it, letting the scroll animation run before the rows
     * change.
     */
    private void reset() {
        if (getContext() == null) {
            return;
        }

        new AlertDialog.Builder(getContext())
                .setTitle(mViewModel.textOfResetDialogTitle())
                .setMessage(mViewModel.textOfResetDialogMessage())
                .setPositiveButton(mViewModel.textOfButtonYes(), (dialog, which) -> {
                    mSearchMaskScrollView.fling(0);
                    mSearchMaskScrollView.smoothScrollTo(0, 0);
                    mSearchMaskScrollView.postDelayed(() -> {
                        mViewModel.resetSearchMask();
                        // Collapse SearchMask if it's expanded
                        if (mViewModel.isExpanded()) {
                            mViewModel.toggleExpandCollapse();
                        }
                    }, 500);
                })
                .setNegativeButton(mViewModel.textOfButtonCancel(), null)
                .show();
    }

    /**
     * Chooses a row layout by parameter count: one parameter gives a single view, two with "loc"
     * then "rad" give the location layout, any other two sit side by side with equal weight. Any
     * other count throws; for three parameters the message reads "Haven't handled 3 parameter(s)
     * in a row".
     */
    private View providesRowView(ISearchRowViewModel viewModel) {
        View rowView;
        final int n = viewModel.parameterViewModels().size();
        if (n == 1) {
            rowView = providesParameterView(viewModel.parameterViewModels().get(0));
        } else if (n == 2 &&
                TextUtils.equals(viewModel.parameterViewModels().get(0).parameterName(), "loc") &&
                TextUtils.equals(viewModel.parameterViewModels().get(1).parameterName(), "rad")) {
            rowView = providesLocationView(viewModel);
        } else if (n == 2) {
            LinearLayout row = new LinearLayout(getContext());
            rowView = row;
            row.setOrientation(LinearLayout.HORIZONTAL);

            ISearchParameterViewModel left = viewModel.parameterViewModels().get(0);
            LinearLayout.LayoutParams layoutLeft =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Half the control margin on each side of the gap; with a 16 px control margin the two
            // views end up 8 + 8 = 16 px apart.
            layoutLeft.setMargins(0, 0, mControlMargin / 2, 0);
            row.addView(providesParameterView(left), layoutLeft);

            ISearchParameterViewModel right = viewModel.parameterViewModels().get(1);
            LinearLayout.LayoutParams layoutRight =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            layoutRight.setMargins(mControlMargin / 2, 0, 0, 0);
            row.addView(providesParameterView(right), layoutRight);
        } else {
            throw new RuntimeException(String.format("Haven't handled %s parameter(s) in a row", n));
        }

        // listen to row visibility changed
        addSubscription(viewModel.visible(), new OnNextSubscriber<>(isVisible -> rowView.setVisibility(isVisible ? View.VISIBLE : View.GONE)));

        return rowView;
    }

    /**
     * The first parameter takes the full width. The second shares a horizontal sub-row 1:1 with an
     * empty View, so it fills half the width like a column of a two-parameter row.
     */
    private View providesLocationView(ISearchRowViewModel viewModel) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        ISearchParameterViewModel left = viewModel.parameterViewModels().get(0);
        row.addView(providesParameterView(left), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout subRow = new LinearLayout(getContext());
        subRow.setOrientation(LinearLayout.HORIZONTAL);
        ISearchParameterViewModel mid = viewModel.parameterViewModels().get(1);
        LinearLayout.LayoutParams layoutMid = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layoutMid.setMargins(0, 0, mControlMargin / 2, 0);
        subRow.addView(providesParameterView(mid), layoutMid);

        LinearLayout.LayoutParams layoutRight = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layoutRight.setMargins(mControlMargin / 2, 0, 0, 0);
        subRow.addView(new View(getContext()), layoutRight);

        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.setMargins(0, mVerticalMargin, 0, 0);
        row.addView(subRow, layout);

        return row;
    }

    /**
     * Input parameters get an editable view that reports typed values; others get a tappable view
     * marked as required when needed. Clicks go by name: "loc" opens the location picker once
     * permission is held, "fuel" opens the fuel dialog, and the rest open multi- or
     * single-selection dialogs. The value and enable streams keep the view in sync, and the
     * content description is the parameter name.
     */
    private View providesParameterView(ISearchParameterViewModel viewModel) {
        ISearchParameterView parameterView;
        View rv;
        if (viewModel.isInputParameter()) {
            SearchParameterInputView searchParameterInputView = new SearchParameterInputView(getContext());
            parameterView = searchParameterInputView;
            rv = searchParameterInputView;

            searchParameterInputView.setOnValueChangeListener(viewModel::setValue);
        } else {
            SearchParameterView searchParameterView = new SearchParameterView(getContext());
            parameterView = searchParameterView;
            rv = searchParameterView;

            searchParameterView.setRequire(viewModel.isRequired());
        }

        parameterView.setTitle(viewModel.textOfTitleOnSearchMask());
        parameterView.setHint(viewModel.textOfHintOnSearchMask());

        rv.setOnClickListener(v -> {
            if (getLifecycleActivity() == null) {
                return;
            }

            if (TextUtils.equals(viewModel.parameterName(), "loc")) {
                if (PermissionChecker.checkSelfPermission(getLifecycleActivity(), ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                    chooseLocation(viewModel);
                } else {
                    // The parameter is remembered so onRequestPermissionsResult can open the
                    // picker for it.
                    requestPermissions(new String[]{ACCESS_FINE_LOCATION}, PERMISSION_LOCATION);
                    mLocationParameter = viewModel;
                }
            } else if (TextUtils.equals(viewModel.parameterName(), "fuel")) {
                showParameterSelection(viewModel);
            } else if (viewModel.isMultiSelection()) {
                showMultiSelectionDialog(viewModel);
            } else {
                showSingleSelectionDialog(viewModel);
            }
        });

        parameterView.setOnValueChangeListener(viewModel::setValue);
        addSubscription(viewModel.value(), new OnNextSubscriber<>(value -> parameterView.setValue(value)));
        addSubscription(viewModel.enable(), new OnNextSubscriber<>(enabled -> rv.setEnabled(enabled)));

        rv.setContentDescription(viewModel.parameterName());

        return rv;
    }

    /**
     * Passes the current location value and the full query string; the picker's "loc" result is
     * stored in mPendingParameters and applied on the next resume.
     */
    private void chooseLocation(ISearchParameterViewModel viewModel) {
        // Open Suggest Location UI
        Intent intent = new Intent(getContext(), SuggestLocationActivity.class);
        intent.putExtra("extra.currentSelectedLocation", mViewModel.getValue(viewModel.parameterName()));
        intent.putExtra("extra.currentSearchQuery", mViewModel.toQueryString());
        startActivityForResult(intent, ACTIVITY_LOCATION_CODE);

        if (getParentFragment() instanceof VehicleSearchFragment) {
            ((VehicleSearchFragment) getParentFragment()).requestSkipPageView();
        }
    }

    /**
     * Picking an option writes its string value and dismisses the dialog; the dialog is created
     * before the adapter so the callback can dismiss it.
     */
    private void showSingleSelectionDialog(ISearchParameterViewModel viewModel) {
        if (getContext() == null || getLifecycleActivity() == null) {
            return;
        }

        IParameterSelectionViewModel parameterSelection = viewModel.getSelectionDialogViewModel();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        builder.setView(recyclerView);
        builder.setTitle(viewModel.textOfDialogTitle());

        Dialog dialog = builder.create();

        ParameterSelectionAdapter adapter =
                new ParameterSelectionAdapter(getLifecycleActivity(), parameterSelection, getTypefaces(), (int position, IOptionViewModel option) -> {
                    viewModel.setValue(option.getStringValue());
                    dialog.dismiss();
                });

        recyclerView.setAdapter(adapter);

        dialog.show();
    }

    /**
     * Taps only toggle selection in the dialog model and queue tracking events; the parameter
     * changes when the positive button is pressed. That button pushes the queued events before the
     * dismiss listener clears the queue, while cancel or back drop them.
     */
    private void showMultiSelectionDialog(ISearchParameterViewModel viewModel) {
        if (getContext() == null || getLifecycleActivity() == null) {
            return;
        }

        // Open multi-selection dialog
        final IParameterSelectionViewModel parameterSelection = viewModel.getSelectionDialogViewModel();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        ParameterSelectionAdapter adapter =
                new ParameterSelectionAdapter(getLifecycleActivity(), parameterSelection, getTypefaces(), (int position, IOptionViewModel option) -> {
                    // Compares selection before and after the toggle: selected to unselected
                    // queues a remove event, unselected to selected queues an add event, and an
                    // unchanged state queues nothing.
                    boolean wasSelected = parameterSelection.isSelected(position);
                    parameterSelection.toggle(position);
                    boolean isSelected = parameterSelection.isSelected(position);
                    if (wasSelected && !isSelected) {
                        newCarShortcutTrackingService.addPendingRemoveEventForNewStatus(parameterSelection.getOptionValue(position));
                    } else if (!wasSelected && isSelected) {
                        newCarShortcutTrackingService.addPendingAddEventForNewStatus(parameterSelection.getOptionValue(position));
                    }
                });
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        builder.setView(recyclerView);
        builder
                .setTitle(viewModel.textOfDialogTitle())
                .setNegativeButton(viewModel.textOfCancelButton(), null)
                .setPositiveButton(viewModel.textOfChooseButton(), (dialog, which) -> {
                    newCarShortcutTrackingService.pushAllPendingEvents();
                    viewModel.setValues(parameterSelection.getSelectedOptions());
                })
                .setOnDismissListener(dialog -> newCarShortcutTrackingService.clearPendingEvents())
                .setOnCancelListener(dialog -> newCarShortcutTrackingService.clearPendingEvents())
                .show();
    }

    /**
     * Special view for fuel selection
     */
    private void showParameterSelection(ISearchParameterViewModel viewModel) {
        if (getContext() == null || getLifecycleActivity() == null) {
            return;
        }

        Fragment fragment = getParentFragment();
        if (fragment instanceof VehicleSearchFragment) {
            FuelSelectionWrapper fuelSelectionWrapper = new FuelSelectionWrapper();
            VehicleSearchFragment vehicleSearchFragment = (VehicleSearchFragment) fragment;
            vehicleSearchFragment.getVehicleSearchComponent().inject(fuelSelectionWrapper);

            addDisposable(
                    fuelSelectionWrapper.showSelectionDialog(getLifecycleActivity(), viewModel, getTypefaces())
            );
        }
    }

    /**
     * Starts a poll only when none is running and the network is currently down. Every 5 seconds,
     * the first after 5, it checks the network; once it is back the count is updated once and the
     * poll cancels itself.
     */
    private void scheduleUpdateCountAgain() {
        if (getContext() == null) {
            return;
        }

        if ((mScheduleSubscription == null || mScheduleSubscription.isUnsubscribed()) &&
                !AndroidUtil.isNetworkAvailable(getContext())) {
            mScheduleSubscription = Observable.interval(5, 5, TimeUnit.SECONDS)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new OnNextSubscriber<>(tick -> {
                        if (AndroidUtil.isNetworkAvailable(getContext())) {
                            mViewModel.updateCount();
                            cancelUpdateCountSchedule();
                        }
                    }));
        }
    }

    /**
     * Can be called when no poll is running; the field always ends up null so
     * scheduleUpdateCountAgain can start a new one.
     */
    private void cancelUpdateCountSchedule() {
        if (mScheduleSubscription != null && !mScheduleSubscription.isUnsubscribed()) {
            mScheduleSubscription.unsubscribe();
        }

        mScheduleSubscription = null;
    }

    /**
     * Returns early when the activity is gone or destroyed. Otherwise it tracks the open, passes
     * the id at the tapped position, and adds the full vehicle when the view model has one for
     * that id.
     */
    @Override
    public void onOpenDetail(TopVehicleUiModel uiModel, List<Integer> vehicleIds, int position) {
        final Activity activity = getLifecycleActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        mViewModel.trackTopVehicleOpened(uiModel, position);
        Intent intent = new Intent(activity, VehicleDetailActivity.class);
        intent.putExtra("extra.vehicleId", vehicleIds.get(position));
        Vehicle vehicle = mViewModel.getTopVehicle(vehicleIds.get(position));
        if (vehicle != null) {
            intent.putExtra("extra.vehicle", vehicle);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onAdLoadingFailed(AatKitPlacement aatKitPlacement) {
        Timber.d("adLoadingFailed(): %s", aatKitPlacement);
    }

    /**
     * Only banners for the search-background placement are shown; any other banner is ignored.
     */
    @Override
    public void onBannerAdLoaded(BannerAd ad) {
        if (ad.getPlacement() == AatKitPlacement.SEARCH_BACKGROUND) {
            mBackgroundSearchView.newBannerPlacementLoaded(ad);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Timber.d("onNativeAdLoaded(): %s", ad.getPlacement());
    }

    /**
     * The intent is built with the base activity but started only when the lifecycle activity
     * exists; otherwise nothing opens.
     */
    private void openDetailPage(Vehicle vehicle) {
        final Activity activity = getLifecycleActivity();
        Intent intent = new Intent(getBaseActivity(), VehicleDetailActivity.class);
        intent.putExtra("extra.vehicleId", vehicle.id);
        intent.putExtra("extra.vehicle", vehicle);
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Both lists use horizontal layout managers and spacing. A tap records which list was used and
     * requests the vehicle detail, which arrives through the vehicleDetail subscription made in
     * onResume.
     */
    private void setUpVisitedListsUI(Context context) {
        Resources resources = context.getResources();

        visitedVehicleAdapter = new VisitedVehicleAdapter<>(
                mImageLoader,
                vehicleId -> {
                    mViewModel.onVisitedVehicleOpened();
                    mViewModel.requestVehicleDetail(vehicleId);
                });
        visitedVehicleThumbnailList.setLayoutManager(getThumbnailListLayoutManager(context));
        visitedVehicleThumbnailList.setAdapter(visitedVehicleAdapter);
        // The decoration is added once for each view creation, since onViewCreated calls this
        // method once per new view.
        visitedVehicleThumbnailList.addItemDecoration(getThumbnailListItemDecoration(resources));

        visitedVehiclesTitle.setText(mViewModel.getVisitedVehiclesTitle());

        priceDroppedVehicleAdapter = new VisitedVehicleAdapter<>(
                mImageLoader,
                vehicleId -> {
                    mViewModel.onPriceDroppedVehicleOpened();
                    mViewModel.requestVehicleDetail(vehicleId);
                });
        priceDroppedVehicleThumbnailList.setLayoutManager(getThumbnailListLayoutManager(context));
        priceDroppedVehicleThumbnailList.setAdapter(priceDroppedVehicleAdapter);
        priceDroppedVehicleThumbnailList.addItemDecoration(getThumbnailListItemDecoration(resources));

        priceDroppedVehiclesTitle.setText(mViewModel.getPriceDroppedVehiclesTitle());
    }

    private LinearLayoutManager getThumbnailListLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    /**
     * Returns a new decoration built from the medium and normal space dimensions; both thumbnail
     * lists get the same spacing.
     */
    private LinearSpaceDecoration getThumbnailListItemDecoration(Resources resources) {
        return new LinearSpaceDecoration(
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                0,
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                resources.getDimensionPixelSize(R.dimen.app_normal_space),
                resources.getDimensionPixelSize(R.dimen.app_medium_space),
                0,
                new ArrayList<>()
        );
    }
}
