package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

/**
 * Generic BlockBaseViewHolder implementation that supports custom layout for displaying a TranslationBlockTextUiModel
 */
public class BlockTextViewHolder extends BlockBaseViewHolder<TranslationBlockTextUiModel> {

    @BindView(R.id.textView)
    TextView mTextView;

    private final Typefaces mTypefaces;

    /**
     * Constructor that uses the default item layout `R.layout.translation_block_item_text`
     *
     * @param parent    the parent ViewGroup in which the item will be displayed
     * @param typefaces fonts to use when displaying the text item
     */
    public BlockTextViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(parent, R.layout.translation_block_item_text);
        mTypefaces = typefaces;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Constructor that allows to define a custom item layout to display the TranslationBlockTextUiModel content
     *
     * @param parent    the parent ViewGroup in which the item will be displayed
     * @param layoutRes the layout to use in order to display the TranslationBlockTextUiModel content
     * @param typefaces fonts to use when displaying the text item
     */
    public BlockTextViewHolder(ViewGroup parent, @LayoutRes int layoutRes, Typefaces typefaces) {
        super(parent, layoutRes);
        mTypefaces = typefaces;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null style throws a NullPointerException on the switch. Title and Bold use the medium
     * typeface, and any other style uses regular.
     */
    @Override
    public void bind(@NonNull TranslationBlockTextUiModel data) {
        /* write text */
        mTextView.setText(data.text);

        /* configure fonts */
        switch (data.style) {
            case Title:
            case Bold:
                mTextView.setTypeface(mTypefaces.medium);
                break;

            default:
                mTextView.setTypeface(mTypefaces.regular);
                break;
        }
    }
}
