/*
 * Backs a contact form by supplying localized labels, prefilling the name, email and phone fields,
 * validating what the user enters and sending it through a request that subclasses define. A valid
 * submission is saved to the contact store before it is sent, so a later form opens prefilled from
 * that record. When no record is loaded, the logged-in user's name and email are used instead.
 * Sending is zipped with a user tag update, and the outcome is reported on three streams: invalid
 * fields, a finish event on HTTP 200, and otherwise snackbars with a retry action.
 */
package ch.welnezo.welnezo.shared.emailcontact.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.emailcontact.models.EmailContact;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public abstract class EmailContactViewModel extends BaseViewModel implements IEmailContactViewModel {
    private final IUserService mUserService;
    private final ILocalizationService mLocalizationService;
    private final IEmailContactStore mStore;
    /**
     * Carries field error messages when validation fails; a PublishSubject delivers them only to
     * subscribers present at that moment.
     */
    private final EventBus<InvalidData> mInvalidData;
    /**
     * Emits true once a send comes back with HTTP 200.
     */
    private final EventBus<Boolean> mFinish;

    /**
     * Record saved by an earlier valid submission, or null if none could be loaded. It is read
     * once here and never refreshed, so saves made during this view model's life do not change the
     * prefills.
     */
    private final EmailContact mObject;

    public EmailContactViewModel(final IEmailContactStore store, final IUserService userService,
                                 final ILocalizationService localizationService) {
        super(localizationService);

        mUserService = userService;
        mLocalizationService = localizationService;
        mStore = store;

        mInvalidData = new EventBus<>(PublishSubject.create());
        mFinish = new EventBus<>(PublishSubject.create());

        // Blocks the constructing thread until the store answers. A load error becomes null
        // through onErrorResumeNext, and an empty stream gives null through firstOrDefault, so
        // construction does not fail on a missing or unreadable record.
        mObject = store.load()
                .onErrorResumeNext(Observable.just((EmailContact) null))
                .toBlocking().firstOrDefault(null);
    }

    @Override
    public String getActionBarTitle() {
        return mLocalizationService.localize("contactseller.navbartitle");
    }

    @Override
    public String getPrepopulateEmail() {
        // A loaded record takes precedence over account data even when its email is null; the
        // account is consulted only when no record was loaded.
        if (mObject != null) {
            return mObject.requestorEmail;
        } else if (mUserService.isLoggedIn()) {
            return mUserService.getAuthorizedUser().email;
        }

        return null;
    }

    @Override
    public String getPrepopulateName() {
        if (mObject != null) {
            return mObject.contactName;
        } else if (mUserService.isLoggedIn()) {
            return mUserService.getAuthorizedUser().name;
        }

        return null;
    }

    @Override
    public String getPrepopulatePhone() {
        // No account fallback here, because the phone comes only from a saved record.
        if (mObject != null) {
            return mObject.phoneNumber;
        }

        return null;
    }

    @Override
    public String getNameSectionTitle() {
        return mLocalizationService.localize("general.label.name");
    }

    @Override
    public String getEmailSectionTitle() {
        return mLocalizationService.localize("general.label.email");
    }

    @Override
    public String getPhoneSectionTitle() {
        return mLocalizationService.localize("general.label.phone");
    }

    @Override
    public String getContentSectionTitle() {
        return mLocalizationService.localize("contactseller.sectiontitle.message");
    }

    @Override
    public String getSendButtonTitle() {
        return mLocalizationService.localize("general.buttontitle.send");
    }

    @Override
    public String getWantsCopyMessage() {
        return mLocalizationService
                .localize("contactseller.sectiontitle.sendacopytome");
    }

    @Override
    public String getDisclaimerText() {
        return mLocalizationService.localize("gdpr.contactForm.message");
    }

    @Override
    public void sendEmail(String name, String email, String phone, String content, boolean copy) {
        // On success, validation also saves the name, email and phone. They are kept for the next
        // prefill even if the send below fails.
        final InvalidData data = verifyData(name, email, phone, content);
        if (data != null) {
            mInvalidData.send(data);
            return;
        }

        // Shows a progress message, which both outcome handlers below clear with null before
        // reporting.
        sendProgressMessage(mLocalizationService.localize("hud.statustext.sending"));

        // zipWith emits only after both the request and the tag update have emitted, and it keeps
        // the request's status code. An error from either one goes to the error handler, even when
        // the other succeeded. The work and both handlers run on the io scheduler, so the streams
        // and the snackbar are fed off the main thread.
        request(name, email, phone, content, copy)
                .zipWith(mUserService.updateUserTag(email),
                        (statusCode, userTag) -> {
                            Timber.i("User tag successfully updated: %s", userTag);
                            return statusCode;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(httpCode ->
                    {
                        sendProgressMessage(null);

                        // Only exactly 200 counts as success; any other code, for example 201 or
                        // 204, leads to the failure snackbar.
                        if (httpCode == 200) {
                            mFinish.send(true);
                        } else {
                            // The retry action calls sendEmail again with the same values, which
                            // repeats validation, saving and the tag update.
                            mSnackbar.send(SnackbarViewModel.builder()
                                    .message(mLocalizationService.localize("hud.statustext.otherfailure"))
                                    .action(mLocalizationService.localize("general.retry"),
                                            () -> sendEmail(name, email, phone, content, copy))
                                    .create());
                        }
                    },
                        e ->
                        {
                            sendProgressMessage(null);
                            // Default text for any error; only an ApiError with a matching status
                            // can replace it.
                            String message = mLocalizationService.localize("hud.statustext.otherfailure");

                            if (e instanceof ApiError) {
                                ApiError ae = (ApiError) e;
                                MetaData meta = ae.metaData;

                                if (meta.httpStatusCode == -1) {
                                    /*
                                     * No Internet access
                                     */
                                    message = mLocalizationService.localize("hud.statustext.nointernet");
                                } else if (meta.httpStatusCode == 400) {
                                    /*
                                     * Invalid request
                                     */
                                    List<ch.welnezo.welnezo.shared.models.Error> errors = filterInvalidError(meta);

                                    // When a 400 carries no matching errors, the generic failure
                                    // text stays.
                                    if (!errors.isEmpty()) {
                                        StringBuilder sb = new StringBuilder();

                                        // Joins the messages with newlines and no trailing one;
                                        // for example, two errors with messages "A" and "B" give
                                        // "A\nB".
                                        for (int i = 0; i < errors.size(); ++i) {
                                            ch.welnezo.welnezo.shared.models.Error err = errors.get(i);
                                            sb.append(err.message);
                                            if (i < errors.size() - 1) {
                                                sb.append("\n");
                                            }
                                        }

                                        message = sb.toString();
                                    }
                                }
                            }

                            mSnackbar.send(SnackbarViewModel.builder()
                                                .message(message)
                                                .action(mLocalizationService.localize("general.retry"),
                                                    () -> sendEmail(name, email, phone, content, copy))
                                                .create());
                        }
                );
    }

    @Override
    public Observable<Boolean> onFinish() {
        return mFinish.asObservable();
    }

    @Override
    public Observable<InvalidData> onSendingInvalidData() {
        return mInvalidData.asObservable();
    }

    /**
     * Subclasses perform the actual send and emit its HTTP status code; dealerCopy carries the
     * user's choice to receive a copy.
     */
    protected abstract Observable<Integer> request(final String name, final String email, final String phone,
                                                   final String content, final boolean dealerCopy);

    /**
     * Builds a bit mask of failed checks. When the mask is zero it saves the values and returns
     * null; otherwise it returns one localized message per failed field and null for the rest. For
     * example, an empty name and a malformed email give 0x0001 | 0x0002 = 3, so only the sender
     * and email messages are set.
     */
    private InvalidData verifyData(final String name, final String email, final String phone, final String content) {
        int code = 0;

        if (TextUtils.isEmpty(name)) {
            // Plain assignment works because code is still 0 here; the later checks OR their flags
            // in.
            code = FLAG_INVALID_NAME;
        }

        if (TextUtils.isEmpty(email) || !Util.isEmailValid(email)) {
            code |= FLAG_INVALID_EMAIL;
        }

        if (TextUtils.isEmpty(phone)) {
            code |= FLAG_INVALID_PHONE;
        }

        if (TextUtils.isEmpty(content)) {
            code |= FLAG_INVALID_CONTENT;
        }

        if (code == 0) {
            // The comments field is left unset, so only the name, email and phone are saved for
            // prefilling.
            final EmailContact values = new EmailContact();
            values.contactName = name;
            values.requestorEmail = email;
            values.phoneNumber = phone;
            mStore.store(values);

            return null;
        }

        final String invalidName = ((code & FLAG_INVALID_NAME) != 0 ?
                mLocalizationService.localize("contactseller.alert.message.invalidsendername") : null);
        final String invalidEmail = ((code & FLAG_INVALID_EMAIL) != 0 ?
                mLocalizationService.localize("contactseller.alert.message.invalidsenderemail") : null);
        final String invalidPhone = ((code & FLAG_INVALID_PHONE) != 0 ?
                mLocalizationService.localize("contactseller.alert.message.invalidsenderphone") : null);
        final String invalidContent = ((code & FLAG_INVALID_CONTENT) != 0 ?
                mLocalizationService.localize("contactseller.alert.message.invalidsendermessage") : null);

        return new InvalidData(invalidName, invalidEmail, invalidPhone, invalidContent);
    }

    /**
     * Keeps, in their original order, only errors whose key is one of the two request-invalid
     * keys; other errors in the 400 response are dropped.
     */
    private List<ch.welnezo.welnezo.shared.models.Error> filterInvalidError(final MetaData meta) {
        List<ch.welnezo.welnezo.shared.models.Error> list = new ArrayList<>();

        for (ch.welnezo.welnezo.shared.models.Error err : meta.errors) {
            if (err.key.equals("Dealers.ContactRequest.Invalid")
                    || err.key.equals("Dealers.DealerPageRequest.Invalid")) {
                list.add(err);
            }
        }

        return list;
    }
}
