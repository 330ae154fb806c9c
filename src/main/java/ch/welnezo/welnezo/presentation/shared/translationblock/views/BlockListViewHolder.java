package ch.welnezo.welnezo.presentation.shared.translationblock.views;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.END;
import static androidx.constraintlayout.widget.ConstraintSet.PARENT_ID;
import static androidx.constraintlayout.widget.ConstraintSet.START;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockListUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic BlockBaseViewHolder implementation that supports custom layout for displaying a
 * TranslationBlockListUiModel
 */
public class BlockListViewHolder extends BlockBaseViewHolder<TranslationBlockListUiModel> {

    /**
     * The layout must contain these ids; rows added later are constrained inside this layout.
     */
    @BindView(R.id.constraintLayout)
    ConstraintLayout mConstraintLayout;

    @BindViews({R.id.symbol1, R.id.symbol2, R.id.symbol3, R.id.symbol4})
    List<ImageView> mSymbols;

    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    List<TextView> mTextViews;

    private final Typefaces mTypefaces;

    /**
     * Constructor that uses the default item layout `R.layout.translation_block_item_list`
     *
     * @param parent     the parent ViewGroup in which the item will be displayed
     * @param typefaces  fonts to use when displaying the text items
     */
    BlockListViewHolder(ViewGroup parent, Typefaces typefaces) {
        this(parent, R.layout.translation_block_item_list, typefaces);
    }

    /**
     * Constructor that allows to define a custom item layout to display the TranslationBlockListUiModel content
     *
     * @param parent    the parent ViewGroup in which the item will be displayed
     * @param layoutRes the layout to use in order to display the TranslationBlockListUiModel content
     * @param typefaces fonts to use when displaying the text items
     */
    public BlockListViewHolder(ViewGroup parent, @LayoutRes int layoutRes, Typefaces typefaces) {
        super(parent, layoutRes);
        mTypefaces = typefaces;
        ButterKnife.bind(this, itemView);
        // Copying into ArrayLists lets addCheckListItem append rows, since the list bound by
        // ButterKnife may not support add.
        mSymbols = new ArrayList<>(mSymbols);
        mTextViews = new ArrayList<>(mTextViews);

    }

    @Override
    public void bind(TranslationBlockListUiModel data) {
        // A null model binds as empty, hiding every existing row.
        int size = data != null ? data.size() : 0;
        int i = 0;

        for (; i < size; i++) {
            // When the model has more items than rows, a row is added first, so rows only ever
            // grow and are reused on later binds.
            if (mTextViews.size() > i || addCheckListItem()) {
                TranslationBlockTextUiModel item = data.get(i);
                TextView textView = mTextViews.get(i);
                textView.setText(item.text);

                /* configure fonts */
                switch (item.style) {
                    case Title:
                    case Bold:
                        textView.setTypeface(mTypefaces.medium);
                        break;

                    default:
                        textView.setTypeface(mTypefaces.regular);
                        break;
                }

                textView.setVisibility(View.VISIBLE);
                mSymbols.get(i).setVisibility(View.VISIBLE);
            }
        }

        /* clean up unnecessary item */
        for (int n = mTextViews.size(); i < n; i++) {
            mTextViews.get(i).setVisibility(View.GONE);
            mSymbols.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Add an item to the the list layout
     * @return true if the method succeeded
     */
    private boolean addCheckListItem() {
        // Adds one dot and text row below the current last row. It assumes mTextViews is not
        // empty, because it reads the last row's id.
        ImageView icon = new ImageView(mConstraintLayout.getContext());
        TextView textView = new TextView(mConstraintLayout.getContext());
        icon.setImageResource(R.drawable.ic_dot);

        /* create ids */
        int iconId = icon.hashCode();
        int textId = textView.hashCode();
        icon.setId(iconId);
        textView.setId(textId);

        mConstraintLayout.addView(icon);
        mConstraintLayout.addView(textView);

        /* update constraints */
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(mConstraintLayout);

        int previousViewId = mTextViews.get(mTextViews.size() - 1).getId();

        /* constraints */
        constraints.connect(iconId, START, PARENT_ID, START);
        constraints.connect(iconId, TOP, textId, TOP, AndroidUtil.dpToPx(8));

        constraints.connect(textId, TOP, previousViewId, BOTTOM, AndroidUtil.dpToPx(8));
        constraints.connect(textId, START, iconId, END, AndroidUtil.dpToPx(8));
        constraints.connect(textId, END, PARENT_ID, END);

        /* dimensions */
        constraints.constrainWidth(textId, 0);

        /* attach last TextView to the next item */
        constraints.connect(R.id.productInfoTerms, TOP, textId, BOTTOM);

        /* apply constraints*/
        constraints.applyTo(mConstraintLayout);

        // The new row is appended after the constraints are applied, so this method reads the
        // previous last row before the list grows.
        mTextViews.add(textView);
        mSymbols.add(icon);
        return true;
    }
}
