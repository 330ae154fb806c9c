/*
 * Shows the comment section of a vehicle detail: a title set as plain text, plus comment and
 * teaser bodies parsed from HTML. Each body is hidden when its text is empty, while the title is
 * always shown.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCommentUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailCommentViewHolder extends VehicleDetailRecyclerViewHolder<DetailCommentUiModel> {

    private final TextView mCommentTitle;
    private final TextView mComment;
    private final TextView mTeaser;

    DetailCommentViewHolder(final ViewGroup parent, final Typefaces typefaces) {
        super(DetailCommentUiModel.class, parent, R.layout.vehicle_detail_item_comments);
        mCommentTitle = itemView.findViewById(R.id.txtCommentTitle);
        mTeaser = itemView.findViewById(R.id.txtTeaser);
        mComment = itemView.findViewById(R.id.txtComment);
        mCommentTitle.setTypeface(typefaces.medium);
    }

    @Override
    protected void onBind(@NonNull final DetailCommentUiModel uiModel) {
        mCommentTitle.setText(uiModel.title);
        setTextAndVisibility(mComment, uiModel.comments);
        setTextAndVisibility(mTeaser, uiModel.teaser);
    }

    /**
     * Hides the view with GONE for null or empty text. Otherwise it makes the view visible and
     * renders the string through Html.fromHtml, so markup in the comments or teaser appears
     * styled. Visibility is set in both branches because holders are reused.
     */
    private void setTextAndVisibility(final TextView targetView, final String text) {
        if (TextUtils.isEmpty(text)) {
            targetView.setVisibility(View.GONE);
        } else {
            targetView.setVisibility(View.VISIBLE);
            targetView.setText(Html.fromHtml(text));
        }
    }

}
