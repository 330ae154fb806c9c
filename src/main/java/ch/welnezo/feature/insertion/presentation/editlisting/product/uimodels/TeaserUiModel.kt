/*
 * A presentation copy of a domain Teaser that itself implements Teaser.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

import ch.welnezo.feature.insertion.domain.product.model.Teaser

data class TeaserUiModel(override val title: String, override val description: String, override val type: String) :
    Teaser {
    /**
     * Copies title, description and type from any Teaser implementation.
     */
    constructor(teaser: Teaser) : this(teaser.title, teaser.description, teaser.type)
}
