package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockImageUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;

/**
 * Generic BlockBaseViewHolder implementation that supports custom layout for displaying a TranslationBlockImageUiModel
 */
public class BlockImageViewHolder extends BlockBaseViewHolder<TranslationBlockImageUiModel> {

    @BindView(R.id.imageView)
    ImageView mImageView;

    private final IImageLoader mImageLoader;

    /**
     * Constructor that uses the default item layout `R.layout.translation_block_item_image`
     *
     * @param parent      the parent ViewGroup in which the item will be displayed
     * @param imageLoader service to use to load images urls into image views
     */
    public BlockImageViewHolder(ViewGroup parent, IImageLoader imageLoader) {
        super(parent, R.layout.translation_block_item_image);
        mImageLoader = imageLoader;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Constructor that allows to define a custom item layout to display the TranslationBlockImageUiModel content
     *
     * @param parent      the parent ViewGroup in which the item will be displayed
     * @param layoutRes   the layout to use in order to display the TranslationBlockImageUiModel content
     * @param imageLoader service to use to load images urls into image views
     */
    public BlockImageViewHolder(ViewGroup parent, @LayoutRes int layoutRes, IImageLoader imageLoader) {
        super(parent, layoutRes);
        mImageLoader = imageLoader;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null third argument passes no extra options to the loader; a null url is handed on as is.
     */
    @Override
    public void bind(TranslationBlockImageUiModel data) {
        /* load image */
        mImageLoader.displayImage(mImageView, data.url, null);
    }
}
