/*
 * Binds the no_network_layout layout, whose root is a MaterialCardView holding an ImageView and
 * two MaterialTextViews. inflate creates the tree, may add it to a parent, and hands it to bind.
 * bind searches the children by id in the order icon, message, title. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it could not find.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class NoNetworkLayoutBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivNoConnection;

    @NonNull
    public final MaterialTextView tvNoConnectionMessage;

    @NonNull
    public final MaterialTextView tvNoConnectionTitle;

    /**
     * Reached only from bind, so each field is set once to a view already known to be non-null.
     */
    private NoNetworkLayoutBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivNoConnection,
            @NonNull MaterialTextView tvNoConnectionMessage, @NonNull MaterialTextView tvNoConnectionTitle) {
        this.rootView = rootView;
        this.ivNoConnection = ivNoConnection;
        this.tvNoConnectionMessage = tvNoConnectionMessage;
        this.tvNoConnectionTitle = tvNoConnectionTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not given to the inflater. The root is added afterwards with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.no_network_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivNoConnection;
            ImageView ivNoConnection = (ImageView) rootView.findViewById(id);
            if (ivNoConnection == null) {
                break missingId;
            }

            id = R.id.tvNoConnectionMessage;
            MaterialTextView tvNoConnectionMessage = (MaterialTextView) rootView.findViewById(id);
            if (tvNoConnectionMessage == null) {
                break missingId;
            }

            id = R.id.tvNoConnectionTitle;
            MaterialTextView tvNoConnectionTitle = (MaterialTextView) rootView.findViewById(id);
            if (tvNoConnectionTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a MaterialCardView; any other type
            // throws ClassCastException.
            return new NoNetworkLayoutBinding((MaterialCardView) rootView, ivNoConnection, tvNoConnectionMessage,
                    tvNoConnectionTitle);
        }
        // For instance, if tvNoConnectionTitle is the first id not found, its resource name is
        // looked up and added to the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
