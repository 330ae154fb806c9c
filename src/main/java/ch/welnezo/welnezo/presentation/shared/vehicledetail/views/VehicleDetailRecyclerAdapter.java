/*
 * Feeds a RecyclerView with the rows of a vehicle detail screen. A VehicleDetailUiModel becomes a
 * flat item list: a single loading row when the model is null, or else the model's detail items
 * followed by a padding row. The first fill of an empty list is shown at once; later binds go
 * through a PublishSubject, are diffed with DiffUtil against the last computed list, and are
 * applied on the main thread. typeOf maps each item to a view type by reference or class, and
 * onCreateViewHolder builds the matching holder, whose clicks are forwarded to the
 * VehicleDetailListener with the current model. addAppRating and addFeedbackSurvey insert a top
 * row directly and drop the diff subscription, which the next bind rebuilds from the displayed
 * rows; destroy releases cached holders and the subscription.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCommentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDescriptionUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEnergyUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEquipmentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailGalleryUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSectionTitleUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerBusinessHoursUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.apprating.views.AppRatingViewHolder;
import ch.welnezo.welnezo.shared.paging.views.LoadingViewHolder;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability;
import ch.welnezo.welnezo.shared.views.FooterPaddingViewHolder;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;
import ch.welnezo.welnezo.survey.model.DetailSurveyUiModel;
import ch.welnezo.welnezo.survey.view.FlatSurveyRequestViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Keeps two lists. mDetailItems is what the RecyclerView was last told about, and every
 * position-based callback reads it. mDiffBaseItems is read and moved only by the diff pipeline and
 * by the points that restart it.
 */
