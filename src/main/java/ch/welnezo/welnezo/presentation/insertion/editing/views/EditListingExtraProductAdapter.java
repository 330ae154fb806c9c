/*
 * RecyclerView adapter for a mixed list of header, product and footer models, choosing the row
 * type from each model's class. Product rows write the checkbox state back into the model's
 * isChecked field, so the list that getItems returns holds the user's selections. Clicks on more
 * info are passed to the listener with the row's model. set replaces the whole list and redraws
 * it.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.InsertionDataProductItemBinding;
import ch.welnezo.welnezo.databinding.InsertionDataProductItemFooterBinding;
import ch.welnezo.welnezo.databinding.InsertionDataProductItemHeaderBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductFooterUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductHeaderUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

public class EditListingExtraProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<EditListingExtraProductBaseUiModel> mAdditionalProductUiModels;
    private final Typefaces mTypeface;
    private final Listener mListener;

    /**
     * View-type codes. getItemViewType returns -1 for any other model class, and
     * onCreateViewHolder rejects it.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_FOOTER = 1;
    private final int TYPE_PRODUCT = 2;

    public EditListingExtraProductAdapter(Typefaces typeface, Listener listener) {
        mTypeface = typeface;
        mListener = listener;
        mAdditionalProductUiModels = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, so callers see live isChecked values and share any changes
     * they make to it.
     */
    public List<EditListingExtraProductBaseUiModel> getItems(){
        return mAdditionalProductUiModels;
    }

    public void set(List<EditListingExtraProductBaseUiModel> additionalProductUiModels) {
        mAdditionalProductUiModels.clear();
        mAdditionalProductUiModels.addAll(additionalProductUiModels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new HeaderViewHolder(parent, mTypeface);
                break;
            case TYPE_FOOTER:
                holder = new FooterViewHolder(parent, mTypeface);
                break;
            case TYPE_PRODUCT:
                ProductViewHolder productHolder = new ProductViewHolder(parent, mTypeface);
                // The listeners are attached once, when the holder is created. They look up the
                // model by the holder's current binding position at event time, so a recycled
                // holder always acts on the row it shows now.
                productHolder.moreInfoButton.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onMoreInfoClick((EditListingExtraProductUiModel) mAdditionalProductUiModels.get(productHolder.getBindingAdapterPosition()));
                    }
                });

                // Checking or unchecking a product stores the state in its model, and later binds
                // restore it from there.
                productHolder.productTitle.setOnCheckedChangeListener((compoundButton, checked) -> {
                    ((EditListingExtraProductUiModel) mAdditionalProductUiModels.get(productHolder.getBindingAdapterPosition())).isChecked = checked;
                });

                holder = productHolder;
                break;
            default:
                throw new RuntimeException("Invalid view type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast for each holder type assumes the model at this position has the class that
        // getItemViewType used to pick the holder.
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind((EditListingExtraProductUiModel) mAdditionalProductUiModels.get(position));
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind((EditListingExtraProductHeaderUiModel) mAdditionalProductUiModels.get(position));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind((EditListingExtraProductFooterUiModel) mAdditionalProductUiModels.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Product is tested first, then header, then footer; a model of any other class yields -1.
        EditListingExtraProductBaseUiModel uiModel = mAdditionalProductUiModels.get(position);
        if (uiModel instanceof EditListingExtraProductUiModel) {
            return TYPE_PRODUCT;
        } else if (uiModel instanceof EditListingExtraProductHeaderUiModel) {
            return TYPE_HEADER;
        } else if (uiModel instanceof EditListingExtraProductFooterUiModel) {
            return TYPE_FOOTER;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mAdditionalProductUiModels.size();
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {

        private final InsertionDataProductItemBinding viewBinding;
        private final TextView moreInfoButton;
        private final CheckBox productTitle;

        private final Typefaces mTypefaces;

        /**
         * Private, but the outer adapter can still call it because it is a nested class. The
         * binding is built from the inflated view so its fields refer to this row.
         */
        private ProductViewHolder(ViewGroup container, Typefaces typefaces) {
            super(LayoutInflater.from(container.getContext()).inflate(
                    R.layout.insertion_data_product_item, container, false));
            mTypefaces = typefaces;
            viewBinding = InsertionDataProductItemBinding.bind(this.itemView);

            moreInfoButton = this.viewBinding.moreInfoButton;
            productTitle = this.viewBinding.productTitle;
        }

        public void bind(EditListingExtraProductUiModel model){
            viewBinding.productTitle.setTypeface(mTypefaces.medium);
            viewBinding.productTitle.setText(model.getTitle());
            // The checked state is set from the model on every bind, because recycled holders
            // still show the previous row's state.
            viewBinding.productTitle.setChecked(model.isChecked);
            viewBinding.productInfo.setText(model.getProductInfoTitle());
            viewBinding.productPrice.setText(model.price);
            // The button is shown only when the model has a non-empty title; TextUtils.isEmpty
            // treats null as empty, and GONE also removes the button's space.
            if(!TextUtils.isEmpty(model.moreInfoButtonTitle)){
                viewBinding.moreInfoButton.setVisibility(View.VISIBLE);
                viewBinding.moreInfoButton.setText(model.moreInfoButtonTitle);
            }else{
                viewBinding.moreInfoButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row that shows the header model's description in the regular typeface.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final InsertionDataProductItemHeaderBinding viewBinding;

        private final Typefaces mTypefaces;

        HeaderViewHolder(ViewGroup container, Typefaces typefaces) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.insertion_data_product_item_header, container, false));
            mTypefaces = typefaces;
            viewBinding = InsertionDataProductItemHeaderBinding.bind(itemView);
        }

        public void bind(EditListingExtraProductHeaderUiModel model){
            viewBinding.productHeaderInfo.setTypeface(mTypefaces.regular);
            viewBinding.productHeaderInfo.setText(model.description);
        }
    }

    /**
     * Row that shows the footer's preview button title in the medium typeface.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        private final InsertionDataProductItemFooterBinding viewBinding;

        private final Typefaces mTypefaces;

        FooterViewHolder(ViewGroup container, Typefaces typefaces) {
            super(LayoutInflater.from(container.getContext()).inflate(R.layout.insertion_data_product_item_footer, container, false));
            mTypefaces = typefaces;
            viewBinding = InsertionDataProductItemFooterBinding.bind(itemView);
        }

        public void bind(EditListingExtraProductFooterUiModel model){
            viewBinding.previewButton.setTypeface(mTypefaces.medium);
            viewBinding.previewButton.setText(model.previewButtonTitle);
        }
    }

    /**
     * Gets the product model whose more-info button was clicked.
     */
    public interface Listener {
        void onMoreInfoClick(EditListingExtraProductUiModel model);
    }
}
