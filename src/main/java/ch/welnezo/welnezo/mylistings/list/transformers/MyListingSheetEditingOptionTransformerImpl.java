/*
 * Turns a listing and its allowed editing options into the entries of an options sheet, each with
 * a type code, a localized label and localized progress, success and error texts. The public
 * transform walks the options in order and maps each one through the private overload, which picks
 * localization keys per option. ACTIVATE and DEACTIVATE wording depends on whether the user
 * service reports a dealer. Options that are not recognized are dropped from the result in live
 * builds and raise an exception otherwise.
 */
package ch.welnezo.welnezo.mylistings.list.transformers;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import java.util.ArrayList;
import java.util.List;

public class MyListingSheetEditingOptionTransformerImpl implements MyListingSheetEditingOptionTransformer {

    private final IUserService mUserService;
    private final ILocalizationService mLocalizationService;

    public MyListingSheetEditingOptionTransformerImpl(IUserService userService, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mUserService = userService;
    }

    /**
     * Keeps the input order and never returns null; an empty option list gives an empty result,
     * and a null list throws when iterated.
     */
    @Override
    public List<MyListingSheetEditingOptionUiModel> transform(MyListing from, List<MyListingEditingOption> to) {
        List<MyListingSheetEditingOptionUiModel> result = new ArrayList<>();
        for (MyListingEditingOption option : to) {
            final MyListingSheetEditingOptionUiModel item = transform(from, option);
            // Null marks an option the private transform skipped, so the result can be shorter
            // than the input.
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    private MyListingSheetEditingOptionUiModel transform(MyListing myListing, MyListingEditingOption editingOption) {

        String keyLabel;
        String keyProgress;
        String keySuccess;
        String keyError;

        // Set in each handled case to one of the model's TYPE_ constants and passed on as its
        // actionId.
        int type;

        switch (editingOption) {
            case EXTRA_PRODUCTS:
                keyLabel = "mylistings.additionalProducts";
                keyProgress = null;
                keySuccess = null;
                keyError = null;
                type = MyListingSheetEditingOptionUiModel.TYPE_ADDITIONAL_PRODUCTS;
                break;

            case ACTIVATE:
                // Asked for each option, so the dealer check reflects the user service at the
                // moment of transforming. For a non-dealer, ACTIVATE gets the label key
                // mylistings.makeVisible but still the type TYPE_ACTIVATE.
                if (mUserService.isDealer()) {
                    keyLabel = "mylistings.activate";
                    keyProgress = "hud.statustext.updating";
                    keySuccess = "mylistings.listingActivatedMessage";
                    keyError = "mylistings.listingCouldNotActivateMessage";
                } else {
                    keyLabel = "mylistings.makeVisible";
                    keyProgress = "hud.statustext.updating";
                    keySuccess = "mylistings.listingMakeVisibleMessage";
                    keyError = "mylistings.listingErrorChangeVisibilty";
                }
                type = MyListingSheetEditingOptionUiModel.TYPE_ACTIVATE;
                break;

            case DEACTIVATE:
                if (mUserService.isDealer()) {
                    keyLabel = "mylistings.deactivate";
                    keyProgress = "hud.statustext.updating";
                    keySuccess = "mylistings.listingDeactivatedMessage";
                    keyError = "mylistings.listingCouldNotDectivateMessage";
                } else {
                    keyLabel = "mylistings.makeInvisible";
                    keyProgress = "hud.statustext.updating";
                    keySuccess = "mylistings.listingMakeInvisibleMessage";
                    keyError = "mylistings.listingErrorChangeVisibilty";
                }
                type = MyListingSheetEditingOptionUiModel.TYPE_DEACTIVATE;
                break;

            case EDIT:
                keyLabel = "mylistings.editad";
                keyProgress = null;
                keySuccess = null;
                keyError = null;
                type = MyListingSheetEditingOptionUiModel.TYPE_EDIT;
                break;

            case DELETE:
                keyLabel = "mylistings.delete";
                keyProgress = "mylistings.deleteInProgress";
                keySuccess = "mylistings.listingDeletedMessage";
                keyError = "mylistings.couldNotDelete";
                type = MyListingSheetEditingOptionUiModel.TYPE_DELETE;
                break;

            default:
                // Outside live builds an unmapped option fails fast; in live builds it returns
                // null so the caller leaves that option out.
                if (!BuildConfigUtil.isLive()) {
                    throw new IllegalArgumentException("Unknown option: " + editingOption);
                }
                return null;
        }

        // Only the label key is set in every case; a null progress, success or error key becomes
        // an empty string instead of being localized, so EDIT and EXTRA_PRODUCTS carry three empty
        // messages.
        return new MyListingSheetEditingOptionUiModel(type,
                mLocalizationService.localize(keyLabel),
                (keyProgress != null) ? mLocalizationService.localize(keyProgress) : "",
                (keySuccess != null) ? mLocalizationService.localize(keySuccess) : "",
                (keyError != null) ? mLocalizationService.localize(keyError) : "",
                myListing,
                editingOption);
    }
}
