/*
 * Runs the vehicle detail screen as a thin view over VehicleDetailViewModel. onCreate injects the
 * fields, builds the view binding and the view model, reads the start extras, wires the views,
 * subscribes to the view model's streams and only then asks for the vehicle. From then on, clicks
 * from the toolbar, the gallery, the hero buttons and every list row go to the view model, mostly
 * through the listener interfaces the activity implements. The streams it emits update views, show
 * toasts, open links or start other screens. Results of screens started for a result come back
 * through onActivityResult, sorted by request code.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.databinding.ActivityVehicleDetailBinding
import ch.welnezo.vehicledetailfeature.databinding.GenericErrorLayoutBinding
import ch.welnezo.vehicledetailfeature.databinding.ViewStubSnackbarBinding
import ch.welnezo.vehicledetailfeature.di.VehicleDetailNavigation
import ch.welnezo.vehicledetailfeature.extensions.copyToClipboard
import ch.welnezo.vehicledetailfeature.extensions.hideKeyboard
import ch.welnezo.vehicledetailfeature.extensions.isConnected
import ch.welnezo.vehicledetailfeature.ui.adapter.VehicleDetailRecyclerAdapter
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity
import ch.welnezo.vehicledetailfeature.ui.information.VehicleDetailInformationBottomSheetFragment
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnExpandListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnFeedbackListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnPhoneNumberClickedListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSummaryClickListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnTextLongPressListener
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleLinkClickListener
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.listeners.OnGalleryImageListener
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The vehicle detail screen: gallery, summary, properties and the expandable sections, the seller,
 * similar vehicles and the call and message buttons. It is started with "extra.vehicleId" and,
 * when the caller already has it, the vehicle under "extra.vehicle"; a caller that passes
 * "extra.requestCode" gets the vehicle id back as the result.
 */
