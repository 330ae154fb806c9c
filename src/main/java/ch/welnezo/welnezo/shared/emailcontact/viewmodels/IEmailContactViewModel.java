/*
 * Contract for the contact form view model: label and prefill getters, a send call, and two event
 * streams for completion and validation failures. The flags are distinct bits, so several invalid
 * fields combine into one int.
 */
package ch.welnezo.welnezo.shared.emailcontact.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

public interface IEmailContactViewModel extends IBaseViewModel {
    /**
     * The values are 1, 2, 4 and 8, so any mix of failures fits in the low four bits without
     * overlap.
     */
    int FLAG_INVALID_NAME = 0x0001;
    int FLAG_INVALID_EMAIL = 0x0002;
    int FLAG_INVALID_PHONE = 0x0004;
    int FLAG_INVALID_CONTENT = 0x0008;

    String getActionBarTitle();

    String getPrepopulateEmail();

    String getPrepopulatePhone();

    String getPrepopulateName();

    String getDescription();

    String getNameSectionTitle();

    String getEmailSectionTitle();

    String getPhoneSectionTitle();

    String getContentSectionTitle();

    String getSendButtonTitle();

    String getWantsCopyMessage();

    String getDisclaimerText();

    void sendEmail(final String name, final String email, final String phone, final String content,
                   final boolean copy);

    Observable<Boolean> onFinish();

    Observable<InvalidData> onSendingInvalidData();

    /**
     * One localized error message per field, null where the field passed; sender holds the name
     * field's message.
     */
    public static class InvalidData {
        public final String sender;
        public final String email;
        public final String phone;
        public final String content;

        InvalidData(String sender, String email, String phone, String content) {
            this.sender = sender;
            this.email = email;
            this.phone = phone;
            this.content = content;
        }
    }
}
