/*
 * Maps the JSON body of a token endpoint reply and turns it into either an AccessToken or an error
 * description. It is the response type given to the ApiResponseTransformer in
 * AuthorizationApiService. getData takes the response headers so that the server's Date can be
 * attached to the token.
 */
package ch.welnezo.welnezo.shared.user.models;

import ch.welnezo.welnezo.shared.models.Error;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.internal.http.HttpDate;

public class AccessTokenResponse implements IResponse<AccessToken> {

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("token_type")
    public String tokenType;

    @SerializedName("expires_in")
    public int expiresIn;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("error")
    public String error;

    @SerializedName("error_description")
    public String errorDescription;


    @Override
    public MetaData getMetaData() {
        MetaData metaData = new MetaData();
        // One error entry is added on every call, built from the error fields even when both of
        // them are null.
        metaData.errors = new ArrayList<>(1);

        Error error = new Error();
        error.key = this.error;
        error.message = this.errorDescription;

        metaData.errors.add(error);
        return metaData;
    }

    @Override
    public AccessToken getData(Map<String, List<String>> headers) {

        List<String> dateHeaders = headers.get("Date");
        // Only the first Date value is used; a missing or empty header list gives a null date.
        String dateHeader = dateHeaders != null && dateHeaders.size() > 0 ? dateHeaders.get(0) : null;

        Date date = dateHeader != null ? HttpDate.parse(dateHeader) : null;

        return new AccessToken(accessToken, tokenType, expiresIn, refreshToken, date);
    }
}
