/*
 * Inflates the item_page_header layout as a RecyclerView row and lets the caller set its title
 * text.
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
 * The header above each page of a paged list, e.g. "21 - 40".
 */
public class PageHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtSectionTitle)
    TextView mTxtSectionTitle;

    public PageHeaderViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_header, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(String title) {
        mTxtSectionTitle.setText(title);
    }
}