class VehicleDetailActivity :
    AppCompatActivity(),
    OnVehicleLinkClickListener,
    OnParameterClickListener,
    OnTextLongPressListener,
    OnActionClickListener,
    OnSimilarVehicleListener,
    OnExpandListener,
    OnFeedbackListener,
    OnPhoneNumberClickedListener,
    OnSummaryClickListener,
    OnRatingListener {

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    /**
     * Set by AndroidInjection.inject, so it can be used only after that call in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Starts the other feature screens (equipment, share, message, dealer, reviews, contact form,
     * leasing) when the view model streams ask for them.
     */
    @Inject
    lateinit var navigation: VehicleDetailNavigation

    /**
     * Loads each gallery image into its view as the gallery binds it.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Obtained through ViewModelProviders, so the same instance is handed back when the activity
     * is recreated after a configuration change.
     */
    private lateinit var viewModel: VehicleDetailViewModel

    internal lateinit var activityVehicleDetailBinding: ActivityVehicleDetailBinding
    /**
     * Set only once the snackbar stub is inflated; readers check isInitialized because it may
     * never be.
     */
    internal lateinit var viewStubSnackbarBinding: ViewStubSnackbarBinding
    /**
     * Sent to the full screen gallery as a Serializable extra when an image is tapped, which is
     * why it is an ArrayList and not a read-only list.
     */
    internal var galleryItems: ArrayList<GalleryContent> = ArrayList()
    internal var favoriteHelperAlreadyLoaded = false

    /**
     * The activity passes itself once for each listener interface it implements, so every row
     * callback lands in the overrides at the end of this class and from there in the view model.
     */
    internal val recyclerAdapter: VehicleDetailRecyclerAdapter by lazy {
        VehicleDetailRecyclerAdapter(this, this, this, this, this, this, this, this, this, this)
    }

    /**
     * 0 means no id was given, and onCreate then takes the passed vehicle's id. The value is used
     * for the result and for the leasing screen.
     */
    private var vehicleId: Int = 0
    /**
     * Both flags are read only by onCreateOptionsMenu; whoever changes them calls
     * invalidateOptionsMenu so the menu is rebuilt.
     */
    private var isFavorite = false
    private var favoriteMenuVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields are set before anything created
        // during that call, such as restored fragments, can reach them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        activityVehicleDetailBinding = ActivityVehicleDetailBinding.inflate(layoutInflater)
        setContentView(activityVehicleDetailBinding.root)

        setSupportActionBar(activityVehicleDetailBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title keeps the app label off the toolbar; the vehicle name reaches the
        // collapsing toolbar through the name stream.
        supportActionBar?.title = ""

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VehicleDetailViewModel::class.java)

        vehicleId = intent.getIntExtra(EXTRA_VEHICLE_ID, 0)
        val vehicle = intent.getSerializableExtra(EXTRA_VEHICLE) as Vehicle?
        val imagePosition = intent.getIntExtra(EXTRA_IMAGE_POSITION, 0)
        val isAlternative = intent.getBooleanExtra(EXTRA_IS_ALTERNATIVE, false)
        // Example: started with only a vehicle whose id is 42, vehicleId becomes 42. An explicit
        // non-zero id is never replaced.
        if (vehicleId == 0 && vehicle != null) {
            vehicleId = vehicle.id
        }
        // The result is set right away, so the caller gets the id however the screen is left. This
        // happens only for a caller that passed EXTRA_REQUEST_CODE.
        setResultVehicleId()

        setupViews()
        // Observers are registered before the vehicle is requested; the image position from the
        // extras goes to the gallery observer.
        observeViewModel(imagePosition)

        // A passed vehicle is given to the view model as is and also marked visited here; with
        // only an id, the view model gets the id alone.
        if (vehicle != null) {
            viewModel.getVehicle(vehicle, isAlternative, isConnected())
            viewModel.markVehicleAsVisited(vehicle.id, vehicle)
        } else {
            viewModel.getVehicle(vehicleId, isAlternative, isConnected())
        }
    }

    private fun setupViews() {
        with(activityVehicleDetailBinding) {
            recycler.adapter = recyclerAdapter
            recycler.layoutManager = LinearLayoutManager(this@VehicleDetailActivity)
            recycler.setRecyclerListener(RecycleListener)

            // The click only goes to the view model; the icon changes when isVehicleFavorite
            // emits.
            favorite.setOnClickListener { viewModel.toggleFavorite() }
            bCallDealer.setOnClickListener { viewModel.callDealer() }
            bMessageDealer.setOnClickListener { viewModel.messageDealer() }

            gallery.onGalleryImageListener = object : OnGalleryImageListener {
                override fun onBindImage(imageView: ImageView, image: String) {
                    imageLoader.displayImage(imageView, image)
                }

                // The full screen gallery opens on the tapped position. A position it returns is
                // applied to this gallery in onActivityResult.
                override fun onImageClicked(position: Int, galleryContent: GalleryContent) {
                    viewModel.onGalleryContentClicked(position, galleryContent)
                    val intent = Intent(this@VehicleDetailActivity, GalleryDetailActivity::class.java)
                        .putExtra(GalleryDetailActivity.EXTRA_IMAGES, galleryItems)
                        .putExtra(GalleryDetailActivity.EXTRA_IMAGE_POSITION, position)
                    startActivityForResult(intent, REQUEST_GALLERY)
                }

                override fun onGallerySwiped(position: Int) {
                    // Nothing to do: the position is read back when the full screen gallery opens.
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun observeViewModel(imagePosition: Int) {
        viewModel.vehicleData.observe(this, RecyclerListObserver(this))
        viewModel.setGalleryContent.observe(this, GalleryObserver(this, imagePosition))
        viewModel.showFeedbackInfo.observe(this, SnackbarObserver(this))

        viewModel.name.observe(this, Observer {
            activityVehicleDetailBinding.name.text = it
            activityVehicleDetailBinding.collapsingToolbar.title = it
        })
        viewModel.isGalleryEmpty.observe(this, Observer { isEmpty ->
            val visibility = if (isEmpty) View.VISIBLE else View.GONE
            activityVehicleDetailBinding.empty.visibility = visibility
            activityVehicleDetailBinding.emptyBackground.visibility = visibility
            activityVehicleDetailBinding.gallery.visibility = if (isEmpty) View.GONE else View.VISIBLE
        })
        viewModel.galleryEmptyValue.observe(this, Observer { activityVehicleDetailBinding.empty.text = it })
        // The flag is kept for the toolbar item, and the menu is rebuilt so that the header icon
        // and the toolbar icon show the same state.
        viewModel.isVehicleFavorite.observe(this, Observer { favorite ->
            isFavorite = favorite
            activityVehicleDetailBinding.favorite.setImageResource(
                if (favorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
            )
            invalidateOptionsMenu()
        })
        viewModel.displayVehicleIdDebug.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.getHeroButtonTexts().observe(this, Observer {
            activityVehicleDetailBinding.tvHeroButtonTitle.text = it.titleText
            activityVehicleDetailBinding.bCallDealer.text = it.callText
            activityVehicleDetailBinding.bMessageDealer.text = it.messageText
        })
        viewModel.heroButtonCallVisibility.observe(this, Observer {
            activityVehicleDetailBinding.bCallDealer.visibility = if (it) View.VISIBLE else View.GONE
        })
        // The pair may hold nulls. The update is skipped then, and also for a negative position,
        // so (-1, credit) is ignored.
        viewModel.credit.observe(this, Observer { (position, credit) ->
            if (position != null && position >= 0 && credit != null) {
                recyclerAdapter.updateCredit(position, credit)
            }
        })
        viewModel.onError.observe(this, Observer { error ->
            activityVehicleDetailBinding.recycler.visibility = View.GONE
            activityVehicleDetailBinding.llHeroButtonWrapper.visibility = View.GONE
            // The ViewStub with id status exists only until its first inflate, which replaces it
            // with the inflated layout. On a later error that layout is found by ll_generic_error,
            // and !! throws if neither view is present.
            val status = activityVehicleDetailBinding.root.findViewById<View>(R.id.status)
            val errorView = if (status != null) {
                activityVehicleDetailBinding.status.inflate()
            } else {
                activityVehicleDetailBinding.root.findViewById<View>(R.id.ll_generic_error)!!
            }
            errorView.visibility = View.VISIBLE
            // Binding the found view fills the title and description the same way for a fresh and
            // a reused error layout.
            with(GenericErrorLayoutBinding.bind(errorView)) {
                tvGenericErrorTitle.text = error.title
                tvGenericErrorDescription.text = error.description
            }
        })
        viewModel.inflateSnackbarViewStub.observe(this, Observer {
            // A ViewStub can be inflated only once, so later true values are ignored once the
            // binding exists.
            if (it && !this::viewStubSnackbarBinding.isInitialized) {
                viewStubSnackbarBinding = ViewStubSnackbarBinding.bind(activityVehicleDetailBinding.stubSnackbar.inflate())
            }
        })
        // Progress values that arrive before the stub is inflated are dropped.
        viewModel.showProgressSnackbar.observe(this, Observer { show ->
            if (this::viewStubSnackbarBinding.isInitialized) {
                viewStubSnackbarBinding.feedbackProgress.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
        viewModel.hideKeyboard.observe(this, Observer { if (it) hideKeyboard() })
        // findViewByPosition returns null for a row that is not laid out, and then nothing
        // scrolls. The list sits inside the nested scroll view, so the target is the list's top
        // plus the row's top: a list at 600 and a row at 1200 scroll to 1800.
        viewModel.scrollToPosition.observe(this, Observer { position ->
            activityVehicleDetailBinding.recycler.layoutManager?.findViewByPosition(position)?.let { view ->
                activityVehicleDetailBinding.appbar.setExpanded(false)
                activityVehicleDetailBinding.nestedScrollview.smoothScrollTo(
                    0,
                    activityVehicleDetailBinding.recycler.top + view.top
                )
            }
        })

        viewModel.openBottomSheet.observe(this, Observer {
            VehicleDetailInformationBottomSheetFragment.newInstance(it)
                .show(supportFragmentManager, VehicleDetailInformationBottomSheetFragment::class.java.simpleName)
        })
        // Three streams share openUrl, which ignores null or empty values.
        viewModel.openURL.observe(this, Observer { openUrl(it) })
        viewModel.onWebSiteClicked.observe(this, Observer { openUrl(it) })
        viewModel.onQualiLogoClicked.observe(this, Observer { openUrl(it) })
        // The map app is tried with mapUri; when no app handles it, googleMapsInfo is opened as a
        // link instead.
        viewModel.onGoogleMapClicked.observe(this, Observer { mapInfo ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mapInfo.mapUri)))
            } catch (e: ActivityNotFoundException) {
                openUrl(mapInfo.googleMapsInfo)
            }
        })
        viewModel.onPhoneCallClicked.observe(this, Observer { number ->
            try {
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed. With no dialer, the view model reports a link error.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            } catch (e: ActivityNotFoundException) {
                viewModel.openLinkError()
            }
        })
        // The copied value serves as both the clip label and its text; the toast appears only when
        // the view model supplies a message.
        viewModel.onCopyText.observe(this, Observer { copyText ->
            copyToClipboard(copyText.value, copyText.value)
            copyText.toastMessage?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        })
        viewModel.onToastMessage.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })

        viewModel.onAllFeatureClicked.observe(this, Observer { navigation.navigateToEquipmentsActivity(this, it) })
        viewModel.onShareClicked.observe(this, Observer { navigation.navigateToShareActivity(this, it) })
        viewModel.onHeroMessageClicked.observe(this, Observer { navigation.navigateToMessage(this, it) })
        viewModel.onDealerLinkClicked.observe(this, Observer {
            navigation.navigateToDealerPage(this, it.sellerInformation, it.showOnlyReviews)
        })
        viewModel.onDealerRatingsClicked.observe(this, Observer { (sellerInfo, ratingId) ->
            navigation.navigateToReviewPage(this, sellerInfo, ratingId)
        })
        viewModel.onVideoTourClicked.observe(this, Observer {
            navigation.navigateToRemoteContactFormPage(this, it, REQUEST_VIDEO_TOUR)
        })
        viewModel.onMonthlyLeasingClicked.observe(this, Observer {
            // The emitted value is not used: the screen gets this activity's vehicleId, and its
            // result returns under REQUEST_LEASING.
            navigation.navigateToLeasingActivity(this, vehicleId, REQUEST_LEASING)
        })
    }

    /**
     * Runs again on each invalidateOptionsMenu, so the icon and visibility follow isFavorite and
     * favoriteMenuVisible. The favourite item exists even while it is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_FAVORITE, Menu.NONE, viewModel.getActionTitleFavorite())
            .setIcon(if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
            .setVisible(favoriteMenuVisible)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, viewModel.getActionTitleShare())
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            MENU_SHARE -> {
                viewModel.onShareClicked()
                true
            }
            MENU_FAVORITE -> {
                viewModel.toggleFavorite()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * The favourite action of the toolbar stands in for the favourite icon of the header while the
     * header is scrolled away.
     */
    internal fun updateFavoriteMenuVisibility(visible: Boolean) {
        favoriteMenuVisible = visible
        invalidateOptionsMenu()
    }

    /**
     * Fades the view to full opacity in 230 ms, slowing towards the end; the fade is seen only if
     * the view starts below alpha 1.
     */
    internal fun displaySnackbarAnimation(view: View) {
        view.animate()
            .alpha(1f)
            .setDuration(SNACKBAR_ANIMATION_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A gallery result without the position extra moves this gallery to the first image; a
            // null intent leaves it unchanged.
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK) {
                data?.getIntExtra(EXTRA_IMAGE_POSITION_BACK, 0)?.let {
                    activityVehicleDetailBinding.gallery.currentItem = it
                }
            }
            // Results other than RESULT_OK, such as a cancelled leasing or contact form, are not
            // reported.
            REQUEST_LEASING -> if (resultCode == Activity.RESULT_OK) viewModel.submitLeasingSuccess()
            REQUEST_VIDEO_TOUR -> if (resultCode == Activity.RESULT_OK) viewModel.trackVideoTourContactMessageSuccess()
        }
    }

    private fun setResultVehicleId() {
        if (intent.hasExtra(EXTRA_REQUEST_CODE)) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_VEHICLE_ID, vehicleId))
        }
    }

    /**
     * Empty or null links are ignored. A link that no installed app can open is reported through
     * openLinkError instead of crashing.
     */
    private fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            viewModel.openLinkError()
        }
    }

    override fun onVehicleLinkClicked(vehicleLink: VehicleLink) = viewModel.onVehicleLinkClicked(vehicleLink)

    override fun onParameterClicked(id: Int) = viewModel.onParameterClicked(id)

    override fun onTextLongPressed(value: String) = viewModel.onLongPressed(value)

    override fun onActionClicked(id: Int) = viewModel.onActionClicked(id)

    /**
     * Tracks the click, then opens a new instance of this screen for the similar vehicle. It is
     * marked as alternative and started with the id only, so no vehicle is marked visited on its
     * start.
     */
    override fun onSimilarVehicleClicked(vehicleId: Int, promotionType: Int, itemPosition: Int) {
        viewModel.onSimilarVehicleItemClicked(vehicleId, promotionType, itemPosition)
        startActivity(
            Intent(this, VehicleDetailActivity::class.java)
                .putExtra(EXTRA_VEHICLE_ID, vehicleId)
                .putExtra(EXTRA_IS_ALTERNATIVE, true)
        )
    }

    override fun onSimilarVehicleDisplayed(vehicleId: Int, promotionType: Int, itemPosition: Int) =
        viewModel.onSimilarVehicleItemDisplayed(vehicleId, promotionType, itemPosition)

    override fun onExpandOpen(sectionId: Int, tracking: String) = viewModel.onExpanderOpened(sectionId, tracking)

    override fun onExpandClose(sectionId: Int, tracking: String) = viewModel.onExpanderClosed(sectionId, tracking)

    override fun onFeedbackEmojiClicked() = viewModel.onFeedbackEmojiClicked()

    override fun onFeedbackCloseClicked() = viewModel.onFeedbackCloseClicked()

    override fun onFeedbackSendClicked(emojiIdSelected: Int, feedbackContent: String) {
        // A null versionName from the package info is sent as an empty string.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        viewModel.onFeedbackSendClicked(emojiIdSelected, feedbackContent, isConnected(), versionName)
    }

    override fun onPhoneNumberClicked(number: String) = viewModel.makeCall(number)

    override fun onSummaryDealerInfoClicked() = viewModel.onSummaryDealerInfoClicked()

    override fun onRatingClicked(ratingId: Long, position: Int) = viewModel.onRatingClicked(ratingId, position)

    override fun onRatingsScrolled() = viewModel.onRatingsScrolled()

    companion object {
        // The public keys are the start contract of this screen; EXTRA_VEHICLE_ID also names the
        // id in the result.
        const val EXTRA_VEHICLE_ID = "extra.vehicleId"
        const val EXTRA_VEHICLE = "extra.vehicle"
        const val EXTRA_IMAGE_POSITION = "extra.imagePosition"
        const val EXTRA_REQUEST_CODE = "extra.requestCode"
        const val EXTRA_IS_ALTERNATIVE = "extra.isAlternative"
        // Key under which the full screen gallery's result is read.
        private const val EXTRA_IMAGE_POSITION_BACK = "extra.image_position_back"

        // Request codes tell the results apart in onActivityResult.
        private const val REQUEST_GALLERY = 1001
        private const val REQUEST_LEASING = 1002
        private const val REQUEST_VIDEO_TOUR = 1003

        // Ids of the items added in onCreateOptionsMenu, matched in onOptionsItemSelected.
        private const val MENU_FAVORITE = 1
        private const val MENU_SHARE = 2
        private const val SNACKBAR_ANIMATION_DURATION = 230L
    }
}
