/*
 * Validates edit fields by parameter name and returns a localized error text, or null when the
 * value passes. Price and km must parse to a whole number from 1 to 9,999,999. Teaser and comment
 * have a character limit that is also exposed through getMaxLength. Any other parameter is always
 * accepted and has no limit.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

class MyListingEditItemInputValidator implements IMyListingEditItemInputValidator {

    private static final int TEASER_MAX_LENGTH = 125;

    private static final int COMMENT_MAX_LENGTH = 10_000;
    private static final int PRICE_KM_MAX_VALUE = 9_999_999;

    private final ILocalizationService mLocalizationService;

    MyListingEditItemInputValidator(final ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    /**
     * Returns -1 for parameters without a length limit; a null parameter throws because Java
     * switches on strings cannot take null.
     */
    @Override
    public int getMaxLength(final String parameter) {
        switch (parameter) {
            case "teaser":
                return TEASER_MAX_LENGTH;
            case "comment":
                return COMMENT_MAX_LENGTH;
            default:
                return -1;
        }
    }

    @Override
    public String validate(final String parameter, final String value) {

        switch (parameter) {
            case "price": {
                // Empty, non-numeric or out-of-int-range input falls back to 0 and so fails the
                // check; for example, "10000000" parses but exceeds the maximum.
                final int number = parseInt(value, 0);

                if (number <= 0 || number > PRICE_KM_MAX_VALUE) {
                    return mLocalizationService.localize("mylistings.formErrorPrice");
                }
                break;
            }

            case "km": {
                final int number = parseInt(value, 0);

                if (number <= 0 || number > PRICE_KM_MAX_VALUE) {
                    return mLocalizationService.localize("mylistings.formErrorKm");
                }
                break;
            }

            case "teaser":
            case "comment": {
                // An empty value passes, while a 126-character teaser fails, and the message's {0}
                // is replaced with 125.
                if (!TextUtils.isEmpty(value) && value.length() > getMaxLength(parameter)) {
                    return mLocalizationService.localize("mylistings.contentTooLong")
                                               .replace("{0}", String.valueOf(getMaxLength(parameter)));
                }

                break;
            }
        }

        return null;
    }

    /**
     * Integer.parseInt throws NumberFormatException on bad text or values beyond int range, and
     * both cases give the default instead.
     */
    private int parseInt(final String string, final int defaultValue) {
        try {
            return TextUtils.isEmpty(string) ? defaultValue : Integer.parseInt(string);
        } catch (final NumberFormatException e) {
            return defaultValue;
        }
    }
}
