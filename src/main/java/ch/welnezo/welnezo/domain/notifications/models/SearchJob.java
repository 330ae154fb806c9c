/*
 * Mutable data holder for one search job: ids, three dates, a vehicle count, title, URLs, query
 * string and the isPush, isContact and isEmail flags, all public and unvalidated.
 */
package ch.welnezo.welnezo.domain.notifications.models;

import java.util.Date;

public class SearchJob {
    public int searchJobId;
    public int userId;
    public Date dateCreated;
    public Date dateModified;
    public Date dateValid;
    public int numberOfVehicles;
    public String title;
    public String remoteUrl;
    public String searchUrl;
    public String queryString;
    public boolean isPush;
    public boolean isContact;
    public boolean isEmail;
}
