/*
 * Builds the About screen's UI model entirely from localized strings looked up by key.
 * transformAboutUiModel reads the current language's ISO code for the store links, then hands the
 * private contact, member contact and GDPR sections to private builders. Every text goes through
 * localize, which forwards to the localization use case. Nothing is cached, so each call re-reads
 * the language and all keys.
 */
package ch.welnezo.welnezo.presentation.about.transformers

import android.net.Uri
import ch.welnezo.welnezo.presentation.about.uimodels.AboutContactUiModel
import ch.welnezo.welnezo.presentation.about.uimodels.AboutGdpr
import ch.welnezo.welnezo.presentation.about.uimodels.AboutUiModel
import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

class AboutTransformerImpl @Inject constructor(
        private val localizationUseCase: LocalizationUseCase
) : AboutTransformer {

    override fun getActionBarTitle(): String = localize("about.navbartitle")

    override fun transformAboutUiModel(): AboutUiModel {

        val isoCode = localizationUseCase.currentLanguage.isoCode
        // Uri.encode percent-encodes the publisher name and turns its spaces into %20, so the one
        // value fits both query strings.
        val encodedPublisher = Uri.encode("Sample Vendor Ltd")

        // Store links listing all apps of the publisher, in the current language
        val marketUrl = "market://search?q=pub:%s&hl=%s".format(encodedPublisher, isoCode)
        // For isoCode de this yields ...?id=Sample%20Vendor%20Ltd&hl=de, and marketUrl gets the
        // same two values after pub: and hl=.
        val websiteUrl = "https://play.google.com/store/apps/developer?id=%s&hl=%s".format(encodedPublisher, isoCode)

        val privateContact = privateContact()
        val memberContact = memberContact()
        val gdpr = transformAboutGdpr()

        val officeHoursTitle = localize("about.sectiontitle.addressofficehours")
        val addressTitle = localize("about.address.title")
        val addressText = localize("about.address.text")

        val moreScout24Title = localize("about.morescout24")
        val moreScout24Text = localize("about.morescout24.message.text")
        val moreScout24Btn = localize("about.morescout24.buttontitle")

        // AboutUiModel takes all eleven values by position, so this order must match its
        // constructor; most of them are plain Strings, so a swap would still compile.
        return AboutUiModel(
                officeHoursTitle,
                addressTitle,
                addressText,
                moreScout24Title,
                moreScout24Text,
                moreScout24Btn,
                marketUrl,
                websiteUrl,
                privateContact,
                memberContact,
                gdpr
        )
    }

    private fun privateContact(): AboutContactUiModel {
        val title = localize("about.privatecontact.title")
        val emailAdresse = localize("about.email.private").replace("mailto://", "")
        val sendEmailBtn = localize("general.buttontitle.sendemail")
        val phoneNumber = localize("about.phone.private").replace("tel://", "")
        val phoneCallBtn = localize("general.buttontitle.phonecall")
        // Two rows, weekdays then weekend, each a pair of label and text.
        val workingHours1 = Pair(localize("about.address.title.mon-fri"), localize("about.address.text.mon-fri"))
        val workingHours2 = Pair(localize("about.address.title.sat-sun"), localize("about.address.text.sat-sun"))
        return AboutContactUiModel(
                title,
                sendEmailBtn,
                emailAdresse,
                phoneCallBtn,
                phoneNumber,
                workingHours1,
                workingHours2
        )
    }

    private fun memberContact(): AboutContactUiModel {
        val memberContactTitle = localize("about.membercontact.title")
        val emailAdresse = localize("about.email.member").replace("mailto://", "")
        val sendEmailBtn = localize("general.buttontitle.sendemail")
        val phoneNumber = localize("about.phone.member").replace("tel://", "")
        val phoneCallBtn = localize("general.buttontitle.phonecall")
        val workingHoursMemberLabel =  localize("about.memberContact.openingHours.title.mon-fri")
        val workingHoursMember = Pair(workingHoursMemberLabel, localize("about.memberContact.openingHours.text.mon-fri"))

        // Only one opening-hours pair is passed here, so openingHours2 takes its null default.
        return AboutContactUiModel(
                memberContactTitle,
                sendEmailBtn,
                emailAdresse,
                phoneCallBtn,
                phoneNumber,
                workingHoursMember
        )
    }

    /**
     * Four keys fill, in order, the section title, the link text, the link URL and the cookie
     * consent button label.
     */
    private fun transformAboutGdpr(): AboutGdpr {
        return AboutGdpr(
                localize("gdpr.about.sectionTitle"),
                localize("gdpr.about.legalAndDataProtection.urlText"),
                localize("gdpr.about.legalAndDataProtection.url"),
                localize("gdpr.about.cookieConsent.buttonTitle")
        )
    }

    /**
     * Every text, link and contact value in this class passes through this single lookup.
     */
    private fun localize(key: String): String {
        return localizationUseCase.localize(key)
    }
}
