/*
 * Builds the vehicle data page model from an EditingVehicle and turns failures into messages the
 * page can show. transform validates the vehicle once and passes the resulting error bits to every
 * row builder, and each row asks transformVehicleErrorMessage for its own text. Selection rows get
 * their label from master data in the current language. transformError reuses the same per-item
 * messages for validation failures, maps network failures to fixed texts, and passes any other
 * throwable through unchanged.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.exceptions.EditingVehicleError;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingWarrantyErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditingVehicleDataTransformerImpl implements EditingVehicleDataTransformer {

    /**
     * Used in transform for validation; the other two services supply master data labels and
     * localized texts.
     */
    private final EditListingService mEditListingService;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;

    public EditingVehicleDataTransformerImpl(EditListingService editListingService,
                                             IMasterDataService masterDataService,
                                             ILocalizationService localizationService) {
        mEditListingService = editListingService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
    }

    @Override
    public EditingVehicleDataUiModel transform(EditingVehicle vehicle) {
        List<EditingVehicleDataUiModel.Item> items = new ArrayList<>();
        // Errors of the loaded values are shown at once, so a required field left empty is marked.
        long errorFlags = mEditListingService.validateVehicle(vehicle);

        // Rows are added in display order: the two selections, seats, new price, last inspection
        // date, then warranty.
        items.add(selection(EditingVehicleDataItem.CONDITION_TYPE, "vehicle.properties.conditionTypeText", "cond",
                vehicle.conditionTypeId, errorFlags));
        items.add(selection(EditingVehicleDataItem.INTERIOR_COLOR, "vehicle.properties.interiorcolortext", "intcol",
                vehicle.interiorColorId, errorFlags));

        VehicleAttribute.IntegerItem seats = new VehicleAttribute.IntegerItem(EditingVehicleDataItem.SEATS,
                mLocalizationService.localize("vehicle.properties.seats"), vehicle.seats);
        seats.error = transformVehicleErrorMessage(EditingVehicleDataItem.SEATS, errorFlags);
        items.add(seats);

        // A zero new price shows an empty field, because IntegerItem leaves 0 unformatted.
        VehicleAttribute.IntegerItem priceNew = new VehicleAttribute.IntegerItem(EditingVehicleDataItem.PRICE_NEW,
                mLocalizationService.localize("vehicle.properties.priceNew"), (int) vehicle.priceNew);
        priceNew.error = transformVehicleErrorMessage(EditingVehicleDataItem.PRICE_NEW, errorFlags);
        items.add(priceNew);

        // The inspection date row gets no validation error, and its text is null when no date is
        // stored.
        items.add(new VehicleAttribute.DateLastInspection(mLocalizationService.localize("vehicle.properties.dateOfLastInspection"),
                vehicle.dateLastInspection, transformDate(vehicle.dateLastInspection)));

        // Missing warranty kilometres or months become 0 so the row holds plain ints. The row's
        // text is the localized title of the warranty type. This row gets no error here, because
        // warranty failures come only from transformError.
        WarrantyType warrantyType = vehicle.getWarrantyType();
        items.add(new VehicleAttribute.Warranty(mLocalizationService.localize("vehicle.properties.warrantyMonths"),
                warrantyType, vehicle.warrantyDate,
                vehicle.warrantyMaxKm == null ? 0 : vehicle.warrantyMaxKm,
                vehicle.warrantyMonths == null ? 0 : vehicle.warrantyMonths,
                vehicle.warrantyText, transformWarrantyOption(warrantyType).title));

        // Carries the vehicle id and the vehicle type id together with the rows, under the
        // localized car data heading.
        return new EditingVehicleDataUiModel(vehicle.id, vehicle.vehicleTypeId,
                mLocalizationService.localize("vehicle.properties.cardata"), items);
    }

    /**
     * A value of 0 means no option is chosen, so no master data lookup is done and the row shows
     * no text. Otherwise the id is looked up as a string under the given parameter: value 3 with
     * "cond" asks for option "3". An unknown id also leaves the text null. The current language is
     * stored on the row so options picked later are labelled the same way.
     */
    private VehicleAttribute.SingleSelectionItem selection(EditingVehicleDataItem item, String titleKey, String parameter,
                                                           int value, long errorFlags) {
        Option option = value == 0 ? null : mMasterDataService.getOption(parameter, String.valueOf(value));
        String formattedValue = option == null ? null : OptionExtKt.getLabel(option, mLocalizationService.getCurrentLanguage());
        VehicleAttribute.SingleSelectionItem selection = new VehicleAttribute.SingleSelectionItem(item,
                mLocalizationService.localize(titleKey), value, formattedValue, mLocalizationService.getCurrentLanguage());
        selection.error = transformVehicleErrorMessage(item, errorFlags);
        return selection;
    }

    @Override
    public VehicleAttribute.WarrantyOption transformWarrantyOption(WarrantyType type) {
        String title;
        switch (type) {
            case PickUp:
                title = mLocalizationService.localize("insertion.warranty.type.pickUp");
                break;
            case FirstImmat:
                title = mLocalizationService.localize("insertion.warranty.type.firstImmat");
                break;
            case FromDate:
                title = mLocalizationService.localize("insertion.warranty.type.fromDate");
                break;
            case NoWarranty:
            default:
                title = mLocalizationService.localize("insertion.warranty.type.noWarranty");
                break;
        }
        return new VehicleAttribute.WarrantyOption(type, title);
    }

    @Override
    public String transformVehicleErrorMessage(EditingVehicleDataItem item, long errorFlags) {
        switch (item) {
            case KM:
                return (errorFlags & EditingVehicleError.KM_ERROR) != 0 ? mLocalizationService.localize("mylistings.formErrorKm") : null;
            case PRICE:
                return (errorFlags & EditingVehicleError.PRICE_ERROR) != 0 ? mLocalizationService.localize("mylistings.formErrorPrice") : null;
            case BODY_COLOR:
                return (errorFlags & EditingVehicleError.BODY_COLOR_EMPTY) != 0 ? mLocalizationService.localize("mylistings.formErrorBodyColor") : null;
            case SEATS:
                return (errorFlags & EditingVehicleError.SEATS_ERROR) != 0 ? mLocalizationService.localize("insertion.vehicleData.formErrorSeats") : null;
            case CONDITION_TYPE:
                return (errorFlags & EditingVehicleError.CONDITION_TYPE) != 0 ? mLocalizationService.localize("insertion.vehicleData.formErrorConditionType") : null;
            case PRICE_NEW:
                return (errorFlags & EditingVehicleError.PRICE_NEW_ERROR) != 0 ? mLocalizationService.localize("insertion.vehicleData.formErrorPriceNew") : null;
            default:
                return null;
        }
    }

    @Override
    public String transformDate(Date date) {
        return date == null ? null : S24Formatter.formatDate(date);
    }

    @Override
    public Throwable transformError(Throwable throwable) {
        if (throwable instanceof EditingVehicleError) {
            EditingVehicleError error = (EditingVehicleError) throwable;
            long warrantyFlags = EditingVehicleError.WARRANTY_KM_ERROR | EditingVehicleError.WARRANTY_DURATION_ERROR
                    | EditingVehicleError.WARRANTY_DESCRIPTION_TOO_LONG | EditingVehicleError.WARRANTY_DATE_EMPTY;
            if ((error.errorFlags & warrantyFlags) != 0) {
                String dateError = (error.errorFlags & EditingVehicleError.WARRANTY_DATE_EMPTY) != 0
                        ? mLocalizationService.localize("insertion.warranty.formErrorDate") : null;
                String durationError = (error.errorFlags & EditingVehicleError.WARRANTY_DURATION_ERROR) != 0
                        ? mLocalizationService.localize("insertion.warranty.formErrorDuration") : null;
                String kmError = (error.errorFlags & EditingVehicleError.WARRANTY_KM_ERROR) != 0
                        ? mLocalizationService.localize("insertion.warranty.formErrorKm") : null;
                String descriptionError = (error.errorFlags & EditingVehicleError.WARRANTY_DESCRIPTION_TOO_LONG) != 0
                        ? mLocalizationService.localize("mylistings.contentTooLong").replace("{0}", "100") : null;
                return new EditingWarrantyErrorUiModel(mLocalizationService.localize("mylistings.formErrorTitle"),
                        dateError, durationError, kmError, descriptionError);
            }
            // Otherwise one message is collected per flagged item, in EditingVehicleDataItem
            // declaration order, and the messages are joined by newlines. KM and PRICE bits give
            // two lines; with no matching bit the message is an empty string.
            List<String> messages = new ArrayList<>();
            for (EditingVehicleDataItem item : EditingVehicleDataItem.values()) {
                String message = transformVehicleErrorMessage(item, error.errorFlags);
                if (message != null) {
                    messages.add(message);
                }
            }
            return new EditingVehicleErrorUiModel(TextUtils.join("\n", messages));
        } else if (throwable instanceof ApiError) {
            // Network failures are told apart by the status code in the error's meta data: -1 and
            // -2 each get their own text, and every other code gets the general failure text.
            switch (((ApiError) throwable).metaData.httpStatusCode) {
                case -1:
                    return new EditingVehicleErrorUiModel(mLocalizationService.localize("hud.statustext.nointernet"));
                case -2:
                    return new EditingVehicleErrorUiModel(mLocalizationService.localize("hud.statustext.notavailable"));
                default:
                    return new EditingVehicleErrorUiModel(mLocalizationService.localize("hud.statustext.otherfailure"));
            }
        }
        // Throwables of any other type are returned as they are.
        return throwable;
    }
}
