/*
 * Hosts a pager of vehicle detail pages whose data comes from the view model, and answers the
 * callbacks of the page holders. onCreate binds the views, creates the pager adapter and jumps to
 * the requested position. That position stays pending until the view model holds enough vehicles,
 * and each data change seen in onResume retries it. Page changes and binds share three flags,
 * mOpenDetailPending, mShouldBeTracked and mSurveyShown, so opening and screen tracking happen
 * once per page visit and the survey once per screen. Most callbacks first report the action to
 * the view model and then start an intent, web view or dialog. The e-mail and video-call forms are
 * started for a result, and mContactUiModel carries their vehicle to onActivityResult.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.contact.EmailConfirmationActivity;
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.ContactData;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailPropertyWithInfoUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareAndroidUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.StickyContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.DetailAlternativeViewHolder;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.VehicleDetailListener;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.VehicleDetailPagerAdapter;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.VehicleDetailPagerViewHolder;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.views.VehicleDetailPhoneNumbersAdapter;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.AppUtil;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;
import ch.welnezo.welnezo.shared.videocallcontact.controllers.VideoCallContactActivity;
import ch.welnezo.welnezo.survey.view.FlatSurveyRequestViewHolder;
import ch.welnezo.welnezo.vehicleemailcontact.controllers.VehicleEmailContactActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Base of the older detail screens: a pager over the view model's vehicles, one scrolling list of
 * detail items per page. Gallery and equipment are opened by the subclass; contact, sharing,
 * favourites, links and tracking are handled here.
 */
