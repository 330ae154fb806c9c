/*
 * Public metaData is filled from JSON; hasError lets callers branch on a specific server-side
 * error key.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * An error body that carries only the meta data block.
 */
public class ErrorResponse {

    public MetaData metaData;

    /**
     * True when one of the reported errors has the given key.
     */
    public boolean hasError(String key) {
        if (metaData == null || metaData.errors == null) {
            return false;
        }
        for (Error error : metaData.errors) {
            // A null key never matches, and null entries in the list are skipped instead of
            // throwing.
            if (error != null && key != null && key.equals(error.key)) {
                return true;
            }
        }
        return false;
    }
}
