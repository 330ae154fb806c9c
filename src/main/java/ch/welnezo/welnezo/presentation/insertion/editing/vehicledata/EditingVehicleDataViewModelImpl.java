/*
 * Backs the vehicle-data editing screen by turning edit-listing service data into UI models and
 * writing edited UI items back onto the vehicle entity. getData loads the vehicle and keeps it, so
 * later single-selection edits can be applied to it and the whole vehicle revalidated; other edits
 * validate only their own value or warranty. saveChanges and commit each fetch a fresh vehicle,
 * copy the edited items onto it through updateData, save it and transform the result. Service and
 * stream failures are passed through the transformer before reaching the caller.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EditingVehicleDataViewModelImpl extends BaseViewModel implements EditingVehicleDataViewModel {

    /**
     * Captured once at construction; saveChanges and commit use it, while getData asks the
     * localization service again on each call.
     */
    private final String mIsoLanguage;
    private final IMasterDataService mMasterDataService;
    private final EditListingService mEditListingService;
    private final ILocalizationService mLocalizationService;
    private final EditingVehicleDataTransformer mTransformer;

    /**
     * Built lazily by getAvailableWarranties and then reused.
     */
    private List<VehicleAttribute.WarrantyOption> mAvailableWarranties;
    /**
     * Vehicle from the last successful getData; setSingleSelectionValue mutates it in place and
     * stays null until getData succeeds.
     */
    private EditingVehicle mVehicle;

    public EditingVehicleDataViewModelImpl(EditListingService editListingService,
                                           IMasterDataService masterDataService,
                                           ILocalizationService localizationService,
                                           EditingVehicleDataTransformer transformer) {
        super(localizationService);

        mEditListingService = editListingService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
        mIsoLanguage = mLocalizationService.getCurrentIsoLanguage();
    }

    @Override
    public List<IOptionViewModel> getAvailableOptions(EditingVehicleDataUiModel vehicleData, EditingVehicleDataItem type) {
        // Only the four selection types and SEATS map to a parameter, so for example PRICE_NEW
        // gets null here and the method throws.
        String param = mapToMasterDataParameter(type);
        if (param == null) {
            throw new IllegalArgumentException("Unsupported parameter: " + type);
        }

        // The option list is filtered by the vehicle type of the data being edited.
        String dependency = StringUtil.update(null, "vehtyp", String.valueOf(vehicleData.vehicleTypeId));
        List<Option> options = mMasterDataService.getAvailableOptions(param, dependency);
        MasterDataUtil.sortOptions(param, options, mLocalizationService.getCurrentLanguage());

        List<IOptionViewModel> result = new ArrayList<>();
        if (options != null) {
            for (Option option : options) {
                result.add(new OptionViewModel(option, mLocalizationService));
            }
        }

        // The placeholder with an empty value is inserted at index 0 after sorting, so it stays
        // first whatever order the real options take.
        Option chooseOption = MasterDataUtil.createOption(
                param, "", mLocalizationService.localize("general.buttontitle.choose")
        );
        result.add(0, new OptionViewModel(chooseOption, mLocalizationService));
        return result;
    }

    @Override
    public List<VehicleAttribute.WarrantyOption> getAvailableWarranties() {
        // Filled once with one entry per WarrantyType in declaration order; every later call
        // returns the same list instance.
        if (mAvailableWarranties == null) {
            mAvailableWarranties = new ArrayList<>(WarrantyType.values().length);
            for (WarrantyType type : WarrantyType.values()) {
                mAvailableWarranties.add(mTransformer.transformWarrantyOption(type));
            }
        }
        return mAvailableWarranties;
    }

    @Override
    public Single<EditingVehicleDataUiModel> getData(int vehicleId) {
        // Stores the raw vehicle before transforming it, so setSingleSelectionValue can apply
        // edits to it and validate the whole entity.
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .doOnSuccess(item -> mVehicle = item)
                .map(mTransformer::transform);
    }

    @Override
    public Single<VehicleAttribute> setSingleSelectionValue(final VehicleAttribute.SingleSelectionItem data, final Option value) {
        // The item is updated when the Single is subscribed, not when this method is called.
        return Single.fromCallable(() -> {
            data.set(value);

            // Without a loaded vehicle the new value is kept but its error field is left as it
            // was.
            if (mVehicle != null) {
                // Writes the selection onto the cached vehicle, then validates the complete
                // vehicle and keeps only the message for this item's parameter.
                updateData(mVehicle, Collections.<EditingVehicleDataUiModel.Item>singletonList(data));

                data.error = mTransformer.transformVehicleErrorMessage(data.param,
                        mEditListingService.validateVehicle(mVehicle));
            }

            return data;
        });
    }

    @Override
    public Single<VehicleAttribute> setIntegerValue(final VehicleAttribute.IntegerItem data, final int value) {
        return Single.fromCallable(() -> {
            data.setValue(value);
            // Unlike single selections, only this parameter and value are validated, not the whole
            // vehicle.
            data.error = mTransformer.transformVehicleErrorMessage(data.param,
                    mEditListingService.validate(data.param, value));
            return data;
        });
    }

    @Override
    public Single<VehicleAttribute> setDateLastInspection(final VehicleAttribute.DateLastInspection data, final int year, final int month, final int day) {
        return Single.fromCallable(() -> {
            Date date = null;
            // A zero year or day means no date, and the item is cleared to null; the month is not
            // checked because Calendar months start at 0.
            if (year != 0 && day != 0) {
                date = dateFrom(year, month, day);
            }
            data.setValue(date, mTransformer.transformDate(date));
            return data;
        });
    }

    @Override
    public Single<VehicleAttribute.Warranty> setWarranty(final VehicleAttribute.Warranty data, final WarrantyType type, final int durationInMonths, final int maxKm, final Date date, String description) {
        // verifyWarranty is called as soon as setWarranty runs; the item is changed only if that
        // Completable completes, so a rejected warranty leaves the item untouched.
        Completable verifyResult = mEditListingService.verifyWarranty(type, date, maxKm, durationInMonths, description);
        return verifyResult.andThen(Single.fromCallable(() -> {
            data.setWarranty(type, date, maxKm, durationInMonths, description,
                    mTransformer.transformWarrantyOption(type).title
            );
            return data;
        })).onErrorResumeNext(error -> Single.error(mTransformer.transformError(error)));

    }

    @Override
    public Single<Boolean> checkChanged(final List<EditingVehicleDataUiModel.Item> items) {
        return Single.fromCallable(() -> {
            for (EditingVehicleDataUiModel.Item item : items) {
                // Returns on the first changed item; an empty list yields false.
                if (item.isChanged()) {
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public Completable verify(final List<EditingVehicleDataUiModel.Item> changes) {
        return Completable.fromAction(() -> {
            // An empty list is treated as a failure and reported with the generic internal-error
            // text.
            if (changes.isEmpty()) {
                throw new EditingVehicleErrorUiModel(mLocalizationService.localize("hud.statustext.internalerror"));
            }

            List<String> errorMessages = new ArrayList<>();
            // Only VehicleAttribute items are checked; other items pass even if they report an
            // error.
            for (EditingVehicleDataUiModel.Item data : changes) {
                if (data instanceof VehicleAttribute && !TextUtils.isEmpty(((VehicleAttribute) data).error)) {
                    errorMessages.add(((VehicleAttribute) data).error);
                }
            }
            if (!errorMessages.isEmpty()) {
                // Messages are joined one per line, so items with errors "A" and "B" give the
                // message "A\nB".
                String message = TextUtils.join("\n", errorMessages);
                throw new EditingVehicleErrorUiModel(message);
            }
        });
    }

    @Override
    public Maybe<EditingVehicleDataUiModel> saveChanges(final int vehicleId, final List<EditingVehicleDataUiModel.Item> changes) {
        // Deferred filter: keeps items that are changed and not in error, so invalid edits are
        // skipped instead of failing the save.
        final Single<List<EditingVehicleDataUiModel.Item>> getUpdatedItems = Single.fromCallable(() -> {
            List<EditingVehicleDataUiModel.Item> updatedItems = new ArrayList<>();
            for (EditingVehicleDataUiModel.Item item : changes) {
                if (item.isChanged() && !item.isError()) {
                    updatedItems.add(item);
                }
            }
            return updatedItems;
        });

        return checkChanged(changes).flatMapMaybe(hasChanges -> {
            // Nothing changed: the Maybe completes empty and no service call is made.
            if (!hasChanges) {
                return Maybe.empty();
            }

            return getUpdatedItems.flatMap((Function<List<EditingVehicleDataUiModel.Item>, SingleSource<EditingVehicle>>) updatedItems -> {
                // Changes exist but all of them are in error: the vehicle is re-fetched and
                // returned without saving.
                if (updatedItems.isEmpty()) {
                    return mEditListingService.getVehicle(vehicleId, mIsoLanguage);
                }

                // A fresh copy is fetched rather than reusing the cached vehicle, the valid items
                // are copied onto it, and the saved result is transformed.
                return mEditListingService.getVehicle(vehicleId, mIsoLanguage)
                        .map(vehicle -> updateData(vehicle, updatedItems))
                        .flatMap(vehicle -> mEditListingService.saveVehicle(vehicle, mIsoLanguage));
            }).flatMapMaybe(vehicle -> Maybe.fromCallable(() -> mTransformer.transform(vehicle))).onErrorResumeNext((Throwable error) -> Maybe.error(mTransformer.transformError(error)));
        });
    }

    @Override
    public Maybe<EditingVehicleDataUiModel> commit(final int vehicleId, final List<EditingVehicleDataUiModel.Item> changes) {
        // Verification runs first, so one item with an error message stops the commit before any
        // fetch or save.
        return verify(changes).andThen(checkChanged(changes))
                .flatMapMaybe(hasChanges -> {
                    if (!hasChanges) {
                        return Maybe.empty();
                    }

                    // Unlike saveChanges, every given item is copied, not only the changed ones.
                    return mEditListingService.getVehicle(vehicleId, mIsoLanguage)
                            .map(vehicle -> updateData(vehicle, changes))
                            .flatMap(vehicle -> mEditListingService.saveVehicle(vehicle, mIsoLanguage))
                            .flatMapMaybe(vehicle -> Maybe.fromCallable(() -> mTransformer.transform(vehicle)));
                })
                .onErrorResumeNext((Throwable error) -> Maybe.error(mTransformer.transformError(error)));
    }

    /**
     * Mutates and returns the same vehicle instance; items of any other type are ignored, while an
     * unsupported parameter in an integer or selection item throws IllegalArgumentException.
     */
    private EditingVehicle updateData(EditingVehicle vehicle, List<EditingVehicleDataUiModel.Item> updatedData) {
        for (EditingVehicleDataUiModel.Item data : updatedData) {
            if (data instanceof VehicleAttribute.IntegerItem) {
                VehicleAttribute.IntegerItem item = (VehicleAttribute.IntegerItem) data;
                updateIntAttribute(vehicle, item.param, item.value);
            } else if (data instanceof VehicleAttribute.SingleSelectionItem) {
                VehicleAttribute.SingleSelectionItem item = (VehicleAttribute.SingleSelectionItem) data;
                updateSelectionAttribute(vehicle, item.param, item.value);
            } else if (data instanceof VehicleAttribute.Warranty) {
                VehicleAttribute.Warranty warranty = (VehicleAttribute.Warranty) data;

                // The type is always copied; the remaining warranty fields are copied only for a
                // real warranty.
                vehicle.warrantyType = warranty.warrantyType.value;

                if (warranty.warrantyType == WarrantyType.NoWarranty) {
                    // Choosing no warranty clears every dependent field, so stale months, mileage,
                    // date or text are not kept on the vehicle.
                    vehicle.hasWarranty = false;
                    vehicle.warrantyDate = null;
                    vehicle.warrantyText = null;
                    vehicle.warrantyMonths = null;
                    vehicle.warrantyMaxKm = null;
                } else {
                    vehicle.hasWarranty = true;
                    vehicle.warrantyDate = warranty.warrantyDate;
                    vehicle.warrantyText = warranty.warrantyDescription;
                    vehicle.warrantyMonths = warranty.warrantyInMonths;
                    vehicle.warrantyMaxKm = warranty.warrantyMaxKm;
                }
            } else if (data instanceof VehicleAttribute.DateLastInspection) {
                vehicle.dateLastInspection = ((VehicleAttribute.DateLastInspection) data).date;
            }
        }

        return vehicle;
    }

    /**
     * Covers exactly the four selection types offered by mapToMasterDataParameter; SEATS is not
     * handled here and throws.
     */
    private void updateSelectionAttribute(EditingVehicle vehicle, EditingVehicleDataItem type, int value) {
        switch (type) {
            case BODY_TYPE:
                vehicle.bodyTypeId = value;
                break;
            case CONDITION_TYPE:
                vehicle.conditionTypeId = value;
                break;
            case INTERIOR_COLOR:
                vehicle.interiorColorId = value;
                break;
            case DRIVE_TYPE:
                vehicle.driveTypeId = value;
                break;
            default:
                throw new IllegalArgumentException("unknown param[" + type + "] = " + value);
        }
    }

    /**
     * Only SEATS and PRICE_NEW are integer attributes; any other type throws.
     */
    private void updateIntAttribute(EditingVehicle vehicle, EditingVehicleDataItem type, int value) {
        switch (type) {
            case SEATS:
                vehicle.seats = value;
                break;
            case PRICE_NEW:
                vehicle.priceNew = value;
                break;
            default:
                throw new IllegalArgumentException("unknown param[" + type + "] = " + value);
        }
    }

    private Date dateFrom(int year, int month, int day) {
        // Calendar.getInstance starts from the current time, so the time fields are zeroed below
        // to give midnight GMT of the chosen day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Month is zero-based as in Calendar, so year 2020, month 0, day 15 is 15 January 2020.
        cal.set(year, month, day);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Returns null for types without master data options, and getAvailableOptions turns that into
     * an exception.
     */
    private String mapToMasterDataParameter(EditingVehicleDataItem type) {
        switch (type) {
            case BODY_TYPE:
                return "body";
            case CONDITION_TYPE:
                return "cond";
            case INTERIOR_COLOR:
                return "intcol";
            case DRIVE_TYPE:
                return "drive";
            case SEATS:
                return "seatsfrom";
            default:
                return null;
        }
    }
}
