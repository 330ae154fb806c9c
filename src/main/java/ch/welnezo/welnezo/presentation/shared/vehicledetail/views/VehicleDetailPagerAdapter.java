/*
 * Feeds vehicle detail pages into a ViewPager and recycles page holders through a pool:
 * destroyItem unbinds a holder and returns it to mViewHolders, and instantiateItem takes from that
 * pool before creating a new holder. Each holder binds itself from the shared view model by
 * position. setPrimaryItem tracks the visible page, tells the listener and moves focus from the
 * old holder to the new one. The page count is cached and refreshed only by notifyDataSetChanged,
 * so that must be called after the view model's count changes.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.survey.view.FlatSurveyRequestViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VehicleDetailPagerAdapter extends PagerAdapter {

    private IImageLoader mImageLoader;
    private VehicleDetailRecyclerViewModel mViewModel;
    private final VehicleDetailListener mListener;
    private FlatSurveyRequestViewHolder.SurveyRequestListener mSurveyRequestListener;

    private final Typefaces mTypefaces;

    private VehicleDetailPagerViewHolder mCurrentItem;
    private final List<VehicleDetailPagerViewHolder> mViewHolders;

    /**
     * Cached because ViewPager expects getCount to change only together with a
     * notifyDataSetChanged call.
     */
    private int mCount;

    public VehicleDetailPagerAdapter(
        @NonNull final VehicleDetailRecyclerViewModel viewModel,
        @NonNull final IImageLoader imageLoader,
        @NonNull final Typefaces typefaces,
        @NonNull final VehicleDetailListener listener,
        @NonNull final FlatSurveyRequestViewHolder.SurveyRequestListener surveyRequestListener) {
        mListener = listener;
        mViewModel = viewModel;
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mViewHolders = new ArrayList<>();
        mCount = viewModel.getCount();
        mSurveyRequestListener = surveyRequestListener;
    }

    public VehicleDetailPagerViewHolder getCurrentItem() {
        return mCurrentItem;
    }

    public int getIDAt(int position) {
        // toBlocking().first() waits on the calling thread until the view model's observable emits
        // the first model for this position.
        VehicleDetailUiModel uiModel = mViewModel.get(position).toBlocking().first();
        return uiModel.id;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @NonNull
    @Override
    public VehicleDetailPagerViewHolder instantiateItem(@NonNull ViewGroup container, int position) {
        VehicleDetailPagerViewHolder viewHolder;

        // Takes from the front of the pool; after two pages are destroyed, for example, the next
        // two instantiations reuse them without inflating new views.
        if (!mViewHolders.isEmpty()) {
            viewHolder = mViewHolders.remove(0);
        } else {
            viewHolder = new VehicleDetailPagerViewHolder(container, mImageLoader, mTypefaces, mListener, mSurveyRequestListener);
        }

        onBindViewHolder(viewHolder, position);
        // The holder, not its view, is returned to ViewPager as the page key; isViewFromObject
        // maps it back to itemView.
        container.addView(viewHolder.itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return viewHolder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof VehicleDetailPagerViewHolder) {
            VehicleDetailPagerViewHolder viewHolder = (VehicleDetailPagerViewHolder) object;

            // The view is removed from whatever parent it actually has, not assumed to be the
            // container.
            if (viewHolder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) viewHolder.itemView.getParent()).removeView(viewHolder.itemView);
            }

            // Clearing the current item makes the next setPrimaryItem treat its page as new and
            // pass null as the old holder.
            if (viewHolder == mCurrentItem) {
                mCurrentItem = null;
            }

            viewHolder.unbind();
            mViewHolders.add(viewHolder);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        // setPrimaryItem runs on many layout passes, so the identity check makes the change
        // callbacks fire only when the primary page really changes.
        if (object != mCurrentItem && object instanceof VehicleDetailPagerViewHolder) {
            VehicleDetailPagerViewHolder newViewHolder = (VehicleDetailPagerViewHolder) object;

            VehicleDetailPagerViewHolder oldViewHolder = mCurrentItem;
            mCurrentItem = newViewHolder;

            mListener.onDetailChanged(oldViewHolder, newViewHolder);

            if (oldViewHolder != null) {
                oldViewHolder.onLostFocus();
            }

            newViewHolder.onFocus();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        if (object instanceof VehicleDetailPagerViewHolder) {
            return view.equals(((VehicleDetailPagerViewHolder) object).itemView);
        } else {
            return view.equals(object);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pooled holders without a bound model are reported as gone so the pager re-instantiates them.
        return (!(object instanceof VehicleDetailPagerViewHolder) || ((VehicleDetailPagerViewHolder) object).uiModel != null)
            ? super.getItemPosition(object) : POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        mCount = mViewModel.getCount();
        super.notifyDataSetChanged();
    }

    public void notifyItemChanged(@NonNull VehicleDetailUiModel uiModel) {
        // Fast path: when the changed model is on the visible page (matched by id), only that
        // holder is rebound; otherwise a full notifyDataSetChanged refreshes the count and
        // positions.
        if (mCurrentItem != null && mCurrentItem.uiModel != null && mCurrentItem.uiModel.id == uiModel.id) {
            mCurrentItem.bind(uiModel);
            return;
        }

        notifyDataSetChanged();
    }

    public void onBindViewHolder(VehicleDetailPagerViewHolder vehicleDetailPagerViewHolder, int position) {
        vehicleDetailPagerViewHolder.bind(mViewModel, position);
    }

    /**
     * Only empties the pool; holders still attached to the pager are not unbound here.
     */
    public void onDestroy() {
        mViewHolders.clear();
    }
}
