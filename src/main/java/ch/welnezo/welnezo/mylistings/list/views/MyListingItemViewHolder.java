/*
 * Binds one vehicle listing onto a recycled RecyclerView row: name, prices, status badge, photo,
 * booster and renew controls, and an optional statistics block. The adapter builds the holder,
 * attaches click handlers through the package-private setters, and calls bind for each position. A
 * null model blanks the main texts instead. On the first non-null bind, initialize applies
 * one-time typefaces and titles and records the width of the "NEW" label, which later binds use as
 * the end margin of the name. The photo loads asynchronously, and either loader callback hides the
 * progress bar.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemVehicleMylistingBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingItemViewModel;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.views.CustomTypefaceSpan;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyListingItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Last model passed to bind; it is null when the row shows a blank placeholder, and it is
     * replaced on every bind.
     */
    public IMyListingItemViewModel viewModel;
    private final IImageLoader mImageLoader;
    /**
     * Set by the first non-null bind so the setup in initialize runs only once per holder.
     */
    private boolean mInitialized = false;
    private final ItemVehicleMylistingBinding viewBinding;
    private final Typefaces mTypefaces;
    /**
     * End margin in pixels reserved beside the name while the NEW label shows; it is seeded in
     * initialize and refreshed by layout listeners.
     */
    private int mWidthNewTextView;

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches rows itself, then
     * binds the generated binding to the inflated root.
     */
    MyListingItemViewHolder(ViewGroup parent, IImageLoader imageLoader, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_mylisting,
                parent, false));
        viewBinding = ItemVehicleMylistingBinding.bind(itemView);
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
    }

    /**
     * Sets every field it shows on each call, since a recycled holder otherwise keeps values from
     * the listing it displayed before.
     */
    public void bind(final IMyListingItemViewModel item) {
        viewModel = item;

        // A null model blanks name, price and info with a single space and hides the top and NEW
        // markers.
        if (viewModel == null) {
            itemView.setContentDescription("");
            viewBinding.txtName.setText(" ");
            viewBinding.txtPrice.setText(" ");
            viewBinding.txtInfo.setText(" ");
            viewBinding.imgTop.setVisibility(View.INVISIBLE);
            viewBinding.txtNew.setVisibility(View.INVISIBLE);
        } else {
            // Must run before the margin logic below, because it sets mWidthNewTextView on the
            // first bind.
            initialize();
            // The listing id becomes the row's content description.
            itemView.setContentDescription(String.valueOf(viewModel.getId()));

            viewBinding.txtNew.setVisibility(item.isNewFlagExpires() ? View.VISIBLE :
                    View.INVISIBLE);

            //Reserve space at the end of the name for the "NEW" label
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewBinding
                    .txtName.getLayoutParams();

            // Example: with a label measured at 120 px, a flagged listing gets marginEnd 120 and
            // an unflagged one 0. The params are written only when the value differs from the
            // current margin.
            int marginEnd = item.isNewFlagExpires() ? mWidthNewTextView : 0;
            if (marginEnd != layoutParams.getMarginEnd()) {
                layoutParams.setMarginEnd(marginEnd);
            }

            viewBinding.txtName.setText(item.getTypeNameFull());
            viewBinding.txtPrice.setText(item.getFormattedPrice());

            // The original price is hidden as INVISIBLE rather than GONE, so its space in the
            // layout is kept.
            if (TextUtils.isEmpty(item.getFormattedPriceOriginal())) {
                viewBinding.txtOriginPrice.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.txtOriginPrice.setVisibility(View.VISIBLE);
                viewBinding.txtOriginPrice.setText(item.getFormattedPriceOriginal());
            }

            viewBinding.txtInfo.setText(viewModel.getSummaryInfo());
            // The top marker collapses completely (GONE) for listings that are not top listings.
            viewBinding.imgTop.setVisibility(item.isTopListing() ? View.VISIBLE : View.GONE);

            // The spinner stays visible until the loader calls back; both callbacks hide it.
            viewBinding.progressbar.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(viewBinding.imgPhoto, item.getImageUrl(),
                    new IImageLoader.ICallback() {
                        // A loaded photo is cropped to fill the image view.
                        @Override
                        public void onSuccess(final Drawable drawable) {
                            viewBinding.progressbar.setVisibility(View.INVISIBLE);
                            viewBinding.imgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        // On failure a camera icon is shown centred without cropping.
                        @Override
                        public void onError(final Exception e) {
                            viewBinding.progressbar.setVisibility(View.INVISIBLE);
                            viewBinding.imgPhoto.setImageResource(R.drawable.ic_camera);
                            viewBinding.imgPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        }
                    });

            viewBinding.txtStatus.setText(item.getStatusText());
            // The badge background may be absent, hence the null check.
            final Drawable background = viewBinding.txtStatus.getBackground();

            if (background != null) {
                // mutate() gives this view its own drawable state, so tinting one row's badge does
                // not recolour other views sharing the same resource. SRC_IN keeps the drawable's
                // shape and replaces its colour with the status colour.
                background.mutate().setColorFilter(getColor(item.getStatus()),
                        PorterDuff.Mode.SRC_IN);
            }

            updateBoosterStatus(item);
            updateReactiveListingStatus(item);

            // Without statistics, the group, its title and the divider are all GONE. With
            // statistics, the days-left pair and the statistics-since pair each hide independently
            // when their text is empty.
            if (item.hasStatistics()) {
                viewBinding.vgStatistics.setVisibility(View.VISIBLE);
                viewBinding.vgStatisticsTitle.setVisibility(View.VISIBLE);
                viewBinding.vBottomLineTwo.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getDayLefts())) {
                    viewBinding.txtDayLefts.setVisibility(View.GONE);
                    viewBinding.txtDayLeftTitle.setVisibility(View.GONE);
                } else {
                    viewBinding.txtDayLefts.setText(item.getDayLefts());
                    viewBinding.txtDayLefts.setVisibility(View.VISIBLE);
                    viewBinding.txtDayLeftTitle.setVisibility(View.VISIBLE);
                }

                viewBinding.txtOnlineSince.setText(item.getOnlineSince());
                if (TextUtils.isEmpty(item.getStatisticsSince())) {
                    viewBinding.txtStatisticsSince.setVisibility(View.GONE);
                    viewBinding.txtStatisticsSinceTitle.setVisibility(View.GONE);
                } else {
                    viewBinding.txtStatisticsSince.setText(item.getStatisticsSince());
                    viewBinding.txtStatisticsSince.setVisibility(View.VISIBLE);
                    viewBinding.txtStatisticsSinceTitle.setVisibility(View.VISIBLE);
                }
                viewBinding.txtStatisticsSince.setText(item.getStatisticsSince());
                viewBinding.txtStatisticsToday.setText(item.getStatisticsToday());
                viewBinding.txtStatisticsYesterday.setText(item.getStatisticsYesterday());
                viewBinding.txtStatisticsPerDay.setText(item.getStatisticsPerDay());
            } else {
                viewBinding.vgStatistics.setVisibility(View.GONE);
                viewBinding.vgStatisticsTitle.setVisibility(View.GONE);
                viewBinding.vBottomLineTwo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The button text is always set; the button shows only when the status allows activation for
     * this listing's dealer flag.
     */
    private void updateReactiveListingStatus(final IMyListingItemViewModel new_listing) {
        viewBinding.btnRenewListing.setText(new_listing.getRenewListingText());
        viewBinding.btnRenewListing
                .setVisibility(new_listing.getStatus().canActivate(new_listing.isDealer()) ? View.VISIBLE : View.GONE);
    }

    /**
     * AVAILABLE shows the booster button with its text, BOUGHT swaps it for the styled expiry
     * text, and UNAVAILABLE hides both.
     */
    private void updateBoosterStatus(final IMyListingItemViewModel item) {
        switch (item.getBoosterDetailUiModel().getStatus()) {
            case AVAILABLE: {
                viewBinding.btnActiveBooster.setVisibility(View.VISIBLE);
                viewBinding.btnActiveBooster.setText(item.getBoosterDetailUiModel().getVisibilityBoosterText());
                viewBinding.txtBoosterExpired.setVisibility(View.GONE);
                break;
            }
            case BOUGHT: {
                viewBinding.btnActiveBooster.setVisibility(View.GONE);
                viewBinding.txtBoosterExpired.setVisibility(View.VISIBLE);
                viewBinding.txtBoosterExpired.setText(getStringBoosterDes(
                        item.getBoosterDetailUiModel().getBoosterExpiredText()));
                break;
            }
            case UNAVAILABLE: {
                viewBinding.btnActiveBooster.setVisibility(View.GONE);
                viewBinding.txtBoosterExpired.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Puts the leading run of non-digit characters in the medium typeface. Example: "Expires in 3
     * days" matches "Expires in " (11 chars), so the span covers 0 to 11 and the rest stays
     * regular. Text starting with a digit yields an empty match and a zero-length span.
     */
    private SpannableString getStringBoosterDes(String boosterExpiredText) {
        SpannableString boosterExpiredStringSpannable = new SpannableString(boosterExpiredText);
        // leading non-digit part of the text is shown in medium typeface
        Pattern boosterPattern = Pattern.compile("^\\D*");
        Matcher boosterMatcher = boosterPattern.matcher(boosterExpiredText);
        // For a non-null string, find() on "^\D*" succeeds even with an empty match; the null
        // check on the group only guards the span length.
        if (boosterMatcher.find() && boosterMatcher.group(0) != null) {
            CustomTypefaceSpan spanMedium = new CustomTypefaceSpan("",
                    mTypefaces.medium);
            boosterExpiredStringSpannable.setSpan(spanMedium, 0,
                    Objects.requireNonNull(boosterMatcher.group(0)).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return boosterExpiredStringSpannable;
    }

    /**
     * Both halves of the vehicle info area share one listener, so a tap on either triggers the
     * same action.
     */
    void setOnVehicleClickListener(View.OnClickListener onVehicleClickListener) {
        viewBinding.vVehicleInfoTop.setOnClickListener(onVehicleClickListener);
        viewBinding.vVehicleInfoBottom.setOnClickListener(onVehicleClickListener);
    }

    void setOnEditListingListener(View.OnClickListener onEditListingClickListener) {
        viewBinding.txtEditAd.setOnClickListener(onEditListingClickListener);
    }

    void setActiveBoosterListener(View.OnClickListener onActiveBoosterClickListener) {
        viewBinding.btnActiveBooster.setOnClickListener(onActiveBoosterClickListener);
    }

    void setRenewListing(View.OnClickListener renewListingClickListener) {
        viewBinding.btnRenewListing.setOnClickListener(renewListingClickListener);
    }

    /**
     * Maps a status to a colour resource, resolved against the current theme. Statuses not listed
     * here fall back to the inactivated colour.
     */
    private int getColor(VehicleStatus status) {
        int paletteColor;
        switch (status) {
            case STATUS_ACTIVE:
                paletteColor = R.color.colorMyListingActivated;
                break;
            case STATUS_DELETED:
                paletteColor = R.color.colorMyListingDeleted;
                break;
            case STATUS_DRAFT:
                paletteColor = R.color.colorMyListingDraft;
                break;
            case STATUS_TO_CHECK:
                paletteColor = R.color.colorMyListingToCheck;
                break;
            case STATUS_EXPIRED:
                paletteColor = R.color.colorMyListingExpired;
                break;
            default:
                paletteColor = R.color.colorMyListingInactivated;
                break;
        }
        final Resources resources = itemView.getResources();
        return ResourcesCompat.getColor(resources, paletteColor, itemView.getContext().getTheme());
    }

    /**
     * Needs a non-null viewModel, since it reads titles from it; bind only calls it from the
     * non-null branch.
     */
    private void initialize() {
        if (!mInitialized) {
            mInitialized = true;

            // Measured width is 0 before the first layout pass, so the label's minimum width is
            // used as the starting value.
            mWidthNewTextView = viewBinding.txtNew.getMeasuredWidth();
            mWidthNewTextView = mWidthNewTextView > 0 ? mWidthNewTextView :
                    viewBinding.txtNew.getMinWidth();


            // After any layout of the label or the info group, the reserved width is re-read, so
            // later binds use the real size.
            View.OnLayoutChangeListener windowLayoutChangeListener = (v, left, top, right,
                                                                      bottom, oldLeft, oldTop,
                                                                      oldRight, oldBottom) ->
                    mWidthNewTextView = viewBinding.txtNew.getMeasuredWidth();

            //update mWidthNewTextView if "NEW" text view size is changed
            viewBinding.txtNew.addOnLayoutChangeListener(windowLayoutChangeListener);
            viewBinding.vgInfo.addOnLayoutChangeListener(windowLayoutChangeListener);

            viewBinding.txtPrice.setTypeface(mTypefaces.medium);

            // Titles and the edit-button text come from the first bound model only; later binds do
            // not refresh them.
            viewBinding.txtEditAd.setText(viewModel.getTextOfEditAdButton());
            viewBinding.txtDayLeftTitle.setText(viewModel.getDayLeftTitle());
            viewBinding.txtOnlineSinceTitle.setText(viewModel.getOnlineSinceTitle());
            viewBinding.txtStatisticsSinceTitle.setText(viewModel.getStatisticsSinceTitle());
            viewBinding.txtStatisticsTodayTitle.setText(viewModel.getStatisticsTodayTitle());
            viewBinding.txtStatisticsYesterdayTitle.setText(viewModel.getStatisticsYesterdayTitle());
            viewBinding.txtStatisticsPerDayTitle.setText(viewModel.getStatisticsPerDayTitle());

            viewBinding.txtEditAd.setTypeface(mTypefaces.medium);
            viewBinding.txtDayLeftTitle.setTypeface(mTypefaces.medium);
            viewBinding.txtOnlineSinceTitle.setTypeface(mTypefaces.medium);
            viewBinding.txtStatisticsSinceTitle.setTypeface(mTypefaces.medium);
            viewBinding.txtStatisticsTodayTitle.setTypeface(mTypefaces.medium);
            viewBinding.txtStatisticsYesterdayTitle.setTypeface(mTypefaces.medium);
            viewBinding.txtStatisticsPerDayTitle.setTypeface(mTypefaces.medium);

        }
    }
}
