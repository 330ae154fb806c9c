/*
 * A generic envelope for API answers that separates the payload from the meta data, so error
 * handling can read MetaData the same way for every answer type.
 */
package ch.welnezo.welnezo.shared.models;

import java.util.List;
import java.util.Map;

/**
 * Envelope of an API answer: the payload D and the server's meta data. The response headers are
 * handed in so that a payload can take values from them (e.g. the Date header).
 */
public interface IResponse<D> {

    MetaData getMetaData();

    /**
     * Implementations may ignore the headers and return a field directly.
     */
    D getData(Map<String, List<String>> headers);
}
