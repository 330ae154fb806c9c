/*
 * Keeps the signed-in user in step with authentication. Login and register get a token from
 * AuthenticationUseCase, fetch and persist the user, broadcast it and save a hashed tag, while
 * logout undoes these steps. The user and tag stores are read synchronously by blocking on their
 * RxJava 1 streams. The constructor wires two listeners: one logs out when a stored user meets an
 * untrusted token and caches each token for getUsername, the other relays user changes into a
 * BehaviorSubject.
 */
package ch.welnezo.welnezo.shared.user.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.core.authentication.AuthenticationUseCase;
import ch.welnezo.core.authentication.models.AccessToken;
import ch.welnezo.core.entities.Channel;
import ch.welnezo.core.exceptions.ApiError;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class UserService implements IUserService {
    @NonNull
    private final IUserApiService mUserApiService;
    @NonNull
    private final IUserStore mUserStore;
    @NonNull
    private final IUserTagStore mUserTagStore;
    @NonNull
    private final AuthenticationUseCase authenticationUsecase;
    @NonNull
    private final EventBus<User> mAuthorizedUserChanged;
    @NonNull
    private final EventBus<String> mUserTagChanged;
    @NonNull
    private final BehaviorSubject<User> mUserSubject;
    @Nullable
    private CompositeDisposable compositeDisposable;
    /**
     * Last token seen by the constructor's listener, set on an io thread; while it is null,
     * getUsername returns null.
     */
    private AccessToken accessToken;

    UserService(
            @NonNull IUserApiService userApiService,
            @NonNull IUserStore userStore,
            @NonNull IUserTagStore userTagStore,
            @NonNull AuthenticationUseCase authenticationUsecase) {
        mUserApiService = userApiService;
        mUserStore = userStore;
        mUserTagStore = userTagStore;
        this.authenticationUsecase = authenticationUsecase;

        mUserSubject = BehaviorSubject.create();

        // Both buses are built from blocking store reads, so construction waits on the stores.
        mAuthorizedUserChanged = new EventBus<User>(getAuthorizedUser());
        mUserTagChanged = new EventBus<String>(mUserTagStore.load().toBlocking().firstOrDefault(null));

        // Token errors end this listener silently, and distinctUntilChanged keeps an unchanged
        // token from being checked again.
        final Disposable subscription = authenticationUsecase
                .getAccessToken()
                .onErrorResumeNext(Observable.empty())
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(newToken -> {
                    // Logout needs both a stored user and an untrusted token; the token is cached
                    // either way.
                    if (UserService.this.getAuthorizedUser() != null && !newToken.isTrusted()) {
                        UserService.this.logout();
                    }
                    UserService.this.accessToken = newToken;
                });
        compositeDisposable = RxUtil.addDisposable(compositeDisposable, subscription);

        mAuthorizedUserChanged.asObservable()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new OnNextSubscriber<>(
                        (User user) -> {
                            // RxJava 2 subjects reject null, so signing out is published as an
                            // empty User.
                            if (user == null) {
                                mUserSubject.onNext(new User());
                            } else {
                                mUserSubject.onNext(user);
                            }
                        }
                ));
    }

    @Override
    @Nullable
    public User getAuthorizedUser() {
        // Blocks the caller; when the store emits no user, this returns null.
        return mUserStore.load()
                .toBlocking()
                .firstOrDefault(null);
    }

    @Override
    public boolean isLoggedIn() {
        return getAuthorizedUser() != null;
    }

    @Override
    public boolean isDealer() {
        User user = getAuthorizedUser();
        // No stored user yields false.
        return user != null && user.userType == 1;
    }

    @Override
    public rx.Observable<String> getSecurityToken() {
        return mUserApiService.getSecurityToken()
                .compose(new RxUtil.IOTransformer<>())
                .onErrorResumeNext(e -> {
                    UserService.this.logout();
                    return rx.Observable.just(null);
                });
    }

    @Override
    public Single<FraudReport> getFraudReport(String url) {
        return mUserApiService.checkFraud(url);
    }

    @Override
    @NonNull
    public Single<User> login(@NonNull String email, @NonNull String password) {
        // A throw inside doOnSuccess, such as an IOException from persisting, becomes an error, so
        // doOnError logs out for that case too.
        return authenticationUsecase
                .login(email, password)
                .flatMap(accessToken -> mUserApiService.getAuthorizedUser())
                .doOnSuccess(user -> {
                    mUserStore.store(user);          // Persist the user info that we fetched from APIs
                    mAuthorizedUserChanged.send(user);
                    // Blocks until the tag is hashed and saved, so the tag broadcast comes before
                    // the emitted user.
                    updateUserTag(user.email).toBlocking().firstOrDefault(null);
                })
                .doOnError(e -> logout());
    }

    @Override
    @NonNull
    public Single<User> register(@NonNull String eMail, @NonNull String password, boolean wantsAutoNewsletter,
                                 boolean wantsMotoNewsletter, String backToAppUrl) {
        RegistrationUser user = new RegistrationUser();
        user.eMail = eMail;
        user.password = password;
        user.backToAppUrl = backToAppUrl;
        user.channelId = Channel.Android.getId();
        user.wantsAutoNewsletter = wantsAutoNewsletter;
        user.wantsMotoNewsletter = wantsMotoNewsletter;
        // Consent is always sent as accepted.
        user.hasUserDataPermissionAccepted = true;

        return mUserApiService
                .register(user)
                .ignoreElement()
                .onErrorResumeNext(e -> {
                    // It's OK for registration to fail if the user was already registered
                    if (e instanceof ApiError && ((ApiError)e).getHttpCode() == 409) {
                        return Completable.complete();
                    }
                    return Completable.error(e);
                }) // If user had already registered then proceed with the login
                .andThen(login(eMail, password))
                .doOnError(e -> logout());
    }

    @Override
    public void logout() {
        // The null broadcast runs last; an IOException in either earlier step is logged and
        // rethrown unchecked, and the broadcast is skipped.
        try {
            authenticationUsecase.logout();

            mUserStore.clear();
            mAuthorizedUserChanged.send(null);
        } catch (IOException e) {
            Timber.e(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    @Nullable
    public String getUsername() {
      if (accessToken != null) {
        // Treats the token as dot-separated segments and base64-decodes the second one as JSON
        // text. Example: a payload {"sub":"7","name":"Ann"} yields Ann, and one without a name
        // field yields null.
        String parts[] = accessToken.getAccessToken().split("\\.");

        String payloadString = Util.fromBase64String(parts[1]);

        if (TextUtils.isEmpty(payloadString)) {
          return null;
        }

        Pattern p = Pattern.compile("\"name\":[\n\t ]*\"([^\"]*)\"");
        Matcher m = p.matcher(payloadString);
        if (m.find()) {
          return m.group(1);
        }
      }

      return null;
    }

    @Override
    public Single<String> updateUserTagInfo(String email) {
        // Same effect as updateUserTag but as an RxJava 2 Single; the bus is told only on success.
        return mUserTagStore.storeToken(email)
                .doOnSuccess(mUserTagChanged::send);
    }

    @Override
    @NonNull
    public rx.Observable<String> userOrigin() {
        return mUserApiService.userOrigin();
    }

    @Override
    @NonNull
    public rx.Observable<User> onAuthorizedUserChanged() {
        // Consecutive equal users, or repeated nulls after logout, are reported once.
        return mAuthorizedUserChanged
                .asObservable()
                .distinctUntilChanged();
    }

    @Override
    @NonNull
    public Maybe<User> getAuthorizedUserInfo() {
        return mUserStore.loadData();
    }

    @Override
    @NonNull
    public Observable<User> observeAppUser() {
        // Never emits null, and replays the latest user to each new subscriber.
        return mUserSubject;
    }

    @Override
    @NonNull
    public rx.Observable<String> onUserTagUpdated() {
        return mUserTagChanged
                .asObservable()
                .distinctUntilChanged();
    }

    @NonNull
    @Override
    public rx.Observable<String> updateUserTag(String token) {
        // The argument goes to the tag store to be hashed; what is broadcast and emitted is the
        // stored hash, which is null if persisting failed.
        return mUserTagStore.store(token)
                .map(accessToken -> {
                    mUserTagChanged.send(accessToken);
                    return accessToken;
                });
    }
}
