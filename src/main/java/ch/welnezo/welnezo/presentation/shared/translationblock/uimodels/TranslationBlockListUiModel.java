/*
 * Wraps an ordered list of text items as a single list block, exposing its size and indexed reads
 * to the list view holder, and compares by list contents so equal lists give equal models and
 * hashes.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

import java.util.List;
import java.util.Objects;

/**
 * List item element
 */
public class TranslationBlockListUiModel extends TranslationBlockUiModel {
    private List<TranslationBlockTextUiModel> mItems;

    /**
     * Constructor
     *
     * @param items list of TranslationBlockTextUiModel
     */
    public TranslationBlockListUiModel(List<TranslationBlockTextUiModel> items) {
        mItems = items;
    }

    public int size() {
        // A null list passed to the constructor makes this throw a NullPointerException.
        return mItems.size();
    }

    public TranslationBlockTextUiModel get(int i) {
        return mItems.get(i);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mItems);
    }

    @Override
    public boolean equals(Object obj) {
        // List.equals compares element by element, in order, using
        // TranslationBlockTextUiModel.equals on each item.
        return obj instanceof TranslationBlockListUiModel
                && this.mItems.equals(((TranslationBlockListUiModel) obj).mItems);
    }
}
