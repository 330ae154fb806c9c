// Stand-in for Azure Notification Hubs' NotificationHubResourceNotFoundException
// (com.microsoft.windowsazure.messaging), which no registry serves.
package com.microsoft.windowsazure.messaging;

public class NotificationHubResourceNotFoundException extends Exception {
    public NotificationHubResourceNotFoundException() {
        super();
    }
}
