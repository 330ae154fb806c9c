/*
 * Reports RecyclerView items the first time each adapter position lies fully inside the list's
 * padded viewport, but only while tracking is enabled. Scrolls, layout changes, adapter onChanged
 * and enabling all go through requestTracking, which pushes the list into a subject. The
 * subscription made in attach maps each pushed list to its fully visible view holders. On the main
 * thread it then drops positions already in the emitted set and calls the listener with the rest.
 * detach reads the Disposable and adapter observer back from view tags that attach set, and reset
 * or a full adapter change clears the emitted set so positions can be reported again.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import timber.log.Timber;

public class TopVehicleTrackingHelper {
    /**
     * Carries tracking requests; with LATEST backpressure only the newest pending request is kept
     * when the mapping falls behind.
     */
    private final Subject<RecyclerView> mScrollChangedSubject = PublishSubject.create();
    /**
     * Adapter positions already passed to the listener; each position is reported at most once
     * until the set is cleared.
     */
    private final HashSet<Integer> mEmittedItem = new HashSet<>();

    private final OnItemVisibilityListener mOnItemVisibilityListener;

    /**
     * Starts false, so nothing is reported until enableTracking(true).
     */
    private boolean mEnabled = false;
    /**
     * Last list given to attach, used by enableTracking to trigger an immediate check; detach does
     * not clear it.
     */
    private RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            requestTracking(recyclerView);
        }
    };

    /**
     * Layout changes such as the first layout or a resize can reveal items without any scroll, so
     * they also request tracking.
     */
    private final View.OnLayoutChangeListener mLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        if (v instanceof RecyclerView) {
            requestTracking((RecyclerView) v);
        }
    };

    public TopVehicleTrackingHelper(OnItemVisibilityListener onItemVisibilityListener) {
        mOnItemVisibilityListener = onItemVisibilityListener;
    }

    // True if the view, excluding its vertical padding, lies fully inside the scroll view's drawing rect.
    public static boolean isViewVisible(NestedScrollView scrollView, View view) {
        float yTop = view.getY() + view.getPaddingTop();
        float yBottom = yTop + view.getHeight() - view.getPaddingBottom();
        ViewParent parent = view.getParent();
        // Moves the bounds into the scroll view's coordinates by adding each intermediate
        // ancestor's top, since getY() is relative only to the direct parent.
        while (parent != null && parent != scrollView) {
            if (parent instanceof ViewGroup) {
                yTop += ((ViewGroup) parent).getTop();
                yBottom += ((ViewGroup) parent).getTop();
            }

            parent = parent.getParent();
        }

        // Null means the walk left the hierarchy without meeting the scroll view, so the view is
        // not its descendant.
        if (parent == null) {
            return false;
        } else {
            Rect rect = new Rect();
            scrollView.getDrawingRect(rect);
            // getDrawingRect is offset by the current scroll, so both sides are compared in
            // scrolled content coordinates.
            return rect.top <= yTop && rect.bottom >= yBottom;
        }
    }

    /**
     * Same check as the NestedScrollView overload but against the RecyclerView's drawing rect. For
     * example, a view with y=10, no padding and height 50 inside a row whose top is 100 spans
     * 110..160, and it counts as visible only if the rect covers that whole span.
     */
    public static boolean isViewVisible(RecyclerView recyclerView, View view) {
        float yTop = view.getY() + view.getPaddingTop();
        float yBottom = yTop + view.getHeight() - view.getPaddingBottom();
        ViewParent parent = view.getParent();
        while (parent != null && parent != recyclerView) {
            if (parent instanceof ViewGroup) {
                yTop += ((ViewGroup) parent).getTop();
                yBottom += ((ViewGroup) parent).getTop();
            }
            parent = parent.getParent();
        }

        if (parent == null) {
            return false;
        } else {
            Rect rect = new Rect();
            recyclerView.getDrawingRect(rect);
            return rect.top <= yTop && rect.bottom >= yBottom;
        }
    }

    /**
     * Wires one RecyclerView by subscribing the pipeline, registering an adapter observer and
     * adding the scroll and layout listeners. The Disposable and the observer are stored as view
     * tags for detach. The adapter must already be set, since getAdapter() is dereferenced here.
     */
    public void attach(RecyclerView recyclerView) {
        Timber.d("TopVehicles - attach %s", recyclerView);
        mRecyclerView = recyclerView;

        // Each request is mapped to its fully visible holders and delivered on the main thread; an
        // error is only logged and ends the subscription.
        Disposable disposable = mScrollChangedSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .map(this::findVisibleChildren)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onItemVisibilityChanged,
                        throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
        recyclerView.setTag(R.id.top_vehicles_tag_disposable, disposable);

        RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // After onChanged, positions may refer to different items, so earlier emissions
                // are forgotten before the recheck.
                mEmittedItem.clear();
                requestTracking(recyclerView);
            }
        };
        recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
        recyclerView.setTag(R.id.top_vehicles_tag_data_observer, dataObserver);
        recyclerView.addOnScrollListener(mScrollListener);
        recyclerView.addOnLayoutChangeListener(mLayoutChangeListener);
    }

    /**
     * Only an actual change logs and rechecks; turning tracking off makes requestTracking a no-op.
     */
    public void enableTracking(boolean enable) {
        if (mEnabled != enable) {
            Timber.d("TopVehicles - enable %s -> %s", mEnabled, enable);
            mEnabled = enable;

            if (mRecyclerView != null) {
                requestTracking(mRecyclerView);
            }
        }
    }

    /**
     * Lets every position be reported again at the next request; it does not request one itself.
     */
    public void reset() {
        Timber.d("TopVehicles - reset %s items", mEmittedItem.size());
        mEmittedItem.clear();
    }

    public void requestTracking(RecyclerView recyclerView) {
        if (mEnabled) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Skips the work once as many positions have been emitted as the adapter holds (for
            // example 5 of 5), so an empty adapter never triggers a request.
            if (adapter != null && mEmittedItem.size() < adapter.getItemCount()) {
                Timber.d("TopVehicles - request tracking %s", recyclerView);
                mScrollChangedSubject.onNext(recyclerView);
            }
        }
    }

    /**
     * Undoes attach using the tagged Disposable and observer; the tags themselves stay set, and
     * the adapter must be non-null if the observer tag exists.
     */
    public void detach(RecyclerView recyclerView) {
        Timber.d("TopVehicles - detach %s", recyclerView);

        Object disposableTag = recyclerView.getTag(R.id.top_vehicles_tag_disposable);
        if (disposableTag instanceof Disposable) {
            RxUtil.safetyDispose((Disposable) disposableTag);
        }

        Object dataObserverTag = recyclerView.getTag(R.id.top_vehicles_tag_data_observer);
        if (dataObserverTag instanceof RecyclerView.AdapterDataObserver) {
            recyclerView.getAdapter().unregisterAdapterDataObserver((RecyclerView.AdapterDataObserver) dataObserverTag);
        }

        recyclerView.removeOnScrollListener(mScrollListener);
        recyclerView.removeOnLayoutChangeListener(mLayoutChangeListener);
    }

    private void onItemVisibilityChanged(List<RecyclerView.ViewHolder> viewHolders) {
        List<RecyclerView.ViewHolder> targetViewHolders = new ArrayList<>();
        for (RecyclerView.ViewHolder viewHolder : viewHolders) {
            // A negative adapter position means the holder's position is pending, so such holders
            // are neither reported nor marked.
            if (viewHolder.getAdapterPosition() >= 0 && !mEmittedItem.contains(viewHolder.getAdapterPosition())) {
                mEmittedItem.add(viewHolder.getAdapterPosition());

                // The position is marked even when the item view is not a ViewGroup, so such an
                // item is never reported.
                if (viewHolder.itemView instanceof ViewGroup) {
                    targetViewHolders.add(viewHolder);
                }
            }
        }

        Timber.d("TopVehicles - found %s visible items (%s/%s new)", viewHolders.size(), targetViewHolders.size(), mEmittedItem.size());
        if (!targetViewHolders.isEmpty()) {
            mOnItemVisibilityListener.onVisible(targetViewHolders);
        }
    }

    /**
     * Keeps holders whose decorated start and end both lie within the padded range along the
     * scroll axis. For example, with a range of 0..1000, a child at 950..1050 is left out and one
     * at 0..200 is kept. A layout manager that cannot scroll vertically is measured horizontally.
     */
    private List<RecyclerView.ViewHolder> findVisibleChildren(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        OrientationHelper orientationHelper;
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        int startAfterPadding = orientationHelper.getStartAfterPadding();
        int endAfterPadding = orientationHelper.getEndAfterPadding();
        ArrayList<RecyclerView.ViewHolder> visibleHolders = new ArrayList<>();
        for (int i = 0, c = layoutManager.getChildCount(); i < c; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                int childStart = orientationHelper.getDecoratedStart(child);
                int childEnd = orientationHelper.getDecoratedEnd(child);
                if (childStart >= startAfterPadding && childEnd <= endAfterPadding) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                    if (viewHolder != null) {
                        visibleHolders.add(viewHolder);
                    }
                }
            }
        }

        return visibleHolders;
    }

    public interface OnItemVisibilityListener {
        /**
         * Called only with a non-empty list of newly seen holders whose item views are ViewGroups.
         */
        void onVisible(List<RecyclerView.ViewHolder> viewHolder);
    }
}
