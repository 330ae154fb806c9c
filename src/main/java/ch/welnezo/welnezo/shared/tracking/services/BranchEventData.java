/*
 * Fluent holder for a search query string and a user id and name; each with-method sets its fields
 * and returns the same instance for chaining.
 */
package ch.welnezo.welnezo.shared.tracking.services;

public class BranchEventData {

    private String mQueryString;
    private String mUserName;
    private int mUserId;

    public BranchEventData withSearchString(String queryString) {
        mQueryString = queryString;
        return this;
    }

    public BranchEventData withUser(int userId, String userName) {
        mUserId = userId;
        mUserName = userName;
        return this;
    }

}
