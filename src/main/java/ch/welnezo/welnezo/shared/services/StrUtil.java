/*
 * Static helpers that turn a make label into a logo asset name. Accents are stripped by Unicode
 * decomposition, then every non-alphanumeric character is dropped.
 */
package ch.welnezo.welnezo.shared.services;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Text helpers.
 */
public final class StrUtil {

    private StrUtil() {
    }

    /**
     * "Citroën" gives "Citroen".
     */
    public static String removeAccent(String text) {
        if (text == null) {
            return null;
        }
        // NFD splits each accented letter into a base letter plus combining marks, and \p{M}
        // removes those marks.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /**
     * Asset file name of a make's logo: "Mercedes-Benz" gives "mercedesbenz.png".
     */
    public static String getLogoName(String makeLabel) {
        if (makeLabel == null) {
            return null;
        }
        // Locale.US keeps lower-casing independent of the device language.
        return removeAccent(makeLabel).toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "") + ".png";
    }
}
