/*
 * Display contract for one card in the user's own listings list. It exposes ready-made texts for
 * titles, statistics, remaining days, prices and the summary. It also gives the status and booster
 * details, plus flags that decide which parts of the card are shown. getObject returns the
 * underlying MyListing for actions that need the raw entity, such as building the edit sheet.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.uimodels.BoosterDetailUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;

public interface IMyListingItemViewModel {

    int getId();

    String getTypeNameFull();

    String getSummaryInfo();

    String getPublicationUrl();

    String getTextOfEditAdButton();

    String getDayLeftTitle();

    String getOnlineSinceTitle();

    String getStatisticsSinceTitle();

    String getStatisticsSince();

    String getStatisticsTodayTitle();

    String getStatisticsToday();

    String getStatisticsYesterdayTitle();

    String getStatisticsYesterday();

    String getStatisticsPerDayTitle();

    String getStatisticsPerDay();

    String getDayLefts();

    String getOnlineSince();

    String getStatusText();

    BoosterDetailUiModel getBoosterDetailUiModel();

    VehicleStatus getStatus();

    String getImageUrl();

    MyListing getObject();

    boolean isTopListing();

    String getFormattedPriceOriginal();

    String getFormattedPrice();

    boolean isNewFlagExpires();

    boolean hasStatistics();

    boolean hasNoImage();

    boolean isDealer();

    String getRenewListingText();
}
