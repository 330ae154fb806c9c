/*
 * Public fields filled from JSON. The client sets httpStatusCode after parsing, so any value in
 * the JSON body is overwritten.
 */
package ch.welnezo.welnezo.shared.models;

import java.util.List;

/**
 * The "metaData" block of an API answer. httpStatusCode is not sent by the server: the client
 * stamps the HTTP status into it, or a negative code for failures that never got an answer
 * (-1 no connection, -2 not available, -3 parse error, -4 other).
 */
public class MetaData {

    public int httpStatusCode;

    /**
     * Errors reported by the server; ApiError and ErrorResponse skip null entries.
     */
    public List<Error> errors;
}
