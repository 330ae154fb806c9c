/*
 * Binds a gallery item layout whose FrameLayout root wraps a parallax FrameLayout and an
 * ImageView, found under the ids image and parallax_content. inflate builds the tree from
 * R.layout.item_gallery_detail_video and calls bind. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package ch.welnezo.vehicledetailfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.vehicledetailfeature.R;

public final class ItemGalleryDetailVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;
    @NonNull
    public final FrameLayout parallaxContent;
    /**
     * Set from rootView in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final FrameLayout root;

    private ItemGalleryDetailVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
            @NonNull FrameLayout parallaxContent, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.image = image;
        this.parallaxContent = parallaxContent;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the root is added to it by hand.
     */
    @NonNull
    public static ItemGalleryDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gallery_detail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryDetailVideoBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            id = R.id.image;
            // Typed as plain ImageView, so any ImageView subclass under the id image is accepted
            // here, a PhotoView included.
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.parallax_content;
            FrameLayout parallaxContent = rootView.findViewById(id);
            if (parallaxContent == null) {
                break missingId;
            }

            // Taken from the root, not looked up, so it needs no null check and never triggers a
            // break.
            FrameLayout root = (FrameLayout) rootView;

            return new ItemGalleryDetailVideoBinding((FrameLayout) rootView, image, parallaxContent, root);
        }
        // id holds the id of the failed lookup, image or parallax_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
