/*
 * Shows notification hits in a RecyclerView as vehicle cards under group headers, or a single
 * empty item. bind subscribes to a stream of UI model lists, diffs each against the previous one
 * on a computation thread, then swaps mUiModels and dispatches the changes on the main thread.
 * typeOf gives each item a code by kind and group (today, yesterday, older), which the diff uses,
 * and getItemViewType folds these codes into header, vehicle and empty view types. Each vehicle
 * card loads its vehicle asynchronously, and mLoadingTasks tracks that load per holder so a holder
 * rebound to another vehicle drops its old load.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.views;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationEmptyItemUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationItemUiModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleGroupHeaderItem;
import ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels.NotificationVehicleItemUiModel;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class NotificationHitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The per-group codes 14 to 19 are used only by typeOf, so the diff sees items from different
	 * groups as different; getItemViewType maps them to 12 or 13. Each ITEM code is its HEADER
	 * code plus one, e.g. today header 14, today item 15.
	 */
	private static final int TYPE_EMPTY = 1;
	private static final int TYPE_VEHICLE = 13;
	private static final int TYPE_VEHICLE_GROUP_HEADER = 12;
	private static final int TYPE_VEHICLE_TODAY_HEADER = 14;
	private static final int TYPE_VEHICLE_TODAY_ITEM = TYPE_VEHICLE_TODAY_HEADER + 1;
	private static final int TYPE_VEHICLE_YESTERDAY_HEADER = 16;
	private static final int TYPE_VEHICLE_YESTERDAY_ITEM = TYPE_VEHICLE_YESTERDAY_HEADER + 1;
	private static final int TYPE_VEHICLE_OLDER_HEADER = 18;
	private static final int TYPE_VEHICLE_OLDER_ITEM = TYPE_VEHICLE_OLDER_HEADER + 1;
	private static final int TYPE_UNKNOWN = 99;

	private final ShowIDListener showIDListener;
	private final IImageLoader mImageLoader;

	private final Typefaces mTypefaces;
	@NonNull
	private final NotificationHitViewModel mViewModel;
	@Nullable
	private Disposable dataBindingDisposable;
	private final IListener mListener;

	/**
	 * Maps a vehicle card holder to its pending vehicle load; an entry is removed when the load
	 * succeeds or fails, or when the holder is rebound to a different vehicle id.
	 */
	private final HashMap<VehicleCardItemViewHolder, LoadingTaskHolder> mLoadingTasks = new HashMap<>();
	@NonNull
	private List<NotificationItemUiModel> mUiModels = new ArrayList<>();

	/**
	 * Highest adapter position that has played the entry animation; -1 means none yet.
	 */
	private int mLastAnimationPosition;

	public NotificationHitAdapter(@NonNull NotificationHitViewModel viewModel, @NonNull IImageLoader imageLoader,
								  @NonNull Typefaces typefaces, @NonNull ShowIDListener showIDListener,
								  IListener listener) {
		mViewModel = viewModel;
		mTypefaces = typefaces;
		mListener = listener;

		mImageLoader = imageLoader;
		this.showIDListener = showIDListener;
		mLastAnimationPosition = -1;
	}

	public void bind(@NonNull Observable<List<NotificationItemUiModel>> hitModels) {
		// Seeded with a copy of the current list, so the first emission is diffed against what is
		// already displayed.
		final AtomicReference<List<NotificationItemUiModel>> lastList = new AtomicReference<>(new ArrayList<>(mUiModels));
		dataBindingDisposable = hitModels
				.map(newList -> {
					// Each diff runs against the list of the previous emission, because the diff runs
					// on a computation thread and earlier results may not be applied on the main thread yet.
					final List<NotificationItemUiModel> oldList = lastList.getAndSet(newList);
					return Pair.create(newList, DiffUtil.calculateDiff(new DiffUtil.Callback() {
						@Override
						public int getOldListSize() {
							return oldList.size();
						}

						@Override
						public int getNewListSize() {
							return newList.size();
						}

						@Override
						public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
							final NotificationItemUiModel oldItem = oldList.get(oldItemPosition);
							final NotificationItemUiModel newItem = newList.get(newItemPosition);
							if (oldItem instanceof NotificationVehicleItemUiModel
									&& newItem instanceof NotificationVehicleItemUiModel) {
								// Vehicle items match by vehicle id alone, even if their group
								// changed.
								return ((NotificationVehicleItemUiModel) oldItem).vehicleId
										== ((NotificationVehicleItemUiModel) newItem).vehicleId;
							}
							// Other items match when their type code matches, e.g. two today
							// headers (14) are the same item, but a today and a yesterday header
							// (14 and 16) are not.
							return typeOf(oldItem) == typeOf(newItem);
						}

						@Override
						public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
							// When contents differ, the holder at that position is rebound through
							// onBindViewHolder.
							return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
						}
					}));
				})
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(pair -> {
					// Assigned before dispatching, because the update callbacks lead to the
					// adapter reading mUiModels.
					mUiModels = pair.first;
					if (mUiModels.isEmpty()) {
						// Resetting lets items animate again once the list refills after being
						// empty.
						mLastAnimationPosition = -1;
					}
					pair.second.dispatchUpdatesTo(NotificationHitAdapter.this);
				}, Timber::e);
	}

	/**
	 * Stops the list subscription started by bind.
	 */
	public void unBind() {
		RxUtil.safetyDispose(dataBindingDisposable);
		dataBindingDisposable = null;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType comes from getItemViewType, so only 1, 12 and 13 are expected; anything else,
		// e.g. TYPE_UNKNOWN 99, is logged and gets a PaddingViewHolder.
		switch (viewType) {
			case TYPE_EMPTY:
				return new EmptyViewHolder(parent, mTypefaces, mListener::onSearchClick);

			case TYPE_VEHICLE:
				final View view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_vehicle_cardview, parent, false);

				final VehicleCardItemViewHolder viewHolder = new VehicleCardItemViewHolder(view, showIDListener, mImageLoader, false);
				viewHolder.setOnVehicleClickListener(v -> {
					// Clicks are ignored while the holder has no view model.
					if (viewHolder.viewModel != null) {
						mListener.onOpenVehicle(viewHolder, viewHolder.viewModel);
					}
				});
				viewHolder.setOnToggleFavoriteListener(v -> {
					if (viewHolder.viewModel != null) {
						mListener.onToggleFavorite(viewHolder);
						// After notifying the listener, the card flips its favorite display based
						// on the current view model state.
						viewHolder.setFavorite(!viewHolder.viewModel.isFavorite());
					}
				});
				return viewHolder;


			case TYPE_VEHICLE_GROUP_HEADER:
				return new VehicleGroupHeaderViewHolder(parent);

			default:
				final RuntimeException exception = new RuntimeException("unknown viewType: " + viewType);
				Timber.e(exception, exception.getLocalizedMessage());
				return new PaddingViewHolder(parent);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		boolean shouldAnimate = false;
		if (holder instanceof VehicleCardItemViewHolder) {
			// A new load starts only if the holder has no pending load or its pending load is for
			// another vehicle id; a pending load for the same vehicle is left running. Once a load
			// finishes its entry is gone, so rebinding the same vehicle loads it again.
			final LoadingTaskHolder loadingTask = mLoadingTasks.get(holder);
			final NotificationVehicleItemUiModel itemUiModel = (NotificationVehicleItemUiModel) mUiModels.get(position);

			if (loadingTask == null || loadingTask.vehicleId != itemUiModel.vehicleId) {
				if (loadingTask != null) {
					RxUtil.safetyDispose(loadingTask.disposable);
					mLoadingTasks.remove(holder);
				}
				final VehicleCardItemViewHolder vehicleCardItemViewHolder = (VehicleCardItemViewHolder) holder;
				// The card is bound with null until the loaded vehicle arrives.
				vehicleCardItemViewHolder.bind(null, false);
				final Disposable disposable = mViewModel.getVehicle(itemUiModel)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								vehicle -> {
									((VehicleCardItemViewHolder) holder).bind(vehicle, false);
									// Removing the entry on success or error marks the holder as
									// having no pending load.
									final LoadingTaskHolder loadingTaskHolder = mLoadingTasks.remove(holder);
									if (loadingTaskHolder != null) {
										RxUtil.safetyDispose(loadingTaskHolder.disposable);
									}
								}, error -> {
									final LoadingTaskHolder loadingTaskHolder = mLoadingTasks.remove(holder);
									if (loadingTaskHolder != null) {
										RxUtil.safetyDispose(loadingTaskHolder.disposable);
									}
								});
				// observeOn posts the result to the main thread, so this entry is stored before
				// either result handler can remove it.
				mLoadingTasks.put(vehicleCardItemViewHolder, new LoadingTaskHolder(itemUiModel.vehicleId, disposable));
			}
			shouldAnimate = true;
		} else if (holder instanceof VehicleGroupHeaderViewHolder) {
			((VehicleGroupHeaderViewHolder) holder).bind((NotificationVehicleGroupHeaderItem) mUiModels.get(position));
			shouldAnimate = true;
		} else if (holder instanceof EmptyViewHolder) {
			((EmptyViewHolder) holder).bind((NotificationEmptyItemUiModel) mUiModels.get(position));
		}

		// Each position is animated only the first time it appears
		if (position > mLastAnimationPosition && shouldAnimate) {
			AnimationUtil.playListPopularAnimation(holder.itemView, null);
			// Stores the holder's adapter position rather than the position argument; the empty
			// item never animates, as shouldAnimate stays false.
			mLastAnimationPosition = holder.getAdapterPosition();
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Group codes collapse into the two shared view types; the empty item keeps TYPE_EMPTY and
		// unmatched models keep TYPE_UNKNOWN.
		switch (typeOf(mUiModels.get(position))) {
			case TYPE_VEHICLE_TODAY_HEADER:
			case TYPE_VEHICLE_YESTERDAY_HEADER:
			case TYPE_VEHICLE_OLDER_HEADER:
				return TYPE_VEHICLE_GROUP_HEADER;
			case TYPE_VEHICLE_TODAY_ITEM:
			case TYPE_VEHICLE_YESTERDAY_ITEM:
			case TYPE_VEHICLE_OLDER_ITEM:
				return TYPE_VEHICLE;
			default:
				return typeOf(mUiModels.get(position));
		}
	}

	@Override
	public int getItemCount() {
		return mUiModels.size();
	}

	/**
	 * Returns null for a position past the end or for a non-vehicle item such as a header.
	 */
	@Nullable
	public NotificationVehicleItemUiModel getVehicleAt(int position) {
		if (mUiModels.size() > position) {
			final NotificationItemUiModel itemUiModel = mUiModels.get(position);
			if (itemUiModel instanceof NotificationVehicleItemUiModel) {
				return (NotificationVehicleItemUiModel) itemUiModel;
			}
		}
		return null;
	}

	/**
	 * Any group type other than TODAY or YESTERDAY is counted as older, for both vehicle items and
	 * headers.
	 */
	final int typeOf(NotificationItemUiModel uiModel) {
		if (uiModel instanceof NotificationVehicleItemUiModel) {
			final NotificationVehicleItemUiModel uiModel1 = (NotificationVehicleItemUiModel) uiModel;
			switch (uiModel1.groupType) {
				case TODAY:
					return TYPE_VEHICLE_TODAY_ITEM;
				case YESTERDAY:
					return TYPE_VEHICLE_YESTERDAY_ITEM;
				default:
					return TYPE_VEHICLE_OLDER_ITEM;
			}
		} else if (uiModel instanceof NotificationVehicleGroupHeaderItem) {
			final NotificationVehicleGroupHeaderItem uiModel2 = (NotificationVehicleGroupHeaderItem) uiModel;
			switch (uiModel2.groupType) {
				case TODAY:
					return TYPE_VEHICLE_TODAY_HEADER;
				case YESTERDAY:
					return TYPE_VEHICLE_YESTERDAY_HEADER;
				default:
					return TYPE_VEHICLE_OLDER_HEADER;
			}
		} else if (uiModel instanceof NotificationEmptyItemUiModel) {
			return TYPE_EMPTY;
		} else {
			return TYPE_UNKNOWN;
		}
	}

	/**
	 * Pairs a pending vehicle load with the vehicle id it was started for, so onBindViewHolder can
	 * tell whether the load still matches the item.
	 */
	private static class LoadingTaskHolder {
		public final int vehicleId;
		public final Disposable disposable;

		LoadingTaskHolder(int vehicleId, Disposable disposable) {
			this.vehicleId = vehicleId;
			this.disposable = disposable;
		}
	}

	/**
	 * Callbacks to the host for the search action on the empty item and for a vehicle card's open
	 * and favorite actions.
	 */
	public interface IListener {
		void onSearchClick();

		void onOpenVehicle(VehicleCardItemViewHolder holder, IVehicleCardItemViewModel viewModel);

		void onToggleFavorite(VehicleCardItemViewHolder holder);
	}
}
