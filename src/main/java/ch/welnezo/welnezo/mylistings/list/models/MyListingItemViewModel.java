/*
 * Card model for one of the user's listings, wrapping a MyListing together with the listing and
 * localization services. The constructor computes the summary line, the thumbnail URL from the
 * first image and the booster detail model ahead of time. Prices are formatted on first request
 * and then cached. Other values are read or localized on each call. Dates use a dd.MM.yyyy
 * formatter held per instance, and the status and statistics flag come from the service's status
 * overview.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.list.transformers.BoosterTransformerImpl;
import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;
import ch.welnezo.core.consumer.vehicle.ConditionTypeExtKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyListingItemViewModel implements IMyListingItemViewModel {

    private final IMyListingService mMyListingService;
    public final MyListing mItem;
    private final ILocalizationService mLocalizationService;

    private String mThumbnail;
    private final String mSummaryInfo;
    private String mPrice;
    private String mPriceOriginal;
    private final SimpleDateFormat mSimpleDateFormat;
    private final BoosterDetailUiModel boosterDetailUiModel;

    MyListingItemViewModel(final MyListing item, IMyListingService myListingService, ILocalizationService localizationService) {
        mMyListingService = myListingService;
        mItem = item;
        mLocalizationService = localizationService;
        // SimpleDateFormat is not thread-safe, so the date getters of one instance should not be
        // called at the same time from different threads.
        mSimpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        // The booster detail is transformed once here, so later changes to the listing's booster
        // data do not show up.
        boosterDetailUiModel = new BoosterTransformerImpl(localizationService).transform(item.getBoosterDetail());

        String firstReg;
        // New vehicles show the localized "new" text instead of a registration date.
        if (ConditionTypeExtKt.isNewVehicle(mItem.getConditionTypeId())) {
            firstReg = mLocalizationService.localize("vehicle.properties.new");
        } else {
            // Month 0 means no month, so only the year is shown, such as 2015; otherwise the month
            // is zero-padded, so month 3 of 2015 gives 03.2015.
            if (mItem.getFirstRegMonth() == 0) {
                firstReg = String.format(Locale.getDefault(), "%d", mItem.getFirstRegYear());
            } else {
                firstReg = String.format(Locale.getDefault(), "%02d.%d", mItem.getFirstRegMonth(), mItem.getFirstRegYear());
            }
        }
        // Kilometres appear only when positive: 03.2015 with 45000 km gives "03.2015 / " plus the
        // formatted 45000 plus " km"; with 0 km it is just "03.2015".
        if (mItem.getKm() > 0) {
            mSummaryInfo = String.format("%s / %s km", firstReg, S24Formatter.formatInt(mItem.getKm()));
        } else {
            mSummaryInfo = firstReg;
        }

        // Needs a non-empty host and at least one relative path; otherwise mThumbnail stays null
        // and getImageUrl returns null.
        if (mItem.getImages() != null && !TextUtils.isEmpty(mItem.getImages().host)
                && mItem.getImages().relativePaths != null && !mItem.getImages().relativePaths.isEmpty()) {
            // Only the first image is used, with a fixed parameter string passed to the URL
            // builder.
            mThumbnail = VehicleUtil.buildImageUrl(mItem.getImages().host, mItem.getImages().relativePaths.get(0), "300x2048/3/90");
        }
    }

    @Override
    public int getId() {
        return mItem.getId();
    }

    @Override
    public String getTypeNameFull() {
        return String.format("%s %s", mItem.getMake(), mItem.getTypeName());
    }

    @Override
    public String getSummaryInfo() {
        return mSummaryInfo;
    }

    @Override
    public String getTextOfEditAdButton() {
        return mLocalizationService.localize("mylistings.editListingListButton");
    }

    @Override
    public String getDayLeftTitle() {
        return mLocalizationService.localize("insertion.label.duration");
    }

    @Override
    public String getOnlineSinceTitle() {
        return mLocalizationService.localize("mylistings.label.onlinesince");
    }

    @Override
    public String getStatisticsSinceTitle() {
        return mLocalizationService.localize("mylistings.label.statisticssince");
    }

    @Override
    public String getStatisticsSince() {
        // Returns null when the listing has no hits-reset date; getOnlineSince follows the same
        // rule for its date.
        return mItem.getDateHitsReset() != null ? mSimpleDateFormat.format(mItem.getDateHitsReset()) : null;
    }

    @Override
    public String getStatisticsTodayTitle() {
        return mLocalizationService.localize("mylistings.label.statisticstoday");
    }

    @Override
    public String getPublicationUrl() {
        return mItem.getPublicationUrl();
    }

    @Override
    public String getStatisticsToday() {
        return S24Formatter.formatInt(mItem.getHits());
    }

    @Override
    public String getStatisticsYesterdayTitle() {
        return mLocalizationService.localize("mylistings.label.statisticsyesterday");
    }

    @Override
    public String getStatisticsYesterday() {
        return S24Formatter.formatInt(mItem.getHitsYesterday());
    }

    @Override
    public String getStatisticsPerDayTitle() {
        return mLocalizationService.localize("mylistings.label.statisticsperday");
    }

    @Override
    public String getStatisticsPerDay() {
        return S24Formatter.formatInt(mItem.getHitsPerDay());
    }

    @Override
    public String getDayLefts() {
        // A null count of days left gives null instead of a text; otherwise {0} in the localized
        // label is replaced, so 7 gives the label with the formatted 7.
        if (mItem.getPublicationDurationDaysLeft() == null) {
            return null;
        }
        return mLocalizationService.localize("mylistings.label.daysleft").replace("{0}", S24Formatter.formatInt(mItem.getPublicationDurationDaysLeft()));
    }

    @Override
    public String getOnlineSince() {
        return mItem.getDateValidFrom() != null ? mSimpleDateFormat.format(mItem.getDateValidFrom()) : null;
    }

    @Override
    public String getStatusText() {
        return mItem.getStatusText();
    }

    @Override
    public BoosterDetailUiModel getBoosterDetailUiModel() {
        return boosterDetailUiModel;
    }

    @Override
    public VehicleStatus getStatus() {
        // Looked up on each call against the service's current status overview.
        return VehicleStatus.findByValue(mItem.getStatus(), mMyListingService.getStatusOverview());
    }

    @Override
    public String getImageUrl() {
        return mThumbnail;
    }

    @Override
    public MyListing getObject() {
        return mItem;
    }

    @Override
    public boolean isTopListing() {
        // Any top-listing date counts, without comparing it to the current time.
        return mItem.getDateTopListing() != null;
    }

    @Override
    public String getFormattedPriceOriginal() {
        // Cached after the first call; an empty string, not null, marks a missing original price,
        // so the check runs only once.
        if (mPriceOriginal == null) {
            // Values of 0.01 or less count as no original price.
            if (mItem.getPriceOriginal() > 0.01) {
                mPriceOriginal = S24Formatter.formatPrice(mItem.getPriceOriginal());
            } else {
                mPriceOriginal = "";
            }
        }
        return mPriceOriginal;
    }

    @Override
    public String getFormattedPrice() {
        // Formatted and cached on the first call, and unlike the original price it is not checked
        // against zero.
        if (mPrice == null) {
            mPrice = S24Formatter.formatPrice(mItem.getPrice());
        }
        return mPrice;
    }

    @Override
    public boolean isNewFlagExpires() {
        return VehicleUtil.isNewFlag(mItem.getDateNewFlagExpires());
    }

    @Override
    public boolean hasStatistics() {
        // Goes through getStatus, so it also reads the status overview again on each call.
        return getStatus().hasStatistics();
    }

    @Override
    public boolean hasNoImage() {
        // True when the listing has no image paths at all.
        return mItem.getImages() == null || mItem.getImages().relativePaths == null
                || mItem.getImages().relativePaths.isEmpty();
    }

    @Override
    public boolean isDealer() {
        // Answered by the listing service, not by the listing itself.
        return mMyListingService.isDealer();
    }

    @Override
    public String getRenewListingText() {
        return mLocalizationService.localize("mylistings.button.reactivate");
    }
}
