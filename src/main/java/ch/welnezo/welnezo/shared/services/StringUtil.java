package ch.welnezo.welnezo.shared.services;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Decorator around TextUtils to provide extra functionality.
 */
@Deprecated
public final class StringUtil {

    /**
     * Both the parameter key and the value are captured in group 2; the key is matched
     * case-insensitively and must be preceded by "?", "&" or the start of the text.
     */
    private static final String PATTERN_TO_EXTRACT_PARAMETER = "(\\?|&|^)(?i:%s)=([^&]+)";

    public static String extractValue(final String text, final String paramKey) {
        if (isNotNullOrBlank(text) && !text.isEmpty()
                && isNotNullOrBlank(paramKey) && !paramKey.isEmpty()) {
            // The key is inserted into the regex unescaped, so any regex metacharacters in it are
            // treated as pattern syntax.
            final Pattern pattern = Pattern.compile(String.format(PATTERN_TO_EXTRACT_PARAMETER, paramKey));
            final Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                // Group 1 is the separator before the key, so group 2 holds only the value, which
                // stops at the next "&".
                return matcher.group(2); //we use this group because group 0 return also the wildcard here
            }
        }
        return null;
    }

    private static boolean isNotNullOrBlank(String text) {
        return !isNullOrBlank(text);
    }

    private static boolean isNullOrBlank(String text) {
        return (text == null) || (text.trim().length() == 0);
    }

    /**
     * True only when the key has a non-empty value; "a=" does not count, because the pattern
     * requires at least one character after "=".
     */
    public static boolean hasValue(String text, String paramKey) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(paramKey))
            return false;

        Pattern pattern = Pattern.compile(String.format(PATTERN_TO_EXTRACT_PARAMETER, paramKey));
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    /**
     * Update a query param in a url
     *
     * @param url
     * @param key
     * @param newValue
     */
    public static String update(String url, String key, String newValue) {
        // A lone "?" is treated as an empty query, so the first parameter is appended directly
        // after it.
        boolean empty = TextUtils.isEmpty(url) || TextUtils.equals("?", url);
        newValue = newValue == null ? "" : newValue;

        //if an empty search and no new value, then ignore
        if (empty && TextUtils.isEmpty(newValue)) {
            return url;
        }
        //if empty search, then construct url with the params
        else if (empty) {
            // A null url becomes "", so update(null, "k", "v") returns "k=v".
            return String.format("%s%s=%s", url == null ? "" : url, key, newValue);
        }

        // Unlike the extraction pattern, this one allows an empty value, so "k=" is also found and
        // replaced.
        String paramToReplace = String.format("(?i:%s)=([^&]*)", key);

        //using newValue to check it is a delete
        if (TextUtils.isEmpty(newValue)) {
            // Removes the key when it is at the start of the string or after "&". For example,
            // "a=1&b=2" with key "a" becomes "b=2".
            url = url.replaceAll(String.format("^%s&|&%s|^%s", paramToReplace, paramToReplace, paramToReplace), "");
            // Handles a "?"-prefixed url, where the "?" must survive. For example, "?a=1&b=2" with
            // key "a" becomes "?b=2".
            url = url.replaceAll(String.format("\\?%s&|&%s|\\?%s", paramToReplace, paramToReplace, paramToReplace), "?");
            return url;
        }

        //checking if the url contains the param
        if (url.matches(".*(\\?|^|&)" + paramToReplace + ".*")) {
            //check if map contains param and word is not in the first position
            //if this is present just replace
            if (url.matches(".*&" + paramToReplace + ".*"))
                return url.replaceAll("&" + paramToReplace, String.format("&%s=%s", key, newValue));
            else //NOTE: the word is in the first place we dont need the & only the parameter and the word
                return url.replaceAll("(\\?|^)" + paramToReplace, String.format("$1%s=%s", key, newValue));
        }

        // The key is absent, so it is appended with "&", even when the url ends in "?".
        return String.format("%s&%s=%s", url, key, newValue);
    }

    public static double[] extractLatLon(String input) {
        double[] latLon = new double[]{0d, 0d};
        try {
            // The coordinates follow the sort direction, for example "distance_asc_47.3,8.5". Only
            // digits and dots are accepted, so negative values never match and stay 0.
            Pattern pattern = Pattern.compile("distance_(desc|asc)_([0-9.]+),([0-9.]+)");
            Matcher matches = pattern.matcher(input);
            if (matches.find()) {
                latLon = new double[]{
                        Double.parseDouble(matches.group(2)),
                        Double.parseDouble(matches.group(3))
                };
            }
        } catch (NumberFormatException ex) {
            // A malformed number such as "1.2.3" is logged, and the method returns {0, 0}.
            Timber.e(ex, ex.getLocalizedMessage());
        }
        return latLon;
    }

    /**
     * Removes the latitude and longitude part from the sorting filter.
     * For example text maxname_asc_4.5,8.0 becomes the text maxname_asc.
     *
     * @param text the text to filter out lat, long
     * @return the text without latstring
     */
    @SuppressWarnings("JavaDoc")
    public static String removeLatLong(String text) {
        String result = text;
        if (!TextUtils.isEmpty(text)) {
            // The whole text must match; any other shape is returned unchanged.
            Pattern pattern = Pattern.compile("\\A(([a-z]+)_(desc|asc))_([0-9,.]+)\\Z");
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                result = matcher.group(1);
            }
        }
        return result;
    }

    /**
     * String must be of form xxxxx=yyyy + n(=&xxxxx=yyyy)
     */
    public static boolean equals(String val, String val2) {
        return equals(val, val2, (String[]) null);
    }

    /**
     * String must be of form xxxxx=yyyy + n(=&xxxxx=yyyy)
     */
    public static boolean equals(String val, String val2, String[] ignoredKeys) {
        // Null and "" are treated as equal.
        if (TextUtils.isEmpty(val) && TextUtils.isEmpty(val2)) {
            return true;
        }
        if (TextUtils.isEmpty(val) || TextUtils.isEmpty(val2)) {
            return false;
        }
        if (TextUtils.equals(val, val2)) {
            return true;
        }

        // A leading "?" is stripped so that "?a=1" equals "a=1".
        if (val.startsWith("?")) {
            val = val.substring(1);
        }
        if (val2.startsWith("?")) {
            val2 = val2.substring(1);
        }

        if (ignoredKeys != null) {
            for (String ignoredKey : ignoredKeys) {
                val = StringUtil.update(val, ignoredKey, null);
                val2 = StringUtil.update(val2, ignoredKey, null);
            }
        }

        // Parameter order is ignored: both lists are sorted before they are compared pairwise.
        String[] values = val.split("&");
        String[] values2 = val2.split("&");

        if (values.length != values2.length) {
            return false;
        }

        Arrays.sort(values);
        Arrays.sort(values2);

        String value;
        String value2;
        String[] keyValuePair;
        String[] keyValuePair2;
        for (int i = 0; i < values.length; ++i) {
            keyValuePair = values[i].split("=");
            keyValuePair2 = values2[i].split("=");

            if (keyValuePair.length != keyValuePair2.length || !TextUtils.equals(keyValuePair[0], keyValuePair2[0])) {
                return false;
            }
            if (keyValuePair.length < 2) {
                continue; // both < 2, so no values to compare
            }
            value = keyValuePair[1];
            value2 = keyValuePair2[1];
            if (!TextUtils.equals(value, value2)) {
                // Values that differ as strings still match when they hold the same
                // comma-separated items in any order, for example "1,2" and "2,1".
                if (!StringUtil.equals(value, value2, ",")) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Strings must separated by (sep)
     */
    public static boolean equals(String val, String val2, String sep) {
        // Check for null or empty strings
        if (TextUtils.isEmpty(val) && TextUtils.isEmpty(val2)) {
            return true;
        }
        if (TextUtils.isEmpty(val) || TextUtils.isEmpty(val2)) {
            return false;
        }

        // Decode urls
        val = Uri.decode(val);
        val2 = Uri.decode(val2);

        // Compare number of characters
        if (val.length() != val2.length()) {
            return false;
        }

        // Split strings
        String[] vals = val.split(sep);
        String[] vals2 = val2.split(sep);

        // Check for length of splits
        if (vals.length != vals2.length) {
            return false;
        }

        // Check for array content
        Arrays.sort(vals);
        Arrays.sort(vals2);

        return Arrays.equals(vals, vals2);
    }

    public static String toQueryParams(Map<String, String> m) {
        StringBuilder result = new StringBuilder();

        Iterator<Map.Entry<String, String>> iter = m.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();

            // The "&" goes only between entries. An empty map gives "". Keys and values are not
            // encoded.
            if (result.length() > 0) {
                result.append('&');
            }

            result.append(String.format("%s=%s", entry.getKey(), entry.getValue()));
        }

        return result.toString();
    }


    public static String replaceBrHtmlTagByNewLine(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        } else {
            // Matches "<br/>", "< br />" and "<br></br>", but not a bare "<br>".
            return value.replaceAll("(< *br */>)|(< *br *></ *br *>)", "\n");
        }
    }

    /**
     * Lowercases every letter that does not start a word, so "hELLO wORLD" becomes "Hello World".
     */
    public static String toTitleCase(final String string) {
        if (string == null) {
            return null;
        }
        final StringBuilder textBuilder = new StringBuilder(string);
        final int length = textBuilder.length();
        boolean capitalizeNext = true;

        for (int index = 0; index < length; index++) {
            final char c = textBuilder.charAt(index);
            if (capitalizeNext) {
                if (!Character.isWhitespace(c)) {
                    // The current character is the first character of a word.
                    // Capitalize it.
                    textBuilder.setCharAt(index, Character.toTitleCase(c));
                    capitalizeNext = false;
                }
            } else if (Character.isWhitespace(c)) {
                // The current character is the whitespace between two words.
                // The next character will be the first character of the next word.
                capitalizeNext = true;
            } else {
                // The current character is not the first character of a word.
                // Lowercase it.
                textBuilder.setCharAt(index, Character.toLowerCase(c));
            }
        }
        return textBuilder.toString();
    }
}
