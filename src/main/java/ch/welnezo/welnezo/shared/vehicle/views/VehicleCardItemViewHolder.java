/*
 * Binds one vehicle card in a RecyclerView list. The constructor looks up all views through a view
 * binding and keeps the inflated background, and bind fills them from a view model each time the
 * holder is reused. The first bind with a non-null view model also attaches the image adapter, the
 * page listener and the fixed texts, which are set only once per holder. The gallery pager, the
 * photo counter and mCardSwiped share state: loadGallery goes back to the first image and clears
 * the flag, and the page listener then reports at most one image swipe for that gallery. Click and
 * favorite listeners are supplied from outside through the two setter methods.
 */
package ch.welnezo.welnezo.shared.vehicle.views;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ItemVehicleCardviewBinding;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.vehicle.models.DealerAvailability;
import ch.welnezo.welnezo.shared.vehicle.models.IVehicleCardItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;
import java.util.Locale;

@SuppressWarnings({"PMD"})
public class VehicleCardItemViewHolder extends RecyclerView.ViewHolder {

  public ImageView leftTrash;

  public ImageView rightTrash;

  public View mVehicleClick;

  ImageView mVisitedIcon;

  ViewGroup mImagesLayout;

  ImageCardViewViewPager mGalleryPager;

  ViewGroup mVehicleLayout;

  TextView mPhotoCounter;

  ViewGroup mNoImagesLayout;

  TextView mNoImagesText;

  ImageView mTopIcon;

  ImageView mFavoriteIcon;

  TextView mNewLabel;

  TextView mTypeName;

  TextView mInfoText;

  TextView mPrice;

  TextView mOriginPrice;

  TextView batteryPrice;

  ImageView mQualiLogo;

  ViewGroup noLongerOnlineViewGroup;

  TextView mNoLongerOnlineTextView;

  Button removeFavoriteButton;

  TextView mVehicleId;

  private final ImageCardViewAdapter mImageAdapter;
  private final ShowIDListener showIDListener;
  private final IImageLoader mImageLoader;
  // Layout background as inflated, restored for cards that are not highlighted.
  private final Drawable.ConstantState mDefaultBackground;
  // Set once the swipe event has been reported for the current gallery, so eventSwipeCardImage
  // fires at most once until loadGallery clears it again.
  private boolean mCardSwiped = false;

  // Guards initialize so the adapter and page listener are attached only once; attaching the
  // listener again on a later bind would handle each page change twice.
  private boolean mInitialized = false;
  public IVehicleCardItemViewModel viewModel;

  public ViewGroup viewBackground;

  public ViewGroup viewForeground;

  RecyclerView tagList;

  TextView mInsuranceButton;

  TextView financialButton;

  // enableSwipeDelete only toggles the background layer that holds the trash icons; with false
  // that layer is GONE.
  public VehicleCardItemViewHolder(final View itemView, final ShowIDListener showIDListener,
                                   final IImageLoader imageLoader, final boolean enableSwipeDelete) {
    super(itemView);
    setUpUI(itemView);
    // setUpUI must run before this line, because mVehicleLayout is assigned there. The constant
    // state is kept instead of the drawable so that setHighlighted can build a fresh drawable on
    // every bind.
    Drawable background = mVehicleLayout.getBackground();
    mDefaultBackground = background != null ? background.getConstantState() : null;

    mImageAdapter = new ImageCardViewAdapter(imageLoader);
    mImageLoader = imageLoader;
    this.showIDListener = showIDListener;

    int backgroundVisibility = enableSwipeDelete ? View.VISIBLE : View.GONE;
    viewBackground.setVisibility(backgroundVisibility);
  }

  private void setUpUI(final View itemView) {
    ItemVehicleCardviewBinding binding = ItemVehicleCardviewBinding.bind(itemView);
    viewForeground = binding.viewForeground;
    viewBackground = binding.viewBackground;
    leftTrash = binding.trashLeft;
    rightTrash = binding.trashRight;
    mVehicleClick = binding.vVehicleClick;
    mVehicleLayout = binding.vgVehicle;
    mVisitedIcon = binding.visitedIcon;
    mImagesLayout = binding.vgImages;
    mGalleryPager = binding.vpGallery;
    mPhotoCounter = binding.txtPhotoCounter;
    mNoImagesLayout = binding.vgNoImages;
    mNoImagesText = binding.txtNoPhoto;
    mTopIcon = binding.imgTop;
    mFavoriteIcon = binding.imgFavorite;
    mTypeName = binding.txtName;
    mNewLabel = binding.txtNew;
    mInfoText = binding.txtInfo;
    mPrice = binding.txtPrice;
    mOriginPrice = binding.txtOriginPrice;
    batteryPrice = binding.txtBatteryPrice;
    mQualiLogo = binding.qualiLogo;
    noLongerOnlineViewGroup = binding.noLongerOnlineViewGroup;
    mNoLongerOnlineTextView = binding.txtNoLongerOnline;
    removeFavoriteButton = binding.removeFavoriteButton;
    mInsuranceButton = binding.tvInsurance;
    tagList = binding.rvTags;
    financialButton = binding.tvFinancial;
    mVehicleId = binding.itemId.itemID;
  }

