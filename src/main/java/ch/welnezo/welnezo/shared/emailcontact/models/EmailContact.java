/*
 * Plain holder for the name, email, phone and comment text of one contact.
 */
package ch.welnezo.welnezo.shared.emailcontact.models;

public class EmailContact {
    public String contactName;
    public String requestorEmail;
    public String phoneNumber;
    public String comments;
}
