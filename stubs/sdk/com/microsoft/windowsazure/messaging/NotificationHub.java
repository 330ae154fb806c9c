// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging), which no registry
// serves. There is no hub to reach: registrations are accepted and kept nowhere.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

public class NotificationHub {
    private final String hubPath;
    private final String connectionString;

    public NotificationHub(String hubPath, String connectionString, Context context) {
        this.hubPath = hubPath;
        this.connectionString = connectionString;
    }

    /**
     * It never throws here, while the real one returns the Registration created on the hub.
     */
    public void register(String pnsHandle, String... tags) throws Exception {
    }

    public void registerTemplate(String pnsHandle, String templateName, String template, String... tags) throws Exception {
    }

    public void unregisterAll(String pnsHandle) throws Exception {
    }
}
