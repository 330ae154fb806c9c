/*
 * A RuntimeException that carries a failed call's MetaData. It is built from a bare status code or
 * from the server's meta data. Its exception message is the explicit text, else the first
 * non-blank server error, else "HTTP " plus the code. getErrorMessage applies the same order but
 * returns null instead of the "HTTP" fallback.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * A failed API call. The meta data always exists and carries the HTTP status, or one of the
 * negative client codes (-1 no connection, -2 not available, -3 parse error, -4 other).
 */
public class ApiError extends RuntimeException {

    public final MetaData metaData;

    private final String mErrorMessage;

    public ApiError(int httpStatusCode) {
        this(httpStatusCode, null);
    }

    public ApiError(int httpStatusCode, String errorMessage) {
        // Example: new ApiError(404) gets the exception message "HTTP 404", while
        // getErrorMessage() still returns null because no text was given.
        super(errorMessage != null ? errorMessage : "HTTP " + httpStatusCode);
        metaData = new MetaData();
        metaData.httpStatusCode = httpStatusCode;
        mErrorMessage = errorMessage;
    }

    public ApiError(MetaData metaData) {
        // firstMessage runs twice because super(...) must come first. A null metaData gives "HTTP
        // 0" and is then replaced by an empty MetaData, so getHttpCode() returns 0 instead of
        // failing on null.
        super(firstMessage(metaData) != null ? firstMessage(metaData) : "HTTP " + (metaData != null ? metaData.httpStatusCode : 0));
        this.metaData = metaData != null ? metaData : new MetaData();
        mErrorMessage = null;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public int getHttpCode() {
        return metaData.httpStatusCode;
    }

    /**
     * The message given with the error, else the first message the server reported, else null.
     */
    public String getErrorMessage() {
        return mErrorMessage != null ? mErrorMessage : firstMessage(metaData);
    }

    private static String firstMessage(MetaData metaData) {
        if (metaData == null || metaData.errors == null) {
            return null;
        }
        for (Error error : metaData.errors) {
            // Null entries and messages that are empty or only whitespace are skipped, so a blank
            // first error does not hide a useful second one.
            if (error != null && error.message != null && !error.message.trim().isEmpty()) {
                return error.message;
            }
        }
        return null;
    }
}
