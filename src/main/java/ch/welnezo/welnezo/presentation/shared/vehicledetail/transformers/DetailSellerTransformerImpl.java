/*
 * Turns a vehicle's seller data into detail-screen UI models: a seller card, location, email and
 * phone contact rows and business-hour blocks, plus a sticky contact button and a more-vehicles
 * footer. transform builds the ordered row list. transformStickyContactButton reuses the same
 * phone and email helpers, so both show the same contacts. Every text label comes from the
 * injected localization service. The phone, location and business-hour helpers read vehicle.seller
 * without a null check, so the public methods test it first: with no seller, transform returns an
 * empty list and the other two return null.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.ContactData;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerBusinessHoursUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.StickyContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour;
import ch.welnezo.welnezo.shared.vehicle.models.Day;
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber;
import ch.welnezo.welnezo.shared.vehicle.models.Seller;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;
import ch.welnezo.core.entities.vehicle.PhoneType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DetailSellerTransformerImpl implements DetailSellerTransformer {
    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailSellerTransformerImpl(ILocalizationService mLocalizationService) {
        this.mLocalizationService = mLocalizationService;
    }

    /**
     * Rows are added in a fixed order: seller card, location, email, each phone number, then
     * business hours when there are any.
     */
    @Override
    public List<VehicleDetailUiModel.Item> transform(Vehicle vehicle) {
        final List<VehicleDetailUiModel.Item> items = new ArrayList<>();
        final Seller seller = vehicle.seller;
        if (seller != null) {
            // A non-empty company name wins over the personal name.
            final String sellerName;
            if (!TextUtils.isEmpty(seller.companyName)) {
                sellerName = seller.companyName;
            } else {
                sellerName = seller.name;
            }

            // Despite its name, this local ends up holding the seller's average rating, not a
            // count; it stays 0 when ratings are hidden.
            float numberOfRatings = 0;
            boolean isDealer = false;
            String ratingInfoText = "";

            // Seller type id 1 marks a dealer; any other id leaves isDealer false.
            if (seller.sellerTypeId == 1) {
                isDealer = true;
            }

            // The rating text picks a localized key by count: 0 uses infoText_0, 1 uses infoText_1
            // and anything else uses infoText_n. For 7 ratings, the {0} placeholder in the
            // infoText_n string is replaced by the formatted 7. Hidden ratings get the deactivated
            // text instead.
            if (seller.isRatingVisible) {
                numberOfRatings = seller.averageRating;
                if (seller.numberOfRatings == 0) {
                    ratingInfoText = mLocalizationService.localize("seller.ratings.infoText_0");
                } else if (seller.numberOfRatings == 1) {
                    ratingInfoText = mLocalizationService.localize("seller.ratings.infoText_1")
                                                         .replace("{0}", S24Formatter.formatInt(seller.numberOfRatings));
                } else {
                    ratingInfoText = mLocalizationService.localize("seller.ratings.infoText_n")
                                                         .replace("{0}", S24Formatter.formatInt(seller.numberOfRatings));
                }
            } else {
                ratingInfoText = mLocalizationService.localize("seller.ratings.deactivatedText");
            }
            final String sellerUrlWebViewText = TextUtils.isEmpty(seller.url) ? seller.url : seller.url.replaceAll("\\A(http://|https://)",
                                                                                                                   "");

            // The seller card receives the raw ratings count alongside the average rating held in
            // numberOfRatings, and both the original url and its stripped display text.
            items.add(new DetailSellerUiModel(seller.accountId, mLocalizationService.localize("vehicle.properties.seller"),
                                              getSellerInfo(vehicle),
                                              sellerName, seller.hasActiveDealerPage, isDealer, seller.numberOfRatings, numberOfRatings,
                                              seller.amountOfStarRating,
                                              ratingInfoText, seller.url, sellerUrlWebViewText));
            items.add(transformLocationContact(vehicle));
            items.add(transformEmailContact(vehicle));
            items.addAll(transformPhoneContacts(vehicle));
            // Business hours are optional; a null or empty list adds no rows.
            if(vehicle.seller.businessHours != null && !vehicle.seller.businessHours.isEmpty()) {
                items.addAll(transformBusinessHour(vehicle));
            }
        }
        return items;
    }

    /**
     * Shown only when the seller has at least one vehicle, an active dealer page and an enabled
     * vehicle page. The label appends the count, so 12 vehicles give the localized title followed
     * by (12).
     */
    @Nullable
    @Override
    public DetailSellerFooterUiModel transformMoreVehicleButton(Vehicle vehicle) {
        final Seller seller = vehicle.seller;
        if (seller != null && seller.numberOfVehicles > 0 && seller.hasActiveDealerPage && seller.vehiclePageIsEnabled) {
            final String uiModel = String.format(Locale.getDefault(), "%s (%d)",
                                                 mLocalizationService.localize("detail.buttontitle.morevehicles"),
                                                 seller.numberOfVehicles);

            return new DetailSellerFooterUiModel(uiModel);
        }

        return null;
    }

    /**
     * Reuses the phone and email helpers so the sticky button offers the same contacts as the
     * detail rows; returns null when there is no seller.
     */
    @Nullable
    @Override
    public StickyContactUiModel transformStickyContactButton(Vehicle vehicle) {
        if (vehicle.seller != null) {

            return new StickyContactUiModel(
                    vehicle.id,
                    mLocalizationService.localize("contactSheet.title"),
                    mLocalizationService.localize("contactSheet.call"),
                    mLocalizationService.localize("contactSheet.message"),
                    mLocalizationService.localize("contactSheet.numberSelectionSheet.title"),
                    transformPhoneContacts(vehicle),
                    transformEmailContact(vehicle)
            );
        }
        return null;
    }

    /**
     * Phone rows take positions from 3 upward, after location (1) and email (2). Fax numbers are
     * skipped and do not consume a position, so the numbers mobile, fax, landline get positions 3
     * and 4. Each row dials through a tel: URI built from the raw number.
     */
    private List<DetailSellerContactUiModel> transformPhoneContacts(Vehicle vehicle) {
        List<DetailSellerContactUiModel> detailSellerContactUiModels = new ArrayList<>();
        int position = 3;
        final List<PhoneNumber> phoneNumbers = vehicle.seller.phoneNumbers;
        if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
            for (PhoneNumber number : phoneNumbers) {
                if (number.phoneType != PhoneType.Fax.getId()) {
                    detailSellerContactUiModels.add(new DetailSellerContactUiModel(position++,
                                                                                   number.number,
                                                                                   number.description,
                                                                                   Uri.parse("tel:" + number.number),
                                                                                   vehicle.isOnline,
                                                                                   new ContactData.PhoneData(number)));
                }
            }
        }
        return detailSellerContactUiModels;
    }

    private DetailSellerContactUiModel transformEmailContact(Vehicle vehicle) {
        String emailData;
        // Without a type name, the email summary reads make, registration date / mileage, price.
        // With a type name, it is inserted in bold using an HTML strong tag.
        if (TextUtils.isEmpty(vehicle.typeName)) {
            emailData = String.format("%s, %s / %s, %s",
                                      vehicle.make,
                                      VehicleUtil.formattedRegDate(vehicle, mLocalizationService),
                                      S24Formatter.formatInt(vehicle.km, null, " km"),
                                      S24Formatter.formatPrice(vehicle.price));
        } else {
            emailData = String.format("%s, <strong>%s</strong>, %s / %s, %s",
                                      vehicle.make,
                                      vehicle.typeName,
                                      VehicleUtil.formattedRegDate(vehicle, mLocalizationService),
                                      S24Formatter.formatInt(vehicle.km, null, " km"),
                                      S24Formatter.formatPrice(vehicle.price));
        }
        // Email is always position 2 and carries no URI; the prefilled summary travels in the
        // EmailData payload instead.
        return new DetailSellerContactUiModel(2, mLocalizationService.localize("contactcard.sectiontitle.contact"),
                                              mLocalizationService.localize("general.buttontitle.email"), null,
                                              vehicle.isOnline,
                                              new ContactData.EmailData(emailData));
    }

    private DetailSellerContactUiModel transformLocationContact(Vehicle vehicle) {
        String locationUri;
        final Seller seller = vehicle.seller;
        // Both branches build Android geo URIs with Locale.US, so coordinates always use a decimal
        // point: 47.3769 formats as 47.376900. An exact location places a pin labelled with the
        // address at the coordinates. Otherwise the map centres on the coordinates and searches
        // for the address text.
        if (vehicle.isLocationExact) {
            locationUri = String.format(Locale.US,
                                        "geo:%s?q=%f,%f(%s)",
                                        "0,0",
                                        vehicle.latitude,
                                        vehicle.longitude,
                                        Uri.encode(getAddress(seller)));
        } else {
            locationUri = String.format(Locale.US,
                                        "geo:%f,%f?q=%s",
                                        vehicle.latitude,
                                        vehicle.longitude,
                                        Uri.encode(getAddress(seller)));
        }
        // Location is always position 1, the first contact row.
        return new DetailSellerContactUiModel(1, mLocalizationService.localize("contactcard.sectiontitle.map"),
                                              mLocalizationService.localize("seller.map.buttontitle.map"),
                                              Uri.parse(locationUri),
                                              vehicle.isOnline,
                                              ContactData.LocationData.INSTANCE);
    }

    /**
     * Builds one block per business-hour entry. Only the first block carries the office-hours
     * section title, because the title is cleared after the first iteration.
     */
    private List<DetailSellerBusinessHoursUiModel> transformBusinessHour(Vehicle vehicle) {
        List<DetailSellerBusinessHoursUiModel> businessHours = new ArrayList<>();
        final List<BusinessHour> businessHoursFromVehicle = vehicle.seller.businessHours;
        String sectionTitle = mLocalizationService.localize("contactcard.sectiontitle.officehours");
        for(BusinessHour businessHour : businessHoursFromVehicle) {
            List<Pair<String,String>> daysList = new ArrayList<>();
            for(Day day : businessHour.days) {
                // A day with both morning and afternoon times shows them on two lines, a day with
                // only one shows that one, and a day with neither is left out.
                if(!TextUtils.isEmpty(day.morning) && !TextUtils.isEmpty(day.afternoon)) {
                    daysList.add(new Pair<>(day.title, String.format("%s\n%s", day.morning, day.afternoon)));
                } else if(!TextUtils.isEmpty(day.morning)) {
                    daysList.add(new Pair<>(day.title, day.morning));
                } else if(!TextUtils.isEmpty(day.afternoon)) {
                    daysList.add(new Pair<>(day.title, day.afternoon));
                }
            }
            businessHours.add(new DetailSellerBusinessHoursUiModel(sectionTitle, businessHour.type,
                                                                   businessHour.message, daysList));
            sectionTitle = null;
        }
        return businessHours;
    }

    /**
     * Builds a multi-line address block from company, additional info, name and street, each
     * followed by a newline when non-empty. Zip and city go on the last line with no trailing
     * newline. Returns an empty string when there is no seller.
     */
    private String getSellerInfo(Vehicle vehicle) {
        if (vehicle.seller == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(vehicle.seller.companyName)) {
            sb.append(vehicle.seller.companyName);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(vehicle.seller.additionalInfo)) {
            sb.append(vehicle.seller.additionalInfo);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(vehicle.seller.name)) {
            sb.append(vehicle.seller.name);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(vehicle.seller.street)) {
            sb.append(vehicle.seller.street);
            sb.append("\n");
        }
        // Trimming removes the joining space when zip or city is empty, so an empty zip and city
        // add nothing.
        final String zipAndCity = (vehicle.seller.zip + " " + vehicle.seller.city).trim();
        if (!TextUtils.isEmpty(zipAndCity)) {
            sb.append(zipAndCity);
        }
        return sb.toString();
    }

    /**
     * Builds a single-line address for the map query: the street and a comma, then zip and city. A
     * street S, zip Z and city C give S, Z C.
     */
    private String getAddress(@NonNull Seller seller) {
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(seller.street)) {
            sb.append(seller.street);
            sb.append(", ");
        }
        final String zipAndCity = (seller.zip + " " + seller.city).trim();
        if (!TextUtils.isEmpty(zipAndCity)) {
            sb.append(zipAndCity);
        }
        return sb.toString();
    }
}
