/*
 * Exposes the editable fields of a MyListing (km, price, teaser, comments) as text, keyed by the
 * TYPE_ names the input view models carry. getValue turns each field into a string, and setValue
 * parses strings back into the wrapped listing, changing it in place. Unknown names read as null
 * and are ignored on write.
 */
package ch.welnezo.welnezo.mylistings.editlisting.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.services.StringUtil;

class MyListingEditWrapper {
    static final String TYPE_KM = "km";
    static final String TYPE_PRICE = "price";
    static final String TYPE_TEASER = "teaser";
    static final String TYPE_COMMENTS = "comment";
    final MyListing mObject;

    MyListingEditWrapper(MyListing object) {
        mObject = object;
    }

    /**
     * Returns the default for null or unparsable text; for example, "1.5" or "" gives the default.
     */
    private static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    String getValue(String parameterName) {
        switch (parameterName) {
            case TYPE_KM:
                // Numeric fields are converted with String.valueOf, so they never come back null.
                return String.valueOf(mObject.getKm());

            case TYPE_PRICE:
                return String.valueOf(mObject.getPrice());

            case TYPE_COMMENTS:
                // Null or empty comments read as null. Otherwise <br> tags become newlines for
                // editing.
                return !TextUtils.isEmpty(mObject.getComments()) ?
                        StringUtil.replaceBrHtmlTagByNewLine(mObject.getComments()) : null;

            case TYPE_TEASER:
                return mObject.getTeaser();

            default:
        }
        return null;
    }

    void setValue(String parameterName, String value) {
        switch (parameterName) {
            case TYPE_KM:
                // Text that is not a whole number is stored as 0.
                mObject.setKm(parseInt(value, 0));
                break;

            case TYPE_PRICE:
                mObject.setPrice(parseInt(value, 0));
                break;

            case TYPE_TEASER:
                mObject.setTeaser(value);
                break;

            case TYPE_COMMENTS:
                mObject.setComments(value);
                break;

            default:
        }
    }
}
