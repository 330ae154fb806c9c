/*
 * Drives the info panel below the favourites map. The constructor binds the views and attaches a
 * pager adapter that reads the shared mVehicles list. showLoading hides the pager behind the
 * loading layout. bind replaces the list, rebuilds every page and shows the pager again from its
 * first page. Each page is inflated on demand, is filled from its VehicleInfoUiModel and reports
 * taps to the Listener.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;

/**
 * The panel below the map: a loading state, then the vehicles of the selected marker, one page
 * each.
 */
public class VehicleFavoriteMapMarkerInfoViewHolder {

    public interface Listener {
        void onVehicleClick(VehicleInfoUiModel vehicle);
    }

    TextView mTitle;
    View mDivider;
    ViewPager mViewPager;
    ViewGroup mLoadingLayout;

    private final IImageLoader mImageLoader;
    private final Listener mListener;
    /**
     * Owned by this holder and read by the adapter. It is changed only inside bind, followed at
     * once by notifyDataSetChanged, because a ViewPager whose adapter count changes without notice
     * throws.
     */
    private final List<VehicleInfoUiModel> mVehicles = new ArrayList<>();

    public VehicleFavoriteMapMarkerInfoViewHolder(View view, IImageLoader imageLoader, Listener listener) {
        // Must run before the adapter is set, since mViewPager is filled by this bind.
        ButterKnife.bind(this, view);
        mImageLoader = imageLoader;
        mListener = listener;
        mViewPager.setAdapter(new VehiclePagerAdapter());
    }

    public void showLoading() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    public void bind(String title, List<VehicleInfoUiModel> vehicles) {
        mTitle.setText(title);
        mVehicles.clear();
        mVehicles.addAll(vehicles);
        mViewPager.getAdapter().notifyDataSetChanged();
        // Jumps to the first vehicle without animation, so a new marker never opens on a page
        // index left over from the previous one; an empty list just shows no page.
        mViewPager.setCurrentItem(0, false);
        mLoadingLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    private class VehiclePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mVehicles.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and re-create every page after
            // notifyDataSetChanged, so no page keeps showing a vehicle of the previous marker.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The title gets the new-vehicle label appended directly, with no separator, while
            // isNewFlagExpires is true; otherwise it is the full type name alone.
            VehicleInfoUiModel vehicle = mVehicles.get(position);
            View page = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.vehicle_favorite_map_info_item, container, false);
            ((TextView) page.findViewById(R.id.txtVehicleTitle)).setText(
                    vehicle.isNewFlagExpires() ? vehicle.getTypeNameFull() + vehicle.getNewVehicleLabel() : vehicle.getTypeNameFull());
            ((TextView) page.findViewById(R.id.txtVehiclePrice)).setText(vehicle.getPrice());
            ((TextView) page.findViewById(R.id.txtVehicleInfo)).setText(vehicle.getVehicleInfo());
            ImageView thumbnail = page.findViewById(R.id.imgVehicle);
            // Without a thumbnail no load starts and the image view keeps what the layout gives
            // it.
            if (vehicle.getThumbnail() != null) {
                mImageLoader.displayImage(thumbnail, vehicle.getThumbnail(), null);
            }
            // The lambda captures this page's model, so a tap reports the vehicle the page was
            // built for.
            page.setOnClickListener(v -> mListener.onVehicleClick(vehicle));
            // The page has to be added to the container here; the pager keeps only the returned
            // object, and destroyItem removes that same view.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
