/*
 * Shows a row of share targets (email, SMS and two app-specific targets) and turns a tap into a
 * ready Intent, which it passes to Listener.onShare together with its ShareType. onBind stores the
 * model in mUiModel and updates the titles. The click handlers are attached on the first bind and
 * read mUiModel when tapped, so every intent is built from the model bound last. The holder never
 * starts an activity itself; launching the intent is left to the listener.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel;
import ch.welnezo.welnezo.shared.services.Typefaces;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;

class DetailShareButtonsViewHolder extends VehicleDetailRecyclerViewHolder<DetailShareButtonsUiModel> {
    private final Typefaces mTypefaces;
    private final Listener mListener;

    private final TextView mShareTitle;
    private final TextView mShareEmail;
    private final TextView mShareSms;
    private final TextView mShareFacebook;
    private final TextView mShareWhatsapp;

    private final ViewGroup mShareEmailLayout;
    private final ViewGroup mShareSmsLayout;
    private final ViewGroup mShareFacebookLayout;
    private final ViewGroup mShareWhatsappLayout;

    /**
     * The model bound last. The click lambdas read this field at tap time instead of capturing the
     * model they were created with.
     */
    private DetailShareButtonsUiModel mUiModel;
    /**
     * Keeps initialize() to a single run per holder, so the typeface and listeners are not set
     * again on each rebind.
     */
    private boolean mInitialized = false;

    interface Listener {
        void onShare(@NonNull ShareType type, @NonNull Intent shareIntent);
    }

    DetailShareButtonsViewHolder(ViewGroup parent, Typefaces typefaces, Listener listener) {
        super(DetailShareButtonsUiModel.class, parent, R.layout.vehicle_detail_item_sharing);

        mTypefaces = typefaces;
        mListener = listener;

        mShareTitle = itemView.findViewById(R.id.txtShareTitle);
        mShareEmail = itemView.findViewById(R.id.txtShareEmail);
        mShareSms = itemView.findViewById(R.id.txtShareSms);
        mShareFacebook = itemView.findViewById(R.id.txtShareFacebook);
        mShareWhatsapp = itemView.findViewById(R.id.txtShareWhatsapp);

        mShareEmailLayout = itemView.findViewById(R.id.shareEmailLayout);
        mShareSmsLayout = itemView.findViewById(R.id.shareSmsLayout);
        mShareFacebookLayout = itemView.findViewById(R.id.shareFacebookLayout);
        mShareWhatsappLayout = itemView.findViewById(R.id.shareWhatsappLayout);
    }

    @Override
    protected void onBind(@NonNull DetailShareButtonsUiModel uiModel) {
        mUiModel = uiModel;

        // Setup waits for the first bind instead of running in the constructor; the handlers still
        // check mUiModel for null before using it.
        if (!mInitialized) {
            mInitialized = true;
            initialize();
        }

        mShareTitle.setText(uiModel.sectionTitle);

        // Every section sub-model (email, sms and the two app targets) must be non-null here, or
        // binding throws a NullPointerException.
        mShareEmail.setText(uiModel.email.title);
        mShareSms.setText(uiModel.sms.title);
        mShareFacebook.setText(uiModel.facebook.title);
        mShareWhatsapp.setText(uiModel.whatsApp.title);
    }

    private void initialize() {
        mShareTitle.setTypeface(mTypefaces.medium);

        // setPackage limits ACTION_SEND to a single installed app; appNotInstalledMessage rides
        // along as an extra under the key "chooser title" for the receiver to use.
        mShareFacebookLayout.setOnClickListener(view -> {
            if (mUiModel != null) {
                mListener.onShare(ShareType.FACEBOOK, new Intent()
                    .setPackage("com.facebook.katana")
                    .setType("text/plain")
                    .setAction(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_SUBJECT, mUiModel.facebook.subject)
                    .putExtra(Intent.EXTRA_TEXT, mUiModel.facebook.message)
                    .putExtra("chooser title", mUiModel.facebook.appNotInstalledMessage));
            }
        });

        mShareWhatsappLayout.setOnClickListener(view -> {
            if (mUiModel != null) {
                mListener.onShare(ShareType.WHATSAPP, new Intent()
                    .setPackage("com.whatsapp")
                    .setType("text/plain")
                    .setAction(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_SUBJECT, mUiModel.whatsApp.subject)
                    .putExtra(Intent.EXTRA_TEXT, mUiModel.whatsApp.message)
                    .putExtra("chooser title", mUiModel.facebook.appNotInstalledMessage));
            }
        });

        // SMS uses ACTION_VIEW on an "sms:" URI with no recipient, and carries the text in the
        // "sms_body" extra instead of EXTRA_TEXT.
        mShareSmsLayout.setOnClickListener(view -> {
            if (mUiModel != null) {
                mListener.onShare(ShareType.SMS, new Intent()
                    .setType("text/plain")
                    .setData(Uri.parse("sms:"))
                    .setAction(Intent.ACTION_VIEW)
                    .putExtra("sms_body", mUiModel.sms.message));
            }
        });

        // The "message/rfc822" type limits ACTION_SEND to apps that handle email messages; no
        // package is set, so any such app can take it.
        mShareEmailLayout.setOnClickListener(view -> {
            if (mUiModel != null) {
                mListener.onShare(ShareType.EMAIL, new Intent()
                    .setType("message/rfc822")
                    .setAction(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_SUBJECT, mUiModel.email.subject)
                    .putExtra(Intent.EXTRA_TEXT, mUiModel.email.message));
            }
        });
    }
}
