/*
 * Shows one way to contact a seller as a row with an icon, a title and a message, and passes its
 * model to the listener on tap. The enabled state is applied before the icon is chosen, because
 * the icon choice reads mIcon.isEnabled to pick the normal or the disabled drawable. In testable
 * builds the row also gets a content description naming the kind of contact data.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.views;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.ContactData;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel;
import ch.motoscout24.motoscout24.R;

import java.util.Locale;

public class DetailSellerContactViewHolder extends VehicleDetailRecyclerViewHolder<DetailSellerContactUiModel> {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMessage;

    DetailSellerContactViewHolder(ViewGroup container, final Listener listener) {
        super(DetailSellerContactUiModel.class, container,
                ch.welnezo.welnezo.R.layout.vehicle_detail_item_contact);
        mIcon = itemView.findViewById(R.id.imgIcon);
        mTitle = itemView.findViewById(R.id.txtTitle);
        mMessage = itemView.findViewById(ch.welnezo.welnezo.R.id.txtMessage);
        // The model is fetched when the tap happens, so a recycled row reports the model it
        // currently shows, and nothing is sent when getUiModel returns null.
        itemView.setOnClickListener(v -> {
            DetailSellerContactUiModel uiModel = getUiModel();
            if (uiModel != null) {
                listener.onContactClicked(uiModel);
            }
        });
    }

    /**
     * Changes only the enabled flags; the icon drawable is chosen in onBind, so calling this later
     * keeps the current drawable.
     */
    public void setEnable(boolean isEnabled) {
        itemView.setEnabled(isEnabled);
        mIcon.setEnabled(isEnabled);
        mTitle.setEnabled(isEnabled);
        mMessage.setEnabled(isEnabled);
    }

    @Override
    protected void onBind(@NonNull DetailSellerContactUiModel model) {
        mTitle.setText(model.title);
        mMessage.setText(model.message);
        setEnable(model.isEnabled);
        // contactType 1 maps to the location icon, 2 to the email icon, and any other value to the
        // phone icon; for example, 3 shows the phone icon.
        switch (model.contactType) {
            case 1:
                mIcon.setImageResource(mIcon.isEnabled()
                        ? ch.welnezo.welnezo.R.drawable.ic_location
                        : ch.welnezo.welnezo.R.drawable.ic_location_disable);
                break;
            case 2:
                mIcon.setImageResource(mIcon.isEnabled()
                        ? ch.welnezo.welnezo.R.drawable.ic_email
                        : ch.welnezo.welnezo.R.drawable.ic_email_disable);
                break;
            default:
                mIcon.setImageResource(mIcon.isEnabled()
                        ? ch.welnezo.welnezo.R.drawable.ic_phone
                        : ch.welnezo.welnezo.R.drawable.ic_phone_disable);
                break;
        }

        if (BuildConfigUtil.isTestable()) {
            if (model.data instanceof ContactData.EmailData) {
                itemView.setContentDescription("email");
            } else if (model.data instanceof ContactData.LocationData) {
                itemView.setContentDescription("location");
            } else if (model.data instanceof ContactData.PhoneData) {
                // Phone rows embed phoneType, for example "phoneTypeId_2", and Locale.US keeps the
                // digits ASCII whatever the device locale.
                itemView.setContentDescription(String.format(Locale.US, "phoneTypeId_%d",
                    ((ContactData.PhoneData) model.data).phoneNumber.phoneType));
            }
        }
    }

    public interface Listener {
        void onContactClicked(DetailSellerContactUiModel uiModel);
    }
}
