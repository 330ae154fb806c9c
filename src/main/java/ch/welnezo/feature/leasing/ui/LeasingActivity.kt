/*
 * Hosts the leasing flow. It starts the navigation graph at the calculator with the vehicle id
 * from its intent, and the fragments drive it through LeasingListener to open the request form,
 * cancel or finish with success. Each exit records a tracking event and sets an activity result
 * before finishing.
 */
package ch.welnezo.feature.leasing.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragmentArgs
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragmentArgs
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.extensions.hideKeyboard
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.math.roundToInt

class LeasingActivity : AppCompatActivity(), LeasingListener {

    @Inject
    lateinit var tracking: LeasingTracking

    private lateinit var navController: NavController

    /**
     * Throws only when the intent has no extras at all; if extras exist but lack the key, getInt
     * yields 0.
     */
    private val vehicleId: Int
        get() = requireNotNull(intent.extras?.getInt(EXTRA_VEHICLE_ID))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_leasing)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setupHomeAsUpToolbar(toolbar)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment
        navController = navHostFragment.navController

        // Passes the vehicle id as the start destination's arguments under "extra.vehicleId", the
        // key that LeasingCalculatorFragmentArgs.fromBundle requires.
        navController.setGraph(
            R.navigation.leasing_navigation_graph,
            LeasingCalculatorFragmentArgs(vehicleId).toBundle()
        )
    }

    override fun onCancel() {
        tracking.trackCloseLeasingDealer()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onOpenRequestForm(
        vehicleId: Int,
        deposit: Double,
        contractLength: Int,
        mileage: Int,
        leasingCalculatorName: String
    ) {
        hideKeyboard()

        // The deposit is rounded for the Int request argument, so 1234.5 becomes 1235; roundToInt
        // throws on NaN.
        navController.navigate(
            R.id.action_to_request_fragment,
            LeasingRequestFragmentArgs(
                vehicleId,
                deposit.roundToInt(),
                contractLength,
                mileage,
                leasingCalculatorName
            ).toBundle()
        )
    }

    override fun onSuccess(leasingCalculatorName: String) {
        // The tracked vehicle id comes from the launching intent.
        tracking.trackSubmitLeasingDealer(vehicleId, leasingCalculatorName)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        hideKeyboard()

        // navigateUp returns false at the graph's start destination, so pressing back on the
        // calculator cancels the whole flow.
        if (!navController.navigateUp()) {
            this.onCancel()
        }
    }

    companion object {
        private const val EXTRA_VEHICLE_ID = "extra.vehicleId"

        /**
         * Stores the id under the same key that the vehicleId getter reads.
         */
        fun createLeasingIntent(context: Context, vehicleId: Int) =
            Intent(context, LeasingActivity::class.java).putExtra(
                EXTRA_VEHICLE_ID,
                vehicleId
            )
    }
}
