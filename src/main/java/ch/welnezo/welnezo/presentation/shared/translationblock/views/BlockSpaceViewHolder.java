package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

/**
 * Generic BlockBaseViewHolder implementation that supports custom layout for displaying a TranslationBlockLineUiModel
 */
public class BlockSpaceViewHolder extends BlockBaseViewHolder {
    /**
     * Constructor that uses the default item layout `R.layout.translation_block_item_space`
     *
     * @param parent the parent ViewGroup in which the item will be displayed
     */
    public BlockSpaceViewHolder(ViewGroup parent) {
        this(parent, R.layout.translation_block_item_space);
    }

    /**
     * Constructor that allows to define a custom item layout to display the TranslationBlockLineUiModel content
     *
     * @param parent    the parent ViewGroup in which the item will be displayed
     * @param layoutRes the layout to use in order to display the TranslationBlockLineUiModel content
     */
    public BlockSpaceViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    /**
     * A spacer shows only its layout, so there is no data to bind.
     */
    @Override
    void bind(TranslationBlockUiModel data) {
        /* no-op */
    }
}
