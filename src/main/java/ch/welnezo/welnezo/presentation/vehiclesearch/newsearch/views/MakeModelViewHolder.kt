/*
 * Inflates one search-slot row and binds a MakeModelUiModel to a header with a remove button and
 * three parameter views. onBind decides whether the header is shown from the header and remove
 * texts. It then passes each ParameterUiModel's hint, value, title and visibility through the
 * shared ISearchParameterView interface. Listeners are attached once in init and read uiModel when
 * the event fires, not when the listener is set, so a reused holder reports whichever model it
 * holds at that moment. Events arriving while uiModel is null are ignored.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import ch.welnezo.welnezo.databinding.SearchVehicleSlotItemBinding
import ch.welnezo.welnezo.presentation.shared.views.BaseViewHolder
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.MakeModelUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.ParameterUiModel
import ch.welnezo.welnezo.vehiclesearch.views.ISearchParameterView
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterInputView
import ch.welnezo.welnezo.vehiclesearch.views.SearchParameterView

import com.google.android.material.button.MaterialButton

/**
 * The row is inflated with attachToParent false and only its root is handed to the base class, so
 * the fields below bind again to that same root.
 */
class MakeModelViewHolder(container: ViewGroup, private val listener: Listener) : BaseViewHolder<MakeModelUiModel>(
    SearchVehicleSlotItemBinding.inflate(
        LayoutInflater.from(
            container.context
        ), container, false
    ).root
) {

    /**
     * Each callback receives the bound MakeModelUiModel so the receiver can tell which slot fired.
     */
    interface Listener {
        fun onSelectMake(uiModel: MakeModelUiModel)
        fun onRemoveMake(uiModel: MakeModelUiModel)

        fun onSelectModel(uiModel: MakeModelUiModel)
        fun onRemoveModel(uiModel: MakeModelUiModel)

        fun onTypenameChanged(uiModel: MakeModelUiModel, newValue: String?)

        fun onRemove(uiModel: MakeModelUiModel)
    }

    private val viewBinding: SearchVehicleSlotItemBinding = SearchVehicleSlotItemBinding.bind(rootView)

    private val headerText: TextView = viewBinding.headerText
    private val removeButton: MaterialButton = viewBinding.removeButton
    private val headerLayout: LinearLayout = viewBinding.headerLayout
    private val makeLayout: SearchParameterView = viewBinding.makeLayout
    private val modelLayout: SearchParameterView = viewBinding.modelLayout
    private val typenameLayout: SearchParameterInputView = viewBinding.typenameLayout

    init {

        removeButton.setOnClickListener {
            uiModel?.let { listener.onRemove(it) }
        }

        makeLayout.setOnClickListener {
            uiModel?.let { listener.onSelectMake(it) }
        }

        modelLayout.setOnClickListener {
            uiModel?.let { listener.onSelectModel(it) }
        }
        // A value change on make or model is reported as onRemoveMake or onRemoveModel without the
        // new value, while selection itself goes through the click callbacks above.
        makeLayout.setOnValueChangeListener { uiModel?.let { listener.onRemoveMake(it) } }
        modelLayout.setOnValueChangeListener { uiModel?.let { listener.onRemoveModel(it) } }

        // Unlike make and model, the typename change passes its new value, which may be null.
        typenameLayout.setOnValueChangeListener { newValue -> uiModel?.let { listener.onTypenameChanged(it, newValue) } }
    }

    override fun onBind(uiModel: MakeModelUiModel) {

        val header = uiModel.header
        val removeButtonText = uiModel.removeButton
        // The header row is shown only when both the header and the remove text are non-blank. For
        // example, a header of "Vehicle 2" with a null removeButton hides the whole row, including
        // the header.
        if (!header.isNullOrBlank()) {
            if (!removeButtonText.isNullOrBlank()) {
                removeButton.text = removeButtonText
                headerText.text = header
                headerLayout.visibility = View.VISIBLE
            } else {
                headerLayout.visibility = View.GONE
            }
        } else {
            headerLayout.visibility = View.GONE
        }

        bindParameter(makeLayout, uiModel.make)
        bindParameter(modelLayout, uiModel.model)
        bindParameter(typenameLayout, uiModel.typename)
    }

    /**
     * Accepts any ISearchParameterView, so the two selector views and the input view share one
     * binding path. visible=false maps to GONE, which removes the view from the layout instead of
     * leaving a gap.
     */
    private fun bindParameter(view: ISearchParameterView, uiModel: ParameterUiModel) {
        view.setHint(uiModel.hint)
        view.setValue(uiModel.value)
        view.setTitle(uiModel.title)
        view.setVisibility(if (uiModel.visible) View.VISIBLE else View.GONE)
    }
}
