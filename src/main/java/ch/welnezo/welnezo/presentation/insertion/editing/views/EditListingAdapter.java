/*
 * Pager adapter that turns the editing steps into pages. It builds one holder per page, chosen by
 * the step id, injects it through the component, binds it to the vehicle id and attaches its view
 * to the container. setPrimaryItem records the shown position and holder so callers can ask for
 * the current step and holder. destroyItem disposes the holder's subscriptions, unbinds it and
 * removes its view. Because getItemPosition always returns POSITION_NONE, every call to bind makes
 * the pager rebuild all pages. The nested abstract holder sets the page lifecycle: bind,
 * saveChanges, commit and unBind, plus optional hooks that do nothing by default.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.injection.insertion.editing.EditListingComponent;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EditListingAdapter extends PagerAdapter {

    /**
     * Owned by the adapter and replaced in place by bind; a list position indexes this list, while
     * the holder type is chosen from each entry's id.
     */
    private final List<EditingStepUiModel> mSteps;
    private final int mVehicleId;
    private final EditListingComponent mComponent;

    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;

    private final Listener mListener;

    public EditListingAdapter(int vehicleId, EditListingComponent component, IImageLoader imageLoader,
                              Typefaces typefaces, Listener listener) {
        mImageLoader = imageLoader;
        mTypefaces = typefaces;

        mListener = listener;
        mComponent = component;
        mVehicleId = vehicleId;
        mSteps = new ArrayList<>();
    }

    /**
     * mCurrentObject is cleared first so that setPrimaryItem treats the rebuilt page as new and
     * calls onPageSelected on it, even when the page is at the same position as before.
     */
    public void bind(List<EditingStepUiModel> steps) {
        mCurrentObject = null;
        mSteps.clear();
        mSteps.addAll(steps);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSteps.size();
    }

    @NonNull
    @Override
    public InsertionDataViewHolder instantiateItem(@NonNull ViewGroup container, int position) {
        // The switch uses the step id, not the pager position. With steps [0, 6, 7], position 1
        // becomes the contact page.
        switch (mSteps.get(position).id) {
            case 0: {
                // The returned holder is the pager's key object for this page, and
                // isViewFromObject matches it to its itemView.
                EditingVehicleBaseViewHolder holder = new EditingVehicleBaseViewHolder(container, mImageLoader,
                        mTypefaces, mListener);
                mComponent.inject(holder);
                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
                holder.bind(mVehicleId);
                return holder;
            }
            case 1: {
                EditingVehicleDataViewHolder holder = new EditingVehicleDataViewHolder(container, mTypefaces);
                mComponent.inject(holder);

                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
                holder.bind(mVehicleId);
                return holder;
            }
            case 2: {
                EditingVehicleDataDetailViewHolder holder = new EditingVehicleDataDetailViewHolder(container, mTypefaces);
                mComponent.inject(holder);
                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
                holder.bind(mVehicleId);
                return holder;
            }

            case 3: {
                EditingEquipmentStandardViewHolder holder = new EditingEquipmentStandardViewHolder(container, mTypefaces);
                mComponent.inject(holder);
                holder.bind(mVehicleId);
                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
                return holder;
            }
            case 4: {
                EditingEquipmentOptionalViewHolder holder = new EditingEquipmentOptionalViewHolder(container, mTypefaces);
                mComponent.inject(holder);

                holder.bind(mVehicleId);
                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
                return holder;
            }


            case 5: {
                EditingVehicleDescriptionViewHolder holder = new EditingVehicleDescriptionViewHolder(container);
                mComponent.inject(holder);
                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
                holder.bind(mVehicleId);
                return holder;
            }

            case 6: {
                EditListingContactViewHolder holder = new EditListingContactViewHolder(container);
                mComponent.inject(holder);

                holder.bind(mVehicleId);
                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);

                return holder;
            }

            case 7: {
                EditListingProductViewHolder holder = new EditListingProductViewHolder(container);
                mComponent.inject(holder);

                holder.bind(mVehicleId);
                container.addView(holder.itemView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);

                return holder;
            }


            default:
                // Reached for any step id outside 0 to 7.
                throw new IllegalArgumentException("Unknown item at " + position);
        }
    }

    /**
     * Holder of the page shown now. It is null before the first setPrimaryItem, right after bind,
     * and after that page has been destroyed.
     */
    private InsertionDataViewHolder mCurrentObject;

    public InsertionDataViewHolder getCurrentObject() {
        return mCurrentObject;
    }

    /**
     * Stays 0 until the pager first reports a primary item.
     */
    private int mCurrentPosition;

    public EditingStepUiModel getCurrentStep() {
        // Returns null when the stored position lies past the end, for example position 5 after
        // bind has shrunk the list to 3 steps.
        if (mCurrentPosition < mSteps.size()) {
            return mSteps.get(mCurrentPosition);
        }
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        mCurrentPosition = position;
        if (object != mCurrentObject) {
            if (object instanceof InsertionDataViewHolder) {
                mCurrentObject = (InsertionDataViewHolder) object;
                mCurrentObject.onPageSelected();
            } else {
                mCurrentObject = null;
            }
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns no title for a position past the end of the steps.
        if (position < mSteps.size()) {
            return mSteps.get(position).title;
        }
        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only holders are handled. The current reference is dropped so getCurrentObject never
        // returns a destroyed holder. The holder's subscriptions are released and unBind runs
        // before its view leaves the container.
        if (object instanceof InsertionDataViewHolder) {
            if (mCurrentObject == object) {
                mCurrentObject = null;
            }
            InsertionDataViewHolder holder = (InsertionDataViewHolder) object;
            holder.destroy();
            container.removeView(holder.itemView);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof InsertionDataViewHolder && ((InsertionDataViewHolder) object).itemView.equals(view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Tells the pager that no page keeps its position, so notifyDataSetChanged destroys and
        // recreates every page.
        return POSITION_NONE;
    }

    /**
     * Base for every page holder. It inflates its layout without attaching it, and the adapter
     * then adds the view to the container.
     */
    abstract static public class InsertionDataViewHolder {

        public final View itemView;
        /**
         * Created the first time addDisposable is called, and released and set to null by destroy.
         */
        private CompositeDisposable compositeDisposable;

        public InsertionDataViewHolder(ViewGroup container, @LayoutRes int layout) {
            this.itemView = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        }

        /**
         * Does nothing by default; subclasses override it to show a failure.
         */
        public void bindError(Throwable throwable) {
        }

        public abstract void bind(int vehicleId);

        public abstract Completable saveChanges();

        public abstract Completable commit();

        public abstract void unBind();

        /**
         * Called by setPrimaryItem each time this holder becomes the primary page; it does nothing
         * by default.
         */
        public void onPageSelected() {
        }

        /**
         * Private, but the outer adapter can still call it because it is a nested class. The
         * container is set to null, so a later addDisposable starts a fresh one. unBind runs after
         * the subscriptions are released.
         */
        private void destroy() {
            if (compositeDisposable != null) {
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }
                compositeDisposable.clear();
                compositeDisposable = null;
            }
            unBind();
        }

        /**
         * By default reports that there are no pending changes.
         */
        public Single<Boolean> checkChanges() {
            return Single.just(false);
        }


        /**
         * Synchronized, so concurrent callers share a single lazily created container.
         */
        protected synchronized void addDisposable(Disposable disposable) {
            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable(disposable);
            }
            compositeDisposable.add(disposable);
        }
    }


    /**
     * Adds nothing of its own; it exists so the adapter can pass one listener to the base-data
     * holder.
     */
    public interface Listener extends EditingVehicleBaseViewHolder.Listener {
    }

}
