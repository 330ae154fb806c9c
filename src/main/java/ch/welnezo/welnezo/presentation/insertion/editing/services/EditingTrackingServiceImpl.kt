/*
 * Gives the editing pages a tracking service whose behaviour is all inherited from
 * BaseTrackingService, built from the application and an IGtmService.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.services

import android.app.Application

import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class EditingTrackingServiceImpl(application: Application, gtmService: IGtmService) :
    BaseTrackingService(application, gtmService), EditingTrackingService
