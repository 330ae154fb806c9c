/*
 * A plain holder; ErrorResponse.hasError matches on key and ApiError reads message.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * One entry of MetaData.errors: the key names the failed rule or field, the message is
 * user-facing text.
 */
public class Error {

    public String key;

    public String message;
}
