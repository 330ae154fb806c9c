/*
 * Runs a manual-entry screen where the user types a vehicle type code, a registration year and a
 * month, then asks the view model to resolve a vehicle from them. The view model talks back
 * through observables that onResume subscribes to: per-field error messages, navigation targets,
 * URLs to open, loading toggles and error dialogs. Listeners set in onViewCreated filter the year
 * and month digit by digit as they are typed and move focus forward: type to year at seven
 * characters, year to month once a full year passes. The next button and the keyboard's GO action
 * on the month field both end in resolveVehicle.
 */
package ch.welnezo.welnezo.insertion

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.FragmentInsertionBinding
import ch.welnezo.welnezo.extensions.doAfterTextChanged
import ch.welnezo.welnezo.extensions.doOnGlobalLayout
import ch.welnezo.welnezo.extensions.doOnTextChanged
import ch.welnezo.welnezo.insertion.controllers.InsertionNavigator
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent
import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.models.OnNextSubscriber

import com.google.android.material.textfield.TextInputLayout

import java.util.Calendar

import rx.Observable

class InsertionFragment : BaseFragment<IInsertionViewModel>(), View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Kept so a later loading-off event can dismiss the same dialog; it stays null until the first
     * loading-on event.
     */
    private var loadingDialog: ProgressDialog? = null

    private val typeLayout: TextInputLayout
        get() = viewBinding.typeLayout

    private val dateTitle: TextView
        get() = viewBinding.dateTitle

    private val monthLayout: TextInputLayout
        get() = viewBinding.monthLayout

    private val yearLayout: TextInputLayout
        get() = viewBinding.yearLayout

    private val typeInput: EditText
        get() = viewBinding.typeInput

    private val monthInput: EditText
        get() = viewBinding.monthInput

    private val yearInput: EditText
        get() = viewBinding.yearInput

    private val withDocView: TextView
        get() = viewBinding.withDocument

    private val adviceView: TextView
        get() = viewBinding.noDocAdvice

    private val mobileWebLink: TextView
        get() = viewBinding.mobileWebLink

    private val nextButton: Button
        get() = viewBinding.next

    private val insertionScrollView: ScrollView
        get() = viewBinding.insertionScrollView

    /**
     * Read digit by digit by the year watcher helpers, so it must hold the four digits of
     * CURRENT_YEAR.
     */
    private var currentYearString = CURRENT_YEAR.toString()

    /**
     * Appended to the localized year and month hints in bindText so the user sees the accepted
     * range.
     */
    private val hintYearComplement = " (1900-$CURRENT_YEAR)"
    private val hintMonthComplement = " (01-12)"

    /**
     * Set in onCreateView; every view getter above reads it, so none of them may be used before
     * that call.
     */
    private lateinit var viewBinding: FragmentInsertionBinding

    override fun englishScreenName(): String {
        return getString(R.string.screen_insertion_manual)
    }

    /**
     * False both when no dialog was ever created and when the last one is no longer showing.
     */
    private val isLoading: Boolean
        get() = if (loadingDialog != null) loadingDialog!!.isShowing else false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so that onCreateOptionsMenu is called and the help action appears.
        this.setHasOptionsMenu(true)
        viewBinding = FragmentInsertionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpView must run before the watchers so the focus listeners and the type input filters
        // are in place when text changes start arriving.
        setUpView()
        bindText()
        setUpYearChangeWatcher()
        setUpMonthChangeWatcher()
    }

    override fun onStart() {
        super.onStart()
        // Clears the view model's cached vehicle list only when it holds entries, while the search
        // is cleared every time the fragment starts.
        if (mViewModel.getEurotaxVehicles().size > 0) {
            mViewModel.clearEurotaxVehicles()
        }

        mViewModel.clearSearch()
    }

    public override fun onResume() {
        super.onResume()

        // Each error stream is routed to its own layout; an error shows under the field and moves
        // focus to it (see manageInputError).
        val observableMonthInputError: Observable<String> = mViewModel.onMonthInputError()
        manageInputError(observableMonthInputError, monthLayout)

        val observableYearInputError: Observable<String> = mViewModel.onYearInputError()
        manageInputError(observableYearInputError, yearLayout)

        val observableTypeInputError: Observable<String> = mViewModel.onTypeInputError()
        manageInputError(observableTypeInputError, typeLayout)

        // Navigation is subscribed through addIoSubscription, unlike the other streams; a null
        // target or a fragment without a context makes the event a no-op.
        addIoSubscription(mViewModel.onNavigationRequest(), object : OnNextSubscriber<InsertionNavigationTarget?>() {
            override fun onNext(insertionNavigationTarget: InsertionNavigationTarget?) {
                super.onNext(insertionNavigationTarget)
                if (insertionNavigationTarget != null) {
                    context?.let {
                        InsertionNavigator(it).navigateToTarget(insertionNavigationTarget)
                    }
                }
            }
        })

        addSubscription(mViewModel.onUrlRequested(), object : OnNextSubscriber<String?>() {
            override fun onNext(url: String?) {
                super.onNext(url)
                // The URL is only opened when some installed activity can handle the VIEW intent;
                // otherwise the request is dropped silently.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val activity = lifecycleActivity
                val resolveInfo: ResolveInfo? = activity?.packageManager?.resolveActivity(intent, 0)
                if (resolveInfo != null) {
                    startActivity(intent)
                }
            }
        })

        addSubscription(mViewModel.onLoadingToggled(), object : OnNextSubscriber<Boolean?>() {
            override fun onNext(activated: Boolean?) {
                super.onNext(activated)
                // Only an explicit true shows the dialog; false and null both dismiss it.
                if (activated == true) displayProgressDialog()
                else {
                    dismissProgressDialog()
                }
            }
        })

        addSubscription(mViewModel.onErrorDialog(), object : OnNextSubscriber<String?>() {
            override fun onNext(errorMessage: String?) {
                super.onNext(errorMessage)
                context?.let {
                    // The message is rendered as legacy HTML, a null message gives an empty
                    // dialog, and the dialog can only be closed with its single button.
                    AlertDialog.Builder(it)
                            .setMessage(HtmlCompat.fromHtml(errorMessage ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                            .setCancelable(false)
                            .setPositiveButton(mViewModel.localize("insertion.scan.help.close"), null)
                            .show()
                }
            }
        })

        // Any edit in a field clears the error that the view model last put on it.
        doAfterTextChanged(
                typeInput
        ) { _, _ ->
            typeLayout.error = null
        }

        doAfterTextChanged(
                monthInput
        ) { _, _ ->
            monthLayout.error = null
        }

        doAfterTextChanged(
                yearInput
        ) { _, _ ->
            yearLayout.error = null
        }

        monthInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // GO from the month keyboard submits like the next button; returning false for
                // other actions leaves them to default handling.
                return if (actionId == EditorInfo.IME_ACTION_GO) {
                    resolveVehicle()
                    true
                } else {
                    false
                }
            }
        })

        mViewModel.trackScreen(R.string.screen_insertion_manual)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's inflater instead of the one passed in; nothing is added
        // while the fragment has no activity.
        val activity = lifecycleActivity
        activity?.menuInflater?.inflate(R.menu.insertion_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returns true even when no context was available and no help dialog could be shown.
            R.id.action_help -> {
                context?.let {
                    AlertDialog.Builder(it)
                            .setTitle(mViewModel.localize("insertion.manualInput.helpPopupTitle"))
                            .setMessage(mViewModel.localize("insertion.manualInput.helpPopupMessage"))
                            .setCancelable(false)
                            .setView(R.layout.scan_hint)
                            .setPositiveButton(mViewModel.localize("insertion.scan.help.close"), null)
                            .show()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createViewModel() {
        // Injection only happens while the fragment is attached; the cast requires the application
        // context to be an App instance.
        val activity = lifecycleActivity
        if (activity != null) {
            DaggerInsertionComponent.builder()
                    .autoScout24Component((activity.applicationContext as App).getAS24Component())
                    .build()
                    .inject(this)
        }
    }

    override fun onClick(view: View) {
        // Clicks from views with other ids are ignored.
        when (view.id) {
            R.id.next -> resolveVehicle()
            R.id.mobile_web_link -> mViewModel.requestOpenMobileWeb()
        }
    }

    /**
     * On focus gain the scroll is deferred to the next global layout so it uses the laid-out
     * positions; the type field scrolls to the certificate title, month and year to the mobile web
     * link. The end icon shows only for a focused, non-empty field, a null text counting as empty,
     * and is hidden on focus loss.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            when (view.id) {
                R.id.type_input -> {
                    insertionScrollView.doOnGlobalLayout { insertionScrollView.scrollTo(0, withDocView.top) }
                    typeLayout.isEndIconVisible = !(typeInput.text?.isEmpty() ?: true)
                }
                R.id.month_input -> {
                    insertionScrollView.doOnGlobalLayout { insertionScrollView.scrollTo(0, mobileWebLink.top) }
                    monthLayout.isEndIconVisible = !(monthInput.text?.isEmpty() ?: true)
                }
                R.id.year_input -> {
                    insertionScrollView.doOnGlobalLayout { insertionScrollView.scrollTo(0, mobileWebLink.top) }
                    yearLayout.isEndIconVisible = !(yearInput.text?.isEmpty() ?: true)
                }
            }
        } else {
            when (view.id) {
                R.id.type_input ->
                    typeLayout.isEndIconVisible = false
                R.id.month_input ->
                    monthLayout.isEndIconVisible = false
                R.id.year_input ->
                    yearLayout.isEndIconVisible = false
            }
        }
    }

    private fun manageInputError(observableInputError: Observable<String>, input: TextInputLayout) {
        addSubscription(observableInputError, object : OnNextSubscriber<String?>() {
            override fun onNext(error: String?) {
                super.onNext(error)
                // Setting the error before requesting focus brings the user to the field that
                // failed.
                input.error = error
                input.requestFocus()
            }
        })
    }

    private fun resolveVehicle() {
        val type = typeInput.text.toString()
        val year = yearInput.text.toString()
        val month = monthInput.text.toString()
        // Passes the raw texts without trimming, in the order type, month, year, which differs
        // from the order they are read here.
        mViewModel.resolveVehicle(type, month, year)
    }

    private fun setUpView() {

        typeInput.onFocusChangeListener = this
        monthInput.onFocusChangeListener = this
        yearInput.onFocusChangeListener = this

        nextButton.setOnClickListener(this)
        mobileWebLink.setOnClickListener(this)

        // Input is uppercased and capped at MAX_TYPE_LENGTH, the same limit focusNextFocusOnLength
        // uses, so filling the field reaches the limit that triggers the focus jump.
        typeInput.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(MAX_TYPE_LENGTH))

        val activity = lifecycleActivity
        // Starts with the soft keyboard hidden rather than opening it for the first field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        focusNextFocusOnLength(typeInput, yearInput)
    }

    private fun bindText() {
        // The activity is cast to BaseActivity, so this fragment must be hosted by one.
        val activity = lifecycleActivity as BaseActivity<*>?
        activity?.title = mViewModel.localize("insertion.manualInput.title")
        withDocView.text = mViewModel.localize("insertion.manualInput.withCertificate.title")
        adviceView.text = mViewModel.localize("insertion.manualInput.withoutCertificate.message")
        typeLayout.hint = mViewModel.localize("insertion.manualInput.placeholderType")
        dateTitle.text = mViewModel.localize("insertion.manualInput.placeholderDate")
        yearLayout.hint = mViewModel.localize("insertion.manualInput.placeholderYear") + hintYearComplement
        monthLayout.hint = mViewModel.localize("insertion.manualInput.placeholderMonth") + hintMonthComplement
        mobileWebLink.text = mViewModel.localize("insertion.manualInput.withoutCertificate.link")

        nextButton.text = mViewModel.localize("insertion.nav.nextButton")
    }

    /**
     * The isLoading guard stops repeated loading-on events from stacking several dialogs.
     */
    fun displayProgressDialog() {
        if (!isLoading) {
            loadingDialog = ProgressDialog.show(context, null, mViewModel.localize("general.nav.loading"))
        }
    }

    fun dismissProgressDialog() {
        if (isLoading && loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    // Moves the focus to nextView once currentView holds lengthLimit characters
    private fun focusNextFocusOnLength(currentView: EditText, nextView: EditText, lengthLimit: Int = MAX_TYPE_LENGTH) {
        // The exact-length check fires only on the change that reaches lengthLimit; a text that
        // passes it in one paste is not matched.
        currentView.doOnTextChanged { charSequence, _ ->
            if (charSequence.length == lengthLimit) {
                setFocusTo(nextView)
            }
        }
    }

    private fun setFocusTo(editText: EditText) {
        editText.requestFocus()
        // Puts the cursor after any existing text so typing continues at the end.
        editText.setSelection(editText.length())
    }

    // Rejects digits that cannot lead to a year between 1900 and the current year
    private fun setUpYearChangeWatcher() {
        // With current year digits c0 c1 c2 c3: one digit must be 1 or 2; two digits must be 19 or
        // 2 followed by a digit not above c1; three digits starting with 2 need a third digit not
        // above c2; four digits starting with 2 must not exceed the current year. Each rejection
        // deletes only the newest digit, so typing 1 then 8 leaves just 1.
        doAfterTextChanged(yearInput
        ) { input, _ ->
            val textStr = input.toString()
            val stringLength = textStr.length
            if (stringLength == 1 && !isYearStartWith1or2(textStr)) {
                deleteLastChar(input)
            } else if (stringLength == 2) {
                if (!isYearStartWith19or20(textStr)) {
                    deleteLastChar(input)
                }
            } else if (stringLength == 3) {
                if (getFigure(textStr, 0) == 2 && !isYearInferiorToCurrentYear(textStr)) {
                    deleteLastChar(input)
                }
            } else if (stringLength == 4) {
                if (getFigure(textStr, 0) == 2 && !isFullYearInferiorToCurrentYear(textStr)) {
                    deleteLastChar(input)
                }
                // Re-read because the check above may have removed a digit; a value of 1900 up to
                // the current year moves focus to the month, any other four-digit value clears the
                // field.
                val inputYear = input.toString()
                if (inputYear.length == 4) {
                    if (Integer.parseInt(inputYear) >= 1900 && Integer.parseInt(inputYear) <= Integer.parseInt(currentYearString)) {
                        setFocusTo(monthInput)
                    } else {
                        input.delete(0, stringLength)
                    }
                }
            }
        }
    }

    // Pads single digits above 1 with a leading zero and rejects months outside 01-12
    private fun setUpMonthChangeWatcher() {
        doAfterTextChanged(monthInput
        ) { input, _ ->
            val textStr = input.toString()
            val stringLength = textStr.length
            // A first digit from 2 to 9 can only be a single-digit month, so 5 becomes 05 at once.
            if (stringLength == 1 && isMonthStartSuperiorTo1(textStr)) {
                input.insert(0, "0")
            } else if (stringLength == 2) {
                val figure1 = getFigure(textStr, 0)
                val figure2 = getFigure(textStr, 1)
                // The second digit is removed when the first is nonzero and the second is above 2
                // (13), when a non-1 first digit is followed by 0 (00, 20), or when the first is
                // above 1; 01 to 09 and 10 to 12 pass.
                if (figure1 != 0 && figure2 > 2 || figure1 != 1 && figure2 == 0 || figure1 > 1) {
                    deleteLastChar(input)
                }
            }
        }
    }

    private fun isYearStartWith1or2(textStr: String): Boolean {
        return (getFigure(textStr, 0) == 1 || getFigure(textStr, 0) == 2)
    }

    /**
     * Parses one character as a number; a non-digit character raises NumberFormatException.
     */
    private fun getFigure(value: String, position: Int): Int {
        return Integer.parseInt(value[position].toString())
    }

    /**
     * Removes only the final character, so earlier accepted digits stay.
     */
    private fun deleteLastChar(editable: Editable) {
        val length = editable.toString().length
        editable.delete(length - 1, length)
    }

    private fun isYearStartWith19or20(textStr: String): Boolean {
        val firstDigit = getFigure(textStr, 0)
        val secondDigit = getFigure(textStr, 1)
        val currentYearSecondDigit = getFigure(currentYearString, 1)
        // Despite the name, any 2 followed by a second digit up to the current year's second digit
        // is accepted, not just 20.
        return firstDigit == 1 && secondDigit == 9 || firstDigit == 2 && secondDigit <= currentYearSecondDigit
    }

    private fun isYearInferiorToCurrentYear(textStr: String): Boolean {
        // Compares only the third digit with the current year's third digit, regardless of the
        // second digit.
        return getFigure(textStr, 2) <= getFigure(currentYearString, 2)
    }

    private fun isFullYearInferiorToCurrentYear(textStr: String): Boolean {
        return Integer.parseInt(textStr) <= Integer.parseInt(currentYearString)
    }

    private fun isMonthStartSuperiorTo1(textStr: String): Boolean {
        // True for first digits 2 to 9.
        return (getFigure(textStr, 0) != 0 && getFigure(textStr, 0) > 1)
    }

    companion object {

        /**
         * Read once when the companion is initialized, so it stays fixed for the life of the
         * process.
         */
        private val CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR)
        /**
         * Shared by the type input length filter and the default limit of focusNextFocusOnLength.
         */
        private const val MAX_TYPE_LENGTH = 7
    }
}
