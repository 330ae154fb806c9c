/*
 * Contact tab of a dealer page: a RecyclerView whose DealerPageContactAdapter shows the contact
 * model that onResume loads for the account id in the arguments. Each row tap first reports to the
 * view model and then opens the website, dialer, dealer map or email form. The fragment injects
 * itself from the hosting DealerPageActivity's component, so it only works inside that activity.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.dealerpage.emailcontact.controllers.DealerPageEmailContactActivity
import ch.welnezo.welnezo.presentation.dealermap.DealerMapActivity
import ch.welnezo.welnezo.presentation.dealerpages.DealerPageActivity
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.ContactData
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.DealerPageContactUiModel
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.EmailContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.LocationContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.uimodels.PhoneContact
import ch.welnezo.welnezo.presentation.dealerpages.contact.views.DealerPageContactAdapter
import ch.welnezo.welnezo.shared.controllers.BaseFragment
import ch.welnezo.welnezo.shared.services.ShowIDListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Contact tab of the dealer page. The email row opens the dealer page email contact form; a sent
 * request is confirmed with a toast.
 */
class DealerPageContactFragment : BaseFragment<DealerPageContactViewModel>() {

    /**
     * Comes from the dealer page component and is handed to the adapter.
     */
    @Inject
    lateinit var showIDListener: ShowIDListener

    private lateinit var adapter: DealerPageContactAdapter

    /**
     * Set by newFragment; 0 when the arguments or the key are missing.
     */
    private val accountId: Int
        get() = arguments?.getInt(EXTRA_ACCOUNT_ID) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        adapter = DealerPageContactAdapter(showIDListener, typefaces, object : DealerPageContactAdapter.Listener {
            override fun onOpenWebsite(uiModel: DealerPageContactUiModel) {
                mViewModel.openWebsite()
                // A model without a website only tracks the tap.
                uiModel.website?.let { openUri(Uri.parse(it)) }
            }

            override fun onContact(contact: ContactData) {
                when (contact) {
                    is PhoneContact -> {
                        mViewModel.openPhoneCall(contact)
                        // ACTION_DIAL fills in the dialer without placing the call, so no call
                        // permission is involved.
                        openUri(Uri.parse("tel:" + contact.phoneNumber), Intent.ACTION_DIAL)
                    }
                    is LocationContact -> {
                        mViewModel.openMap(contact)
                        // Hands the location to DealerMapActivity as intent data parsed from
                        // geoString.
                        startActivity(Intent(lifecycleActivity, DealerMapActivity::class.java).setData(Uri.parse(contact.geoString)))
                    }
                    is EmailContact -> {
                        mViewModel.openEmail()
                        val intent = Intent(lifecycleActivity, DealerPageEmailContactActivity::class.java)
                        intent.putExtra(DealerPageEmailContactActivity.EXTRA_ACCOUNT_ID, contact.accountId)
                        // Started for a result so onActivityResult can confirm a sent request.
                        startActivityForResult(intent, REQUEST_EMAIL_CONTACT)
                    }
                }
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onResume() {
        super.onResume()
        // Loads again on every resume, which under the pager's resume-only-current behaviour means
        // each time this tab becomes current; the result goes to adapter.bind on the main thread
        // and errors are only logged.
        addDisposable(
            mViewModel.getContact(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.bind(it) }, { Timber.e(it) })
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for the email request shows the toast; any other result goes to the
        // default handling.
        if (requestCode == REQUEST_EMAIL_CONTACT && resultCode == Activity.RESULT_OK) {
            mViewModel.showEmailConfirmationToast(requireContext())
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The cast throws if the host is not a DealerPageActivity, and the host's dealerPageComponent
     * must already be built.
     */
    override fun createViewModel() {
        (lifecycleActivity as DealerPageActivity).dealerPageComponent.inject(this)
    }

    /**
     * An implicit intent may find no app to handle it, for example no browser or dialer; that case
     * is logged instead of crashing the screen.
     */
    private fun openUri(uri: Uri, action: String = Intent.ACTION_VIEW) {
        try {
            startActivity(Intent(action, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    companion object {
        const val EXTRA_ACCOUNT_ID = "extra.accountId"
        /**
         * Request code that onActivityResult matches to recognise the email form's answer.
         */
        private const val REQUEST_EMAIL_CONTACT = 2

        fun newFragment(accountId: Int): DealerPageContactFragment =
            DealerPageContactFragment().apply {
                arguments = Bundle().apply { putInt(EXTRA_ACCOUNT_ID, accountId) }
            }
    }
}
