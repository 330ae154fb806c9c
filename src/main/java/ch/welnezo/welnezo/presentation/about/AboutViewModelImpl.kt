/*
 * Serves the About screen by handing the UI model and the action bar title over to the transformer
 * and by reporting screen views to the tracking service.
 */
package ch.welnezo.welnezo.presentation.about

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformer
import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.welnezo.presentation.base.BaseViewModelImpl
import ch.welnezo.welnezo.shared.services.ITrackingService
import io.reactivex.Single
import javax.inject.Inject

class AboutViewModelImpl @Inject constructor(
        private val transformer: AboutTransformer,
        private val trackingService: ITrackingService
) : BaseViewModelImpl(), AboutViewModel {

    /**
     * fromCallable waits to call the transformer until something subscribes, so the build runs on
     * the subscriber's scheduler and any exception it throws arrives as an error.
     */
    override fun loadAbout(): Single<AboutUiModel> =
            Single.fromCallable { transformer.transformAboutUiModel() }

    override val actionBarTitle: String
        get() = transformer.getActionBarTitle()

    override fun trackScreenView() {
        trackingService.trackScreen(R.string.screen_about_scout24)
    }
}
