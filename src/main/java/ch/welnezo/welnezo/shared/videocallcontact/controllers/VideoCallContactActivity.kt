/*
 * Runs a video call contact form screen. onCreate binds the layout's views, fills titles, labels
 * and hints from the view model, and wires watchers that clear each field's error as soon as the
 * user edits it. The date button and the non-typeable time field open pickers; the chosen date
 * replaces the shared calendar field, while the time is kept only as text in the time field.
 * Sending, from the button or the menu item, hands every field value to the view model. onResume
 * subscribes to the view model's finish and invalid-data streams, which either close the screen
 * with a result or show per-field errors.
 */
package ch.welnezo.welnezo.shared.videocallcontact.controllers

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.shared.views.HtmlTextView
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.services.AnimationUtil
import ch.welnezo.welnezo.shared.services.AppUtil
import ch.welnezo.welnezo.shared.videocallcontact.DaggerVideoCallContactComponent
import ch.welnezo.welnezo.shared.videocallcontact.VideoCallContactModule
import ch.welnezo.welnezo.shared.videocallcontact.viewmodels.IVideoCallContactViewModel
import ch.welnezo.welnezo.shared.views.S24EditText

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import rx.functions.Action1

/**
 * An activity containing a video call contact form.
 */
class VideoCallContactActivity : BaseActivity<IVideoCallContactViewModel>() {

    /**
     * All views except the extra info text are lateinit and are assigned only in onCreate, so
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mNameTitleText: TextView
    private var mExtraInfoTextView: TextView? = null
    private lateinit var mNameEditText: S24EditText
    private lateinit var mInvalidNameTextView: TextView
    private lateinit var mEmailTitleTextView: TextView
    private lateinit var mEmailEditText: S24EditText
    private lateinit var mInvalidEmailTextView: TextView
    private lateinit var mPhoneTitleTextView: TextView
    private lateinit var mPhoneEditText: S24EditText
    private lateinit var mInvalidPhoneTextView: TextView
    private lateinit var mServiceTitleTextView: TextView
    private lateinit var mWhatsappCheckBox: CheckBox
    private lateinit var mFacetimeCheckBox: CheckBox
    private lateinit var mSkypeCheckBox: CheckBox
    private lateinit var mFacebookCheckBox: CheckBox
    private lateinit var mSectionDateTitleTextView: TextView
    private lateinit var mDateTitleTextView: TextView
    private lateinit var mDateButton: AppCompatButton
    private lateinit var mTimeTitleTextView: TextView
    private lateinit var mTimeEditText: S24EditText
    private lateinit var mMoreServiceEditText: S24EditText
    private lateinit var mInvalidServicesTextView: TextView
    private lateinit var mInvalidTimeTextView: TextView
    private lateinit var mSendButton: Button
    private lateinit var mInformationText: HtmlTextView
    private lateinit var scrollView: ScrollView
    /**
     * Holds the selected day for the request and starts at the current moment. datePicker swaps in
     * a new Calendar rather than mutating this one, and sendRequest passes whatever instance is
     * current.
     */
    private var calendar = Calendar.getInstance()

    companion object {
        // Intent extra keys read in createViewModel. A missing vehicle id becomes 0 and a missing
        // description becomes an empty string.
        const val EXTRA_VEHICLE_ID = "extra.vehicleId"
        const val EXTRA_DESCRIPTION = "extra.description"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.content_contact_video_call)
        scrollView = findViewById(R.id.scroll_view)
        mExtraInfoTextView = findViewById(R.id.txtExtraInfo)
        mNameTitleText = findViewById(R.id.name)
        mNameEditText = findViewById(R.id.input_name)
        mInvalidNameTextView = findViewById(R.id.txtInvalidSenderName)
        mEmailTitleTextView = findViewById(R.id.email)
        mEmailEditText = findViewById(R.id.input_email)
        mInvalidEmailTextView = findViewById(R.id.txtInvalidEmail)
        mPhoneTitleTextView = findViewById(R.id.phone)
        mPhoneEditText = findViewById(R.id.input_phone)
        mInvalidPhoneTextView = findViewById(R.id.txtInvalidPhone)
        mServiceTitleTextView = findViewById(R.id.service)
        mSectionDateTitleTextView = findViewById(R.id.section_date)
        mDateTitleTextView = findViewById(R.id.date)
        mTimeTitleTextView = findViewById(R.id.time)
        mDateButton = findViewById(R.id.button_date)
        mTimeEditText = findViewById(R.id.input_time)
        mMoreServiceEditText = findViewById(R.id.input_more_services)
        mInvalidServicesTextView = findViewById(R.id.txtInvalidServices)
        mInvalidTimeTextView = findViewById(R.id.txtInvalidTime)
        mWhatsappCheckBox = findViewById(R.id.cb_whatsapp)
        mFacetimeCheckBox = findViewById(R.id.cb_facetime)
        mSkypeCheckBox = findViewById(R.id.cb_skype)
        mFacebookCheckBox = findViewById(R.id.cb_facebook)
        mSendButton = findViewById(R.id.btnSend)
        mInformationText = findViewById(R.id.information)

