/*
 * Binds the views of the item_top_article layout. It either inflates the layout or takes a view
 * that is already inflated, looks up the photo, content and title children by ID, and keeps them
 * in final fields next to the card that forms the root. inflate always tells the inflater not to
 * attach and adds the view afterwards, so bind sees the same root either way. bind throws as soon
 * as a child is missing, naming that child's resource.
 */
package ch.welnezo.utilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.utilities.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemTopArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArticlePhoto;

  @NonNull
  public final MaterialTextView textArticleContent;

  @NonNull
  public final MaterialTextView textArticleTitle;

  private ItemTopArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivArticlePhoto, @NonNull MaterialTextView textArticleContent,
      @NonNull MaterialTextView textArticleTitle) {
    this.rootView = rootView;
    this.ivArticlePhoto = ivArticlePhoto;
    this.textArticleContent = textArticleContent;
    this.textArticleTitle = textArticleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_article, parent, false);
    // The inflater is always told not to attach, and the view is added here instead. Passing
    // attachToParent as true with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id always holds the ID of
    // the last lookup that ran, so after a break it names the view that was missing.
    missingId: {
      id = R.id.iv_article_photo;
      ImageView ivArticlePhoto = rootView.findViewById(id);
      if (ivArticlePhoto == null) {
        break missingId;
      }

      id = R.id.text_article_content;
      MaterialTextView textArticleContent = rootView.findViewById(id);
      if (textArticleContent == null) {
        break missingId;
      }

      id = R.id.text_article_title;
      MaterialTextView textArticleTitle = rootView.findViewById(id);
      if (textArticleTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; a root of any other type throws
      // ClassCastException here.
      return new ItemTopArticleBinding((MaterialCardView) rootView, ivArticlePhoto,
          textArticleContent, textArticleTitle);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
