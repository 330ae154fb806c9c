package ch.welnezo.welnezo.shared.user.models;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.ApiUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Token pair from the auth endpoint with a local expiry time; callers check isExpired before use
 * and isTrusted to tell a logged-in user from the anonymous one.
 */
public class AccessToken {
    /**
     * Access Token
     */
    public String accessToken;

    /**
     * Refresh Token
     */
    public String refreshToken;

    /**
     * Token type.
     */
    public String tokenType;

    /**
     * Name of the user; the token counts as trusted only if it differs from the anonymous name of the api.
     * The public constructor sets it to the anonymous name.
     */
    public String username;


    protected Date mExpirationDate;

    /**
     * An empty or null username counts as untrusted, as does the anonymous name, so a token built
     * by the public constructor is never trusted until username is set.
     */
    public boolean isTrusted(){
        return !TextUtils.isEmpty(username) && !TextUtils.equals(ApiUtil.getAnonymousName(), username);
    }

    public boolean isExpired() {
        // The expiry already includes the early margin set in the constructor; a token made with
        // the protected constructor has no expiry date and throws here.
        return mExpirationDate.before(new Date());
    }

    public Date getExpirationDate() { return mExpirationDate; };


    public AccessToken(String accessToken, String tokenType, int expiresIn, String refreshToken, Date nowDate) {
        username = ApiUtil.getAnonymousName();
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;

        Calendar cal = Calendar.getInstance();
        // A null nowDate means the current time, so tests can pass a fixed clock.
        cal.setTime(nowDate != null ? nowDate : new Date());

        // Treat the token as expired 5 min before it actually expires
        int refreshBeforeExpiration = 60 * 5;

        // Example: expiresIn 3600 gives 3300 seconds; the margin is in seconds, matching
        // Calendar.SECOND below.
        int refreshDelay = expiresIn - refreshBeforeExpiration;
        // Lifetimes of 300 seconds or less would give zero or negative delays, so 80% of the
        // lifetime is used instead: 200 gives 160, 0 gives 0 (expired at once).
        if(refreshDelay <= 0) {
            refreshDelay = (int)(expiresIn * 0.8);
        }

        cal.add(Calendar.SECOND,  refreshDelay);
        mExpirationDate = cal.getTime();
    }

    /**
     * Leaves every field null, including the expiry date.
     */
    protected AccessToken() {}
}
