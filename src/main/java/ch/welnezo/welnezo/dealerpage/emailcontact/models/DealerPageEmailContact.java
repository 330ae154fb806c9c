/*
 * Plain data holder for one dealer-page contact request, sent as the body of the dealer-page POST.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.models;

public class DealerPageEmailContact {
    public String contactName;
    public String lng;
    public boolean wantsCopy;
    public String comments;
    public String phoneNumber;
    public String requestorEmail;
    public int accountId;
}
