/*
 * Shows one vehicle card as a RecyclerView row. bindTo copies the item's preformatted texts and
 * flags into the card views, shows or hides each view by its flag, and hands the image list to the
 * gallery. User actions go out through VehicleListener: a tap on a gallery image or on the row
 * opens the vehicle at the last tapped image position, only the first swipe per binding reports
 * onImageSelected, and a favorite click flips both the item and its icon. Each call to
 * setUpViewEventListeners adds another click subscription to one shared CompositeDisposable, and
 * only cleanUpViewEventListeners releases them, so the two calls go in pairs.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.R
import ch.welnezo.shared.databinding.VehicleCardviewBinding
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.exts.becomeVisibleIf
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.listeners.OnGalleryImageListener
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The card is inflated against parent without attaching it, so RecyclerView decides when it is
 * added. isTestingInfoVisible turns on a label showing the adapter position and the vehicle id.
 */
class VehicleCardViewHolder<T : VehicleCardItem>(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val vehicleListener: VehicleListener<T>,
    private val isTestingInfoVisible: Boolean = false
) : RecyclerView.ViewHolder(
    VehicleCardviewBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    /**
     * The binding made in the superclass call is not kept, so the inflated itemView is bound a
     * second time here to reach its child views.
     */
    private val viewBinding = VehicleCardviewBinding.bind(itemView)

    private val tvName = viewBinding.tvName
    private val tvRegTime = viewBinding.tvRegTime
    private val tvKilometers = viewBinding.tvKilometers
    private val tvOriginPrice = viewBinding.tvOriginPrice
    private val tvPrice = viewBinding.tvPrice
    private val tvBatteryPrice = viewBinding.tvBatteryPrice
    private val ivFavorite = viewBinding.ivFavorite
    private val ivQualiLogo = viewBinding.ivQualiLogo
    private val ivTopBadge = viewBinding.ivTopBadge
    private val tvNoImage = viewBinding.tvNoImage
    private val vgNoImage = viewBinding.vgNoImage
    private val layoutInsurance = viewBinding.flCalculateInsurance
    private val tvInsurance = viewBinding.tvInsurance
    private val galleryView = viewBinding.galleryView
    private val visitedMark = viewBinding.visitedMark
    private val priceReductionMark = viewBinding.priceReductionMark
    private val testingInfo = viewBinding.vehicleTestingInfo

    /**
     * Setting false both hides the row and gives it 0x0 layout params, so it takes no space in the
     * list. Setting true restores full width and wrap-content height.
     */
    var isVisible = true
        set(value) {
            field = value
            if (value.not()) {
                itemView.becomeGone()
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                itemView.becomeVisible()
                itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }

    /**
     * -1 means no gallery image has been tapped since the last bind, and it is passed as is to
     * onOpenVehicle when the row is clicked.
     */
    private var currentImagePosition: Int = -1

    private var vehicleCardItem: T? = null

    /**
     * Makes onImageSelected fire at most once per binding, however many swipes follow.
     */
    private var isImageListSwiped: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    init {
        galleryView.onGalleryImageListener = (
            object : OnGalleryImageListener {
                override fun onBindImage(imageView: ImageView, image: String) {
                    imageLoader.displayImage(imageView, image)
                }

                // The position is kept so that a later tap on the row opens the vehicle at the
                // same image.
                override fun onImageClicked(position: Int, galleryContent: GalleryContent) {
                    currentImagePosition = position
                    vehicleCardItem?.let { vehicleListener.onOpenVehicle(it, position) }
                }

                override fun onGallerySwiped(position: Int) {
                    vehicleCardItem?.let {
                        if (!isImageListSwiped) {
                            isImageListSwiped = true
                            vehicleListener.onImageSelected(it)
                        }
                    }
                }
            }
        )
        itemView.setOnClickListener {
            vehicleCardItem?.let {
                vehicleListener.onOpenVehicle(it, currentImagePosition)
            }
        }
    }

    fun bindTo(vehicleCardItem: T) {
        Timber.d("Original price: ${vehicleCardItem.formattedPriceOriginal}, price: ${vehicleCardItem.formattedPrice}")
        // Holders are recycled, so without these resets a swipe or a tapped position from the
        // previously bound vehicle would carry over to this one.
        isImageListSwiped = false
        currentImagePosition = -1
        this.vehicleCardItem = vehicleCardItem
        testingInfo.becomeVisibleIf(isTestingInfoVisible)
        if (isTestingInfoVisible) {
            // For example, adapter position 3 and vehicle id 1234 give "#3 - 1234".
            testingInfo.text = String.format("#%d - %d", adapterPosition, vehicleCardItem.vehicleId)
        }
        tvName.text = vehicleCardItem.typeNameFull
        tvRegTime.text = vehicleCardItem.formattedRegDate

        tvKilometers.text = vehicleCardItem.formattedKilometers
        tvKilometers.becomeVisibleIf(vehicleCardItem.hasKilometers)

        tvOriginPrice.text = vehicleCardItem.formattedPriceOriginal
        tvOriginPrice.becomeVisibleIf(vehicleCardItem.hasOriginalPrice)

        tvPrice.text = vehicleCardItem.formattedPrice

        tvBatteryPrice.becomeVisibleIf(vehicleCardItem.hasBatteryPrice)
        tvBatteryPrice.text = vehicleCardItem.formattedBatteryPrice

        tvNoImage.text = vehicleCardItem.noImageLabel
        tvInsurance.text = vehicleCardItem.insuranceUiModel?.label
        visitedMark.text = vehicleCardItem.visitedLabel
        priceReductionMark.text = vehicleCardItem.priceReductionLabel

        val hasImage = vehicleCardItem.imageList.size > 0
        vgNoImage.becomeVisibleIf(!hasImage)
        galleryView.becomeVisibleIf(hasImage, View.INVISIBLE)
        Timber.d("hasImage: $hasImage")
        // The markers use the large dark text color by default and switch to white when they sit
        // over gallery images.
        var textColor = R.color.colorVehicleLargeText
        if (hasImage) {
            // The items are assigned in a posted runnable, after the current layout pass. The
            // lambda captures the parameter rather than the field.
            galleryView.post {
                galleryView.items = vehicleCardItem.imageList
            }
            textColor = R.color.colorTextWhite
        }
        visitedMark.setTextColor(ContextCompat.getColor(itemView.context, textColor))
        priceReductionMark.setTextColor(ContextCompat.getColor(itemView.context, textColor))

        setFavorite(vehicleCardItem.isFavorite)

        ivTopBadge.becomeVisibleIf(vehicleCardItem.isTopListing)

        ivQualiLogo.becomeVisibleIf(vehicleCardItem.hasQualiLogo)
        if (vehicleCardItem.hasQualiLogo) {
            imageLoader.displayImage(ivQualiLogo, vehicleCardItem.qualiLogoImageUrl)
        }

        layoutInsurance.becomeVisibleIf(vehicleCardItem.needToShowInsuranceLink)
        visitedMark.becomeVisibleIf(vehicleCardItem.isVisited)

        priceReductionMark.becomeVisibleIf(vehicleCardItem.hasPriceReduction)
    }

    /**
     * Updates the bound item's flag as well as the icon, so a later toggle reads the right state.
     * If no item is bound yet, only the icon changes.
     */
    fun setFavorite(isFavorite: Boolean) {
        vehicleCardItem?.isFavorite = isFavorite
        if (isFavorite) {
            ivFavorite.setImageResource(R.drawable.ic_favorite_enabled)
        } else {
            ivFavorite.setImageResource(R.drawable.ic_favorite_disabled)
        }
    }

    /**
     * The item's flag is set too, so binding the same item again keeps the marker visible.
     */
    fun enableVisitedMarker() {
        vehicleCardItem?.isVisited = true
        visitedMark.becomeVisible()
    }

    fun updatePriceReductionMarkVisibility(isVisible: Boolean) {
        priceReductionMark.becomeVisibleIf(isVisible)
    }

    fun hidePriceReductionMark() {
        priceReductionMark.becomeGone()
    }

    /**
     * Cancels or clears only the quality logo load. Gallery images are not handled here.
     */
    fun cleanUp() {
        imageLoader.clear(ivQualiLogo)
    }

    fun setUpViewEventListeners() {
        // throttleFirst ignores clicks for 500 ms after an accepted one, so a double tap toggles
        // only once. The icon flips locally before the listener is told.
        val disposable = ivFavorite.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                vehicleCardItem?.let {
                    setFavorite(!it.isFavorite)
                    vehicleListener.toggleFavoriteStatus(it, adapterPosition)
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable, so
     * setUpViewEventListeners can be called again after it.
     */
    fun cleanUpViewEventListeners() {
        compositeDisposable.clear()
    }

    interface VehicleListener<T> {
        fun toggleFavoriteStatus(vehicleItem: T, itemPosition: Int)

        fun onOpenVehicle(vehicleItem: T, imagePosition: Int)

        /**
         * The default implementation only logs, so implementers need not override it.
         */
        fun onImageSelected(vehicleItem: T) {
            Timber.d("Swiping images of vehicle $vehicleItem")
        }
    }

    companion object {
        const val ENABLE_VISITED_MARKER = "ENABLE_VISITED_MARKER"
    }
}
