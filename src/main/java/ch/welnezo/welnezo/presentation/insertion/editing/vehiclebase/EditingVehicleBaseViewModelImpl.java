/*
 * Backs the screen that edits a listed vehicle's kilometres, price and body colour. It loads the
 * vehicle through EditListingService, turns it into a UI model with the transformer, then updates,
 * validates and commits that model. Setters change the caller's UI model in place and store a
 * localized error for each field. Commit validates all three fields again, does nothing when no
 * field changed, and otherwise fetches the vehicle again, copies the edited values onto it and
 * saves it. Image calls fetch the vehicle, run the image operation and rebuild the UI model,
 * keeping fields the user edited or that hold errors.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers.EditingVehicleBaseTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.models.OptionViewModel;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no edit state of its own: all screen state lives in the EditingVehicleBaseUiModel that the
 * caller passes to each method.
 */
public class EditingVehicleBaseViewModelImpl extends BaseViewModel implements EditingVehicleBaseViewModel {

    private final EditListingService mEditListingService;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;
    /**
     * Used both to map vehicles and listings to UI models and to turn validation flags and thrown
     * errors into localized messages.
     */
    private final EditingVehicleBaseTransformer mTransformer;

    public EditingVehicleBaseViewModelImpl(EditListingService editListingService,
                                           IMasterDataService masterDataService,
                                           ILocalizationService localizationService,
                                           EditingVehicleBaseTransformer transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<EditingVehicleBaseUiModel> getVehicleUiModel(int id) {
        // Fetches the vehicle in the current ISO language and maps it to a new UI model; the
        // transformer resolves the make title, the colour label and the image URLs.
        return mEditListingService.getVehicle(id, mLocalizationService.getCurrentIsoLanguage())
                .map(mTransformer::transform);
    }

    @Override
    public void setKm(EditingVehicleBaseUiModel uiModel, int km) {
        // Stores the raw value and sets a display string only for positive values, so zero or a
        // negative value leaves it null. The field is validated again at once; a result of 0
        // becomes a null error because transformErrorCode returns null for any code other than 1,
        // 2 or 4.
        uiModel.km.value = km;
        uiModel.km.formattedValue = km > 0 ? S24Formatter.formatInt(km) : null;
        uiModel.km.error = mTransformer.transformErrorCode(mEditListingService.validate(uiModel.km.itemType, uiModel.km.value));
    }

    @Override
    public void setPrice(EditingVehicleBaseUiModel uiModel, int price) {
        // Same steps as setKm; for example, a price of 0 leaves formattedValue null and stores
        // whatever message the service's PRICE validation maps to.
        uiModel.price.value = price;
        uiModel.price.formattedValue = price > 0 ? S24Formatter.formatInt(price) : null;
        uiModel.price.error = mTransformer.transformErrorCode(mEditListingService.validate(uiModel.price.itemType, uiModel.price.value));
    }

    @Override
    public void setColor(EditingVehicleBaseUiModel uiModel, IOptionViewModel model) {
        // A null model, or a value string that is empty or not an integer, gives id 0.
        uiModel.bodyColor.value = (model == null) ? 0 : toIntOrDefault(model.getStringValue());
        // The model is read only when the id is non-zero, which can only happen when the model was
        // non-null.
        uiModel.bodyColor.formattedValue = (uiModel.bodyColor.value == 0) ? "" : model.getLabel();
        uiModel.bodyColor.error = mTransformer.transformErrorCode(mEditListingService.validate(uiModel.bodyColor.itemType, uiModel.bodyColor.value));
    }

    @Override
    public List<IOptionViewModel> getAvailableColorOptions(EditingVehicleBaseUiModel vehicleUiModel) {
        // Asks master data for the body colours allowed for this vehicle type, passing the type as
        // a "vehtyp" filter that StringUtil.update builds from a null start.
        List<Option> options = mMasterDataService.getAvailableOptions("bodycol",
                StringUtil.update(null, "vehtyp", String.valueOf(vehicleUiModel.vehicleTypeId)));

        // Sorted by localized title in the current language before the view models are built.
        MasterDataUtil.sortOptionsByTitle(options, mLocalizationService.getCurrentLanguage());

        List<IOptionViewModel> optionViewModels = new ArrayList<>();
        // A null option list still returns a list holding only the placeholder.
        if (options != null) {
            for (Option option : options) {
                optionViewModels.add(new OptionViewModel(option, mLocalizationService));
            }
        }
        // The "choose" placeholder is inserted at index 0 after sorting, so it stays first
        // whatever the titles are.
        Option option = MasterDataUtil.createOption("bodycol", "", mLocalizationService.localize("general.buttontitle.choose"));
        optionViewModels.add(0, new OptionViewModel(option, mLocalizationService));
        return optionViewModels;
    }

    @Override
    public Single<Boolean> checkChanges(EditingVehicleBaseUiModel uiModel) {
        // Built with fromCallable, so the flags are read on subscription, which in commit is after
        // verify has run.
        return Single.fromCallable(() -> (uiModel.km.isChanged() ||
                uiModel.price.isChanged() ||
                uiModel.bodyColor.isChanged()));
    }

    @Override
    public Maybe<EditingVehicleBaseUiModel> commit(EditingVehicleBaseUiModel uiModel) {
        // Read once, so the fetch and the save in commit use the same language.
        final String locale = mLocalizationService.getCurrentIsoLanguage();
        // The order matters. First, verify throws before any network call if a field is invalid.
        // Next, an unchanged model ends empty without fetching or saving. Otherwise, the vehicle
        // is fetched again so that fields not edited here go back as getVehicle returned them.
        // Every error, including the one thrown by verify, passes through the transformer, which
        // returns types it does not map unchanged.
        return verify(uiModel)
                .andThen(checkChanges(uiModel))
                .flatMapMaybe(isChanged -> {
                    if (isChanged) {
                        return mEditListingService.getVehicle(uiModel.id, locale)
                                .flatMapMaybe(editingVehicle -> {
                                    // Only these three fields are overwritten; everything else on
                                    // editingVehicle is saved as it was fetched.
                                    editingVehicle.km = uiModel.km.value;
                                    editingVehicle.price = uiModel.price.value;
                                    editingVehicle.bodyColorId = uiModel.bodyColor.value;
                                    return mEditListingService.saveVehicle(editingVehicle, locale).toMaybe();
                                });
                    } else {
                        // An empty Maybe gives the caller no item at all when there is nothing to
                        // save.
                        return Maybe.empty();
                    }
                })
                .onErrorResumeNext((Throwable throwable) -> Maybe.error(mTransformer.transform(throwable)))
                .map(mTransformer::transform);
    }

    /**
     * On subscription, validates all three fields and refreshes their error strings. If any field
     * fails, it throws one EditingVehicleBaseErrorUiModel whose message joins the failing errors
     * with newlines, in the order km, price, colour, and which carries the model.
     */
    private Completable verify(EditingVehicleBaseUiModel uiModel) {
        return Completable.fromAction(() -> {
            List<String> errorMessages = new ArrayList<>();
            // Each call also rewrites that field's error, so the message collected here is the one
            // just computed.
            if (verify(uiModel.km) != 0) {
                errorMessages.add(uiModel.km.error);
            }
            if (verify(uiModel.price) != 0) {
                errorMessages.add(uiModel.price.error);
            }
            if (verify(uiModel.bodyColor) != 0) {
                errorMessages.add(uiModel.bodyColor.error);
            }
            if (!errorMessages.isEmpty()) {
                String errorTitle = mLocalizationService.localize("mylistings.formErrorTitle");
                String errorMessage = TextUtils.join("\n", errorMessages);
                throw new EditingVehicleBaseErrorUiModel(errorTitle, errorMessage, uiModel);
            }
        });
    }

    /**
     * Calls the validate overload that matches the property subtype; any other subtype gets flags
     * 0 and counts as valid. The error is written only when the flags are non-zero, so an earlier
     * error string is left as it is when the value now passes.
     */
    private long verify(EditingVehicleBaseUiModel.BaseProperty property) {
        long errorFlags = 0L;
        if (property instanceof EditingVehicleBaseUiModel.IntegerProperty) {
            int intValue = ((EditingVehicleBaseUiModel.IntegerProperty) property).value;
            errorFlags = mEditListingService.validate(property.itemType, intValue);
        } else if (property instanceof EditingVehicleBaseUiModel.StringProperty) {
            String stringValue = ((EditingVehicleBaseUiModel.StringProperty) property).value;
            errorFlags = mEditListingService.validate(property.itemType, stringValue);
        }
        if (errorFlags != 0) {
            property.error = mTransformer.transformErrorCode(errorFlags);
        }
        return errorFlags;
    }

    @Override
    public Single<EditingVehicleBaseUiModel> saveImages(EditingVehicleBaseUiModel uiModel, List<String> images) {
        // Fetches the vehicle first, so the upload starts from its current image set rather than
        // the one held in uiModel.
        final String officialLanguageCode = mLocalizationService.getCurrentIsoLanguage();
        final Single<MyListing> vehicleSingle = mEditListingService.getVehicle(uiModel.id, officialLanguageCode)
                .flatMap(vehicle -> mEditListingService.uploadImages(vehicle.id, vehicle.images, -1, images, officialLanguageCode));
        return handleImageRequest(vehicleSingle, uiModel);
    }

    @Override
    public Single<EditingVehicleBaseUiModel> deleteImage(EditingVehicleBaseUiModel uiModel, int position) {
        final String officialLanguageCode = mLocalizationService.getCurrentIsoLanguage();
        // The position is applied to vehicle.images as just fetched.
        final Single<MyListing> vehicleSingle = mEditListingService.getVehicle(uiModel.id, officialLanguageCode)
                .flatMap(vehicle -> mEditListingService.deleteImage(vehicle.id, vehicle.images, position, officialLanguageCode));
        return handleImageRequest(vehicleSingle, uiModel);
    }

    @Override
    public Single<EditingVehicleBaseUiModel> makeMainImage(EditingVehicleBaseUiModel uiModel, int position) {
        final String officialLanguageCode = mLocalizationService.getCurrentIsoLanguage();
        // Unlike the other two image calls, passes only the relative paths of the fetched images.
        final Single<MyListing> vehicleSingle = mEditListingService.getVehicle(uiModel.id, officialLanguageCode)
                .flatMap(vehicle -> mEditListingService.makeMainImage(vehicle.id, vehicle.images.relativePaths, position, officialLanguageCode));
        return handleImageRequest(vehicleSingle, uiModel);
    }

    /**
     * Maps the listing returned by the image operation to a new UI model and turns errors into UI
     * errors through the transformer. On success, copies back each of the three fields that the
     * old model marks as changed or in error, so edits in progress survive the refresh. Fields the
     * user did not touch take the values from the returned listing.
     */
    private Single<EditingVehicleBaseUiModel> handleImageRequest(Single<MyListing> vehicleSingle, EditingVehicleBaseUiModel uiModel) {
        return vehicleSingle
                .map(mTransformer::transform)
                .onErrorResumeNext(throwable -> Single.error(mTransformer.transform(throwable)))
                .map(newUiModel -> {
                    if (uiModel.km.isChanged() || uiModel.km.isError()) {
                        newUiModel.km.value = uiModel.km.value;
                        newUiModel.km.formattedValue = uiModel.km.formattedValue;
                        newUiModel.km.error = uiModel.km.error;
                    }
                    if (uiModel.price.isChanged() || uiModel.price.isError()) {
                        newUiModel.price.value = uiModel.price.value;
                        newUiModel.price.formattedValue = uiModel.price.formattedValue;
                        newUiModel.price.error = uiModel.price.error;
                    }
                    if (uiModel.bodyColor.isChanged() || uiModel.bodyColor.isError()) {
                        newUiModel.bodyColor.value = uiModel.bodyColor.value;
                        newUiModel.bodyColor.formattedValue = uiModel.bodyColor.formattedValue;
                        newUiModel.bodyColor.error = uiModel.bodyColor.error;
                    }
                    return newUiModel;
                });
    }

    /**
     * Returns 0 for null, empty or unparsable text; for example, "12" gives 12 and "abc" gives 0.
     */
    private int toIntOrDefault(String value) {
        int intValue = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                intValue = Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return intValue;
    }
}
