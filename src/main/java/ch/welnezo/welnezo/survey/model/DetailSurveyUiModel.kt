/*
 * Wraps a survey message view model so it can be an item of the vehicle detail UI model.
 */
package ch.welnezo.welnezo.survey.model

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.survey.viewmodel.SurveyMessageViewModel

data class DetailSurveyUiModel(val surveyMessageViewModel: SurveyMessageViewModel) : VehicleDetailUiModel.Item