        mSendButton.setOnClickListener { sendRequest() }

        mNameTitleText.text = mViewModel?.nameSectionTitle

        mEmailTitleTextView.text = mViewModel?.emailSectionTitle

        mPhoneTitleTextView.text = mViewModel?.phoneSectionTitle

        mSectionDateTitleTextView.text = mViewModel?.dateSectionTitle

        mDateTitleTextView.text = mViewModel?.dateTitle

        mTimeTitleTextView.text = mViewModel?.timeTitle

        mTimeEditText.hint = mViewModel?.timePlaceholder

        mServiceTitleTextView.text = mViewModel?.serviceSectionTitle

        // The initial date text is zero-padded, so the fifth day of the fourth month shows as
        // 05/04 followed by the four-digit year. The picker callback in datePicker formats
        // differently and does not pad the day.
        val c = "dd/MM/yyyy"
        val df = SimpleDateFormat(c, Locale.getDefault())
        val date = calendar.time
        val formattedDate = df.format(date)
        mDateButton.text = formattedDate

        mWhatsappCheckBox.text = mViewModel?.whatsAppLabel

        mFacetimeCheckBox.text = mViewModel?.facetimeLabel

        mSkypeCheckBox.text = mViewModel?.skypeLabel

        mFacebookCheckBox.text = mViewModel?.facebookMessengerLabel

        mMoreServiceEditText.hint = mViewModel?.placeholderMoreServices
        mSendButton.text = mViewModel?.sendButtonTitle
        mInformationText.setTextHtml(mViewModel?.informationText)
        // The url is force-unwrapped, so a null url from the listener throws.
        mInformationText.setOnUrlClickedListener { url, title -> AppUtil.openWebView(this, url!!, title) }
        title = mViewModel?.actionBarTitle

        // A null or empty description hides the extra info view. Otherwise the description is
        // rendered as HTML.
        if (TextUtils.isEmpty(mViewModel?.description)) {
            mExtraInfoTextView?.visibility = View.GONE
        } else {
            mExtraInfoTextView?.visibility = View.VISIBLE
            mExtraInfoTextView?.text = Html.fromHtml(mViewModel?.description)
        }

