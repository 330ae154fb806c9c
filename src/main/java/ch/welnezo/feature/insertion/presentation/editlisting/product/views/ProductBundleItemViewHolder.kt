/*
 * Shows one product bundle: its title, an optional description, its teaser cards and a radio group
 * of purchase options. bind fills in the text, hands the options to ProductItemViewHolder and
 * rebuilds the teaser cards. It stores the bundle in item only once everything is set. The radio
 * group's listener maps the checked button id back to an option through the stored bundle. It then
 * passes that option, marked checked, to the selection callback with the bundle's type.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.welnezo.feature.insertion.R
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleType
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductBundleUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.ProductOptionUiModel
import ch.welnezo.feature.insertion.views.ProductRadioGroup

class ProductBundleItemViewHolder private constructor(
    itemView: View,
    private val onOptionItemSelected: (ProductOptionUiModel, ProductBundleType) -> Unit
) : ProductBundleViewHolder<ProductBundleUiModel> {

    /**
     * With attachToRoot true, inflate returns the container itself, so itemView and the lookups
     * below cover the whole container.
     */
    constructor(
        container: ViewGroup,
        onOptionItemSelected: (ProductOptionUiModel, ProductBundleType) -> Unit
    ) :
        this(LayoutInflater.from(container.context).inflate(R.layout.insertion_product_bundle_item, container, true), onOptionItemSelected)

    private val productTitle = itemView.findViewById<TextView>(R.id.productTitle)
    private val description = itemView.findViewById<TextView>(R.id.productDescription)
    private val teaserContainer = itemView.findViewById<ViewGroup>(R.id.productTeasers)
    private val productOptions = itemView.findViewById<ProductRadioGroup>(R.id.productOptions)
    private val optionViewHolder = ProductItemViewHolder(productOptions)

    override var item: ProductBundleUiModel? = null

    private val internalCheckedChangedListener = object : ProductRadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: View?, radioButton: View?, isChecked: Boolean, checkedId: Int) {
            // item is null while bind runs, so check changes made by clearCheck and setChecked
            // during binding never reach the callback.
            item?.let { bundle ->
                bundle.productOptions.find { it.productId == checkedId }
                    ?.run {
                        // The button id is the option's productId, set by ProductItemViewHolder.
                        // An id with no matching option is ignored, and the isChecked argument is
                        // not consulted.
                        onOptionItemSelected(copy(isChecked = true), bundle.type)
                    }
            }
        }
    }

    init {
        productOptions.setOnCheckedChangeListener(internalCheckedChangedListener)
    }

    override fun bind(item: ProductBundleUiModel) {
        this.item = null
        productTitle.text = item.title
        // An empty description hides the view entirely instead of leaving a blank line.
        if (item.description.isEmpty()) {
            description.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
            description.text = item.description
        }
        optionViewHolder.bind(item.productOptions)

        if (teaserContainer.childCount > 0) {
            teaserContainer.removeAllViews()
        }
        // A null teaser list leaves the container empty after the removal above.
        item.teasers?.run {
            teaserContainer.visibility = View.VISIBLE
            forEach {
                // The teaser is inflated without attaching, so the teaser container supplies the
                // layout params, and it is then added explicitly below.
                val view = LayoutInflater.from(teaserContainer.context).inflate(R.layout.insertion_product_bundle_teaser_item, teaserContainer, false)
                val teaserItemViewHolder = TeaserItemViewHolder(view)
                teaserItemViewHolder.bind(it)
                teaserContainer.addView(teaserItemViewHolder.itemView)
            }
        }
        this.item = item
    }
}