public abstract class VehicleDetailRecyclerViewActivity<T extends VehicleDetailRecyclerViewModel> extends BaseActivity<T>
        implements VehicleDetailListener, FlatSurveyRequestViewHolder.SurveyRequestListener {

    /**
     * The pager position opened first.
     */
    public static final String EXTRA_POSITION = "extra.position";

    /**
     * Request codes that tell the two contact forms apart in onActivityResult.
     */
    private static final int REQUEST_EMAIL_CONTACT = 1;
    private static final int REQUEST_VIDEO_CALL = 2;

    /**
     * Item ids start at Menu.FIRST and differ from each other, so onOptionsItemSelected can switch
     * on them.
     */
    private static final int MENU_FAVORITE = Menu.FIRST;
    private static final int MENU_SHARE = Menu.FIRST + 1;
    private static final int MENU_EQUIPMENT = Menu.FIRST + 2;

    /**
     * Assigned by the ButterKnife binder created in onCreate, which sets the fields directly, so
     * they are not private. They are null until the binder runs.
     */
    ViewPager mViewPager;
    ImageView mTransitionImage;
    TextView mVehicleId;

    @Inject
    IImageLoader mImageLoader;
    @Inject
    ShowIDListener showIDListener;

    private Unbinder mUnbinder;
    private VehicleDetailPagerAdapter mAdapter;

    /**
     * The position to show once the view model has that many vehicles.
     */
    private int mPendingPosition;
    @Nullable
    private VehicleDetailUiModel mPreviousUiModel;
    /**
     * True until openDetail has been reported for the page now shown; each page change sets it
     * again.
     */
    private boolean mOpenDetailPending = true;
    /**
     * Cleared by trackIfNeeded after one screen view, so rebinds of the same page are not tracked
     * twice.
     */
    private boolean mShouldBeTracked = true;
    /**
     * Set once the survey has been added, so it appears at most once per activity instance.
     */
    private boolean mSurveyShown = false;
    /**
     * The vehicle whose e-mail or video-call form is open, for the result.
     */
    @Nullable
    private VehicleDetailUiModel mContactUiModel;

    /**
     * Order matters here. The layout must be set before binding, and the adapter must exist before
     * showPendingPosition, which reads its count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_detail_recycler_activity);
        mUnbinder = new VehicleDetailRecyclerViewActivity_ViewBinding(this);

        mTransitionImage.setVisibility(View.GONE);
        // The ID label is visible only when showIDListener reports IDs as shown; onBindDetail
        // fills in its text.
        mVehicleId.setVisibility(showIDListener.isIDShown() ? View.VISIBLE : View.GONE);

        mAdapter = new VehicleDetailPagerAdapter(mViewModel, mImageLoader, getTypefaces(), this, this);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle(mViewModel.getActionBarTitle(position));
            }
        });

        // Defaults to 0. Example: EXTRA_POSITION 5 while the view model holds 3 vehicles leaves
        // the position pending. When a data change brings 10 vehicles, page 5 is shown and the
        // value becomes -1.
        mPendingPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
        showPendingPosition();
        // onPageSelected fires only when the item changes, so a start on page 0, or a position
        // that is still pending, gets its title here.
        setTitle(mViewModel.getActionBarTitle(mViewPager.getCurrentItem()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The emitted position is not used. The whole set is refreshed, then the pending position
        // is retried and the menu is rebuilt for the page now shown.
        addIoSubscription(mViewModel.onDataChanged(), new OnNextSubscriber<>(position -> {
            mAdapter.notifyDataSetChanged();
            showPendingPosition();
            invalidateOptionsMenu();
        }));
        // Each URL the view model emits opens in the in-app web view on the main thread, with no
        // title.
        addDisposable(mViewModel.onUrlChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> AppUtil.openWebView(this, url, null)));

        // On resume the current page is tracked if its flag is still set, for example after a
        // subclass called setShouldBeTracked(true).
        VehicleDetailPagerViewHolder current = mAdapter.getCurrentItem();
        if (current != null) {
            trackIfNeeded(current.uiModel);
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover an onCreate that ended before these fields were assigned. The
        // adapter is released before super.onDestroy.
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private void showPendingPosition() {
        // -1 marks the position as applied. The range check leaves it pending while the adapter
        // has too few pages, and false jumps to the page without scrolling.
        if (mPendingPosition >= 0 && mPendingPosition < mAdapter.getCount()) {
            mViewPager.setCurrentItem(mPendingPosition, false);
            mPendingPosition = -1;
        }
    }

    /**
     * The pager position shown now.
     */
    protected int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Whether the next shown detail (or the next resume) is tracked as a screen view again.
     */
    protected void setShouldBeTracked(boolean shouldBeTracked) {
        mShouldBeTracked = shouldBeTracked;
    }

    private void trackIfNeeded(@Nullable VehicleDetailUiModel uiModel) {
        // The flag is cleared before tracking, so one visit yields one trackScreen call. A null
        // model keeps the flag set for a later bind.
        if (uiModel != null && mShouldBeTracked) {
            mShouldBeTracked = false;
            mViewModel.trackScreen(uiModel.vehicle);
        }
    }

    @Nullable
    private VehicleDetailUiModel currentUiModel() {
        // Null before the adapter exists, or while no page holder has a model.
        VehicleDetailPagerViewHolder current = mAdapter != null ? mAdapter.getCurrentItem() : null;
        return current != null ? current.uiModel : null;
    }

    // region Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are always added; onPrepareOptionsMenu decides which are visible for the current
        // page.
        menu.add(Menu.NONE, MENU_FAVORITE, Menu.NONE, mViewModel.getActionFavoriteTitle())
                .setCheckable(true)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, mViewModel.getActionShareTitle())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, MENU_EQUIPMENT, Menu.NONE, mViewModel.getActionEquipmentTitle())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again whenever invalidateOptionsMenu is called, as on each bind, data change and
        // favourite toggle. Share needs a share item on the page, and equipment needs
        // hasExtraEquipments. With no page model all three items are hidden.
        VehicleDetailUiModel uiModel = currentUiModel();
        MenuItem favorite = menu.findItem(MENU_FAVORITE);
        favorite.setVisible(uiModel != null);
        favorite.setChecked(uiModel != null && mViewModel.isFavorite(uiModel));
        menu.findItem(MENU_SHARE).setVisible(uiModel != null && uiModel.first(DetailShareAndroidUiModel.class) != null);
        menu.findItem(MENU_EQUIPMENT).setVisible(uiModel != null && uiModel.hasExtraEquipments);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        VehicleDetailUiModel uiModel = currentUiModel();
        // With no page model the three items fall through to super. Share is tracked as
        // STANDARD_SHARE before the chooser opens with the share item's subject and text.
        if (uiModel != null) {
            switch (item.getItemId()) {
                case MENU_FAVORITE:
                    onToggleFavorite(uiModel);
                    return true;
                case MENU_SHARE:
                    DetailShareAndroidUiModel share = uiModel.first(DetailShareAndroidUiModel.class);
                    if (share != null) {
                        mViewModel.share(uiModel, ShareType.STANDARD_SHARE);
                        Intent intent = new Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_SUBJECT, share.title)
                                .putExtra(Intent.EXTRA_TEXT, share.message);
                        startActivity(Intent.createChooser(intent, share.chooserDialogTitle));
                    }
                    return true;
                case MENU_EQUIPMENT:
                    // The open is reported to the view model first, then the subclass opens the
                    // screen.
                    mViewModel.openEquipment(uiModel);
                    onOpenEquipment(uiModel);
                    return true;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // endregion

    // region VehicleDetailListener

    @Override
    public void onDetailChanged(VehicleDetailPagerViewHolder oldHolder, @NonNull VehicleDetailPagerViewHolder newHolder) {
        // Keeps the old page's model as the source for openDetail and re-arms the open and
        // tracking flags. A new holder without a model is handled when it is bound later.
        mPreviousUiModel = oldHolder != null ? oldHolder.uiModel : null;
        mOpenDetailPending = true;
        mShouldBeTracked = true;
        if (newHolder.uiModel != null) {
            onBindDetail(newHolder);
        }
    }

    @Override
    public void onBindDetail(@NonNull VehicleDetailPagerViewHolder holder) {
        // Example: swiping from page 2 to page 3 calls openDetail(model of 2, model of 3) once.
        // Later binds of page 3 only refresh the ID label and the menu, and track only if the flag
        // was set again.
        VehicleDetailUiModel uiModel = holder.uiModel;
        if (uiModel == null) {
            return;
        }
        mVehicleId.setText(String.valueOf(uiModel.id));
        if (mOpenDetailPending) {
            mOpenDetailPending = false;
            mViewModel.openDetail(mPreviousUiModel, uiModel);
        }
        trackIfNeeded(uiModel);
        // mSurveyShown is tested first, so the view model is asked only until the survey has been
        // added once.
        if (!mSurveyShown && mViewModel.isFeedbackSurveyEnabled() && mViewModel.isNeedToShowFeedbackSurvey()) {
            mSurveyShown = true;
            holder.addFeedbackSurvey(mViewModel.getDetailSurveyUiModel());
        }
        invalidateOptionsMenu();
    }

    @Override
    public void onToggleFavorite(@NonNull VehicleDetailUiModel uiModel) {
        // The result is the adapter position to redraw. The menu is rebuilt so the favourite check
        // mark matches.
        addIoSubscription(mViewModel.toggleFavorite(uiModel), new OnNextSubscriber<>(result -> {
            mAdapter.notifyItemChanged(result);
            invalidateOptionsMenu();
        }));
    }

    @Override
    public void onAvailabilityTagClicked(@NonNull DealerAvailability dealerAvailability) {
        // Shows the tag's value and tooltip with a single close button.
        new AlertDialog.Builder(this)
                .setTitle(dealerAvailability.getValue())
                .setMessage(dealerAvailability.getToolTip())
                .setPositiveButton(mViewModel.getCloseLabel(), null)
                .show();
    }

    @Override
    public void onContact(@NonNull VehicleDetailUiModel uiModel, DetailSellerContactUiModel contact) {
        contact(uiModel, contact, VehicleDetailRecyclerViewModel.FROM_CONTACT_CARD);
    }

    /**
     * Tracks the contact and opens the map, the e-mail form or the phone's dialer.
     */
    private void contact(@NonNull VehicleDetailUiModel uiModel, @Nullable DetailSellerContactUiModel contact, int contactFrom) {
        // A null or disabled contact does nothing, not even tracking. Otherwise the contact is
        // tracked with its source before anything opens.
        if (contact == null || !contact.isEnabled) {
            return;
        }
        mViewModel.contact(uiModel, contact, contactFrom);
        switch (contact.contactType) {
            case DetailSellerContactUiModel.TYPE_LOCATION:
                if (contact.uri != null) {
                    startExternal(new Intent(Intent.ACTION_VIEW, contact.uri));
                }
                break;
            case DetailSellerContactUiModel.TYPE_EMAIL:
                // The description is passed only when the contact carries e-mail data, and is null
                // otherwise. mContactUiModel is set so that onActivityResult knows the vehicle.
                String description = contact.data instanceof ContactData.EmailData
                        ? ((ContactData.EmailData) contact.data).descHtmlText : null;
                mContactUiModel = uiModel;
                startActivityForResult(new Intent(this, VehicleEmailContactActivity.class)
                        .putExtra(VehicleEmailContactActivity.EXTRA_VEHICLE_ID, uiModel.id)
                        .putExtra(VehicleEmailContactActivity.EXTRA_DESCRIPTION, description)
                        .putExtra(VehicleEmailContactActivity.EXTRA_VEHICLE_POSITION, getCurrentPosition()),
                        REQUEST_EMAIL_CONTACT);
                break;
            // Every type other than location and e-mail opens the dialer with the contact's URI.
            default:
                if (contact.uri != null) {
                    startExternal(new Intent(Intent.ACTION_DIAL, contact.uri));
                }
                break;
        }
    }

    @Override
    public void onShare(@NonNull VehicleDetailUiModel uiModel, @NonNull ShareType type, @NonNull Intent shareIntent) {
        // The share is tracked before launching, so it counts even when no app takes the intent.
        mViewModel.share(uiModel, type);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // The share buttons put the text for a missing app under this extra.
            String message = shareIntent.getStringExtra("chooser title");
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onOpenDocument(@NonNull VehicleDetailUiModel uiModel, DetailDocumentUiModel documentUiModel) {
        // A missing document is ignored before the PDF open is tracked.
        if (documentUiModel == null) {
            return;
        }
        mViewModel.openPdf(uiModel);
        openLink(documentUiModel.url, documentUiModel.text);
    }

    @Override
    public void onOpenDealerPage(@NonNull VehicleDetailUiModel uiModel, String dealerPageUrl) {
        mViewModel.openDealerPage(uiModel, dealerPageUrl);
        openDealerPage(uiModel, DealerPageActivity.TAB_ALL);
    }

    @Override
    public void onOpenDealerRatings(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openDealerRatings(uiModel);
        openDealerPage(uiModel, DealerPageActivity.TAB_REVIEWS);
    }

    private void openDealerPage(@NonNull VehicleDetailUiModel uiModel, int expectedTabs) {
        // Without a seller item nothing opens. The caller's TAB_ALL or TAB_REVIEWS is passed on as
        // expectedTabs.
        DetailSellerUiModel seller = uiModel.first(DetailSellerUiModel.class);
        if (seller == null) {
            return;
        }
        DealerPageActivity.Companion.builder()
                .accountId(seller.accountId)
                .companyName(seller.companyName)
                .expectedTabs(expectedTabs)
                .ratings(seller.ratingCount, seller.ratingAverage, seller.ratingStars)
                .startDealerPageActivity(this);
    }

    @Override
    public void onOpenQualiLogo(@NonNull VehicleDetailUiModel uiModel) {
        // The press is tracked even when the vehicle has no quality logo to open.
        mViewModel.trackQualiLogoPressed(uiModel);
        if (uiModel.vehicle.qualiLogo != null) {
            AppUtil.openWebView(this, uiModel.vehicle.qualiLogo.targetUrl, uiModel.vehicle.qualiLogo.title);
        }
    }

    @Override
    public void onOpenLeasing(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openLeasing(uiModel);
        // leasingUrl comes first, then the leasing object's url. With neither, null is passed on
        // to openWebView.
        String url = uiModel.leasingUrl != null ? uiModel.leasingUrl : uiModel.leasing != null ? uiModel.leasing.url : null;
        AppUtil.openWebView(this, url, uiModel.leasingTitle);
    }

    @Override
    public void onOpenDailyCarInfo(DetailPropertyWithInfoUiModel dailyUiModel) {
        if (dailyUiModel == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(dailyUiModel.propertyInfo)
                .setPositiveButton(mViewModel.getCloseLabel(), null);
        // The neutral link button appears only when both its text and its link are non-empty.
        if (!TextUtils.isEmpty(dailyUiModel.extraInfo) && !TextUtils.isEmpty(dailyUiModel.extraInfoLink)) {
            builder.setNeutralButton(dailyUiModel.extraInfo,
                    (dialog, which) -> AppUtil.openWebView(this, dailyUiModel.extraInfoLink, dailyUiModel.extraInfo));
        }
        builder.show();
    }

    @Override
    public void onOpenInsuranceLink(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openInsurance(uiModel);
        AppUtil.openWebView(this, uiModel.insuranceUrl, uiModel.insuranceTitle);
    }

    @Override
    public void onOpenCashSentinel(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.openCashSentinel(uiModel);
        DetailCashSentinelUiModel cashSentinel = uiModel.first(DetailCashSentinelUiModel.class);
        if (cashSentinel != null) {
            AppUtil.openWebView(this, cashSentinel.url, cashSentinel.title);
        }
    }

    @Override
    public void onOpenFraudReporting(@NonNull VehicleDetailUiModel uiModel) {
        // The view model's link is converted to an Observable for addIoSubscription. An empty or
        // null URL opens nothing.
        addIoSubscription(mViewModel.getFraudLink(uiModel).toObservable(), new OnNextSubscriber<>(url -> {
            if (!TextUtils.isEmpty(url)) {
                AppUtil.openWebView(this, url, null);
            }
        }));
    }

    @Override
    public void onOpenVideoCallForm(@NonNull VehicleDetailUiModel uiModel) {
        mViewModel.trackOpenFormVideoCall(uiModel);
        // Stored so that onActivityResult can report a booking for this vehicle.
        mContactUiModel = uiModel;
        startActivityForResult(new Intent(this, VideoCallContactActivity.class)
                .putExtra(VideoCallContactActivity.EXTRA_VEHICLE_ID, uiModel.id), REQUEST_VIDEO_CALL);
    }

    @Override
    public void onOpenSellerWebsite(@NonNull VehicleDetailUiModel uiModel, @NonNull DetailSellerUiModel sellerModel) {
        mViewModel.openSellerWebsite(uiModel);
        // The seller website goes through openLink, so an external app is tried first.
        openLink(sellerModel.website, sellerModel.companyName);
    }

    @Override
    public void onViewAlternatives(@NonNull List<DetailAlternativeUiModel> alternatives) {
        // This is only reported to the view model; nothing opens here.
        mViewModel.viewAlternativeVehicles(alternatives);
    }

    /**
     * Screens that show alternatives open them; the others have no alternative screen.
     */
    @Override
    public void onOpenAlternative(@NonNull VehicleDetailUiModel uiModel, DetailAlternativeViewHolder alternativeViewHolder, int position) {
    }

    @Override
    public void onStickyPhoneButtonClick(@NonNull VehicleDetailUiModel vehicleDetailUiModel, @NonNull StickyContactUiModel uiModel) {
        // Lists the phone numbers in a bottom sheet. Picking one closes the sheet and goes through
        // contact with FROM_DETAIL, so disabled entries are still ignored.
        mViewModel.trackOpenPhoneNumbers(vehicleDetailUiModel);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        VehicleDetailPhoneNumbersAdapter adapter = new VehicleDetailPhoneNumbersAdapter(contact -> {
            dialog.dismiss();
            contact(vehicleDetailUiModel, contact, VehicleDetailRecyclerViewModel.FROM_DETAIL);
        });
        adapter.bind(uiModel);
        list.setAdapter(adapter);
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public void onStickyEmailButtonClick(@NonNull VehicleDetailUiModel vehicleDetailUiModel, @NonNull StickyContactUiModel uiModel) {
        // The sticky e-mail may be null, which contact treats as nothing to do.
        contact(vehicleDetailUiModel, uiModel.getEmail(), VehicleDetailRecyclerViewModel.FROM_DETAIL);
    }

    @Override
    public boolean onAppRatingAnswerNo(int position) {
        // The rating callbacks pass the position straight through, and return the view model's
        // answer where there is one.
        return mViewModel.appratingNo(position);
    }

    @Override
    public boolean onAppRatingAnswerYes(int position) {
        return mViewModel.appratingYes(position);
    }

    @Override
    public void onAppRatingViewMessage(int position) {
        mViewModel.appratingViewMessage(position);
    }

    // endregion

    // region SurveyRequestListener

    @Override
    public void onAnswerYes() {
        // Survey answers are forwarded to the view model unchanged.
        mViewModel.surveyAnswerYes();
    }

    @Override
    public void onAnswerNo() {
        mViewModel.surveyAnswerNo();
    }

    // endregion

    /**
     * A sent e-mail or booked video call is tracked, the e-mail confirmation opens and the app
     * rating is offered on the page shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VehicleDetailUiModel uiModel = mContactUiModel;
        // A cancelled form or an unknown request returns early and keeps mContactUiModel. It is
        // cleared only after a handled result, so a later result cannot reuse it.
        if (resultCode != RESULT_OK || uiModel == null
                || (requestCode != REQUEST_EMAIL_CONTACT && requestCode != REQUEST_VIDEO_CALL)) {
            return;
        }
        mContactUiModel = null;
        // Only the e-mail path opens a confirmation; a video call is just tracked.
        if (requestCode == REQUEST_EMAIL_CONTACT) {
            mViewModel.sendEmailSuccess(uiModel);
            EmailConfirmationActivity.startActivity(this, uiModel.vehicle);
        } else {
            mViewModel.sendVideoCallBookingSuccess(uiModel);
        }
        VehicleDetailPagerViewHolder current = mAdapter.getCurrentItem();
        // The rating view goes onto whichever page is current, not onto a page looked up by the
        // contacted vehicle.
        if (current != null && mViewModel.isAppRatingEnabled()) {
            current.addRatingView();
        }
    }

    /**
     * Opens the link in another app, or in the in-app web view when none takes it.
     */
    private void openLink(@Nullable String url, @Nullable String title) {
        // TextUtils.isEmpty covers a null URL as well as an empty one.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppUtil.openWebView(this, url, title);
        }
    }

    private void startExternal(Intent intent) {
        try {
            // A missing handler for the map or dialer intent is ignored, so the tap does nothing.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app on the device handles it
        }
    }
}
