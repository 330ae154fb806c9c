/*
 * Binds one row of the "more" feature list: an icon picked by the feature's subtype, a title and,
 * for dealer ratings, a number badge of unwatched items. bind stores the feature for the item
 * click listener registered once in init, so a recycled row reports the feature it currently
 * shows. Each bind first detaches any earlier badge, then may attach a new one after layout, so
 * badges don't pile up or carry over between rows.
 */
package ch.welnezo.welnezo.more.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.ItemMoreBinding
import ch.welnezo.welnezo.extensions.becomeVisibleIf
import ch.welnezo.welnezo.extensions.doOnGlobalLayout
import ch.welnezo.welnezo.extensions.showNumberBadgeNotification
import ch.welnezo.welnezo.more.listener.FeatureSelectListener
import ch.welnezo.welnezo.more.uimodel.MoreFeature
import ch.welnezo.welnezo.shared.services.Typefaces

class MoreViewHolder(
    parent: ViewGroup,
    private val featureSelectListener: FeatureSelectListener
) : RecyclerView.ViewHolder(
    ItemMoreBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).root
) {

    private val viewBinding = ItemMoreBinding.bind(itemView)

    /**
     * Stays null until the first bind, and a click before then does nothing.
     */
    private var moreFeatureItem: MoreFeature? = null

    private val badgeAnchor = viewBinding.badgeAnchor
    private val title = viewBinding.txtTitle
    private val icon = viewBinding.imgIcon
    private val featureIconLayout = viewBinding.featureIconLayout

    init {
        itemView.setOnClickListener {
            moreFeatureItem?.let { featureSelectListener.onFeatureSelected(it) }
        }

    }

    fun bind(moreFeatureItem: MoreFeature) {
        this.moreFeatureItem = moreFeatureItem
        // A badge is the icon frame's foreground; detaching it keeps an earlier bind's count off this row.
        BadgeUtils.detachBadgeDrawable(featureIconLayout.foreground as? BadgeDrawable, icon)

        // If there are unwatched GUIDs, then show them in a little badge
        if (moreFeatureItem is MoreFeature.DealerRating) {
            val unwatchedNumber = moreFeatureItem.unwatchedGuids
            // A count of zero or less adds no badge, and since the old badge was detached above,
            // the row shows none.
            if (unwatchedNumber > 0) {
                // Counts above 10 anchor to badgeAnchor and smaller ones to the icon: 11 uses
                // badgeAnchor, 10 uses icon.
                val anchorView = if (unwatchedNumber > 10) badgeAnchor else icon
                // The badge is placed after layout so the anchor has its measured size.
                anchorView.doOnGlobalLayout {
                    anchorView.showNumberBadgeNotification(
                        featureIconLayout, unwatchedNumber, MAX_CHAR_COUNT_BADGE
                    )
                }
            }
        }

        // getIconResId returns 0 for subtypes it does not list, and that 0 also decides the icon's
        // visibility on the next lines.
        val iconResId = getIconResId(moreFeatureItem)
        icon.setImageResource(iconResId)
        icon.becomeVisibleIf(iconResId != 0)

        title.typeface = Typefaces().regular
        title.text = moreFeatureItem.featureTitle
    }

    /**
     * Maps each listed MoreFeature subtype to its drawable. Any other subtype returns 0, which
     * bind treats as "no icon".
     */
    @DrawableRes
    private fun getIconResId(moreFeatureItem: MoreFeature): Int {
        return when (moreFeatureItem) {
            is MoreFeature.NewCar -> R.drawable.ic_newcar_black_24dp
            is MoreFeature.DealerRating -> R.drawable.ic_dealer_rating_black_24dp
            is MoreFeature.MyListing -> R.drawable.ic_listing_black_24dp
            is MoreFeature.AccountChangePassword -> R.drawable.ic_change_password_black_24dp
            is MoreFeature.Dealer -> R.drawable.ic_dealer_black_24dp
            is MoreFeature.Feedback -> R.drawable.ic_feedback_black_24dp
            is MoreFeature.Language -> R.drawable.ic_language_black_24dp
            is MoreFeature.About -> R.drawable.ic_about_black_24dp
            is MoreFeature.Insurance -> R.drawable.ic_insurance_black_24dp
            is MoreFeature.Logout -> R.drawable.ic_logout_black_24dp
            is MoreFeature.Setting -> R.drawable.ic_android_black_24dp
            else -> 0
        }
    }

    companion object {
        /**
         * The character limit passed to showNumberBadgeNotification with the unwatched count.
         */
        private const val MAX_CHAR_COUNT_BADGE = 3
    }

}
