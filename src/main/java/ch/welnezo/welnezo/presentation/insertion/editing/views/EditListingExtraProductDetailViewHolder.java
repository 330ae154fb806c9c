/*
 * Renders one extra-product card in a RecyclerView: a title, an optional image, a check list with
 * a dot symbol beside each entry, and optional terms. The constructor collects the layout's four
 * check-list texts and symbols into two parallel lists. bind fills those rows in order. When a
 * model has more entries than there are rows, addCheckListItem grows the layout at runtime and
 * appends to both lists. Surplus rows are hidden with GONE rather than removed, so a recycled
 * holder keeps every row it has ever created. Typefaces are applied once, on the first non-null
 * bind.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.InsertionProductInfoItemBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;
import ch.welnezo.welnezo.shared.services.AndroidUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class EditListingExtraProductDetailViewHolder extends RecyclerView.ViewHolder {

    private final InsertionProductInfoItemBinding viewBinding;
    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;
    /**
     * Parallel to mProductInfoSymbols: index i in both lists is the same check-list row. Both
     * lists start with four views and only ever grow.
     */
    private final List<TextView> mProductInfoTexts;
    private final List<ImageView> mProductInfoSymbols;
    /**
     * Guards initialize so typefaces are set once per holder instead of on every rebind.
     */
    private boolean mInitialized = false;

    public EditListingExtraProductDetailViewHolder(ViewGroup viewGroup, IImageLoader imageLoader,
                                                   Typefaces typeFaces) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.insertion_product_info_item,
                viewGroup, false));
        mTypefaces = typeFaces;
        mImageLoader = imageLoader;
        viewBinding = InsertionProductInfoItemBinding.bind(itemView);
        mProductInfoTexts = new ArrayList<>();
        mProductInfoSymbols = new ArrayList<>();
        mProductInfoTexts.add(viewBinding.productInfoText1);
        mProductInfoTexts.add(viewBinding.productInfoText2);
        mProductInfoTexts.add(viewBinding.productInfoText3);
        mProductInfoTexts.add(viewBinding.productInfoText4);
        mProductInfoSymbols.add(viewBinding.productInfoSymbol1);
        mProductInfoSymbols.add(viewBinding.productInfoSymbol2);
        mProductInfoSymbols.add(viewBinding.productInfoSymbol3);
        mProductInfoSymbols.add(viewBinding.productInfoSymbol4);
    }

    public void bind(EditListingExtraProductDetailUiModel uiModel) {
        // A null model returns without touching any view, so the previously bound content stays
        // visible.
        if (uiModel == null) {
            return;
        }

        if (!mInitialized) {
            mInitialized = true;
            initialize();
        }

        viewBinding.productTitle.setText(uiModel.getTitle());

        // A null or empty URL hides the image with GONE, so it takes no space in the card.
        if (!TextUtils.isEmpty(uiModel.imageUrl)) {
            viewBinding.productInfoImage.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(viewBinding.productInfoImage, uiModel.imageUrl, null);
        } else {
            viewBinding.productInfoImage.setVisibility(View.GONE);
        }

        viewBinding.productInfoTitle.setText(uiModel.getProductInfoTitle());
        List<String> checkList = uiModel.getCheckList();

        // The check list must not be null, since its size is read directly.
        int count = checkList.size();

        int i = 0;

        while (i < count) {
            // Short-circuit: addCheckListItem runs only when row i does not exist yet. It appends
            // exactly one row and returns true, so get(i) is then valid. Example: six entries on a
            // fresh holder reuse rows 0–3 and create rows 4 and 5.
            if (mProductInfoTexts.size() > i || addCheckListItem()) {
                TextView textView = mProductInfoTexts.get(i);
                textView.setText(checkList.get(i));
                textView.setVisibility(View.VISIBLE);
                mProductInfoSymbols.get(i).setVisibility(View.VISIBLE);
            }
            i++;
        }
        // i starts at the entry count, so this hides every row past the list. Example: two entries
        // on a holder with six rows hide rows 2 to 5.
        while (i < mProductInfoTexts.size()) {
            mProductInfoTexts.get(i).setVisibility(View.GONE);
            mProductInfoSymbols.get(i).setVisibility(View.GONE);
            i++;
        }

        // Empty or null terms hide the view; otherwise the text is set before it is shown.
        if (TextUtils.isEmpty(uiModel.getProductTerms())) {
            viewBinding.productInfoTerms.setVisibility(View.GONE);
        } else {
            viewBinding.productInfoTerms.setText(uiModel.getProductTerms());
            viewBinding.productInfoTerms.setVisibility(View.VISIBLE);
        }
    }

    private void initialize() {
        viewBinding.productTitle.setTypeface(mTypefaces.medium);
        viewBinding.productInfoTitle.setTypeface(mTypefaces.medium);
    }

    /**
     * Creates a dot image and a text view and gives them ids taken from their hash codes so
     * ConstraintSet can address them. It adds both to the layout and chains the new row under the
     * last existing text row. It then re-anchors productInfoTerms below the new row.
     */
    private boolean addCheckListItem() {
        ImageView imageView = new ImageView(viewBinding.constraintLayout.getContext());
        TextView createdTextView = new TextView(viewBinding.constraintLayout.getContext());
        imageView.setImageResource(R.drawable.ic_dot);

        final int imageId = imageView.hashCode();
        final int textId = createdTextView.hashCode();
        imageView.setId(imageId);
        createdTextView.setId(textId);
        viewBinding.constraintLayout.addView(imageView);
        viewBinding.constraintLayout.addView(createdTextView);
        ConstraintSet constraintSet = new ConstraintSet();
        // The clone is taken after both views are added, so the set starts from the layout's
        // current constraints, including the new children.
        constraintSet.clone(viewBinding.constraintLayout);
        // This is read before the new text is appended, so it is the previous last row, the one
        // the new row hangs under.
        int lastTextId = mProductInfoTexts.get(mProductInfoTexts.size() - 1).getId();

        constraintSet.connect(imageId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // The dot's top follows the text's top, offset by 8dp, so the dot stays on the row's first
        // line.
        constraintSet.connect(imageId, ConstraintSet.TOP, textId, ConstraintSet.TOP, AndroidUtil.dpToPx(8));
        constraintSet.connect(textId, ConstraintSet.TOP, lastTextId, ConstraintSet.BOTTOM, AndroidUtil.dpToPx(8));
        constraintSet.connect(textId, ConstraintSet.START, imageId, ConstraintSet.END, AndroidUtil.dpToPx(8));
        constraintSet.connect(textId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        // MATCH_CONSTRAINT makes the text span from the dot to the parent's end, so long entries
        // wrap instead of overflowing.
        constraintSet.constrainWidth(textId, ConstraintSet.MATCH_CONSTRAINT);
        // Terms are moved below the newest row so they stay under the whole list.
        constraintSet.connect(R.id.productInfoTerms, ConstraintSet.TOP, textId, ConstraintSet.BOTTOM);
        constraintSet.applyTo(viewBinding.constraintLayout);
        // Both lists are appended only after the constraints are applied, keeping them the same
        // length as bind expects.
        mProductInfoTexts.add(createdTextView);
        mProductInfoSymbols.add(imageView);
        return true;
    }
}
