package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

/**
 * Generic ViewHolder to use with a TranslationBlockTextUiModel, TranslationBlockImageUiModel, TranslationBlockListUiModel or
 * TranslationBlockLineUiModel
 *
 * @param <T> type of model that extends TranslationBlockUiModel
 */
public abstract class BlockBaseViewHolder<T extends TranslationBlockUiModel> extends RecyclerView.ViewHolder {
    /**
     * Inflating with attachToRoot false leaves the view detached, so the caller decides when to
     * add it to the parent.
     */
    BlockBaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * Display the content provided in T in the item
     *
     * @param data the translation block UI model
     */
    abstract void bind(T data);
}
