/*
 * Hashes two strings together with SHA-256 and renders the digest as lowercase hexadecimal.
 */
package ch.welnezo.welnezo.shared.services;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.text.Charsets;

import timber.log.Timber;

public class CryptoUtil {
    private static final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();

    /**
     * The parts are fed as UTF-8 bytes one after the other, so only their concatenation counts:
     * ("ab","c") and ("a","bc") hash alike. The result has 64 characters, or is null if SHA-256 is
     * unavailable.
     */
    public static synchronized String toSHA256Hash(String originalPart, String valuePart) {

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.reset();
            md.update(originalPart.getBytes(Charsets.UTF_8));
            md.update(valuePart.getBytes(Charsets.UTF_8));
            byte[] hashedBytes = md.digest();
            md.reset();
            return bytesToHex(hashedBytes);
        } catch (NoSuchAlgorithmException e) {
            Timber.e("Unsupported algorithm passed to MessageDigest constructor: %s", e.getLocalizedMessage());
            return null;
        }
    }

    private static String bytesToHex(final byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking undoes sign extension: byte 0xAF is -81 as a Java byte, v becomes 175,
            // giving high nibble 10 ('a') and low nibble 15 ('f').
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }
}
