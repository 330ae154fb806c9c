/*
 * Shows an about screen with an address, two contact blocks, a privacy section and a more-apps
 * section. On every resume the view model's about model is loaded on the io scheduler and bound on
 * the main thread. The last bound model is stored, so a reload that yields an equal model changes
 * nothing. The click listeners read that stored model and do nothing until the first successful
 * bind. Each contact block gets a ContactViewHolder kept in its root view's tag, so it is created
 * on the first bind and reused after that.
 */
package ch.welnezo.welnezo.presentation.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.AboutActivityBinding
import ch.welnezo.welnezo.databinding.AboutContactBinding
import ch.welnezo.welnezo.injection.about.DaggerAboutComponent
import ch.welnezo.welnezo.presentation.about.uimodels.AboutContactUiModel
import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.welnezo.presentation.base.BaseActivity
import ch.welnezo.welnezo.presentation.base.setupHomeAsUpToolbar
import ch.welnezo.welnezo.shared.services.AndroidUtil
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.services.Typefaces
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService

import com.ringpublishing.gdpr.ConsentFormListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AboutActivity : BaseActivity<AboutViewModel>() {

    /**
     * Set in injectDependencies. It is used both to open the consent settings screen and to decide
     * whether the consent button is shown.
     */
    @Inject
    internal lateinit var gdprConsentManagerService: GdprConsentManagerService

    private lateinit var viewBinding: AboutActivityBinding

    private var consentFormListener: ConsentFormListener? = null
    /**
     * Holds the last model passed to bind. It stays null until the first load succeeds, so the
     * link and button listeners set in onCreate are no-ops before then.
     */
    private var uiModel: AboutUiModel? = null

    private inline val memberContactLayout get() = viewBinding.memberContactLayout
    private inline val privateContactLayout get() = viewBinding.privateContactLayout

    private inline val addressSectionTitle get() = viewBinding.addressSectionTitle
    private inline val addressText get() = viewBinding.addressText
    private inline val addressTitle get() = viewBinding.addressTitle

    private inline val gdprSectionTitle get() = viewBinding.gdprSectionTitle
    private inline val gdprTextLink get() = viewBinding.gdprTextLink
    private inline val gdprTextButton get() = viewBinding.gdprCMPButton

    private inline val moreAppsButton get() = viewBinding.moreAppsButton
    private inline val moreAppsMessage get() = viewBinding.moreAppsMessage
    private inline val moreAppsTitle get() = viewBinding.moreAppsTitle

    private inline val toolbar get() = viewBinding.toolbar
    override fun englishScreenName(): String = getString(R.string.screen_about_scout24)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AboutActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupHomeAsUpToolbar(toolbar)

        gdprTextLink.setOnClickListener {
            uiModel?.gdpr?.let { data ->
                AppUtil.openWebView(this, data.gdprUrl, data.gdprUrlText)
            }
        }

        gdprTextButton.setOnClickListener {
            gdprConsentManagerService.openSettingsScreenCMP(this)
        }

        moreAppsButton.setOnClickListener {
            uiModel?.let { data -> toMoreScout24Apps(data) }
        }

        // The title comes straight from the view model and does not wait for the asynchronous
        // load.
        title = viewModel.actionBarTitle
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen reloads the data. A failed load is
        // only logged, which leaves any earlier content on screen. The subscription is handed to
        // addDisposable.
        viewModel.loadAbout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel -> bind(uiModel) },
                { error -> Timber.e(error) }
            )
            .also { addDisposable(it) }
        viewModel.trackScreenView()
    }

    private fun bind(uiModel: AboutUiModel) {
        // An equal model, compared with equals, skips all view updates, so repeated resumes with
        // unchanged data cost nothing.
        if (this.uiModel == uiModel) {
            return
        }

        // Typefaces do not depend on the model, so they are applied only on the first bind.
        if (this.uiModel == null) {
            addressSectionTitle.typeface = typefaces.medium
            moreAppsTitle.typeface = typefaces.medium
            moreAppsButton.typeface = typefaces.medium
        }

        addressSectionTitle.text = uiModel.addressSectionTitle
        addressTitle.text = uiModel.addressTitle
        addressText.text = uiModel.addressText

        (privateContactLayout.root.tag as? ContactViewHolder ?: ContactViewHolder(privateContactLayout, typefaces).also { privateContactLayout.root.tag = it }).bind(uiModel.privateContact)
        (memberContactLayout.root.tag as? ContactViewHolder ?: ContactViewHolder(memberContactLayout, typefaces).also { memberContactLayout.root.tag = it }).bind(uiModel.memberContact)

        gdprSectionTitle.text = uiModel.gdpr.sectionTitle
        gdprTextLink.text = uiModel.gdpr.gdprUrlText
        // The button's visibility is read again only when a different model is bound. A reload
        // with an equal model returns before this line.
        gdprTextButton.visibility = if (gdprConsentManagerService.isGDPRApplied()) View.VISIBLE else View.GONE
        gdprTextButton.text = uiModel.gdpr.gdprCMPText
        moreAppsTitle.text = uiModel.moreAppsTitle
        moreAppsMessage.text = uiModel.moreAppsMessage
        moreAppsButton.text = uiModel.moreAppsButton
        // The model is stored only after every view has been updated, and the equality check above
        // compares against it.
        this.uiModel = uiModel
    }

    override fun onDestroy() {
        consentFormListener = null
        super.onDestroy()
    }

    /**
     * Binds one contact block. Its listeners are set once in init and read the holder's current
     * model, so taps before bind do nothing and taps after a rebind use the new email and phone.
     */
    private class ContactViewHolder(private val viewBinding: AboutContactBinding, typefaces: Typefaces) {

        private inline val sectionTitle get() = viewBinding.contactTitle

        private inline val phoneLayout get() = viewBinding.phoneLayout
        private inline val phoneText get() = viewBinding.phoneText
        private inline val phoneDesc get() = viewBinding.phoneDesc

        private inline val emailLayout get() = viewBinding.emailLayout
        private inline val emailText get() = viewBinding.emailText
        private inline val emailDesc get() = viewBinding.emailDesc

        private inline val openingHours1Title get() = viewBinding.openingHours1Title
        private inline val openingHours1Text get() = viewBinding.openingHours1Text
        private inline val openingHours2Layout get() = viewBinding.openingHours2Layout
        private inline val openingHours2Title get() = viewBinding.openingHours2Title
        private inline val openingHours2Text get() = viewBinding.openingHours2Text

        private var uiModel: AboutContactUiModel? = null

        init {
            sectionTitle.typeface = typefaces.medium

            // The email is wrapped in a mailto URI. If no app handles it, the
            // ActivityNotFoundException is logged instead of crashing the screen.
            emailLayout.setOnClickListener { uiModel?.email?.let {
                try {
                    viewBinding.root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$it")))
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            }}
            phoneLayout.setOnClickListener { uiModel?.phone?.let {
                // The phone value is prefixed with tel: before it is passed on.
                AndroidUtil.dialAPhone(viewBinding.root.context, "tel:$it")
            }}
        }

        fun bind(uiModel: AboutContactUiModel) {
            if (this.uiModel == uiModel) {
                return
            }

            this.uiModel = uiModel

            sectionTitle.text = uiModel.title
            emailText.text = uiModel.email
            emailDesc.text = uiModel.emailDesc
            phoneText.text = uiModel.phone
            phoneDesc.text = uiModel.phoneDesc
            openingHours1Title.text = uiModel.openingHours1.first
            openingHours1Text.text = uiModel.openingHours1.second
            // The second opening-hours row is optional. Because holders are reused, its visibility
            // is set on both paths. For example, binding a model whose openingHours2 is null after
            // one that had a pair hides a row that was visible.
            uiModel.openingHours2?.let { openingHours2 ->
                openingHours2Layout.visibility = View.VISIBLE
                openingHours2Title.text = openingHours2.first
                openingHours2Text.text = openingHours2.second

            } ?: run {
                openingHours2Layout.visibility = View.GONE
            }
        }

    }

    override fun injectDependencies() {
        // The cast expects the application object to be App. The component built from it fills the
        // @Inject fields.
        DaggerAboutComponent.builder().autoScout24Component((application as App).getAS24Component()).build().inject(this)
    }

    /**
     * The market URL is tried first. If no activity can handle it, the same view intent is sent
     * with the Google Play URL instead.
     */
    private fun toMoreScout24Apps(uiModel: AboutUiModel) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.moreAppsMarketUrl)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.moreAppsGooglePlayUrl)))
        }
    }

}
