/*
 * Shows a vehicle's equipment list. onCreate injects dependencies, inflates the layout and wires
 * the toolbar and recycler. It then reads the vehicle from the intent and subscribes to the view
 * model's title and equipment LiveData, pushing each emission into the toolbar or adapter. Row
 * expand and collapse events come back through OnExpandListener and are forwarded to the view
 * model with their position and tracking label.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.databinding.ActivityVehicleEquipmentsBinding
import ch.welnezo.vehicledetailfeature.ui.equipments.adapter.VehicleEquipmentsRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener

import dagger.android.AndroidInjection

import javax.inject.Inject

class VehicleEquipmentsActivity : AppCompatActivity(), OnExpandListener {

    /**
     * Built during field initialization, before onCreate, with this activity as its expand
     * listener. It holds no rows until the first equipment emission arrives.
     */
    private val recyclerAdapter = VehicleEquipmentsRecyclerAdapter(this)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var activityVehicleEquipmentsBinding: ActivityVehicleEquipmentsBinding
    private lateinit var viewModel: VehicleEquipmentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads viewModelFactory below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        activityVehicleEquipmentsBinding = ActivityVehicleEquipmentsBinding.inflate(layoutInflater)
        setContentView(activityVehicleEquipmentsBinding.root)

        setSupportActionBar(activityVehicleEquipmentsBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The view model is scoped to this activity and is built by the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VehicleEquipmentsViewModel::class.java)

        with(activityVehicleEquipmentsBinding.recycler) {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // The activity requires a Vehicle under "extra.vehicle". A missing extra makes the
        // non-null cast throw.
        val vehicle = intent.getSerializableExtra("extra.vehicle") as Vehicle
        viewModel.toolbarTitle.observe(this, Observer { supportActionBar?.title = it })
        // Each emission replaces the adapter's items, which rebinds the whole list.
        viewModel.equipments(vehicle).observe(this, Observer { recyclerAdapter.items = it })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so any menu selection is reported as handled.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Both expander callbacks pass the row position and tracking label straight through.
     */
    override fun onExpandOpen(position: Int, tracking: String) {
        viewModel.onExpanderOpened(position, tracking)
    }

    override fun onExpandClose(position: Int, tracking: String) {
        viewModel.onExpanderClosed(position, tracking)
    }
}
