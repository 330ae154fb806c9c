/*
 * Shows a three-choice radio group for a Genders model and reports each user change to the
 * adapter's listener as a copy of the model with a numeric value: 1 male, 2 female, 3 company, 0
 * none. bind writes the labels, check state and error to the views. The init listener maps a
 * checked button id back to that value. genderModel guards between the two, so the listener is
 * only called once bind has finished.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.EditingContactDataRadioGroupBinding
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels.ContactAttributeUiModel

class GendersViewHolder(parent: ViewGroup, private val listener: EditContactAddressAdapter.OnEditingListener)
    : RecyclerView.ViewHolder(
        EditingContactDataRadioGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding: EditingContactDataRadioGroupBinding = EditingContactDataRadioGroupBinding.bind(itemView)
    private val genderGroup = viewBinding.radioGroup
    private val female = viewBinding.titleFemale
    private val male = viewBinding.titleMale
    private val company = viewBinding.titleCompany

    /**
     * Holds the last bound model; while it is null, check changes are ignored.
     */
    private var genderModel: ContactAttributeUiModel.Genders? = null

    init {
        genderGroup.setOnCheckedChangeListener { _, checkedId ->
            genderModel?.let {
                // A checkedId of -1, meaning nothing is checked, or any other unknown id falls to
                // else, which reports 0.
                when (checkedId) {
                    R.id.titleFemale -> {
                        female.isChecked = true
                        // Only a copy carrying the new value is sent; genderModel keeps its old
                        // value until the next bind.
                        listener.onAttributeChanged(it.copy(value = 2))
                    }

                    R.id.titleMale -> {
                        male.isChecked = true
                        listener.onAttributeChanged(it.copy(value = 1))
                    }
                    R.id.titleCompany -> {
                        company.isChecked = true
                        listener.onAttributeChanged(it.copy(value = 3))
                    }
                    else -> {
                        genderGroup.clearCheck()
                        listener.onAttributeChanged(it.copy(value = 0))
                    }
                }
            }
        }
    }

    fun bind(item: ContactAttributeUiModel.Genders) {
        // Cleared while updating the views so the check listener does not report changes
        genderModel = null
        female.text = item.female
        male.text = item.male
        company.text = item.company
        // Mirrors the listener mapping, e.g. value 2 checks female; 0 or any unknown value clears
        // the group.
        when (item.value) {
            1 -> male.isChecked = true
            2 -> female.isChecked = true
            3 -> company.isChecked = true
            else -> genderGroup.clearCheck()
        }
        // The error text is shown on the company button only.
        company.error = item.error
        genderModel = item
    }
}
