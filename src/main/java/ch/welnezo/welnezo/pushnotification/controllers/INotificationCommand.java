/*
 * Defines the contract for handling one push notification: execute receives the service that got
 * the message and the parsed notification.
 */
package ch.welnezo.welnezo.pushnotification.controllers;

import android.app.Service;

import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification;

public interface INotificationCommand
{
    void execute(Service _service, PushNotification _pushNotification);
}
