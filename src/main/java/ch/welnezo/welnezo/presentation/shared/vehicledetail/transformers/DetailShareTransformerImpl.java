/*
 * Builds two sharing models for a vehicle detail screen: the in-app share buttons from
 * server-provided sharing options, and the subject, text and chooser title for the Android share
 * sheet. All labels come from the injected localization service. The share link falls back to a
 * built-in address pattern when the localized one is unusable.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import android.text.TextUtils;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareAndroidUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel.Provider;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class DetailShareTransformerImpl implements DetailShareTransformer {
    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailShareTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    /**
     * Works all-or-nothing: a null map, or a missing emailVehicle, smsVehicle, whatsApp or
     * facebookVehicle entry, makes the whole result null rather than a partial set of buttons.
     */
    @Override
    public DetailShareButtonsUiModel transform(Map<String, SharingOption> sharingOptions) {
        if (sharingOptions == null) {
            return null;
        }

        // The header joins two localized labels with a slash: the send-to-friend label / the share
        // label.
        final String shareTitle = String.format("%s / %s",
                                                mLocalizationService.localize("detail.buttontitle.sendtofriend"),
                                                mLocalizationService.localize("general.label.share"));

        final Provider emailProvider;
        final SharingOption emailSharingOption = sharingOptions.get("emailVehicle");
        if (emailSharingOption == null) {
            return null;
        } else {
            // Each provider's body is the option's message, a space and its url. Email and SMS
            // pass null as the last argument, whereas WhatsApp and Facebook pass a localized
            // no-account text.
            emailProvider = new Provider(mLocalizationService.localize("general.label.shareSendToFriend"),
                                         emailSharingOption.title,
                                         String.format("%s %s", emailSharingOption.message, emailSharingOption.url), null);
        }

        final Provider smsProvider;
        final SharingOption smsSharingOption = sharingOptions.get("smsVehicle");
        if (smsSharingOption == null) {
            return null;
        } else {
            smsProvider = new Provider(mLocalizationService.localize("general.label.shareSMS"), smsSharingOption.title,
                                       String.format("%s %s", smsSharingOption.message, smsSharingOption.url), null);
        }

        final Provider whatsappProvider;
        final SharingOption whatsappSharingOption = sharingOptions.get("whatsApp");
        if (whatsappSharingOption == null) {
            return null;
        } else {
            whatsappProvider = new Provider(mLocalizationService.localize("general.label.shareWhatsapp"),
                                            whatsappSharingOption.title,
                                            String.format("%s %s", whatsappSharingOption.message, whatsappSharingOption.url),
                                            mLocalizationService.localize("share.whatsapp.noaccount"));
        }

        final Provider facebookProvider;
        final SharingOption facebookSharingOption = sharingOptions.get("facebookVehicle");
        if (facebookSharingOption == null) {
            return null;
        } else {
            facebookProvider = new Provider(mLocalizationService.localize("general.label.shareFacebook"),
                                            facebookSharingOption.title,
                                            String.format("%s %s", facebookSharingOption.message, facebookSharingOption.url),
                                            mLocalizationService.localize("share.facebook.noaccount"));
        }
        // Arguments follow the constructor's order: email, SMS, Facebook, then WhatsApp, which
        // differs from the order in which the providers were built.
        return new DetailShareButtonsUiModel(shareTitle, emailProvider, smsProvider, facebookProvider, whatsappProvider);
    }

    @Override
    public DetailShareAndroidUiModel transformShareAndroidUiModel(Vehicle vehicle) {
        String baseUrl = mLocalizationService.localize("share.url");
        // The localized share url is used only if it is non-empty and contains the {vehicleId}
        // placeholder; otherwise BuildConfigUtil.isAS24() picks one of two fixed patterns.
        if (TextUtils.isEmpty(baseUrl) || !baseUrl.contains("{vehicleId}")) {
            if (BuildConfigUtil.isAS24()) {
                baseUrl = "https://www.car-market.example/{vehicleId}";
            } else {
                baseUrl = "https://www.bike-market.example/{vehicleId}";
            }
        }

        // Every {vehicleId} occurrence is replaced, so vehicle id 123 puts 123 where the
        // placeholder was.
        final String url = baseUrl.replace("{vehicleId}", String.valueOf(vehicle.id));
        // The share text is the vehicle summary, then two newlines, then the link, so the link
        // sits in its own paragraph.
        final String shareVehicleTitleText = String.format(Locale.getDefault(),
                                                           "%s, %s / %s, %s %s%s",
                                                           vehicle.typeNameFull,
                                                           VehicleUtil.formattedRegDate(vehicle, mLocalizationService),
                                                           S24Formatter.formatPrice(vehicle.price),
                                                           S24Formatter.formatPrice(vehicle.price),
                                                           "\n\n",
                                                           url);

        // The subject is the summary line without the link: full type name, registration date /
        // price.
        final String subject = String.format("%s, %s / %s",
                                             vehicle.typeNameFull,
                                             VehicleUtil.formattedRegDate(vehicle, mLocalizationService),
                                             S24Formatter.formatPrice(vehicle.price));
        // The chooser title reuses the same share label as the button header.
        final String chooserTitle = mLocalizationService.localize("general.label.share");

        return new DetailShareAndroidUiModel(subject, shareVehicleTitleText, chooserTitle);
    }
}
