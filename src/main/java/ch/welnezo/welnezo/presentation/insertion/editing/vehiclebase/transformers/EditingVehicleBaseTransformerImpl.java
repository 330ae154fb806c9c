/*
 * Builds the vehicle editing UI model from either an EditingVehicle or a MyListing. It resolves
 * make and colour labels through master data, text through the localization service, and the image
 * limit through EditListingService. Both builders follow the same steps: title, registration text,
 * image URLs, the add and edit image buttons, then the three editable properties. On the error
 * side, it maps image upload failures, sets of validation flags and API errors to localized UI
 * error models, and maps a single validation flag to its message.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.exceptions.EditImageException;
import ch.welnezo.welnezo.domain.editlisting.exceptions.EditingVehicleError;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicleDataItem;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingImageErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingImageStatus;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.Image;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditingVehicleBaseTransformerImpl implements EditingVehicleBaseTransformer {

    private final EditListingService mEditListingService;
    private final IMasterDataService mMasterDataService;
    private final ILocalizationService mLocalizationService;

    public EditingVehicleBaseTransformerImpl(EditListingService editListingService,
                                             IMasterDataService masterDataService,
                                             ILocalizationService localizationService) {
        mEditListingService = editListingService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;
    }

    @Override
    public EditingVehicleBaseUiModel transform(EditingVehicle editingVehicle) {
        // The title is the make label in the current language followed by the type name, or only
        // the type name when the make id has no master data option; for example, make label "A"
        // and type "B" give "A B".
        final Option make = mMasterDataService.getOption("make", String.valueOf(editingVehicle.makeId));
        String title;
        if (make != null) {
            title = String.format("%s %s", OptionExtKt.getLabel(make, mLocalizationService.getCurrentLanguage()), editingVehicle.typeName);
        } else {
            title = editingVehicle.typeName;
        }

        String registration;
        int conditionTypeId = editingVehicle.conditionTypeId;
        if (conditionTypeId == 47) { // condition type of a new vehicle
            registration = String.format("%s", mLocalizationService.localize("vehicle.properties.new"));
        } else {
            // With a month, the registration reads as zero-padded month, a dot and the year, so
            // month 3 of year 2015 gives "03.2015"; month 0 gives just "2015". Digits follow the
            // default locale.
            int month = editingVehicle.firstRegMonth;
            int year = editingVehicle.firstRegYear;
            if (month == 0) {
                registration = String.format(Locale.getDefault(), "%d", year);
            } else {
                registration = String.format(Locale.getDefault(), "%02d.%d", month, year);
            }
        }

        String imageTemplate = "300x2048/3/90";
        // getImages places the template between the host and each relative path.
        List<String> imageUrls = getImages(editingVehicle.images, imageTemplate);

        // The add button shows only when at least one image exists and fewer than the maximum are
        // present. For example, with a maximum of 20 and 20 images, it is hidden and the remaining
        // count is 0.
        Boolean addImageButtonVisibility = !imageUrls.isEmpty() && mEditListingService.getMaxAllowImages() > imageUrls.size();
        String addImageButtonTitle = getAddImageButtonTitle(mEditListingService.getMaxAllowImages() - imageUrls.size());
        // The edit button title is null when there are no images.
        String editImagesButton = (imageUrls.isEmpty()) ? null : mLocalizationService.localize("general.buttontitle.edit");

        // Display strings are null for zero values. The price is narrowed to int for the property,
        // while the formatter gets the original value.
        EditingVehicleBaseUiModel.IntegerProperty km = new EditingVehicleBaseUiModel.IntegerProperty(editingVehicle.id, EditingVehicleDataItem.KM, editingVehicle.km,
                (editingVehicle.km != 0) ? S24Formatter.format(editingVehicle.km) : null);
        EditingVehicleBaseUiModel.IntegerProperty price = new EditingVehicleBaseUiModel.IntegerProperty(editingVehicle.id, EditingVehicleDataItem.PRICE, (int) editingVehicle.price,
                (editingVehicle.price != 0) ? S24Formatter.format(editingVehicle.price) : null);

        // A colour id with no master data option gives a null label.
        final Option bodyCol = mMasterDataService.getOption("bodycol", String.valueOf(editingVehicle.bodyColorId));
        EditingVehicleBaseUiModel.IntegerProperty bodyColorOption = new EditingVehicleBaseUiModel.IntegerProperty(editingVehicle.id, EditingVehicleDataItem.BODY_COLOR, editingVehicle.bodyColorId,
                bodyCol == null ? null : OptionExtKt.getLabel(bodyCol, mLocalizationService.getCurrentLanguage()));

        return new EditingVehicleBaseUiModel(editingVehicle.id, editingVehicle.vehicleTypeId, title, registration,
                addImageButtonVisibility, addImageButtonTitle, editImagesButton, imageUrls,
                km, price, bodyColorOption, editingVehicle.images);
    }

    @Override
    public EditingVehicleBaseUiModel transform(MyListing myListing) {
        // Same steps as the EditingVehicle builder, but the title joins the listing's make text
        // directly instead of looking up a master data option, and has no make-less form.
        String title = String.format("%s %s", myListing.getMake(), myListing.getTypeName());

        String registration;
        int conditionTypeId = myListing.getConditionTypeId();
        if (conditionTypeId == 47) { // condition type of a new vehicle
            registration = String.format("%s", mLocalizationService.localize("vehicle.properties.new"));
        } else {
            int month = myListing.getFirstRegMonth();
            int year = myListing.getFirstRegYear();
            if (month == 0) {
                registration = String.format(Locale.getDefault(), "%d", year);
            } else {
                registration = String.format(Locale.getDefault(), "%02d.%d", month, year);
            }
        }

        String imageTemplate = "300x2048/3/90";
        List<String> imageUrls = getImages(myListing.getImages(), imageTemplate);

        Boolean addImageButtonVisibility = !imageUrls.isEmpty() && mEditListingService.getMaxAllowImages() > imageUrls.size();
        String addImageButtonTitle = getAddImageButtonTitle(mEditListingService.getMaxAllowImages() - imageUrls.size());
        String editImagesButton = (imageUrls.isEmpty()) ? null : mLocalizationService.localize("general.buttontitle.edit");

        EditingVehicleBaseUiModel.IntegerProperty km = new EditingVehicleBaseUiModel.IntegerProperty(myListing.getId(), EditingVehicleDataItem.KM, myListing.getKm(),
                (myListing.getKm() != 0) ? S24Formatter.format(myListing.getKm()) : null);
        EditingVehicleBaseUiModel.IntegerProperty price = new EditingVehicleBaseUiModel.IntegerProperty(myListing.getId(), EditingVehicleDataItem.PRICE, myListing.getPrice(),
                (myListing.getPrice() != 0) ? S24Formatter.format(myListing.getPrice()) : null);

        final Option bodyCol = mMasterDataService.getOption("bodycol", String.valueOf(myListing.getBodyColorId()));
        EditingVehicleBaseUiModel.IntegerProperty bodyColorOption = new EditingVehicleBaseUiModel.IntegerProperty(myListing.getId(), EditingVehicleDataItem.BODY_COLOR, myListing.getBodyColorId(),
                OptionExtKt.getLabel(bodyCol, mLocalizationService.getCurrentLanguage()));

        return new EditingVehicleBaseUiModel(myListing.getId(), myListing.getVehicleTypeId(), title, registration,
                addImageButtonVisibility, addImageButtonTitle, editImagesButton, imageUrls,
                km, price, bodyColorOption, myListing.getImages());
    }

    @Override
    public Throwable transform(Throwable throwable) {
        // Checks image errors first, then validation errors, then API errors; any other throwable
        // is returned unchanged.
        if (throwable instanceof EditImageException) {
            return transformImageException((EditImageException) throwable);
        } else if (throwable instanceof EditingVehicleError) {
            List<String> errorMessages = new ArrayList<>();
            long errorFlags = ((EditingVehicleError) throwable).errorFlags;
            // Only the low five bits are kept. Each bit is then tried alone, from 1 upwards, while
            // flag is at most errorFlags. For example, flags 5 give the km message (1), skip 2,
            // give the colour message (4), and stop at 8. Bits 8 and 16 are tried but add nothing,
            // since transformErrorCode knows only 1, 2 and 4.
            errorFlags &= 0x1F;

            for (long flag = 1; flag <= errorFlags; flag = flag << 1) {
                String errorMessage = transformErrorCode(flag & errorFlags);
                if (!TextUtils.isEmpty(errorMessage)) {
                    errorMessages.add(errorMessage);
                }
            }

            String errorTitle = mLocalizationService.localize("mylistings.formErrorTitle");
            String errorMessage = TextUtils.join("\n", errorMessages);
            // No UI model is attached here, unlike the error thrown by the view model's own
            // verify.
            return new EditingVehicleBaseErrorUiModel(errorTitle, errorMessage, null);

        } else if (throwable instanceof ApiError) {
            final ApiError error = (ApiError) throwable;
            String errorMessage;
            // Status -1 and status -2 each select their own message, and every other status gets a
            // generic failure message. The result carries that message as its title and has no
            // body.
            switch (error.metaData.httpStatusCode) {
                case -1:
                    errorMessage = mLocalizationService.localize("hud.statustext.nointernet");
                    break;
                case -2:
                    errorMessage = mLocalizationService.localize("hud.statustext.notavailable");
                    break;
                default:
                    errorMessage = mLocalizationService.localize("hud.statustext.otherfailure");
                    break;
            }
            return new EditingVehicleBaseErrorUiModel(errorMessage, null, null);
        }
        return throwable;
    }

    @Override
    public String transformErrorCode(long errorCode) {
        // Matches exact values only: a combined value such as 3 returns null, so a caller that
        // needs every message must split the bits first, as transform(Throwable) does.
        if (errorCode == 1L) {
            return mLocalizationService.localize("mylistings.formErrorKm");
        } else if (errorCode == 2L) {
            return mLocalizationService.localize("mylistings.formErrorPrice");
        } else if (errorCode == 4L) {
            return mLocalizationService.localize("mylistings.formErrorBodyColor");
        }
        return null;
    }

    /**
     * Splits the exception's images into those that succeeded, meaning not listed in errorImages,
     * and those that failed. It builds an EditingImageErrorUiModel only when error code 1 or 2
     * yields a non-empty title; otherwise the original exception is returned.
     */
    public Throwable transformImageException(EditImageException throwable) {
        Throwable exception = throwable;

        List<EditingImageStatus> allImages = new ArrayList<>();
        List<String> successImages = new ArrayList<>();
        String confirmButton = mLocalizationService.localize("general.buttontitle.ok");
        String cancelButton = mLocalizationService.localize("general.buttontitle.cancel");

        String errorTitle = null;
        String errorMessage = null;
        switch (throwable.errorCode) {
            case 1:
                errorTitle = mLocalizationService.localize("mylistings.pictureLimitErrorTitle");
                // Fills {0} in the limit message with the maximum image count.
                errorMessage = mLocalizationService.localize("mylistings.pictureLimitErrorMessage").replace("{0}", String.valueOf(mEditListingService.getMaxAllowImages()));
                break;
            case 2:
                errorTitle = mLocalizationService.localize("mylistings.imageFileTooLargeTitle");
                errorMessage = mLocalizationService.localize("mylistings.imageFileTooLargeMessage");
                break;
        }

        // Successful images keep their order from allImages and get status 0; failed images are
        // appended after them.
        for (String image : throwable.allImages) {
            if (!throwable.errorImages.contains(image)) {
                allImages.add(new EditingImageStatus(image, 0));
                successImages.add(image);
            }
        }

        // status 1 for oversized images, 2 for any other failure
        int errorCode = (throwable.errorCode == 2) ? 1 : 2;
        for (String image : throwable.errorImages) {
            allImages.add(new EditingImageStatus(image, errorCode));
        }

        if (!TextUtils.isEmpty(errorTitle)) {
            // The cancel text is set only when at least one image succeeded; with none, only the
            // confirm text is given.
            exception = new EditingImageErrorUiModel(errorTitle, errorMessage, successImages, allImages, confirmButton, successImages.isEmpty() ? null : cancelButton);
        }
        return exception;
    }

    /**
     * Builds one URL per relative path from the host, "/-/?", the template, "/" and the path; a
     * null image or a null path list gives an empty list.
     */
    private List<String> getImages(Image image, String template) {
        List<String> urls = new ArrayList<>();
        if (image != null && image.relativePaths != null) {
            for (String relativePath : image.relativePaths) {
                String imageUrl = String.format("%s/-/?%s/%s", image.host, template, relativePath);
                urls.add(imageUrl);
            }
        }
        return urls;
    }

    /**
     * Picks a localized string for a count of 0, 1, or any other value, and fills {0} with the
     * count in the last two cases. A negative count, which arises when there are more images than
     * the maximum, takes the last branch.
     */
    private String getAddImageButtonTitle(int remaining) {
        String addImageButtonTitle;
        if (remaining == 0) {
            addImageButtonTitle = mLocalizationService.localize("mylistings.imageRemaining_0");
        } else if (remaining == 1) {
            addImageButtonTitle = mLocalizationService.localize("mylistings.imageRemaining_1");
            addImageButtonTitle = addImageButtonTitle.replace("{0}", String.valueOf(remaining));
        } else {
            addImageButtonTitle = mLocalizationService.localize("mylistings.imageRemaining_n");
            addImageButtonTitle = addImageButtonTitle.replace("{0}", String.valueOf(remaining));
        }
        return addImageButtonTitle;
    }
}
