/*
 * Displays suggestion rows straight from ISuggestLocationViewModel. Count and items are read from
 * it on every bind, so the adapter keeps no list of its own and must be notified after the view
 * model changes. Each row shows the label with its matched ranges in bold, an optional hint line,
 * and an icon for the current-location entry. Taps go to a single listener.
 */
package ch.welnezo.welnezo.suggestlocation.views;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.databinding.ItemSuggestLocationBinding;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.welnezo.suggestlocation.models.LabelMatch;
import ch.welnezo.welnezo.suggestlocation.models.Location;

/**
 * Lists the locations of the view model; the parts of a label that matched the query are bold.
 */
public class SuggestLocationAdapter extends RecyclerView.Adapter<SuggestLocationAdapter.ViewHolder> {

    /**
     * Called with the tapped location and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(Location location, int position);
    }

    private final ISuggestLocationViewModel mViewModel;
    private OnItemClickListener mOnItemClickListener;

    public SuggestLocationAdapter(ISuggestLocationViewModel viewModel) {
        mViewModel = viewModel;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSuggestLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Location location = mViewModel.get(position);
        // A position the view model can't resolve returns before any view is set.
        if (location == null) {
            return;
        }

        holder.binding.txtLabel.setText(highlight(location));
        holder.binding.txtType.setText(location.hint);
        holder.binding.txtType.setVisibility(TextUtils.isEmpty(location.hint) ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space reserved on every row.
        holder.binding.imgIcon.setVisibility(location.isCurrentLocation ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, because items may
            // have shifted since. A null from the view model is ignored.
            final int adapterPosition = holder.getAdapterPosition();
            final Location clicked = mViewModel.get(adapterPosition);
            if (mOnItemClickListener != null && clicked != null) {
                mOnItemClickListener.onItemClick(clicked, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.getCount();
    }

    private CharSequence highlight(Location location) {
        // With no label or no matches, the plain label, possibly null, is returned and no span
        // object is made.
        if (location.label == null || location.labelMatches == null || location.labelMatches.isEmpty()) {
            return location.label;
        }
        final SpannableString label = new SpannableString(location.label);
        for (LabelMatch match : location.labelMatches) {
            // For the label "Zurich", offset 0 with length 3 gives end 3 and makes "Zur" bold.
            // Offset 4 with length 3 gives end 7, which is past length 6, so that match is
            // skipped.
            final int end = match.offset + match.length;
            // Matches outside the label are skipped.
            if (match.offset >= 0 && match.length > 0 && end <= label.length()) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at
                // either edge.
                label.setSpan(new StyleSpan(Typeface.BOLD), match.offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return label;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSuggestLocationBinding binding;

        ViewHolder(ItemSuggestLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
