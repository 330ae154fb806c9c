/*
 * Adapts an IModelViewModel to a list adapter for choosing a model. Count, items and each row's
 * label, type, bold flag and selection are asked from the view model on every call, so the adapter
 * keeps no copy of the data. Rows are recycled through a holder kept in the view's tag, and each
 * bind sets every visibility and typeface again.
 */
package ch.welnezo.welnezo.shared.vehiclemakemodel.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.SearchModelItemBinding;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehiclemakemodel.models.IModelViewModel;
import ch.welnezo.core.masterdata.entities.Option;

public class ModelAdapter extends BaseAdapter {
    private final IModelViewModel mViewModel;
    private final Typefaces mTypefaces;

    /**
     * Nothing is read here; every later call goes straight to the view model.
     */
    public ModelAdapter(IModelViewModel model, Typefaces typefaces) {
        mViewModel = model;
        mTypefaces = typefaces;
    }

    @Override
    public int getCount() {
        return mViewModel.getCount();
    }

    @Override
    public Option getItem(int position) {
        return mViewModel.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to a particular option.
        return position;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
        final ModelViewHolder viewHolder;
        final View view;

        // A new row is inflated only when no recycled view is given; the holder stored in its tag
        // saves repeated binding lookups.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.search_model_item, parent, false);
            viewHolder = new ModelViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ModelViewHolder) view.getTag();
        }

        // A top-level option shows only the name view and a child option only the indented child
        // view; both visibilities are set because a recycled row may have shown the other type.
        switch (mViewModel.getItemType(position)) {
            case IModelViewModel.TYPE_OPTION:
                viewHolder.name.setVisibility(View.VISIBLE);
                viewHolder.childName.setVisibility(View.GONE);
                // Bold rows get the medium typeface, others the regular one, resetting whatever
                // the recycled row had.
                viewHolder.name.setTypeface(mViewModel.isItemBold(position) ? mTypefaces.medium : mTypefaces.regular);
                viewHolder.name.setText(mViewModel.getItemLabel(position));
                break;
            case IModelViewModel.TYPE_CHILD_OPTION:
                viewHolder.name.setVisibility(View.GONE);
                viewHolder.childName.setVisibility(View.VISIBLE);
                viewHolder.childName.setTypeface(mViewModel.isItemBold(position) ? mTypefaces.medium : mTypefaces.regular);
                viewHolder.childName.setText(mViewModel.getItemLabel(position));
                break;
        }

        // GONE hides the selection mark without leaving space in unselected rows.
        viewHolder.imgSelected.setVisibility(mViewModel.isCurrentItem(position)
            ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * Holds the references to the UI elements
     */
    static class ModelViewHolder {
        @NonNull
        public final TextView name;
        @NonNull
        public final TextView childName;
        @NonNull
        public final ImageView imgSelected;

        public ModelViewHolder(@NonNull View view) {
            // The view binding is resolved once per inflated row and its views kept in the holder.
            final SearchModelItemBinding searchModelItemBinding = SearchModelItemBinding.bind(view);
            name = searchModelItemBinding.txtName;
            childName = searchModelItemBinding.txtChildName;
            imgSelected = searchModelItemBinding.imgSelected;
        }
    }
}
