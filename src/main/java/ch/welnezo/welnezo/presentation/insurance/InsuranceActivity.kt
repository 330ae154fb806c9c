/*
 * Shows the insurance screen from a model that the view model builds. createViewModel injects the
 * dependencies through the insurance component, and onCreate sets the layout and binds the model
 * once. A tap on the link is tracked before the comparison page opens in the web view.
 */
package ch.welnezo.welnezo.presentation.insurance

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.injection.insurance.DaggerInsuranceComponent
import ch.welnezo.welnezo.presentation.insurance.uimodels.InsuranceUIModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.AppUtil

/**
 * The insurance screen: a title, a description, the list of its points and a link that opens the
 * insurance comparison in the in-app web view.
 */
class InsuranceActivity : BaseActivity<InsuranceViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance)
        bind(mViewModel.insurance)
    }

    override fun englishScreenName(): String {
        return getString(R.string.screen_insurance)
    }

    override fun createViewModel() {
        DaggerInsuranceComponent
            .builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    private fun bind(uiModel: InsuranceUIModel) {
        title = uiModel.insuranceTitle
        findViewById<TextView>(R.id.txtInsuranceTitle).text = uiModel.insuranceTitle
        findViewById<TextView>(R.id.txtInsuranceDescription).text = uiModel.insuranceDescription
        val list = findViewById<LinearLayout>(R.id.insuranceList)
        // Cleared first so that binding again does not duplicate the point rows; each point
        // becomes a plain TextView, in list order.
        list.removeAllViews()
        for (item in uiModel.insuranceList) {
            list.addView(TextView(this).apply { text = item })
        }
        val link = findViewById<TextView>(R.id.txtInsuranceLink)
        link.text = uiModel.insuranceUrlLabel
        // Tracking runs before the web view opens. The URL and title come from the model read at
        // bind time.
        link.setOnClickListener {
            mViewModel.openInsuranceLink()
            AppUtil.openWebView(this, uiModel.insuranceUrl, uiModel.insuranceTitle)
        }
    }
}
