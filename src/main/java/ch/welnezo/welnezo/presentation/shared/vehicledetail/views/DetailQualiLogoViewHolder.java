/*
 * Shows a quali-logo block made of a separator, a title, translated description content and a link
 * button, or hides all four views when the description is null or empty. The description is drawn
 * by a TranslationBlockViewHolder that is built once over the description container and rebound on
 * every bind. The button notifies the listener without any model.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.translationblock.views.TranslationBlockViewHolder;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

class DetailQualiLogoViewHolder extends VehicleDetailRecyclerViewHolder<DetailQualiLogoUiModel> {

    @NonNull
    private final View mQualiLogoSeparator;
    @NonNull
    private final TextView mQualiLogoTitle;
    @NonNull
    private final ViewGroup mQualiLogoItems;
    @NonNull
    private final TextView mQualiLogoButtonTitle;
    private final TranslationBlockViewHolder mTranslationViewHolder;
    private final Typefaces mTypefaces;

    DetailQualiLogoViewHolder(
            ViewGroup container, IImageLoader imageLoader, Typefaces typefaces, @NonNull final Listener listener) {
        super(DetailQualiLogoUiModel.class, container, R.layout.vehicle_detail_item_qualilogo);
        mTypefaces = typefaces;
        mQualiLogoSeparator = itemView.findViewById(R.id.qualiLogoSeparator);
        mQualiLogoTitle = itemView.findViewById(R.id.qualiLogoTitle);
        mQualiLogoItems = itemView.findViewById(R.id.qualiLogoDescription);
        mQualiLogoButtonTitle = itemView.findViewById(R.id.qualiLogoButtonTitle);
        // The nested holder draws into mQualiLogoItems, so the visibility changes in onBind also
        // show or hide the translated content.
        mTranslationViewHolder = new TranslationBlockViewHolder(mQualiLogoItems, typefaces, imageLoader);
        mQualiLogoTitle.setTypeface(typefaces.medium);
        mQualiLogoButtonTitle.setOnClickListener(view -> listener.onQualiLogoClicked());
    }

    @Override
    protected void onBind(@NonNull DetailQualiLogoUiModel uiModel) {
        // A null and an empty description both take the else branch, where the title and button
        // keep any earlier text but are hidden.
        if (uiModel.description != null && !uiModel.description.isEmpty()) {
            mQualiLogoSeparator.setVisibility(View.VISIBLE);
            mQualiLogoTitle.setVisibility(View.VISIBLE);
            mQualiLogoButtonTitle.setVisibility(View.VISIBLE);
            mQualiLogoItems.setVisibility(View.VISIBLE);
            mQualiLogoTitle.setText(uiModel.qualiLogoTitle);
            mQualiLogoTitle.setTypeface(mTypefaces.medium);
            mQualiLogoButtonTitle.setText(uiModel.extraLinkTitle);
            mTranslationViewHolder.bind(uiModel.description);
        } else {
            mQualiLogoSeparator.setVisibility(View.GONE);
            mQualiLogoTitle.setVisibility(View.GONE);
            mQualiLogoItems.setVisibility(View.GONE);
            mQualiLogoButtonTitle.setVisibility(View.GONE);
        }
    }

    /**
     * onQualiLogoClicked carries no model, so the receiver has to know which vehicle it concerns.
     */
    public interface Listener {
        void onQualiLogoClicked();
    }
}
