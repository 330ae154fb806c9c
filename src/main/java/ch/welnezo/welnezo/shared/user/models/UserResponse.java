/*
 * Wraps a user reply as an IResponse of User. getData ignores the headers and returns the result
 * User, which UserApiService reads straight from the result field after its transformer.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import java.util.List;
import java.util.Map;

public class UserResponse implements IResponse<User> {
    public String href;
    public User result;
    public String normalizedQuery;
    public MetaData metaData;

    @Override
    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public User getData(Map<String, List<String>> headers) {
        return result;
    }
}
