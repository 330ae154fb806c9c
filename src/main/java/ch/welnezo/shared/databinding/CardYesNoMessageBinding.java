/*
 * Binds the views of the card_yes_no_message layout to typed fields: a ConstraintLayout root, a
 * CardView, two MaterialButtons and a MaterialTextView. Both inflate methods build the view tree
 * and go through bind. bind looks up each child by id and builds the object only when all four are
 * found; otherwise it throws with the resource name of the first missing view.
 */
package ch.welnezo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.welnezo.shared.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class CardYesNoMessageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView appRatingViewGroup;

    @NonNull
    public final MaterialButton buttonAnswerNo;

    @NonNull
    public final MaterialButton buttonAnswerYes;

    @NonNull
    public final MaterialTextView tvMessage;

    /**
     * Private, so instances come only from bind, which has already checked that no view is null.
     */
    private CardYesNoMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView appRatingViewGroup,
            @NonNull MaterialButton buttonAnswerNo, @NonNull MaterialButton buttonAnswerYes,
            @NonNull MaterialTextView tvMessage) {
        this.rootView = rootView;
        this.appRatingViewGroup = appRatingViewGroup;
        this.buttonAnswerNo = buttonAnswerNo;
        this.buttonAnswerYes = buttonAnswerYes;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardYesNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardYesNoMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it. Attaching is done
        // by hand below, and a true flag with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.card_yes_no_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardYesNoMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found. Lookups stop at the first miss.
        missingId: {
            id = R.id.appRatingViewGroup;
            CardView appRatingViewGroup = (CardView) rootView.findViewById(id);
            if (appRatingViewGroup == null) {
                break missingId;
            }

            id = R.id.buttonAnswerNo;
            MaterialButton buttonAnswerNo = (MaterialButton) rootView.findViewById(id);
            if (buttonAnswerNo == null) {
                break missingId;
            }

            id = R.id.buttonAnswerYes;
            MaterialButton buttonAnswerYes = (MaterialButton) rootView.findViewById(id);
            if (buttonAnswerYes == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            MaterialTextView tvMessage = (MaterialTextView) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            return new CardYesNoMessageBinding((ConstraintLayout) rootView, appRatingViewGroup,
                    buttonAnswerNo, buttonAnswerYes, tvMessage);
        }
        // Turns the numeric id into its full resource name for the message, so a missing tvMessage
        // is reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
