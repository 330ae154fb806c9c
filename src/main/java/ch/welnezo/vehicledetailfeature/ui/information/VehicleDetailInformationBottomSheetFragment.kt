/*
 * Shows a titled, scrollable list of vehicle information in a bottom sheet. newInstance stores the
 * information object in the arguments bundle; onViewCreated reads it back, sets the title and
 * hands a copy of its content to a lazily built adapter.
 */
package ch.welnezo.vehicledetailfeature.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailInformation
import ch.welnezo.vehicledetailfeature.databinding.BottomSheetVehicleInformationBinding
import ch.welnezo.vehicledetailfeature.ui.SimpleItemDecoration
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailExpandRecyclerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VehicleDetailInformationBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Built once per fragment instance on first access, so it outlives view recreation and is
     * reattached each time onViewCreated runs.
     */
    private val recyclerAdapter: VehicleDetailExpandRecyclerAdapter by lazy {
        VehicleDetailExpandRecyclerAdapter(
            null,
            null,
            null,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomSheetVehicleInformationBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = BottomSheetVehicleInformationBinding.bind(view)
        with(binding.recycler) {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(context)
            // Drops any decoration already at index 0 before adding the spacing one, so spacing
            // does not stack when setup repeats on the same recycler.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(
                SimpleItemDecoration(
                    context,
                    12
                )
            )
        }

        // Requires the fragment to be built through newInstance; without that argument the
        // non-null cast throws.
        val sections = arguments?.getSerializable(VEHICLE_DETAIL_INFORMATION) as VehicleDetailInformation
        binding.title.text = sections.title
        // Copies the content into a new ArrayList before giving it to the adapter.
        recyclerAdapter.items = ArrayList(sections.content)
    }

    companion object {

        private const val VEHICLE_DETAIL_INFORMATION = "VEHICLE_DETAIL_INFORMATION"

        /**
         * Use this rather than the constructor, so the information travels in the arguments bundle
         * and is available again after fragment recreation.
         */
        fun newInstance(vehicleDetailInformation: VehicleDetailInformation): VehicleDetailInformationBottomSheetFragment {
            return VehicleDetailInformationBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(VEHICLE_DETAIL_INFORMATION, vehicleDetailInformation)
                }
            }
        }
    }
}
