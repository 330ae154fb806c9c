/*
 * Supplies the hub name, connection string, tag secret and notification template used when
 * registering this device with Azure Notification Hubs.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

public interface IPushNotificationResourceService {

    String getAzureNotificationHubName();

    String getAzureConnectionString();

    String getAzureSearchJobsTemplate(String languageTag);

    String getAzureSearchJobsTemplateName();

    String getAzureTagSecretToken();

}
