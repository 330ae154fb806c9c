/*
 * Shows a confirmation message and an insurance comparison block with a link for one vehicle.
 * Callers go through startActivity, which stores the vehicle in a companion field and passes only
 * its id as an intent extra. On each resume the activity subscribes to the view model's
 * confirmation model on the io scheduler and binds it on the main thread. Tapping the link hands
 * the stored vehicle to the view model. The screen slides in from the bottom and slides out again
 * when it finishes.
 */
package ch.welnezo.welnezo.presentation.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ActivityConfirmationEmailBinding
import ch.welnezo.welnezo.presentation.contact.di.DaggerEmailConfirmationComponent
import ch.welnezo.welnezo.presentation.contact.uimodels.EmailConfirmationUiModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EmailConfirmationActivity : BaseActivity<EmailConfirmationViewModel>(2) {

    private val txtEmailConfirmationTitle: TextView get() = viewBinding.txtEmailConfirmationTitle
    private val txtInsuranceComparisonTitle: TextView get() = viewBinding.txtInsuranceComparisonTitle
    private val txtInsuranceComparisonDescription: TextView get() = viewBinding.txtInsuranceComparisonDescription
    private val txtInsuranceLink: TextView get() = viewBinding.txtInsuranceLink
    private val toolbar: Toolbar get() = baseViewBinding.toolbar

    private var uiModel: EmailConfirmationUiModel? = null
    /**
     * -1 means no id was passed; the value is read from the intent extra in onCreate.
     */
    private var vehicleId: Int = -1

    private lateinit var viewBinding: ActivityConfirmationEmailBinding

    companion object {

        const val EMAIL_CONFIRMATION_VEHICLE_ID = "EMAIL_CONFIRMATION_VEHICLE_ID"

        /**
         * Holds the vehicle statically between startActivity and the link click, because only the
         * id travels in the intent. It stays set after the activity ends, and it is null unless
         * startActivity ran first.
         */
        var passedVehicle: Vehicle? = null

        @JvmStatic
        fun startActivity(context: Context, vehicle: Vehicle) {
            val intent = Intent(context, EmailConfirmationActivity::class.java)
            intent.putExtra(EMAIL_CONFIRMATION_VEHICLE_ID, vehicle.id)
            passedVehicle = vehicle
            context.startActivity(intent)
        }
    }

    override fun createViewModel() {
        DaggerEmailConfirmationComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityConfirmationEmailBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        vehicleId = intent.getIntExtra(EMAIL_CONFIRMATION_VEHICLE_ID, -1)
        title = mViewModel.getActionBarTitle()
        toolbar.setNavigationIcon(R.drawable.ic_suggest_location_clear)

        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_animation)
    }

    override fun onResume() {
        super.onResume()
        addDisposable(mViewModel.loadEmailConfirmation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bind(it) }, { Timber.e(it) })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so that the slide-out replaces the default closing
        // transition.
        this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    private fun bind(uiModel: EmailConfirmationUiModel) {
        // Each resume subscribes again and may emit an equal model, so this equality check skips
        // rebinding the views.
        if (this.uiModel == uiModel) return

        txtEmailConfirmationTitle.setText(uiModel.confirmationMessageSuccess)
        txtInsuranceComparisonTitle.setText(uiModel.insuranceComparisonTitle)
        txtInsuranceComparisonDescription.setText(uiModel.insuranceDescription)
        txtInsuranceLink.setText(uiModel.insuranceButtonTitle + "  ")
        txtInsuranceLink.setOnClickListener {
            passedVehicle?.let { mViewModel.openInsurance(this, it) }
        }

        this.uiModel = uiModel
    }
}
