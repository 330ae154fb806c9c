/*
 * Binds the activity_vehicle_detail layout. inflate builds the view tree, and bind resolves
 * seventeen child views by ID, plus the root, into public final fields that callers use instead of
 * repeated findViewById calls. Lookups run in a fixed order and stop at the first absent view,
 * which is then named in a NullPointerException, so a binding is either complete or not created.
 * The coordinator field is not looked up but is the root view itself, so coordinator and getRoot()
 * return the same object.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;
import ch.scout24.components.ButtonLayout;
import ch.scout24.components.GalleryView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ButtonLayout bCallDealer;

  @NonNull
  public final ButtonLayout bMessageDealer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the same object as rootView; bind casts it from the root rather than finding it by ID.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final View emptyBackground;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final GalleryView gallery;

  @NonNull
  public final LinearLayout llHeroButtonWrapper;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Kept as a ViewStub. Once the stub is inflated it removes itself from the hierarchy, so this
   * reference then points to a detached stub rather than to the inflated content.
   */
  @NonNull
  public final ViewStub status;

  /**
   * As with status, this field stays the stub and not the view it inflates.
   */
  @NonNull
  public final ViewStub stubSnackbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView tvHeroButtonTitle;

  private ActivityVehicleDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ButtonLayout bCallDealer,
      @NonNull ButtonLayout bMessageDealer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatTextView empty,
      @NonNull View emptyBackground, @NonNull ImageView favorite, @NonNull GalleryView gallery,
      @NonNull LinearLayout llHeroButtonWrapper, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recycler,
      @NonNull ViewStub status, @NonNull ViewStub stubSnackbar, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarShadow, @NonNull TextView tvHeroButtonTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bCallDealer = bCallDealer;
    this.bMessageDealer = bMessageDealer;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.empty = empty;
    this.emptyBackground = emptyBackground;
    this.favorite = favorite;
    this.gallery = gallery;
    this.llHeroButtonWrapper = llHeroButtonWrapper;
    this.name = name;
    this.nestedScrollview = nestedScrollview;
    this.recycler = recycler;
    this.status = status;
    this.stubSnackbar = stubSnackbar;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.tvHeroButtonTitle = tvHeroButtonTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root without attaching it. Attachment, if
    // requested, happens next, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_vehicle_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if appbar is found but b_call_dealer is not, the labeled block exits here with id
      // still set to b_call_dealer, and that name is what the exception reports.
      id = R.id.b_call_dealer;
      ButtonLayout bCallDealer = rootView.findViewById(id);
      if (bCallDealer == null) {
        break missingId;
      }

      id = R.id.b_message_dealer;
      ButtonLayout bMessageDealer = rootView.findViewById(id);
      if (bMessageDealer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself doubles as the coordinator. This cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout, before any further lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.empty;
      AppCompatTextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_background;
      // Typed as a plain View, so any view class is accepted for this ID.
      View emptyBackground = rootView.findViewById(id);
      if (emptyBackground == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.gallery;
      GalleryView gallery = rootView.findViewById(id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.ll_hero_button_wrapper;
      LinearLayout llHeroButtonWrapper = rootView.findViewById(id);
      if (llHeroButtonWrapper == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status;
      ViewStub status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stub_snackbar;
      ViewStub stubSnackbar = rootView.findViewById(id);
      if (stubSnackbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarShadow;
      View toolbarShadow = rootView.findViewById(id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.tv_hero_button_title;
      TextView tvHeroButtonTitle = rootView.findViewById(id);
      if (tvHeroButtonTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root is supplied twice in effect,
      // once as rootView and once as coordinator.
      return new ActivityVehicleDetailBinding((CoordinatorLayout) rootView, appbar, bCallDealer,
          bMessageDealer, collapsingToolbar, coordinator, empty, emptyBackground, favorite, gallery,
          llHeroButtonWrapper, name, nestedScrollview, recycler, status, stubSnackbar, toolbar,
          toolbarShadow, tvHeroButtonTitle);
    }
    // id still holds the last ID tried, which is the first one that was missing. getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