  // Returns 0 while the adapter holds no images, instead of asking the pager for its current item.
  public int getImagePosition() {
    if (mImageAdapter.getCount() > 0) {
      return mGalleryPager.getCurrentItem();
    }
    return 0;
  }

  public boolean isTouchingImage() {
    return mGalleryPager.isTouched();
  }

  public View getImageForTransition() {
    return mImagesLayout;
  }

  public void setFavorite(final boolean isFavorite) {

    mFavoriteIcon.setImageResource((isFavorite) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
  }

  public void setOnVehicleClickListener(final View.OnClickListener listener) {
    mVehicleLayout.setOnClickListener(listener);
    mVehicleClick.setOnClickListener(listener);
  }

  public void setOnToggleFavoriteListener(final View.OnClickListener listener) {
    mFavoriteIcon.setOnClickListener(listener);
    removeFavoriteButton.setOnClickListener(listener);
  }

  public void bind(final IVehicleCardItemViewModel viewModel, Boolean hasBroker) {
    this.viewModel = viewModel;

    // A null view model blanks the texts with a single space, hides the optional labels and passes
    // null to loadGallery. It returns before initialize, so setup waits for a real view model.
    if (viewModel == null) {

      itemView.setContentDescription("");
      mTypeName.setText(" ");
      mPrice.setText(" ");
      mInfoText.setText(" ");
      batteryPrice.setVisibility(View.GONE);
      mTopIcon.setVisibility(View.INVISIBLE);
      mNewLabel.setVisibility(View.GONE);
      mNoLongerOnlineTextView.setVisibility(View.GONE);
      mVehicleId.setVisibility(View.GONE);
      loadGallery(null);
      return;
    }

    // initialize reads its fixed texts from the view model, so it runs on the first bind with a
    // non-null one.
    if (!mInitialized) {
      mInitialized = true;
      initialize(viewModel);
    }
    final Vehicle vehicle = viewModel.vehicle();

    // The ID label's visibility follows the listener on every bind, but its text is written only
    // while IDs are shown.
    mVehicleId.setVisibility(showIDListener.isIDShown() ? View.VISIBLE : View.GONE);
    if (showIDListener.isIDShown()) {
      mVehicleId.setText(String.format(Locale.US, "ID:%d", vehicle.id));
    }

    mNewLabel.setVisibility(viewModel.isNew() ? View.VISIBLE : View.GONE);
    mTypeName.setText(vehicle.typeNameFull);

    // The insurance label and its visibility are set only when a broker is present. The button
    // shows only if a favorites insurance URL is non-empty.
    if (hasBroker) {
      mInsuranceButton.setText(
          viewModel.localize("favorites.open.aggregator")
      );
      mInsuranceButton.setVisibility(!TextUtils.isEmpty(viewModel.insuranceUrlFavorites()) ? View.VISIBLE : View.GONE);
    }

    Financial financial = vehicle.financial;
    if (financial != null) {
      financialButton.setVisibility(View.VISIBLE);
      financialButton.setText(financial.getText());
    } else {
      financialButton.setVisibility(View.GONE);
    }

    mPrice.setText(viewModel.getFormattedPrice());
    // A null or empty original price uses INVISIBLE rather than GONE, so the space it takes in the
    // layout stays reserved.
    if (TextUtils.isEmpty(viewModel.getFormattedPriceOriginal())) {
      mOriginPrice.setVisibility(View.INVISIBLE);
    } else {
      mOriginPrice.setVisibility(View.VISIBLE);
      mOriginPrice.setText(viewModel.getFormattedPriceOriginal());
    }
    // The battery rent line appears only for a positive price; a price of 0.0 hides it.
    if(vehicle.batteryRentPrice > 0.0) {
      batteryPrice.setVisibility(View.VISIBLE);
      batteryPrice.setText(viewModel.getFormattedBatteryPrice());
    }else{
      batteryPrice.setVisibility(View.GONE);
    }
    mInfoText.setText(viewModel.getFormattedVehicleInfo());

    mTopIcon.setVisibility(viewModel.isTopListing() ? View.VISIBLE : View.INVISIBLE);

    setHighlighted(viewModel.isHighlighted());
    setFavorite(viewModel.isFavorite());

    noLongerOnlineViewGroup.setVisibility((!vehicle.isOnline) ? View.VISIBLE : View.INVISIBLE);

    loadGallery(viewModel.images());

    mVisitedIcon.setVisibility(viewModel.isViewed() ? View.VISIBLE : View.GONE);

    // The previous logo is cleared first because the holder is recycled. Without this, a vehicle
    // without a logo could show the bitmap left by the card bound before it.
    mQualiLogo.setImageBitmap(null);
    if (viewModel.hasQualiLogo()) {
      mImageLoader.displayImage(mQualiLogo, viewModel.qualiLogoImageUrl(), null);
      mQualiLogo.setOnClickListener(v -> viewModel.trackQualiLogoPressed());
    }

    List<DealerAvailability> availabilities = viewModel.getDealerAvailability();
    // Only a non-null empty list hides the tags; a null list goes to the else branch and is passed
    // on to the adapter. A new layout manager and adapter are created on every bind.
    if (availabilities != null && availabilities.isEmpty()) {
      tagList.setVisibility(View.GONE);
    } else {
      tagList.setVisibility(View.VISIBLE);

      FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext());
      flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
      flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
      tagList.setLayoutManager(flexboxLayoutManager);
      tagList.setAdapter(new VehicleListAvailabilityTagAdapter(availabilities));
      tagList.setClickable(false);
      tagList.setFocusable(false);
    }
  }

