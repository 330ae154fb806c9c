/*
 * Base view model for the video call booking form: it supplies localized texts and prefill values,
 * validates a submission into bit flags, and hands a valid one to a subclass-defined request. A
 * stored EmailContact, loaded once at construction, is preferred over the logged-in user for
 * prefill and is replaced on each valid submission. Results reach the screen through progress,
 * snackbar, invalid-data and finish events, and the snackbar's retry action reruns the whole send
 * with the same arguments.
 */
package ch.welnezo.welnezo.shared.videocallcontact.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.emailcontact.models.EmailContact;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.Calendar;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public abstract class VideoCallContactViewModel extends BaseViewModel implements IVideoCallContactViewModel {
    private final IUserService mUserService;
    /**
     * Contact saved by an earlier valid submission, or null if none was stored or loading failed;
     * fixed for the lifetime of this view model.
     */
    private final EmailContact mObject;
    private final IEmailContactStore mStore;
    private final ILocalizationService mLocalizationService;
    /**
     * Both buses are created around PublishSubjects, which replay no past events to subscribers
     * that attach later.
     */
    private final EventBus<InvalidData> mInvalidData;
    private final EventBus<Boolean> mFinish;

    public VideoCallContactViewModel (IEmailContactStore store,
                                      IUserService userService,
                                      ILocalizationService localizationService) {
        super(localizationService);
        mUserService = userService;
        mLocalizationService = localizationService;
        mStore = store;
        mInvalidData = new EventBus<>(PublishSubject.create());
        mFinish = new EventBus<>(PublishSubject.create());

        // Blocks the constructing thread until the store emits; an error is turned into a null
        // value and an empty store yields the default null, so either case leaves mObject null
        // instead of failing construction.
        mObject = mStore.load()
                .onErrorResumeNext(Observable.just(null))
                .toBlocking()
                .firstOrDefault(null);
    }

    @Override
    public String getActionBarTitle () {
        return mLocalizationService.localize("form.videocall.navbartitle");
    }

    @Override
    public String getPrepopulateEmail () {
        // A stored contact takes precedence even when its email is null; the user account is
        // consulted only when nothing was stored.
        if (mObject != null) {
            return mObject.requestorEmail;
        }
        if (mUserService.isLoggedIn()) {
            return mUserService.getAuthorizedUser().email;
        }
        return null;
    }

    @Override
    public String getPrepopulateName () {
        if (mObject != null) {
            return mObject.contactName;
        }
        if (mUserService.isLoggedIn()) {
            return mUserService.getAuthorizedUser().name;
        }
        return null;
    }

    @Override
    public String getPrepopulatePhone () {
        // Phone comes only from the stored contact; the user account supplies none.
        return mObject != null ? mObject.phoneNumber : null;
    }

    @Override
    public String getNameSectionTitle () {
        return mLocalizationService.localize("form.videocall.name");
    }

    @Override
    public String getEmailSectionTitle () {
        return mLocalizationService.localize("form.videocall.email");
    }

    @Override
    public String getPhoneSectionTitle () {
        return mLocalizationService.localize("form.videocall.phone");
    }

    @Override
    public String getServiceSectionTitle () {
        return mLocalizationService.localize("form.videocall.services.label");
    }

    @Override
    public String getDateSectionTitle () {
        return mLocalizationService.localize("form.videocall.date.label");
    }

    @Override
    public String getDateTitle () {
        return mLocalizationService.localize("form.videocall.date");
    }

    @Override
    public String getTimeTitle () {
        return mLocalizationService.localize("form.videocall.time");
    }

    @Override
    public String getTimePlaceholder () {
        return mLocalizationService.localize("form.videocall.time.placeholder");
    }

    @Override
    public String getSendButtonTitle () {
        return mLocalizationService.localize("general.buttontitle.send");
    }

    @Override
    public String getPlaceholderMoreServices () {
        return mLocalizationService.localize("form.videocall.services.other");
    }

    @Override
    public String getWhatsAppLabel () {
        return mLocalizationService.localize("form.videocall.services.whatsapp");
    }

    @Override
    public String getFacetimeLabel () {
        return mLocalizationService.localize("form.videocall.services.facetime");
    }

    @Override
    public String getSkypeLabel () {
        return mLocalizationService.localize("form.videocall.services.skype");
    }

    @Override
    public String getFacebookMessengerLabel () {
        return mLocalizationService.localize("form.videocall.services.facebookmessenger");
    }

    @Override
    public String getInformationText () {
        return mLocalizationService.localize("form.videocall.information");
    }

    @Override public void sendVideoCallRequest (String contactName,
            String requestorEmail,
            String phoneNumber,
            Boolean isWhatsAppEnabled,
            Boolean isFacetimeEnabled,
            Boolean isSkypeEnabled,
            Boolean isMessengerEnabled,
            String otherServices,
            Calendar selectedDate,
            String time) {
        // Validation runs first and, when it passes, also saves name, email and phone for the next
        // prefill, before any network call is made.
        InvalidData invalidData = verifyData(contactName, requestorEmail, phoneNumber,
                isWhatsAppEnabled, isFacetimeEnabled, isSkypeEnabled, isMessengerEnabled, otherServices,
                selectedDate, time);
        if (invalidData != null) {
            mInvalidData.send(invalidData);
            // Invalid input stops here: no progress message is shown and no request is sent.
            return;
        }
        // The progress message is cleared with null in both the success and the error callback
        // below.
        sendProgressMessage(mLocalizationService.localize("hud.statustext.sending"));
        addDisposable(request(contactName, requestorEmail, phoneNumber,
                isWhatsAppEnabled, isFacetimeEnabled, isSkypeEnabled, isMessengerEnabled, otherServices,
                selectedDate, time)
                .zipWith(mUserService.updateUserTagInfo(requestorEmail), (integer, userTag) -> {
                    Timber.i("User tag successfully updated: %s", userTag);
                    return integer;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(status -> {
                    sendProgressMessage(null);
                    // Only exactly 200 counts as success; any other status, such as 201 or 400,
                    // shows the failure snackbar.
                    if (status == HttpURLConnection.HTTP_OK) {
                        mFinish.send(true);
                        return;
                    }
                    // Retry calls this method again with the same arguments, so validation and the
                    // saving of the contact happen once more.
                    mSnackbar.send(
                            SnackbarViewModel.builder()
                                    .message(mLocalizationService.localize("hud.statustext.otherfailure"))
                                    .action(mLocalizationService.localize("general.retry"), () ->
                                            sendVideoCallRequest(contactName, requestorEmail, phoneNumber,
                                                    isWhatsAppEnabled, isFacetimeEnabled, isSkypeEnabled, isMessengerEnabled,
                                                    otherServices, selectedDate, time)
                                    )
                                    .create());
                }, e -> {
                    sendProgressMessage(null);
                    String message;
                    // -1 marks a missing network connection
                    if (e instanceof ApiError
                            && ((ApiError) e).metaData.httpStatusCode == -1) {
                        message = mLocalizationService.localize("hud.statustext.nointernet");
                    } else {
                        message = mLocalizationService.localize("hud.statustext.otherfailure");
                    }
                    mSnackbar.send(
                            SnackbarViewModel.builder()
                                    .message(message)
                                    .action(mLocalizationService.localize("general.retry"), () ->
                                            sendVideoCallRequest(contactName, requestorEmail, phoneNumber,
                                                    isWhatsAppEnabled, isFacetimeEnabled, isSkypeEnabled, isMessengerEnabled,
                                                    otherServices, selectedDate, time)
                                    )
                                    .create());
                }));
    }

    /**
     * Subclasses build and send the booking; the emitted value is compared against HTTP 200, and a
     * Single error drives the no-internet or generic snackbar.
     */
    protected abstract Single<Integer> request (String contactName,
            String requestorMail,
            String phone,
            Boolean isWhatsAppEnabled,
            Boolean isFacetimeEnabled,
            Boolean isSkypeEnabled,
            Boolean isMessengerEnabled,
            String otherServices,
            Calendar selectedDate,
            String timeString);

    @Override
    public Observable<Boolean> onFinish () {
        return mFinish.asObservable();
    }

    @Override
    public Observable<InvalidData> onSendingInvalidData () {
        return mInvalidData.asObservable();
    }

    /**
     * Collects each failed check as a bit in one int, then either stores the contact and returns
     * null or maps the set bits to localized messages.
     */
    private InvalidData verifyData (String contactName,
            String requestorMail,
            String phone,
            Boolean whatsAppEnabled,
            Boolean facetimeEnabled,
            Boolean skypeEnabled,
            Boolean messengerEnabled,
            String otherServices,
            Calendar date,
            String time) {
        int validData = 0;
        if (TextUtils.isEmpty(contactName)) {
            validData |= FLAG_INVALID_NAME;
        }
        if (TextUtils.isEmpty(requestorMail) || !Util.isEmailValid(requestorMail)) {
            validData |= FLAG_INVALID_EMAIL;
        }
        if (TextUtils.isEmpty(phone)) {
            validData |= FLAG_INVALID_PHONE;
        }
        // At least one of the four service toggles or a non-empty free-text service is required.
        if (TextUtils.isEmpty(otherServices)
                && !whatsAppEnabled
                && !facetimeEnabled
                && !skypeEnabled
                && !messengerEnabled) {
            validData |= FLAG_INVALID_SERVICES;
        }

        if (TextUtils.isEmpty(time)) {
            validData |= FLAG_INVALID_TIME;
        }

        // Accepts 24-hour HH:MM from 00:00 to 23:59; for example 7:30 fails because the hour needs
        // two digits.
        if (!time.matches("^([0-1][0-9]|[2][0-3]):([0-5][0-9])$")) {
            validData |= FLAG_INVALID_TIME_FORMAT;
        }

        // Narrower window of hours 09 to 18, so 09:00 through 18:59 pass; 08:30 passes the format
        // check but sets this flag, giving 64.
        if (!time.matches("^(0[9]|1[0-8]):([0-5][0-9])$")) {
            validData |= FLAG_INVALID_TIME_OPEN;
        }

        // Only a submission with no flag set replaces the stored contact.
        if (validData == 0) {
            EmailContact contact = new EmailContact();
            contact.contactName = contactName;
            contact.requestorEmail = requestorMail;
            contact.phoneNumber = phone;
            mStore.store(contact);
            return null;
        }
        String nameError = null;
        if ((validData & FLAG_INVALID_NAME) != 0) {
            nameError = mLocalizationService.localize("form.videocall.errormessage.name");
        }
        String emailError = null;
        if ((validData & FLAG_INVALID_EMAIL) != 0) {
            emailError = mLocalizationService.localize("form.videocall.errormessage.email");
        }
        String phoneError = null;
        if ((validData & FLAG_INVALID_PHONE) != 0) {
            phoneError = mLocalizationService.localize("form.videocall.errormessage.phone");
        }
        String serviceError = null;
        if ((validData & FLAG_INVALID_SERVICES) != 0) {
            serviceError = mLocalizationService.localize("form.videocall.errormessage.service");
        }
        String dateError = null;

        // Only one time message is reported, by priority: empty before format before opening
        // hours. For example 25:00 sets both the format and open flags (32 | 64 = 96) but reports
        // only the format message.
        if ((validData & FLAG_INVALID_TIME) != 0) {
            dateError = mLocalizationService.localize("form.videocall.errormessage.time");
        } else if ((validData & FLAG_INVALID_TIME_FORMAT) != 0) {
            dateError = mLocalizationService.localize("form.videocall.errormessage.time.format");
        } else if ((validData & FLAG_INVALID_TIME_OPEN) != 0) {
            dateError = mLocalizationService.localize("form.videocall.errormessage.time.open");
        }

        // Name, email, phone and service errors are independent of each other, so several fields
        // can carry messages at once.
        return new InvalidData(nameError, emailError, phoneError, serviceError, dateError);
    }
}
