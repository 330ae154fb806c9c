/*
 * Loads the favourite vehicles once in onCreate, groups them by exact coordinate in order of first
 * appearance, and shows the first group in the panel below the map. The map is delivered
 * asynchronously, so addMarkers runs both when vehicles arrive and when the map is ready, and does
 * its work only once both exist. Each marker carries its coordinate as a tag; a marker click looks
 * up that group and rebinds the panel. A vehicle tap in the panel starts the vehicle detail with
 * that vehicle's id.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.VehicleFavoriteMapActivityBinding;
import ch.welnezo.welnezo.injection.vehiclefavorites.DaggerVehicleFavoriteMapComponent;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.views.VehicleFavoriteMapMarkerInfoViewHolder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The favourites on a map, one marker per seller location. The vehicles of the selected marker
 * (at first those of the first location) are shown below the map; a tap opens the vehicle
 * detail.
 */
public class VehicleFavoriteMapActivity extends BaseActivity<IVehicleFavoriteMapViewModel> implements OnMapReadyCallback {

    @Inject
    IImageLoader mImageLoader;

    CoordinatorLayout mCoordinatorLayout;
    ViewGroup mMakerInfoLayout;

    private VehicleFavoriteMapMarkerInfoViewHolder mMarkerInfoViewHolder;
    /**
     * LinkedHashMap keeps insertion order, so the first key is the location of the first vehicle
     * in the list. Keys compare by LatLng equality, so only identical coordinates share a marker.
     */
    private final Map<LatLng, List<Vehicle>> mVehiclesByLocation = new LinkedHashMap<>();
    /**
     * Null until onMapReady; addMarkers checks for that.
     */
    private GoogleMap mMap;
    /** Kept past a pause, which clears the activity's subscriptions, so a return still shows the load; released at destroy. */
    private Subscription mVehiclesSubscription;

    @Override
    protected void createViewModel() {
        DaggerVehicleFavoriteMapComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VehicleFavoriteMapActivityBinding viewBinding = VehicleFavoriteMapActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.toolbar.setVisibility(View.GONE);
        ButterKnife.bind(this);
        setTitle(mViewModel.getActionBarTitle());

        mMarkerInfoViewHolder = new VehicleFavoriteMapMarkerInfoViewHolder(mMakerInfoLayout, mImageLoader, this::openDetail);
        // The panel shows loading until showVehicles binds it.
        mMarkerInfoViewHolder.showLoading();

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow adds the map fragment synchronously, so bringToFront can then place the marker
        // panel above the map in the coordinator layout.
        getSupportFragmentManager().beginTransaction().add(R.id.coordinatorLayout, mapFragment).commitNow();
        mMakerInfoLayout.bringToFront();
        mapFragment.getMapAsync(this);

        // An error is only logged, which leaves the panel on loading.
        mVehiclesSubscription = mViewModel.getVehicles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVehicles, Timber::e);
    }

    @Override
    protected void onDestroy() {
        mVehiclesSubscription.unsubscribe();
        super.onDestroy();
    }

    private void showVehicles(List<Vehicle> vehicles) {
        // Each emission rebuilds the groups from scratch. For example, vehicles A and C at one
        // coordinate and B at another give two keys in that order, with [A, C] under the first.
        mVehiclesByLocation.clear();
        for (Vehicle vehicle : vehicles) {
            LatLng location = new LatLng(vehicle.latitude, vehicle.longitude);
            List<Vehicle> atLocation = mVehiclesByLocation.get(location);
            if (atLocation == null) {
                atLocation = new ArrayList<>();
                mVehiclesByLocation.put(location, atLocation);
            }
            atLocation.add(vehicle);
        }
        // With no vehicles the panel is bound with the view model's title and an empty list, and
        // addMarkers returns without touching the map.
        if (mVehiclesByLocation.isEmpty()) {
            mMarkerInfoViewHolder.bind(mViewModel.getActionBarTitle(), new ArrayList<>());
        } else {
            showLocation(mVehiclesByLocation.keySet().iterator().next());
        }
        addMarkers();
    }

    private void showLocation(LatLng location) {
        List<Vehicle> vehicles = mVehiclesByLocation.get(location);
        List<VehicleInfoUiModel> uiModels = new ArrayList<>();
        // The title stays empty when the location is unknown or empty, or when its first vehicle
        // has no seller. Otherwise the first vehicle's seller names the whole group.
        String title = "";
        if (vehicles != null) {
            for (Vehicle vehicle : vehicles) {
                uiModels.add(mViewModel.transform(vehicle));
            }
            if (!vehicles.isEmpty() && vehicles.get(0).seller != null) {
                title = vehicles.get(0).seller.name;
            }
        }
        mMarkerInfoViewHolder.bind(title, uiModels);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMarkerClickListener(this::onMarkerClick);
        addMarkers();
    }

    private void addMarkers() {
        // Whichever of onMapReady and showVehicles comes second is the call that places the
        // markers.
        if (mMap == null || mVehiclesByLocation.isEmpty()) {
            return;
        }
        // Cleared first, so a later emission does not add a second set of markers.
        mMap.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng location : mVehiclesByLocation.keySet()) {
            // The tag carries the map key back to onMarkerClick.
            mMap.addMarker(new MarkerOptions().position(location)).setTag(location);
            bounds.include(location);
        }
        // Fits every marker into view with 100 pixels of padding.
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    private boolean onMarkerClick(Marker marker) {
        if (marker.getTag() instanceof LatLng) {
            showLocation((LatLng) marker.getTag());
        }
        // Returning false keeps the map's default marker behaviour of moving the camera to the
        // marker.
        return false;
    }

    private void openDetail(VehicleInfoUiModel vehicle) {
        Intent intent = new Intent(this, VehicleDetailActivity.class);
        intent.putExtra("extra.vehicleId", vehicle.getId());
        startActivity(intent);
    }
}