  private void setHighlighted(final boolean isHighlighted) {
    // Sets the highlight colour, or restores the inflated background for a non-highlighted
    // vehicle.
    if (isHighlighted) {
      mVehicleLayout.setBackgroundColor(0xFFFFFACD);
    } else {
      // newDrawable makes a separate drawable from the saved state on each bind, so the highlight
      // colour does not stay on a reused card.
      mVehicleLayout.setBackground(mDefaultBackground != null
          ? mDefaultBackground.newDrawable(itemView.getResources()) : null);
    }
  }

  private void initialize(final IVehicleCardItemViewModel viewModel) {
    mGalleryPager.setAdapter(mImageAdapter);

    // The empty listener takes the clicks on the offline overlay, so they do not reach the card
    // views beneath it.
    noLongerOnlineViewGroup.setOnClickListener(v -> {
      // Swallow click event
    });

    mGalleryPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

      @Override
      public void onPageSelected(final int position) {
        // The counter is 1-based, so the second of five images reads "2 / 5".
        mPhotoCounter.setText(String.format(Locale.getDefault(), "%d / %d",
            mGalleryPager.getCurrentItem() + 1,
            mImageAdapter.getCount()));

        // Any page past the first tells the adapter to load fully, and the swipe event below waits
        // until isFullyLoad returns true.
        if (position > 0) {
          mImageAdapter.enableFullyLoad();
        }

        // Uses the currently bound view model, not the one present at initialization
        if (!mCardSwiped && mImageAdapter.isFullyLoad() && VehicleCardItemViewHolder.this.viewModel != null) {
          mCardSwiped = true;
          VehicleCardItemViewHolder.this.viewModel.eventSwipeCardImage();
        }
      }

    });

    // Tapping an image has the same effect as tapping the card, because it triggers
    // mVehicleClick's listener.
    mImageAdapter.setListener((view, pos) -> mVehicleClick.performClick());

    // These texts come from the first view model that is bound and are not refreshed on later
    // binds.
    mNoLongerOnlineTextView.setText(viewModel.textOfNoLongerOnline());
    mNoImagesText.setText(viewModel.textOfNoPhotoMessage());
    mNewLabel.setText(viewModel.textOfNewVehicle());
    removeFavoriteButton.setText(viewModel.textOfRemoveFavoriteButton());
  }

  // A non-null empty list shows the no-photo layout. A null or non-empty list shows the pager. The
  // counter appears only for more than one image, so a single image hides it; for null, its
  // visibility stays as it was.
  private void loadGallery(final List<String> images) {
    if (images != null && images.isEmpty()) {
      mNoImagesLayout.setVisibility(View.VISIBLE);
      mGalleryPager.setVisibility(View.GONE);
      mPhotoCounter.setVisibility(View.GONE);
    } else {
      mNoImagesLayout.setVisibility(View.GONE);
      mGalleryPager.setVisibility(View.VISIBLE);
      if (images != null) {
        mPhotoCounter.setVisibility((images.size() > 1) ? View.VISIBLE : View.GONE);
      }
    }
    mImageAdapter.loadGallery(images);
    // Going back to the first image and clearing mCardSwiped lets the newly loaded gallery report
    // its own first swipe.
    mGalleryPager.setCurrentItem(0);
    mPhotoCounter.setText(String.format(Locale.getDefault(), "%d / %d",
        mGalleryPager.getCurrentItem() + 1, mImageAdapter.getCount()));
    mCardSwiped = false;
  }

}