        // Each field's watcher clears only that field's error, so a message disappears as soon as
        // the user starts correcting it.
        mNameEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setNameError(null)
            }
        })

        mEmailEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setEmailError(null)
            }
        })

        mPhoneEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setPhoneError(null)
            }
        })

        // The four service check boxes and the extra services text share one services error, and
        // any change to them clears it.
        mWhatsappCheckBox.setOnClickListener { setServicesError(null) }

        mFacetimeCheckBox.setOnClickListener { setServicesError(null) }

        mSkypeCheckBox.setOnClickListener { setServicesError(null) }

        mFacebookCheckBox.setOnClickListener { setServicesError(null) }

        mMoreServiceEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                setServicesError(null)
            }
        })

        // An input type of 0 stops the keyboard from editing the field, so its text comes only
        // from the time picker opened on click.
        mTimeEditText.inputType = 0

        mTimeEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                setTimeError(null)
            }
        })

        mDateButton.setOnClickListener { datePicker() }

        mTimeEditText.setOnClickListener { timePicker() }

        // Prepopulate the views if we were provided with data
        if (!TextUtils.isEmpty(mViewModel?.prepopulateName)) {
            // append leaves the cursor after the prefilled text. It also fires the watcher, which
            // calls the error setter with null; that does nothing while no error is shown.
            mNameEditText.append(mViewModel?.prepopulateName)
        }
        if (!TextUtils.isEmpty(mViewModel?.prepopulateEmail)) {
            mEmailEditText.append(mViewModel?.prepopulateEmail)
        }
        if (!TextUtils.isEmpty(mViewModel?.prepopulatePhone)) {
            mPhoneEditText.append(mViewModel?.prepopulatePhone)
        }

    }

    /**
     * Reads the intent extras and builds the Dagger component from the application's component and
     * a module holding the vehicle id and description, then injects this activity.
     */
    override fun createViewModel() {

        val intentExtras = intent.extras
        // Bundle.getInt returns 0 when the key is absent. The elvis operator covers the case where
        // there are no extras at all.
        val vehicleId: Int = intentExtras?.getInt(EXTRA_VEHICLE_ID) ?: 0
        val description = intent.getStringExtra(EXTRA_DESCRIPTION) ?: ""

        DaggerVideoCallContactComponent.builder()
                .autoScout24Component((application as App).aS24Component)
                .videoCallContactModule(VideoCallContactModule(vehicleId, description))
                .build()
                .inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Subscriptions are added again on every resume. A true emission sets RESULT_OK and a
        // false one sets RESULT_CANCELED, each with an empty intent, and both then finish the
        // activity.
        addIoSubscription<Boolean>(mViewModel?.onFinish(), OnNextSubscriber(Action1<Boolean>({ success ->
            val returnIntent = Intent()
            setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, returnIntent)
            finish()
        })))

        // Every setter given a non-empty message scrolls and requests focus, so the last invalid
        // field in this call order wins. If the name and the phone are both invalid, focus ends on
        // the name. A null payload clears all five errors.
        addIoSubscription<IVideoCallContactViewModel.InvalidData>(mViewModel?.onSendingInvalidData(), OnNextSubscriber(Action1<IVideoCallContactViewModel.InvalidData>({ invalidData ->
            if (invalidData != null) {
                setTimeError(invalidData.date)
                setPhoneError(invalidData.phone)
                setEmailError(invalidData.email)
                setServicesError(invalidData.services)
                setNameError(invalidData.sender)
            } else {
                setNameError(null)
                setEmailError(null)
                setPhoneError(null)
                setServicesError(null)
                setTimeError(null)
            }
        })))
    }

    /**
     * The menu send item gets the same title as the send button, and both paths lead to
     * sendRequest.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.contact_menu, menu)
        val mItem = menu.findItem(R.id.actionSend)
        mItem?.title = mViewModel?.sendButtonTitle
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSend -> {
                sendRequest()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Collects the raw text of each field and the check box states with no checks of its own;
     * validation results come back through onSendingInvalidData. The date goes as the calendar,
     * and the time goes separately as the picker's text.
     */
    private fun sendRequest() {
        val name = mNameEditText.text.toString()
        val email = mEmailEditText.text.toString()
        val phone = mPhoneEditText.text.toString()
        val time = mTimeEditText.text.toString()
        val hasWhatsapp = mWhatsappCheckBox.isChecked
        val hasFacetime = mFacetimeCheckBox.isChecked
        val hasSkype = mSkypeCheckBox.isChecked
        val hasFacebookMessenger = mFacebookCheckBox.isChecked
        val more = mMoreServiceEditText.text.toString()

        // Arguments are positional and the service flags go in the order Skype, WhatsApp,
        // FaceTime, Messenger, which differs from the order the locals are read in.
        mViewModel?.sendVideoCallRequest(name,
                email,
                phone,
                hasSkype,
                hasWhatsapp,
                hasFacetime,
                hasFacebookMessenger,
                more,
                calendar,
                time)
    }


    /**
     * A null or empty error clears the field's error state. The label is shown or hidden only when
     * the state actually changes, so repeated calls do not replay the animation. Scrolling and
     * focus happen on every non-empty call, even when the error is already shown.
     */
    private fun setEmailError(error: String?) {
        val invalidInput = !TextUtils.isEmpty(error)

        if (invalidInput != mEmailEditText.isError) {
            if (invalidInput) {
                AnimationUtil.showView(mInvalidEmailTextView)
                mInvalidEmailTextView.text = error
            } else {
                AnimationUtil.hideView(mInvalidEmailTextView)
            }
            mEmailEditText.isError = invalidInput
        }

        if (invalidInput) {
            scrollView.scrollTo(0, mEmailTitleTextView.y.toInt())
            mEmailEditText.requestFocus()
        }
    }


    /**
     * Same pattern as setEmailError, scrolling to the name title.
     */
    private fun setNameError(error: String?) {
        val invalidInput = !TextUtils.isEmpty(error)
        if (invalidInput != mNameEditText.isError) {
            if (invalidInput) {
                AnimationUtil.showView(mInvalidNameTextView)
                mInvalidNameTextView.text = error
            } else {
                AnimationUtil.hideView(mInvalidNameTextView)
            }
            mNameEditText.isError = invalidInput
        }
        if (invalidInput) {
            scrollView.scrollTo(0, mNameTitleText.y.toInt())
            mNameEditText.requestFocus()
        }
    }

    /**
     * Same pattern as setEmailError, scrolling to the phone title.
     */
    private fun setPhoneError(error: String?) {
        val invalidInput = !TextUtils.isEmpty(error)
        if (invalidInput != mPhoneEditText.isError) {
            if (invalidInput) {
                AnimationUtil.showView(mInvalidPhoneTextView)
                mInvalidPhoneTextView.text = error
            } else {
                AnimationUtil.hideView(mInvalidPhoneTextView)
            }
            mPhoneEditText.isError = invalidInput
        }
        if (invalidInput) {
            scrollView.scrollTo(0, mPhoneTitleTextView.y.toInt())
            mPhoneEditText.requestFocus()
        }
    }


    /**
     * The error state is tracked on the extra services field, even though the check boxes also
     * clear it. On error the view scrolls to the phone title's position.
     */
    private fun setServicesError(error: String?) {
        val invalidInput = !TextUtils.isEmpty(error)
        if (invalidInput != mMoreServiceEditText.isError) {
            if (invalidInput) {
                AnimationUtil.showView(mInvalidServicesTextView)
                mInvalidServicesTextView.text = error
            } else {
                AnimationUtil.hideView(mInvalidServicesTextView)
            }
            mMoreServiceEditText.isError = invalidInput
        }
        if (invalidInput) {
            scrollView.scrollTo(0, mPhoneTitleTextView.y.toInt())
            mMoreServiceEditText.requestFocus()
        }
    }


    /**
     * On error the view scrolls to the date section title rather than to the time field itself.
     */
    private fun setTimeError(error: String?) {
        val invalidInput = !TextUtils.isEmpty(error)
        if (invalidInput != mTimeEditText.isError) {
            if (invalidInput) {
                AnimationUtil.showView(mInvalidTimeTextView)
                mInvalidTimeTextView.text = error
            } else {
                AnimationUtil.hideView(mInvalidTimeTextView)
            }
            mTimeEditText.isError = invalidInput
        }
        if (invalidInput) {
            scrollView.scrollTo(0, mSectionDateTitleTextView.y.toInt())
            mTimeEditText.requestFocus()
        }
    }

    /**
     * Opens the picker at the currently selected date. The callback's month is zero-based, so
     * index 3 becomes 4 and is padded to "04", while index 10 becomes "11". The day is not padded:
     * day 5, month index 3 and year Y produce "5/04/Y".
     */
    private fun datePicker() {

        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this,
                { _, year, month, day ->
                    val m = if ((month + 1) / 10 == 0) 0.toString() + (month + 1) else month + 1

                    val dateString = String.format("%d/%s/%d", day, m, year)
                    // getInstance starts from the current moment and set changes only year, month
                    // and day, so the new calendar keeps the current hour and minute.
                    val mc = Calendar.getInstance()
                    mc.set(year, month, day)
                    calendar = mc

                    mDateButton.text = dateString
                },
                currentYear,
                currentMonth,
                currentDay)

        // The minimum date is one second before now, which disables past days while keeping today
        // selectable.
        val sevenDays = System.currentTimeMillis() - 1000
        datePickerDialog.datePicker.minDate = sevenDays
        datePickerDialog.show()
    }

    /**
     * Opens in 24-hour mode at the current time. The result is stored only as text: 9 and 5 become
     * "09:05", and 14 and 30 become "14:30". The calendar field is never touched.
     */
    private fun timePicker() {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minutes = mcurrentTime.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(this,
                { _, selectedHour, selectedMinute ->
                    val hour = if(selectedHour/10 == 0) "0"+selectedHour else selectedHour
                    val min = if(selectedMinute/10 == 0) "0"+selectedMinute else selectedMinute
                    mTimeEditText.setText("$hour:$min")
                },
                hour,
                minutes,
                true)

        timePickerDialog.show()
    }
}
