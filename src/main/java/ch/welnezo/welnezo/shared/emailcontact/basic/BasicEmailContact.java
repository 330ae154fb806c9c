/*
 * EmailContact subclass that adds nothing to its parent.
 */
package ch.welnezo.welnezo.shared.emailcontact.basic;

import ch.welnezo.welnezo.shared.emailcontact.models.EmailContact;

public class BasicEmailContact extends EmailContact {
}
