/*
 * Inflates a blank list item and sizes it as a square spacer whose side is chosen by the view
 * type. Two negative sentinel types map to fixed dimens. Any other type is first tried as a dimen
 * resource id, and a positive value that is not one is taken as a dp count. bind can be called
 * again when the holder is reused with another type.
 */
package ch.welnezo.welnezo.shared.views;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;

/**
 * A RecyclerView.ViewHolder that can be used to render horizontal or vertical paddings in lists.
 */
public class PaddingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Negative sentinels, so bind handles them apart from dimen resource ids and from positive dp
     * counts.
     */
    public static final int LIST_HEADER_PADDING = -10; // inset
    public static final int LIST_FOOTER_PADDING = -11;

    /**
     * These pass a dimen resource id itself as the view type, and bind resolves it through
     * getDimen.
     */
    public static final int HORIZONTAL_PADDING = R.dimen.horizontal_margin;
    public static final int VERTICAL_PADDING = R.dimen.vertical_margin;
    public static final int NORMAL_PADDING = R.dimen.margin;

    public PaddingViewHolder(final ViewGroup parent) {
        this(parent, LIST_HEADER_PADDING);
    }

    public PaddingViewHolder(final ViewGroup parent, final int viewType) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_header_padding, parent, false));
        this.bind(viewType);
    }

    public void bind(final int viewType) {

        final View itemView = this.itemView;
        // Without layout params there is nothing to resize, so the item keeps its inflated size.
        if (itemView.getLayoutParams() != null) {
            int space;
            if (viewType == LIST_HEADER_PADDING) {
                // Inset padding
                space = this.getDimen(R.dimen.control_inset);
            } else if (viewType == LIST_FOOTER_PADDING) {
                // Footer padding
                space = this.getDimen(R.dimen.vertical_half_margin);
            } else {
                // Simple dimen padding
                space = this.getDimen(viewType);

                // Generic padding of unspecified dimen
                if (space <= 0 && viewType > 0) {
                    // Reached when viewType is no known dimen, so getDimen returned 0; e.g.
                    // viewType 16 at density 2 becomes 32 px.
                    space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            viewType,
                            itemView.getResources().getDisplayMetrics()
                    );
                }
            }
            // Clamps negative dimens to 0 so the size stays valid.
            space = Math.max(space, 0);
            // Both height and width are set, so the same spacer works in vertical and horizontal
            // lists.
            itemView.getLayoutParams().height = space;
            itemView.getLayoutParams().width = space;
        }

    }

    /**
     * getDimension throws NotFoundException for an unknown id; it is caught and 0 is returned,
     * which bind reads as "not a dimen".
     */
    private int getDimen(final int viewType) {
        try {
            return (int) this.itemView.getContext().getResources().getDimension(viewType);
        } catch (Resources.NotFoundException ex) {
            // do nothing
        }
        return 0;
    }


}
