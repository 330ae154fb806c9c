package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockImageUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockLineUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockListUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Generic ViewHolder to use when display a TranslationBlockUiModel
 */
public class TranslationBlockViewHolder {
    private final Typefaces mTypefaces;
    private final IImageLoader mImageLoader;
    private final ViewGroup itemView;

    /**
     * holders tracks the sub-holders currently attached. cachedViewHolders keeps detached ones by
     * class for reuse, and both lists only ever grow in total.
     */
    private final ArrayList<BlockBaseViewHolder> holders = new ArrayList<>();
    private final Map<Class<? extends BlockBaseViewHolder>, List<BlockBaseViewHolder>> cachedViewHolders = new HashMap<>();

    /**
     * Constructor
     *
     * @param itemView top view of the item. Must be a ViewGroup
     * @param typefaces fonts to use when displaying text items
     * @param imageLoader service to use to load image urls into image views
     */
    public TranslationBlockViewHolder(ViewGroup itemView, Typefaces typefaces, IImageLoader imageLoader) {
        this.itemView = itemView;
        mTypefaces = typefaces;
        mImageLoader = imageLoader;
    }

    /**
     * Bind data to the view holder
     *
     * @param data data to bind in the viewholder
     */
    public synchronized void bind(@NonNull List<TranslationBlockUiModel> data) {
        /* remove all views before rebind the data */
        removeAllView();

        // Views are added in list order. A model of any other type is skipped without a view.
        for (TranslationBlockUiModel uiModel : data) {
            BlockBaseViewHolder vh = null;

            if (uiModel instanceof TranslationBlockTextUiModel) {
                vh = getFromCache(BlockTextViewHolder.class);

                if (vh == null) {
                    vh = new BlockTextViewHolder(itemView, mTypefaces);
                }

                /* bind data */
                ((BlockTextViewHolder) vh).bind(((TranslationBlockTextUiModel) uiModel));
            } else if (uiModel instanceof TranslationBlockImageUiModel) {
                vh = getFromCache(BlockImageViewHolder.class);

                if (vh == null) {
                    vh = new BlockImageViewHolder(itemView, mImageLoader);
                }

                /* bind data */
                ((BlockImageViewHolder) vh).bind(((TranslationBlockImageUiModel) uiModel));
            } else if (uiModel instanceof TranslationBlockListUiModel) {
                vh = getFromCache(BlockListViewHolder.class);

                if (vh == null) {
                    vh = new BlockListViewHolder(itemView, mTypefaces);
                }

                /* bind data */
                ((BlockListViewHolder) vh).bind(((TranslationBlockListUiModel) uiModel));
            } else if (uiModel instanceof TranslationBlockLineUiModel) {
                // Space holders are not bound; reusing one needs no data.
                vh = getFromCache(BlockSpaceViewHolder.class);

                if (vh == null) {
                    vh = new BlockSpaceViewHolder(itemView);
                }
            }

            if (vh != null) {
                itemView.addView(vh.itemView);
                holders.add(vh);
            }
        }
    }

    /**
     * Remove the views and update the cache
     */
    private void removeAllView() {
        // A failing removal is logged, and that holder is neither cached nor re-added, because
        // holders is cleared regardless.
        for (BlockBaseViewHolder c : holders) {
            try {
                itemView.removeView(c.itemView);

                /* update cache */
                List<BlockBaseViewHolder> viewHolders = cachedViewHolders.get(c.getClass());
                if (viewHolders == null) {
                    viewHolders = new ArrayList<>();
                    cachedViewHolders.put(c.getClass(), viewHolders);
                }
                viewHolders.add(c);

            } catch (Exception e) {
                Timber.e(e, e.getLocalizedMessage());
            }
        }

        holders.clear();
    }

    /**
     * Get req ViewHolder from cache
     *
     * @param type type of the cached object
     * @param <T>  type of the cached object
     */
    @Nullable
    private <T extends BlockBaseViewHolder> T getFromCache(Class<T> type) {
        T vh = null;

        /* get a list of view at request */
        List<BlockBaseViewHolder> viewHolders = cachedViewHolders.get(type);

        /* verify object */
        if (viewHolders != null && !viewHolders.isEmpty()) {
            // Reuse follows insertion order, and a holder taken from here is no longer in the
            // cache until the next removeAllView.
            BlockBaseViewHolder item = viewHolders.remove(0);

            /* cast item */
            if (type.isInstance(item)) {
                vh = type.cast(item);
            }
        }

        return vh;
    }
}
