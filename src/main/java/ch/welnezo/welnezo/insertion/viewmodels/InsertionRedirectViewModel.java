/*
 * Backs an insertion landing screen: it supplies localized texts and an advantages list, builds
 * the URL for creating an ad, and forwards user actions to the tracking service. In
 * createInsertion, the action is tracked first, a security token is fetched only for a logged-in
 * user, and the phone or tablet URL template is filled. The result is sent through an event bus
 * built on a PublishSubject, and onOpenUrl adds an http scheme when none is present. The starting
 * product and user status come straight from their use cases; the product is mapped through a
 * transformer into a UI model.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.insertion.domain.IInsertionTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.presentation.transformer.StartingProductTransformer;
import ch.welnezo.feature.insertion.presentation.uimodel.StartingProductUiModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class InsertionRedirectViewModel extends BaseViewModel implements IInsertionRedirectViewModel {

    private final IApplicationService mApplicationService;
    private final ILocalizationService mLocalizationService;
    /**
     * createInsertion writes URLs into this bus and onOpenUrl reads them out.
     */
    private final EventBus<String> mOpenUrl;
    /**
     * Null until the first getAdvantages call fills it.
     */
    private List<String> mAdvantages;
    private final IUserService mUserService;
    private final IInsertionTrackingService mTrackingService;
    private final UserStatusUseCase userStatusUseCase;
    private final PrivateProductUseCase productUseCase;
    private final StartingProductTransformer startingProductTransformer;

    public InsertionRedirectViewModel(
            ILocalizationService localizationService,
            IInsertionTrackingService insertionTrackingService,
            IApplicationService applicationService,
            IUserService userService,
            UserStatusUseCase userStatusUseCase,
            PrivateProductUseCase productUseCase,
            StartingProductTransformer startingProductTransformer
    ) {
        super(localizationService);

        mTrackingService = insertionTrackingService;
        this.mLocalizationService = localizationService;
        this.mApplicationService = applicationService;
        this.mUserService = userService;
        mOpenUrl = new EventBus<>(PublishSubject.create());
        this.userStatusUseCase = userStatusUseCase;
        this.productUseCase = productUseCase;
        this.startingProductTransformer = startingProductTransformer;
    }

    @Override
    public List<String> getAdvantages() {
        // Built once per instance: the first block's lines come before the second's, and later
        // calls return the same list without reading the localized texts again.
        if (mAdvantages == null) {
            mAdvantages = new ArrayList<>();
            mAdvantages.addAll(parseAdvantages(mLocalizationService.localize("insertion.message.AdvantagesProducts1")));
            mAdvantages.addAll(parseAdvantages(mLocalizationService.localize("insertion.message.AdvantagesProducts2")));
        }
        return mAdvantages;
    }

    @Override
    public String getHtmlTextOfProductsAdvice() {
        String text = mLocalizationService.localize("insertion.message.ProductsAdvice");
        if (!TextUtils.isEmpty(text)) {
            // Only text whose first space comes after at least one character is split; text with
            // no space (index -1) or a leading space (index 0) is returned as it is.
            int indexOfSpace = text.indexOf(' ');
            if (indexOfSpace > 0) {
                String boldPart = text.substring(0, indexOfSpace).trim();
                String nonBoldPart = text.substring(indexOfSpace);
                String template = "<b>%s</b> %s";
                nonBoldPart = TextUtils.isEmpty(nonBoldPart) ? "" : nonBoldPart.trim();
                // For example, "Tip: pick a product" has its first space at index 4, giving bold
                // part "Tip:" and rest "pick a product", so the result is "<b>Tip:</b> pick a
                // product".
                text = String.format(template, boldPart, nonBoldPart);
            }
        }

        return text;
    }

    @Override
    public void createInsertion() {

        // The action is tracked on every call, before the login check and whatever the outcome of
        // the token request.
        mTrackingService.openInsertionWebsite();

        if (mUserService.isLoggedIn()){
            // Progress message.
            sendProgressMessage(mLocalizationService.localize("matches.navbartitle.loading"));

            // Both callbacks clear the progress message, and a token failure still opens the URL
            // without a token. Neither callback switches threads, so the URL is sent on whatever
            // thread delivers the token.
            mUserService.getSecurityToken().subscribeOn(Schedulers.io()).subscribe(securityToken -> {
                sendProgressMessage(null);
                mOpenUrl.send(getCreatingAdUrl(securityToken));
            }, throwable -> {
                sendProgressMessage(null);
                mOpenUrl.send(getCreatingAdUrl(null));
            });
        }else{
            // Users who are not logged in skip the token request and get an empty value in place
            // of {0}.
            mOpenUrl.send(getCreatingAdUrl(null));
        }
    }

    @Override
    public String textOfActionBar() {
        return mLocalizationService.localize("insertion.navbartitle");
    }

    @Override
    public String textOfNextButton() {
        return mLocalizationService.localize("insertion.landing.continue");
    }

    @Override
    public String textOfAdvantageTitle() {
        return mLocalizationService.localize("insertion.message.AdvantageTitle");
    }

    @Override
    public String loginTitle() {
        return mLocalizationService.localize("insertion.signin.why.title");
    }

    @Override
    public String loginMessage() {
        return mLocalizationService.localize("insertion.signin.why.message");
    }

    @Override
    public String registrationTitle() {
        return mLocalizationService.localize("insertion.registration.why.title");
    }

    @Override
    public String registrationMessage() {
        return mLocalizationService.localize("insertion.registration.why.message");
    }

    @Override
    public Observable<String> onOpenUrl() {
        return mOpenUrl.asObservable().map(url -> {
            String r = url;
            if (!r.startsWith("http://") && !r.startsWith("https://")) {
                r = "http://" + r;
            }
            return r;
        });
    }

    @Override
    public void trackScreen(int screen) {
        mTrackingService.trackScreen(screen);
    }

    @Override
    public Maybe<User> getAuthorizedUser() {
        return mUserService.getAuthorizedUserInfo();
    }

    @Override
    public void openLoginPage() {
        mTrackingService.openLoginPage();
    }

    @Override
    public void loginSuccessfully() {
        mTrackingService.loginSuccessfully();
    }

    @Override
    public void registerSuccessfully() {
        mTrackingService.registerSuccessfully();
    }

    @Override
    public void trackConfirmedRegistration() {
        mTrackingService.trackConfirmedRegistration();
    }


    private String getCreatingAdUrl(String securityToken) {
        int deviceType = mApplicationService.getDeviceType();
        // Device type 2 is a tablet.
        StringBuilder url = new StringBuilder(deviceType == 2 ? mLocalizationService.localize("mylistings.createnewad.url.tablet") : mLocalizationService.localize("mylistings.createnewad.url.phone"));

        // Security token.
        securityToken = TextUtils.isEmpty(securityToken) ? "" : securityToken;
        // A null or empty token becomes an empty string, because String.replace throws
        // NullPointerException on a null replacement.
        url = new StringBuilder(url.toString().replace("{0}", securityToken));

        // Token.
        String token = mApplicationService.getBackToAppUrl();
        // {1} is replaced by the back-to-app URL from the application service.
        url = new StringBuilder(url.toString().replace("{1}", token));

        return url.toString();
    }

    /**
     * Null or empty text gives an empty list, so a missing localized block adds no items.
     */
    private List<String> parseAdvantages(String localizedText) {
        if (TextUtils.isEmpty(localizedText)) {
            return new ArrayList<>();
        }

        // Splits on LF or CRLF, for example "A\r\nB\nC" gives [A, B, C]. Trailing empty lines are
        // dropped by split, while blank lines in the middle stay as empty strings.
        String[] strings = localizedText.split("\\r?\\n");
        // Arrays.asList is fixed-size, but getAdvantages copies its items into its own ArrayList.
        return Arrays.asList(strings);
    }

    @Override
    public Single<StartingProductUiModel> getStartingProduct() {
        // Each successful product is mapped through the transformer; an error from the use case
        // passes through map unchanged.
        return productUseCase.getStartingProduct()
                .map(startingProductTransformer::transform);
    }

    @Override
    public Single<UserStatus> getUserStatus() {
        return userStatusUseCase.getUserStatus();
    }
}
