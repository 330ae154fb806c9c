/*
 * Azure Notification Hubs settings, some fixed and some read from resources. The hub name depends
 * on the build check in BuildConfigUtil, the connection string places the shared access key from
 * string resources into a fixed template, and the template method builds the JSON body the hub
 * expands for each notification.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.app.Application;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;

import javax.inject.Inject;

public class PushNotificationResourceService implements IPushNotificationResourceService {

    /**
     * The single %s is the shared access key that getAzureConnectionString fills in.
     */
    private final static String AZURE_CONNECT_STRING = "Endpoint=sb://notifications.example/" +
            ";SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=%s";
    private final Application mApplication;

    @Inject
    public PushNotificationResourceService(Application application) {
        this.mApplication = application;
    }

    @Override
    public String getAzureNotificationHubName() {
        // The result is "<prefix>-live", with the prefix picked by BuildConfigUtil.isAS24().
        String env = BuildConfigUtil.isAS24() ? "autoscout" : "motoscout";
        return String.format("%s-%s", env, "live");
    }

    @Override
    public String getAzureConnectionString() {
        String sharedAccessKey = mApplication.getResources().getString(R.string.azure_shared_access_key);
        return String.format(AZURE_CONNECT_STRING, sharedAccessKey);
    }

    @Override
    public String getAzureSearchJobsTemplate(String languageTag) {
        // Localized fields use $(name_language) and plain fields use $(name); with languageTag
        // "de", the message entry becomes "message":"$(message_de)" while pushtype stays
        // "$(pushtype)".
        String messageTemplate = "$(%s_%s)";
        String valueTemplate = "$(%s)";
        // Eight keys take nineteen arguments in order: three each for message, title and
        // errormessage (key, property, language) and two each for the other five. A new field
        // needs its format slot and its arguments added at the same position, or every later value
        // shifts.
        return String.format("{" +
                        "\"data\":{" +
                        "\"%s\":\"" + messageTemplate + "\", " +
                        "\"%s\":\"" + messageTemplate + "\", " +
                        "\"%s\":\"" + valueTemplate + "\", " +
                        "\"%s\":\"" + valueTemplate + "\", " +
                        "\"%s\":\"" + valueTemplate + "\", " +
                        "\"%s\":\"" + messageTemplate + "\", " +
                        "\"%s\":\"" + valueTemplate + "\", " +
                        "\"%s\":\"" + valueTemplate + "\"" +
                        "}" +
                        "}",
                "message", "message", languageTag,
                "title", "title", languageTag,
                "pushtype", "pushtype",
                "ids", "ids",
                "payloadversion", "payloadversion",
                "errormessage", "errormessage", languageTag,
                "minappversion", "minappversion",
                "maxappversion", "maxappversion");
    }

    @Override
    public String getAzureSearchJobsTemplateName() {
        return "android_searchjobs";
    }

    @Override
    public String getAzureTagSecretToken() {
        return "<azure-tag-secret>";
    }
}