public class VehicleDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Displayed rows. Each delivered diff result replaces this list wholesale, and only the two
     * insert methods change it in place. getItemCount, getItemViewType and onBindViewHolder all
     * index into it, so it must match the last notification.
     */
    private List<VehicleDetailUiModel.Item> mDetailItems = new ArrayList<>();
    // the list the next diff is computed against: the new list of the last diff, which may not
    // have been delivered to mDetailItems yet
    private List<VehicleDetailUiModel.Item> mDiffBaseItems = new ArrayList<>();
    /**
     * Marker row that carries no data. typeOf tells it apart from model items by reference, and
     * each adapter instance has its own.
     */
    private final VehicleDetailUiModel.Item mLoadingUiModel = new VehicleDetailUiModel.Item() { };
    /**
     * Appended after every non-null model's items and shown by a PaddingViewHolder. Being the same
     * instance across binds, it always compares equal to itself in the diff.
     */
    private final VehicleDetailUiModel.Item stickyContactPadding = new VehicleDetailUiModel.Item() { };

    // detached view holders of some types are kept here and handed out again on creation
    private SparseArray<RecyclerView.ViewHolder> mCachedViewHolders = new SparseArray<>();

    /**
     * View type ids returned by typeOf, each with its own case in onCreateViewHolder. Several item
     * classes share TYPE_SECTION_TITLE, so their rows can be recycled into one another's holders.
     */
    private static final int TYPE_LOADING = 0;
    private static final int TYPE_RATING = 1;
    private static final int TYPE_GALLERY = 2;
    private static final int TYPE_SUMMARY = 3;
    private static final int TYPE_PROPERTY = 4;
    private static final int TYPE_PROPERTY_WITH_INFO = 5;
    private static final int TYPE_EXTERNAL_SERVICE = 6;
    private static final int TYPE_ENERGY = 7;
    private static final int TYPE_EQUIPMENT = 8;
    private static final int TYPE_CASH_SENTINEL = 9;
    private static final int TYPE_DOCUMENT = 10;
    private static final int TYPE_COMMENT = 11;
    private static final int TYPE_QUALI_LOGO = 12;
    private static final int TYPE_SHARING = 13;
    private static final int TYPE_SELLER_HEADER = 14;
    private static final int TYPE_SELLER_CONTACT = 15;
    private static final int TYPE_SELLER_BUSINESS_HOURS = 16;
    private static final int TYPE_ALTERNATIVE_HEADER = 17;
    private static final int TYPE_ALTERNATIVE = 18;
    private static final int TYPE_SELLER_FOOTER = 19;
    private static final int TYPE_FOOTER = 20;
    private static final int TYPE_DESC = 21;
    private static final int TYPE_SECTION_TITLE = 22;
    private static final int TYPE_STICKY_CONTACT_PADDING = 23;
    private static final int TYPE_FEEDBACK_SURVEY = 24;
    /**
     * Lies outside the 0..24 range. typeOf returns it only in live builds, for an item class it
     * does not know, and the row is then shown as a FooterPaddingViewHolder.
     */
    private static final int TYPE_UNKNOWN = 99;


    /**
     * Last gallery holder bound, or null once it has detached; setGalleryPosition and
     * setGalleryVisible act through it.
     */
    private DetailGalleryViewHolder mGalleryViewHolder;

    @NonNull
    private final IImageLoader mImageLoader;
    @NonNull
    private final Typefaces mTypefaces;

    /**
     * Receives all row interactions. Most forwards are skipped while mUiModel is null; the app
     * rating forwards are not.
     */
    @NonNull
    private VehicleDetailListener mListener;
    /**
     * Handed straight to the survey holder, so survey row actions never go through mListener.
     */
    private final FlatSurveyRequestViewHolder.SurveyRequestListener mSurveyListener;

    /**
     * Model of the last bind, set before any diff is applied. Click handlers can therefore see the
     * new model while the rows still show the old list. It is null in the loading state.
     */
    protected VehicleDetailUiModel mUiModel;
    /**
     * Each bind after the first pushes a freshly built item list here, and the subscription made
     * in bind diffs it.
     */
    private PublishSubject<List<VehicleDetailUiModel.Item>> dataChanges = PublishSubject.create();
    /**
     * Subscription to dataChanges. When it is null or disposed, bind must subscribe again and
     * reseed mDiffBaseItems from mDetailItems.
     */
    private Disposable disposable;
    /**
     * Gallery page index, updated by page swipes and by setGalleryPosition. It is reapplied
     * whenever a gallery holder is bound or shown again, so the page survives rebinding and holder
     * reuse.
     */
    private int mImagePosition;



    /**
     * Only stores collaborators; getItemCount stays 0 until the first bind.
     */
    VehicleDetailRecyclerAdapter(@NonNull IImageLoader imageLoader,
                                 @NonNull Typefaces typefaces,
                                 @NonNull VehicleDetailListener listener,
                                 @NonNull FlatSurveyRequestViewHolder.SurveyRequestListener surveyListener) {
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mListener = listener;
        mSurveyListener = surveyListener;
    }

    /**
     * Pass null to show the loading row. Example: on a fresh adapter, bind(null) finds
     * mDetailItems empty, sets it to [loading] and calls notifyDataSetChanged. A later bind(model)
     * finds one row, so it emits [model items..., padding], and the diff replaces the loading row
     * with the new rows.
     */
    public void bind(@Nullable VehicleDetailUiModel uiModel) {
        this.mUiModel = uiModel;
        // Shares this lock with calculateDiff and the insert methods, since all of them read or
        // replace mDiffBaseItems, mDetailItems or disposable.
        synchronized (this) {
            if (disposable == null || disposable.isDisposed()) {
                // Reseeding from the displayed rows makes the next diff start from exactly what
                // the RecyclerView was last told about. That includes any rows inserted by
                // addAppRating or addFeedbackSurvey while no subscription existed.
                mDiffBaseItems = new ArrayList<>(mDetailItems);
                disposable = dataChanges
                        .map(this::calculateDiff)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // The new list is swapped in before the updates are dispatched,
                            // because DiffUtil expects the adapter to hold the new data when it is
                            // notified.
                            mDetailItems = result.first;
                            result.second.dispatchUpdatesTo(this);
                        }, Timber::e);
            }
            // An empty list occurs only before the first bind, since transformAdapterItems always
            // returns at least one item and the insert methods only add. In that case diffing is
            // skipped and the full list is shown at once.
            if (mDetailItems.isEmpty()) {
                mDetailItems = transformAdapterItems(uiModel);
                mDiffBaseItems = new ArrayList<>(mDetailItems);
                notifyDataSetChanged();
            } else {
                // The diff result is applied later on the main thread, so mDetailItems may still
                // hold the old rows when bind returns.
                dataChanges.onNext(transformAdapterItems(uiModel));
            }
        }
    }

    /**
     * Inserts the rating row at position 0 right away, outside the diff pipeline. The subscription
     * is dropped first so that a pending result, computed without this row, is not delivered over
     * it. The next bind subscribes again and reseeds its base from the list that now contains the
     * row.
     */
    void addAppRating(@NonNull DetailAppRatingUiModel ratingUiModel) {
        synchronized (this) {
            RxUtil.safetyDispose(disposable);
            disposable = null;
            mDetailItems.add(0, ratingUiModel);
            notifyItemInserted(0);
        }
    }

    /**
     * Follows the same steps as addAppRating for a survey row. Both insert at 0, so if both are
     * called, the later row ends up on top.
     */
    void addFeedbackSurvey(@NonNull DetailSurveyUiModel surveyUiModel) {
        synchronized (this) {
            RxUtil.safetyDispose(disposable);
            disposable = null;
            mDetailItems.add(0, surveyUiModel);
            notifyItemInserted(0);
        }
    }

    /**
     * Builds a new list on every call, so later in-place inserts into mDetailItems never reach the
     * model's own detailItems list. Example: a model with 5 detail items yields 6 rows, the last
     * being the padding marker.
     */
    private List<VehicleDetailUiModel.Item> transformAdapterItems(VehicleDetailUiModel uiModel) {
        List<VehicleDetailUiModel.Item> items = new ArrayList<>();
        if (uiModel == null) {
            // show only the loading indicator while no model is available
            items.add(mLoadingUiModel);
        } else {
            items.addAll(uiModel.detailItems);
            items.add(stickyContactPadding);
        }
        return items;
    }

    /**
     * Returns the new list paired with its DiffUtil result. Under the lock, mDiffBaseItems moves
     * forward to newList before diffing, so the next emission chains on this one even before this
     * result reaches mDetailItems. Example: with emissions A then B, A is diffed against the
     * displayed base and B against A, so applying both in order turns the base into B.
     */
    private Pair<List<VehicleDetailUiModel.Item>, DiffUtil.DiffResult> calculateDiff(List<VehicleDetailUiModel.Item> newList) {
        final List<VehicleDetailUiModel.Item> baseItems;
        synchronized (this) {
            baseItems = mDiffBaseItems;
            mDiffBaseItems = newList;
        }
        return new Pair<>(newList, DiffUtil.calculateDiff(new DiffUtil.Callback() {

            // Snapshot of the list the previous diff produced, so diffs not yet delivered chain
            // on each other. The main thread may still change mDetailItems meanwhile, so the diff
            // always works against this copy.
            List<VehicleDetailUiModel.Item> oldList = new ArrayList<>(baseItems);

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
                // Rows match on view type alone. Example: old [gallery, summary, padding] against
                // new [gallery, summary, property, padding] pairs gallery, summary and padding and
                // reports one insert at 2. Two rows of the same type that hold different data may
                // be paired, and the difference is then reported as a change.
                return typeOf(oldList.get(oldItemPosition)) == typeOf(newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Relies on each item's equals. For a class without an equals override this is
                // identity, so an equal but rebuilt instance is reported as changed and rebound.
                return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
        }));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parentViewGroup, int itemType) {
        // Takes and removes the entry, so a cached holder is handed out at most once. Only
        // onViewDetachedFromWindow puts holders here, and only gallery and quali-logo ones.
        RecyclerView.ViewHolder cachedViewHolder = mCachedViewHolders.get(itemType);
        mCachedViewHolders.remove(itemType);

        if (cachedViewHolder == null) {
            switch (itemType) {
                case TYPE_LOADING:
                    return new LoadingViewHolder(parentViewGroup);

                case TYPE_GALLERY:
                    // A tap opens the full gallery for the current model at the tapped index. A
                    // page change only records mImagePosition and triggers no rebind.
                    return new DetailGalleryViewHolder(parentViewGroup, mImageLoader, new DetailGalleryViewHolder.GalleryListener() {
                        @Override
                        public void onClicked(View view, int selectedImage) {
                            mListener.onOpenFullGallery(mUiModel, selectedImage);
                        }

                        @Override
                        public void onPageChanged(int position) {
                            mImagePosition = position;
                        }
                    });

                case TYPE_SUMMARY:
                    // Every summary action is dropped while mUiModel is null.
                    return new DetailSummaryViewHolder(parentViewGroup, mImageLoader, mTypefaces, new DetailSummaryViewHolder.VehicleSummaryListener() {
                        @Override
                        public void onFavoriteToggled() {
                            if (mUiModel != null) {
                                mListener.onToggleFavorite(mUiModel);
                            }
                        }

                        @Override
                        public void onQualiLogoClicked() {
                            if (mUiModel != null) {
                                mListener.onOpenQualiLogo(mUiModel);
                            }
                        }

                        @Override
                        public void onLeasingClicked() {
                            if (mUiModel != null) {
                                mListener.onOpenLeasing(mUiModel);
                            }
                        }

                        @Override
                        public void onBannerVideoCallClicked() {
                            if (mUiModel != null) {
                                mListener.onOpenVideoCallForm(mUiModel);
                            }
                        }

                        @Override
                        public void onDetailAvailabilityTagClicked(DealerAvailability dealerAvailability) {
                            if (mUiModel != null) {
                                mListener.onAvailabilityTagClicked(dealerAvailability);
                            }
                        }
                    });

                case TYPE_PROPERTY:
                    return new DetailPropertyViewHolder(parentViewGroup);

                case TYPE_PROPERTY_WITH_INFO:
                    // The info callback passes the row's own model rather than mUiModel; the null
                    // check only suppresses it while no vehicle is bound.
                    return new DetailPropertyWithInfoViewHolder(
                            parentViewGroup,
                            model -> {
                                if (mUiModel != null) {
                                    mListener.onOpenDailyCarInfo(model);
                                }
                            }
                    );

                case TYPE_EXTERNAL_SERVICE:
                    return new DetailExternalServiceViewHolder(parentViewGroup, new DetailExternalServiceViewHolder.Listener() {
                        @Override
                        public void onLeasingClicked() {
                            if (mUiModel != null) {
                                mListener.onOpenLeasing(mUiModel);
                            }
                        }

                        @Override
                        public void onInsuranceClicked() {
                            if (mUiModel != null) {
                                mListener.onOpenInsuranceLink(mUiModel);
                            }
                        }
                    });

                case TYPE_ENERGY:
                    return new DetailEnergyViewHolder(parentViewGroup, mTypefaces);

                case TYPE_EQUIPMENT:
                    return new DetailEquipmentViewHolder(parentViewGroup, mTypefaces,
                            () -> {
                                if (mUiModel != null) {
                                    mListener.onOpenEquipment(mUiModel);
                                }
                            });

                case TYPE_CASH_SENTINEL:
                    return new DetailCashSentinelViewHolder(parentViewGroup, mTypefaces,
                            () -> {
                                if (mUiModel != null) {
                                    mListener.onOpenCashSentinel(mUiModel);
                                }
                            });

                case TYPE_DOCUMENT:
                    return new DetailDocumentViewHolder(parentViewGroup,
                            (item -> {
                                if (mUiModel != null) {
                                    mListener.onOpenDocument(mUiModel, item);
                                }
                            }));

                case TYPE_COMMENT:
                    return new DetailCommentViewHolder(parentViewGroup, mTypefaces);

                case TYPE_QUALI_LOGO:
                    return new DetailQualiLogoViewHolder(parentViewGroup, mImageLoader, mTypefaces,
                            () -> {
                                if (mUiModel != null) {
                                    mListener.onOpenQualiLogo(mUiModel);
                                }
                            });

                case TYPE_SHARING:
                    return new DetailShareButtonsViewHolder(parentViewGroup, mTypefaces, (type, intent) -> {
                        if (mUiModel != null) {
                            mListener.onShare(mUiModel, type, intent);
                        }
                    });

                case TYPE_SELLER_HEADER:
                    return new DetailSellerHeaderViewHolder(parentViewGroup, mTypefaces, new DetailSellerHeaderViewHolder.Listener() {
                        @Override
                        public void onOpenDealerRatingDetail(@NonNull DetailSellerUiModel model) {
                            if (mUiModel != null) {
                                mListener.onOpenDealerRatings(mUiModel);
                            }
                        }

                        @Override
                        public void onOpenSellerWebsite(@NonNull DetailSellerUiModel model) {
                            if (mUiModel != null) {
                                mListener.onOpenSellerWebsite(mUiModel, model);
                            }
                        }

                    });

                case TYPE_SELLER_CONTACT:
                    return new DetailSellerContactViewHolder(parentViewGroup, model -> {
                        if (mUiModel != null) {
                            mListener.onContact(mUiModel, model);
                        }
                    });

                case TYPE_SELLER_BUSINESS_HOURS:
                    return new DetailSellerBusinessHourViewHolder(parentViewGroup, mTypefaces);

                case TYPE_ALTERNATIVE_HEADER:
                    // Reuses the section header holder with an alternative-header layout, whereas
                    // TYPE_SECTION_TITLE uses the holder's default layout.
                    return new DetailSectionHeaderViewHolder(parentViewGroup, R.layout.vehicle_detail_item_alternative_header, mTypefaces);

                case TYPE_ALTERNATIVE:
                    return new DetailAlternativeViewHolder(parentViewGroup, mImageLoader, mTypefaces, (viewHolder, model) -> {
                        if (mUiModel != null) {
                            // Hands over the tapped holder and the alternative's index field
                            // rather than its adapter position.
                            mListener.onOpenAlternative(mUiModel, viewHolder, model.index);
                        }
                    });

                case TYPE_SELLER_FOOTER:
                    return new DetailSellerFooterViewModel(parentViewGroup, mTypefaces, () -> {
                        if (mUiModel != null) {
                            mListener.onOpenDealerPage(mUiModel, "From_Detail");
                        }
                    });

                case TYPE_FOOTER:
                    return new DetailFooterViewHolder(parentViewGroup, mTypefaces, () -> {
                        if (mUiModel != null) {
                            mListener.onOpenFraudReporting(mUiModel);
                        }
                    });

                case TYPE_RATING:
                    // Rating answers are forwarded by position without a model check, and the
                    // listener's boolean result is returned to the holder.
                    return new AppRatingViewHolder(parentViewGroup, R.layout.app_rating_view, mTypefaces, new AppRatingViewHolder.IListener() {
                        @Override
                        public boolean onAnswerYes(int position) {
                            return mListener.onAppRatingAnswerYes(position);
                        }

                        @Override
                        public boolean onAnswerNo(int position) {
                            return mListener.onAppRatingAnswerNo(position);
                        }

                        @Override
                        public void onViewMessage(int position) {
                            mListener.onAppRatingViewMessage(position);
                        }
                    });

                case TYPE_SECTION_TITLE:
                    return new DetailSectionHeaderViewHolder(parentViewGroup, mTypefaces);

                case TYPE_DESC:
                    return new DetailDescriptionViewHolder(parentViewGroup);

                case TYPE_STICKY_CONTACT_PADDING:
                    return new PaddingViewHolder(parentViewGroup, R.dimen.detail_sticky_contact_height);

                case TYPE_FEEDBACK_SURVEY:
                    return new FlatSurveyRequestViewHolder(parentViewGroup, mSurveyListener);

                // Live builds map unknown items to this type (see typeOf), so such rows become
                // padding instead of crashing.
                case TYPE_UNKNOWN:
                    return new FooterPaddingViewHolder(parentViewGroup);

                // typeOf returns only the constants above, each with its own case, so this branch
                // is reached only for a type number from elsewhere.
                default:
                    return new DetailDescriptionViewHolder(parentViewGroup);
            }
        } else {
            // A reused holder is returned as is, and onBindViewHolder then rebinds it for its new
            // position.
            return cachedViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on holder class, and each branch casts the item, relying on typeOf having
        // chosen the holder for that item's class. A holder that matches none of the three
        // branches receives no data.
        if (holder instanceof VehicleDetailRecyclerViewHolder) {
            ((VehicleDetailRecyclerViewHolder) holder).bind(mDetailItems.get(position));
        } else if (holder instanceof FlatSurveyRequestViewHolder) {
            DetailSurveyUiModel surveyUiModel = (DetailSurveyUiModel) mDetailItems.get(position);
            ((FlatSurveyRequestViewHolder) holder).bind(surveyUiModel.getSurveyMessageViewModel());
        } else if (holder instanceof AppRatingViewHolder) {
            ((AppRatingViewHolder) holder).bind((DetailAppRatingUiModel) mDetailItems.get(position));
        }

        // Tested outside the chain above, so it runs after any bind there. Each gallery bind
        // records the holder and restores the stored page.
        if (holder instanceof DetailGalleryViewHolder) {
            mGalleryViewHolder = (DetailGalleryViewHolder) holder;
            mGalleryViewHolder.setCurrentItem(mImagePosition);
        }

    }

    @Override
    public int getItemViewType(int position) {
        final VehicleDetailUiModel.Item rowItem = mDetailItems.get(position);
        return typeOf(rowItem);
    }

    @SuppressWarnings("ComplexMethod")
    private int typeOf(VehicleDetailUiModel.Item rowItem) {
        // Marker rows are matched by identity first, since none of the instanceof tests below
        // would catch these plain Item instances.
        if (rowItem == mLoadingUiModel) {
            return TYPE_LOADING;
        }

        if (rowItem == stickyContactPadding) {
            return TYPE_STICKY_CONTACT_PADDING;
        }

        if (rowItem instanceof DetailGalleryUiModel) {
            return TYPE_GALLERY;
        }

        // Tested before DetailPropertyUiModel, so a row that is an instance of both gets the info
        // holder. Reordering these tests changes which holder such rows get.
        if (rowItem instanceof DetailPropertyWithInfoUiModel) {
            return TYPE_PROPERTY_WITH_INFO;
        }

        if (rowItem instanceof DetailPropertyUiModel) {
            return TYPE_PROPERTY;
        }

        if (rowItem instanceof DetailExternalServiceUiModel) {
            return TYPE_EXTERNAL_SERVICE;
        }

        if (rowItem instanceof DetailSummaryUiModel) {
            return TYPE_SUMMARY;
        }

        // Property headers, document headers and section titles all map to TYPE_SECTION_TITLE.
        if (rowItem instanceof DetailPropertyHeaderUiModel) {
            return TYPE_SECTION_TITLE;
        }

        if (rowItem instanceof DetailEquipmentUiModel) {
            return TYPE_EQUIPMENT;
        }

        if (rowItem instanceof DetailCommentUiModel) {
            return TYPE_COMMENT;
        }

        if (rowItem instanceof DetailCashSentinelUiModel) {
            return TYPE_CASH_SENTINEL;
        }

        if (rowItem instanceof DetailDocumentHeaderUiModel) {
            return TYPE_SECTION_TITLE;
        }

        if (rowItem instanceof DetailDocumentUiModel) {
            return TYPE_DOCUMENT;
        }

        if (rowItem instanceof DetailDescriptionUiModel) {
            return TYPE_DESC;
        }

        if (rowItem instanceof DetailEnergyUiModel) {
            return TYPE_ENERGY;
        }

        if (rowItem instanceof DetailQualiLogoUiModel) {
            return TYPE_QUALI_LOGO;
        }

        if (rowItem instanceof DetailShareButtonsUiModel) {
            return TYPE_SHARING;
        }

        if (rowItem instanceof DetailSellerUiModel) {
            return TYPE_SELLER_HEADER;
        }

        if (rowItem instanceof DetailSellerContactUiModel) {
            return TYPE_SELLER_CONTACT;
        }

        if (rowItem instanceof DetailAlternativeHeaderUiModel) {
            return TYPE_ALTERNATIVE_HEADER;
        }

        if (rowItem instanceof DetailAlternativeUiModel) {
            return TYPE_ALTERNATIVE;
        }

        if (rowItem instanceof DetailSellerBusinessHoursUiModel) {
            return TYPE_SELLER_BUSINESS_HOURS;
        }

        if (rowItem instanceof DetailSellerFooterUiModel) {
            return TYPE_SELLER_FOOTER;
        }

        if (rowItem instanceof DetailFooterUiModel) {
            return TYPE_FOOTER;
        }

        if (rowItem instanceof DetailAppRatingUiModel) {
            return TYPE_RATING;
        }

        if (rowItem instanceof DetailSurveyUiModel) {
            return TYPE_FEEDBACK_SURVEY;
        }

        if (rowItem instanceof DetailSectionTitleUiModel){
            return TYPE_SECTION_TITLE;
        }

        // Reached for any item class not listed above. Live builds log the exception and fall back
        // to TYPE_UNKNOWN so the list still renders. Other builds throw it from getItemViewType,
        // or from areItemsTheSame during a diff.
        IllegalArgumentException e = new IllegalArgumentException("unknown view type of " + rowItem.getClass().getName());

        if (BuildConfigUtil.isLive()) {
            Timber.e(e, e.getLocalizedMessage());
            return TYPE_UNKNOWN;
        } else {
            throw e;
        }
    }

    @Override
    public int getItemCount() {
        return mDetailItems.size();
    }

    /**
     * Caches one holder per type, and a later detach replaces the earlier entry. Detaching the
     * gallery also clears mGalleryViewHolder, so later gallery calls change only mImagePosition or
     * do nothing.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof DetailGalleryViewHolder) {
            mGalleryViewHolder = null;
            mCachedViewHolders.put(TYPE_GALLERY, holder);
        } else if (holder instanceof DetailQualiLogoViewHolder) {
            mCachedViewHolders.put(TYPE_QUALI_LOGO, holder);
        }
    }

    /**
     * After this, cached holders are gone and no pending diff result is delivered. A later bind
     * would subscribe again, since disposable is null.
     */
    void destroy() {
        mCachedViewHolders.clear();
        RxUtil.safetyDispose(disposable);
        disposable = null;
    }

    /**
     * Stores the page even when no gallery is attached, so the next gallery bind or
     * setGalleryVisible(true) applies it.
     */
    void setGalleryPosition(int position) {
        mImagePosition = position;
        if (mGalleryViewHolder != null) {
            mGalleryViewHolder.setCurrentItem(mImagePosition);
        }
    }

    /**
     * Does nothing, and records nothing, while no gallery holder is attached. INVISIBLE keeps the
     * row's space in the layout, so hiding it does not shift the rows below.
     */
    void setGalleryVisible(boolean visible) {
        if (mGalleryViewHolder == null) {
            return;
        }
        if (visible) {
            mGalleryViewHolder.itemView.setVisibility(View.VISIBLE);
            mGalleryViewHolder.setCurrentItem(mImagePosition);
        } else {
            mGalleryViewHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }
}
