/*
 * Renders one seller block in a list: the seller's text fields, a star rating with a horizontal
 * carousel of recent ratings, a listings button, contact buttons and an embedded map. The
 * constructor starts the MapView, which delivers the GoogleMap later through onMapReady. It also
 * wires the ratings list with a snapping helper, a divider and a scroll listener. bind copies
 * seller data into the views and stores the coordinates and marker title in fields. bind and
 * onMapReady both call setMapLocation, which does nothing until the map field is set, so the
 * marker is placed whichever of the two runs last.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSellerInformationBinding
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailSellerInformationContactButtonsAdapter
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailSellerRatingsAdapter
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnPhoneNumberClickedListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.scout24.components.extensions.isNotNull
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class VehicleDetailSellerInformationViewHolder(private val itemBinding: VehicleItemSellerInformationBinding,
                                               private val actionListener: OnActionClickListener?,
                                               private val phoneNumberListener: OnPhoneNumberClickedListener?,
                                               private val ratingListener: OnRatingListener?) : RecyclerView.ViewHolder(itemBinding.root),
    OnMapReadyCallback {

    /**
     * Assigned only in onMapReady; clearView and setMapLocation check isInitialized before
     * touching it.
     */
    private lateinit var map: GoogleMap

    /**
     * Defaults to 0.0, and keeps the previous seller's value when a later bind lacks either
     * coordinate.
     */
    private var carLocationLatitude: Double = 0.0
    private var carLocationLongitude: Double = 0.0
    /**
     * Kept in a field so onMapReady, which may arrive after bind, can still title the marker.
     */
    private var mapMarkerTitle: String? = null

    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Created on first access, which happens in init when it is set as the list adapter.
     */
    private val ratingsAdapter: VehicleDetailSellerRatingsAdapter by lazy {
        VehicleDetailSellerRatingsAdapter(ratingListener)
    }

    init {
        with(itemBinding.mvMapview) {
            // A MapView only draws once it receives lifecycle calls; it is created here with no
            // saved state.
            this.onCreate(null)
            this.getMapAsync(this@VehicleDetailSellerInformationViewHolder)
        }

        // Captured by the scroll listener below, so onRatingsScrolled fires at most once for this
        // holder.
        var hasScrolled = false

        val dividerItemDecoration = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)
        ContextCompat.getDrawable(itemView.context, R.drawable.divider_horizontal)?.let { dividerItemDecoration.setDrawable(it) }

        var isFirstLoad = true
        var lastMaxPositionVisible = 0
        val manager = LinearLayoutManager(itemBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.rvLastRatings.apply {
            adapter = ratingsAdapter
            layoutManager = manager
        }
        itemBinding.rvLastRatings.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //In Smooth Scrolling or scrolling to certain direction, first or last visible position will give you
                // partially or full completed visible child(means you will get two views at two extreme left and right),
                // at that time mainly we need to identify from which direction user is scrolling i.e. next or previous
                val maxPositionVisible = manager.findLastVisibleItemPosition()

                // The first callback only records a baseline. After that, the listener fires
                // whenever the last visible position has not grown. Example: baseline 1; a scroll
                // that shows item 2 gives 1 >= 2, which is false, so nothing fires and the
                // baseline stays 1; a later callback with last visible 1 gives 1 >= 1 and fires.
                if (isFirstLoad) {
                    lastMaxPositionVisible = maxPositionVisible
                    isFirstLoad = false
                } else if (lastMaxPositionVisible >= maxPositionVisible) {
                    lastMaxPositionVisible = maxPositionVisible
                    if (!hasScrolled) {
                        hasScrolled = true
                        ratingListener?.onRatingsScrolled()
                    }
                }
            }
        })

        val helper = object : PagerSnapHelper() {
            /**
             * Centres the target view in the list; the first and last items keep the
             * default snap distance.
             */
            override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
                // The cast assumes the list uses a LinearLayoutManager, as set just above.
                val linearLayoutManager = layoutManager as LinearLayoutManager
                val currentPosition = itemBinding.rvLastRatings.getChildAdapterPosition(targetView)
                val lastPosition = linearLayoutManager.itemCount - 1
                val out: IntArray?

                if (currentPosition == 0 || currentPosition == lastPosition) {
                    out = super.calculateDistanceToFinalSnap(layoutManager, targetView)
                } else {
                    // Despite its name, this holds the target's horizontal centre. Example: left
                    // 300 and width 200 give 400; a list width of 600 puts the middle at 300; the
                    // result [100, 0] scrolls 100 px further so the item is centred.
                    val leftEdge = targetView.left + targetView.width / 2
                    val middleOfScreen = itemBinding.rvLastRatings.width / 2
                    out = intArrayOf(leftEdge - middleOfScreen, 0)
                }

                return out
            }
        }

        // attachToRecyclerView throws if the list already has a fling listener, so any existing
        // one is cleared first.
        itemBinding.rvLastRatings.onFlingListener = null

        helper.attachToRecyclerView(itemBinding.rvLastRatings)

        // Remove any previously added decorators
        if (itemBinding.rvLastRatings.itemDecorationCount > 0) {
            itemBinding.rvLastRatings.removeItemDecorationAt(0)
        }
        itemBinding.rvLastRatings.addItemDecoration(dividerItemDecoration)
        // The pool belongs to this holder, so recycled rating views are reused only within this
        // carousel.
        itemBinding.rvLastRatings.setRecycledViewPool(viewPool)

    }

    /**
     * Name, company and additional info are switched to visible only when they are non-empty;
     * otherwise their visibility is left as it was.
     */
    fun bind(sellerInformation: SellerInformation) {
        itemBinding.tvTitle.text = sellerInformation.title

        if (!sellerInformation.dealerName.isNullOrEmpty()) {
            itemBinding.tvName.visibility = View.VISIBLE
            itemBinding.tvName.text = sellerInformation.dealerName
        }

        if (!sellerInformation.companyName.isNullOrEmpty()) {
            itemBinding.tvCompanyName.visibility = View.VISIBLE
            itemBinding.tvCompanyName.text = sellerInformation.companyName
        }

        if (!sellerInformation.additionalInfo.isNullOrEmpty()) {
            itemBinding.tvAdditionalInfo.visibility = View.VISIBLE
            itemBinding.tvAdditionalInfo.text = sellerInformation.additionalInfo
        }

        itemBinding.bRating.text = sellerInformation.ratingButtonText
        // The ratings block needs activation to be exactly true and enoughReviews; otherwise the
        // carousel is hidden and the stars reset to 0.
        if (sellerInformation.isRatingActivated.isNotNull() && sellerInformation.isRatingActivated == true && sellerInformation.enoughReviews) {
            itemBinding.rvLastRatings.apply {
                visibility = if (sellerInformation.ratings.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // When ratings is null, the adapter keeps its earlier items; the carousel was already
            // hidden by the line above.
            sellerInformation.ratings
                .let {
                    if (it != null) {
                        ratingsAdapter.items = it
                    }
                }
            sellerInformation.rating?.let { itemBinding.rbStarRating.rating = it.toFloat() }
            // Passes action code 10 to the listener; nothing happens if the listener is null.
            itemBinding.bRating.setOnClickListener { actionListener?.onActionClicked(10) }
        } else {
            itemBinding.rvLastRatings.visibility = View.GONE
            itemBinding.rbStarRating.rating = 0f
        }

        if (sellerInformation.hasActiveDealerPage.isNotNull() && sellerInformation.hasActiveDealerPage == true) {
            itemBinding.bOtherListing.text = sellerInformation.listingsLinkLabel
            // Passes action code 7 to the listener.
            itemBinding.bOtherListing.setOnClickListener { actionListener?.onActionClicked(7) }
        } else {
            itemBinding.bOtherListing.visibility = View.GONE
        }

        // This runs after the dealer-page check, so a non-dealer loses the listings button even
        // when a dealer page is active; a null isDealer leaves both views as they are.
        if (sellerInformation.isDealer.isNotNull() && sellerInformation.isDealer == false) {
            itemBinding.bOtherListing.visibility = View.GONE
            itemBinding.llRatingWrapper.visibility = View.GONE
        }

        itemBinding.tvStreet.text = sellerInformation.locationStreet
        // Example: zip "8000" and city "Bern" give "8000 Bern"; a null zip gives just "Bern".
        itemBinding.tvZipCity.text = "${sellerInformation.locationZip?.let { it.plus(" ") } ?: ""}${sellerInformation.locationCity}"

        if (sellerInformation.sellerContactButtons.isNotNull()) {
            itemBinding.rvContactButtons.apply {
                // A new adapter and layout manager are built on every bind.
                adapter = VehicleDetailSellerInformationContactButtonsAdapter(actionListener, phoneNumberListener, sellerInformation.sellerContactButtons!!)
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                visibility = View.VISIBLE
            }
        } else {
            itemBinding.rvContactButtons.visibility = View.GONE
        }

        val localCarLocationLatitude = sellerInformation.locationCoordinatesLatitude
        val localCarLocationLongitude = sellerInformation.locationCoordinatesLongitude

        // Only a complete pair replaces the stored coordinates.
        if (localCarLocationLatitude.isNotNull() && localCarLocationLongitude.isNotNull()) {
            carLocationLongitude = localCarLocationLongitude!!
            carLocationLatitude = localCarLocationLatitude!!
        }

        mapMarkerTitle = sellerInformation.mapMarkerTitle
        // Does nothing until the map is ready; onMapReady repeats the call then.
        setMapLocation(mapMarkerTitle)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // Initialises the Maps library with the application context before the map is first used.
        MapsInitializer.initialize(itemView.context.applicationContext)
        googleMap?.let {
            map = it
            setMapLocation(mapMarkerTitle)
        }
    }

    /**
     * Returns quietly if the map never became ready.
     */
    fun clearView() {
        if (!this::map.isInitialized) {
            return
        }
        map.clear()
        // MAP_TYPE_NONE stops tiles being drawn; setMapLocation sets MAP_TYPE_NORMAL again on the
        // next placement.
        map.mapType = GoogleMap.MAP_TYPE_NONE
    }

    private fun setMapLocation(markerTitle: String?) {
        if (!this::map.isInitialized) {
            return
        }

        val currentCarLocation = LatLng(carLocationLatitude, carLocationLongitude)
        map.run {
            // Centres the camera on the car at zoom level 10.
            moveCamera(CameraUpdateFactory.newLatLngZoom(currentCarLocation, 10f))
            addMarker(
                MarkerOptions()
                    .position(currentCarLocation)
                    .title(markerTitle)
            )
            mapType = GoogleMap.MAP_TYPE_NORMAL
            // Any tap on the map sends action code 5.
            setOnMapClickListener { actionListener?.onActionClicked(5) }
        }
    }
}
