/*
 * Hosts a navigation graph for a contact form about one vehicle. onCreate injects fields, inflates
 * the layout, reads a Vehicle from the intent, and then either finishes at once or starts the
 * graph with that vehicle as its argument. onOpenSuccess then moves to the success screen with the
 * stored vehicle id, and a back press hides the keyboard and cancels the activity.
 */
package ch.welnezo.feature.contactform.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.contactform.ui.form.ContactFormFragmentArgs
import ch.welnezo.feature.contactform.ui.form.ContactFormFragmentDirections
import ch.welnezo.shared.exts.setupHomeAsUpToolbar
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.ActivityContactBinding
import ch.welnezo.vehicledetailfeature.extensions.hideKeyboard
import com.google.android.material.appbar.MaterialToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject

class ContactFormActivity : AppCompatActivity() {

    /**
     * Stays 0 unless onCreate receives a vehicle, and is passed on by onOpenSuccess.
     */
    private var vehicleId: Int = 0

    @Inject
    lateinit var imageLoader: ImageLoader

    companion object {
        const val EXTRA_VEHICLE = "extra.vehicle"
        const val EXTRA_VEHICLE_ID = "extra.vehicleId"
    }

    private lateinit var navController: NavController
    private lateinit var binding: ActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields such as imageLoader, so they must not be read before this call.
        AndroidInjection.inject(this)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)!!
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        setupHomeAsUpToolbar(toolbar)

        // A missing extra gives null, and the activity then finishes. An extra of another type
        // throws ClassCastException at this cast.
        val vehicle: Vehicle? = intent.getSerializableExtra(EXTRA_VEHICLE) as Vehicle?
        vehicle?.apply { vehicleId = id }

        if (vehicle == null) {
            finish()
        } else {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            navController = navHostFragment.navController
            // The bundle becomes the start destination's arguments, which ContactFormFragmentArgs
            // reads back there.
            navController.setGraph(R.navigation.contact_navigation_graph, ContactFormFragmentArgs(vehicle).toBundle())
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        // super is not called, so the graph's back stack is never popped, and any back press ends
        // the whole activity as cancelled.
        onCancel()
    }

    /**
     * Call this only after onCreate found a vehicle; otherwise navController was never set and
     * reading it throws UninitializedPropertyAccessException.
     */
    fun onOpenSuccess() {
        hideKeyboard()
        val actionToContactSuccessFragment =
            ContactFormFragmentDirections.actionToContactSuccessFragment(vehicleId)
        navController.navigate(
            actionToContactSuccessFragment
        )
    }

    private fun onCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
