/*
 * Inflates the item_loading layout as a RecyclerView row and lets the caller set its message text.
 */
package ch.welnezo.welnezo.shared.paging.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The row at the end of a paged list while the next page loads.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtLoadingMessage)
    TextView mLoadingMessage;

    public LoadingViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(String message) {
        mLoadingMessage.setText(message);
    }
}
