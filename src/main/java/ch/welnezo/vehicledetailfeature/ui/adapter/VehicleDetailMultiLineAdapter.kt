/*
 * Lists the strings given at construction, one multiline text row per string, in list order.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineTextBinding
import ch.welnezo.vehicledetailfeature.ui.viewholders.expands.VehicleDetailExpandMultiLineTextViewHolder

/**
 * The list passed in is the only data source. Nothing here replaces it or calls a notify method,
 * so the row count and contents follow that list as it stands whenever RecyclerView asks.
 */
internal class VehicleDetailMultiLineAdapter(
    private var textList: List<String>
) :
    RecyclerView.Adapter<VehicleDetailExpandMultiLineTextViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleDetailExpandMultiLineTextViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return VehicleDetailExpandMultiLineTextViewHolder(
            VehicleItemListMultilineTextBinding.inflate(layoutInflater, parent, false)
        )
    }

    override fun getItemCount(): Int = textList.size

    override fun onBindViewHolder(
        holder: VehicleDetailExpandMultiLineTextViewHolder,
        position: Int
    ) {
        holder.bind(textList[position])
    }
}
