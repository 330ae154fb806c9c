/*
 * Binds the insertion_data_gallery_item layout, a RelativeLayout holding a PhotoView and a
 * progress bar. The inflate overloads and direct bind calls share one path. bind locates both
 * children and either returns a binding with both set or throws, naming the missing one.
 */
package ch.welnezo.welnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.welnezo.R;

import uk.co.senab.photoview.PhotoView;

public final class InsertionDataGalleryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view with ID imgImage that is not a PhotoView makes the assignment in bind throw
     * ClassCastException instead of breaking out.
     */
    @NonNull
    public final PhotoView imgImage;

    @NonNull
    public final ProgressBar progressbar;

    private InsertionDataGalleryItemBinding(@NonNull RelativeLayout rootView,
            @NonNull PhotoView imgImage, @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.imgImage = imgImage;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsertionDataGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsertionDataGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters at this step. addView below attaches the view
        // and requires parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.insertion_data_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static InsertionDataGalleryItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // Breaking out leaves id at the failed lookup. With imgImage absent, id is R.id.imgImage
        // and progressbar is never searched.
        missingId: {
            id = R.id.imgImage;
            PhotoView imgImage = rootView.findViewById(id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            return new InsertionDataGalleryItemBinding((RelativeLayout) rootView, imgImage,
                    progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
