/*
 * Contract between the video call booking form screen and its view model: localized labels,
 * prefill values, a send action that validates its arguments, and two event streams. The screen
 * calls sendVideoCallRequest and listens on onSendingInvalidData for per-field error messages or
 * on onFinish for a completed booking.
 */
package ch.welnezo.welnezo.shared.videocallcontact.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import java.util.Calendar;

import rx.Observable;

public interface IVideoCallContactViewModel extends IBaseViewModel {
    /**
     * Bit flags, each a distinct power of two, so several validation failures can be ORed into one
     * int and tested separately; for example an empty name plus a bad email gives 1 | 2 = 3.
     */
    public static final int FLAG_INVALID_NAME = 1;
    public static final int FLAG_INVALID_EMAIL = 2;
    public static final int FLAG_INVALID_PHONE = 4;
    public static final int FLAG_INVALID_SERVICES = 8;
    public static final int FLAG_INVALID_TIME = 16;
    public static final int FLAG_INVALID_TIME_FORMAT = 32;
    public static final int FLAG_INVALID_TIME_OPEN = 64;

    String getActionBarTitle ();

    String getPrepopulateEmail ();

    String getPrepopulateName ();

    String getPrepopulatePhone ();

    String getNameSectionTitle ();

    String getEmailSectionTitle ();

    String getPhoneSectionTitle ();

    String getServiceSectionTitle ();

    String getDateSectionTitle ();

    String getDateTitle ();

    String getTimeTitle ();

    String getTimePlaceholder ();

    String getSendButtonTitle ();

    String getPlaceholderMoreServices ();

    String getWhatsAppLabel ();

    String getFacetimeLabel ();

    String getSkypeLabel ();

    String getFacebookMessengerLabel ();

    String getInformationText ();

    String getDescription ();

    void sendVideoCallRequest (String contactName,
            String requestorEmail,
            String phoneNumber,
            Boolean isWhatsAppEnabled,
            Boolean isFacetimeEnabled,
            Boolean isSkypeEnabled,
            Boolean isMessengerEnabled,
            String otherServices,
            Calendar selectedDate,
            String time);

    Observable<Boolean> onFinish ();

    Observable<InvalidData> onSendingInvalidData ();

    /**
     * Per-field error messages for one failed send; a null field means that field passed, and date
     * carries the time errors. The package-private constructor limits creation to this package.
     */
    class InvalidData {
        public final String sender;
        public final String email;
        public final String phone;
        public final String services;
        public final String date;

        InvalidData (String sender, String email, String phone, String services, String date) {
            this.sender = sender;
            this.email = email;
            this.phone = phone;
            this.services = services;
            this.date = date;
        }
    }
}
