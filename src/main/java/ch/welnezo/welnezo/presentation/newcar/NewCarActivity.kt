/*
 * Screen that shows localized new-car text and a button that opens an external site. In onCreate
 * it reads the view model's title and ui model once, inflates its own binding and fills in the
 * texts. The stored ui model later supplies the URL when the button is tapped. A tap first tells
 * the view model to track, then tries an external app and falls back to an in-app web view.
 */
package ch.welnezo.welnezo.presentation.newcar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.NewCarContentBinding
import ch.welnezo.welnezo.injection.newcar.DaggerNewCarComponent
import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.AppUtil

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class NewCarActivity : BaseActivity<NewCarViewModel>() {

    /**
     * Stays null until bind runs in onCreate, and gotoWebsite does nothing while it is null.
     */
    private var mUiModel: NewCarUiModel? = null

    private val newCarTitle: TextView
        get() = viewBinding.newCarTitle

    private val newCarMessage: TextView
        get() = viewBinding.newCarMessage

    private val newCarWebsiteButtonMessage: ExtendedFloatingActionButton
        get() = viewBinding.newCarWebsiteButtonMessage

    private lateinit var viewBinding: NewCarContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = mViewModel.actionBarTitle
        // The base root serves only as the parent for layout params. Because attachToRoot is false
        // the view is not added there, and setContentView installs it instead.
        viewBinding = NewCarContentBinding.inflate(layoutInflater, baseViewBinding.root as ViewGroup, false)
        setContentView(viewBinding.root)
        newCarTitle.typeface = typefaces.medium
        newCarWebsiteButtonMessage.typeface = typefaces.medium
        bind(mViewModel.newCar)
        newCarWebsiteButtonMessage.setOnClickListener { gotoWebsite() }
    }

    override fun englishScreenName(): String {
        return getString(R.string.screen_new_cars)
    }

    override fun createViewModel() {
        DaggerNewCarComponent
            .builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    private fun gotoWebsite() {
        mUiModel?.let {
            mViewModel.openNewCar()
            // Tracking has already run above, so the tap is recorded even when no app can handle
            // the link and the in-app web view opens instead.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.newCarWebUrl))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppUtil.openWebView(this, it.newCarWebUrl, it.newCarTitle)
            }
        }
    }

    private fun bind(uiModel: NewCarUiModel) {
        this.mUiModel = uiModel
        newCarTitle.text = uiModel.newCarTitle
        newCarMessage.text = uiModel.newCarMessage
        newCarWebsiteButtonMessage.text = uiModel.newCarWebButtonTitle
    }
}
