package ch.welnezo.welnezo.shared.services;

import ch.welnezo.core.util.CryptoUtil;

import android.content.Context;
import android.util.Base64;
import android.util.Patterns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public final class Util {
    private Util() {
    }

    public static String getDensityName(final Context context) {
        final double density = context.getResources().getDisplayMetrics().density;
        // The thresholds are inclusive, so a density of 2.625 gives "XHDPI".
        if (density >= 4.0) {
            return "XXXHDPI";
        }
        if (density >= 3.0) {
            return "XXHDPI";
        }
        if (density >= 2.0) {
            return "XHDPI";
        }
        if (density >= 1.5) {
            return "HDPI";
        }
        if (density >= 1.0) {
            return "MDPI";
        }
        return "LDPI";
    }

    public static String toBase64String(final String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String fromBase64String(final String base64String) {
        // Flag 0 is the default decoding, which also accepts line-wrapped input.
        return new String(Base64.decode(base64String, 0), StandardCharsets.UTF_8);
    }

    /**
     * Writes the complete byte array to the file. If the file cannot be opened or any other I/O
     * error occurs this method throws an exception. If this method throws an exception, for example
     * an {@link IOException}, you cannot rely on the content of the file to be the same as it was
     * before. The file may be overwritten in multiple smaller steps; in case it cannot be fully
     * written, the original content may be lost (if it existed).
     *
     * @param file    the file to write
     * @param content the content to write
     * @throws IOException If any I/O errors occur
     */
    public static void writeFully(final File file, final byte[] content) throws IOException {
        try (final OutputStream output = new FileOutputStream(file)) {
            output.write(content);
        }
    }

    public static boolean nonNull(final Object object) {
        return object != null;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Missing parts stay 0 and parts after the third are ignored: "2.5" gives {2, 5, 0}. The -1
     * limit keeps empty parts, so "2." throws NumberFormatException.
     */
    public static int[] getVersionParts(String version) throws NumberFormatException {
        int[] versionParts = {0, 0, 0};

        String[] appVersionParts = version.split("\\.", -1);
        int appVersionPartsLength = appVersionParts.length;
        int length = Math.min(versionParts.length, appVersionPartsLength);

        for (int i = 0; i < length; i++) {
            versionParts[i] = Integer.parseInt(appVersionParts[i]);
        }
        return versionParts;
    }

    /**
     * The sign gives the order, and the magnitude gives the level that differs: 3 for major, 2 for
     * minor, 1 for patch. For example, {1, 2, 0} against {1, 3, 0} returns -2.
     */
    public static int compareVersion(int[] baseVersionParts, int[] otherVersionParts) throws NullPointerException, IndexOutOfBoundsException {
        int idx0 = baseVersionParts[0];
        int idx1 = (baseVersionParts.length > 1 ? baseVersionParts[1] : 0);
        int idx2 = (baseVersionParts.length > 2 ? baseVersionParts[2] : 0);

        int otherIdx0 = otherVersionParts[0];
        int otherIdx1 = (otherVersionParts.length > 1 ? otherVersionParts[1] : 0);
        int otherIdx2 = (otherVersionParts.length > 2 ? otherVersionParts[2] : 0);

        // 1st level equal
        if ((idx0 == otherIdx0)) {
            if ((idx1 == otherIdx1)) {
                if (idx2 == otherIdx2)
                    return 0;
                else if (idx2 < otherIdx2)
                    return -1;
                else
                    return 1;
            } else if (idx1 < otherIdx1) {
                return -2;
            }

            return 2;
        } else if (idx0 < otherIdx0) {
            return -3;
        }
        return 3;
    }

    /**
     * Copies everything left in the input to the output; neither stream is closed.
     */
    public static void copy(final InputStream input, final OutputStream output) throws IOException {
        final byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * The HMAC-MD5 of the message keyed with the key, as lower-case hex.
     */
    public static String toHMACMD5String(final String message, final String key)
            throws java.security.GeneralSecurityException {
        return CryptoUtil.INSTANCE.toHMACMD5String(message, key);
    }
}
