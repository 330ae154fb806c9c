/*
 * Callback that reports which MoreFeature the user picked.
 */
package ch.welnezo.welnezo.more.listener

import ch.welnezo.welnezo.more.uimodel.MoreFeature

interface FeatureSelectListener {
    fun onFeatureSelected(moreFeature: MoreFeature)
}
