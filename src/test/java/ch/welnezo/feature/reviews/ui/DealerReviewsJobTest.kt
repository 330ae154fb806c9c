/*
 * Drives the dealer reviews screen under Robolectric with a paused main looper against the server
 * of ApiServerRule, and also checks one data source on its own. The first test starts
 * DealerReviewsActivity with a SellerInfo extra, reads the rendered comments by binding every
 * adapter position into fresh view holders, then picks an entry of the sort dialog from the
 * options menu and waits for the new order. The second test gives
 * DealerReviewsRemoteDataSourceImpl an API whose page lacks results and expects an empty list.
 * Both tests share the class rule's server.
 */
package ch.welnezo.feature.reviews.ui

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.feature.reviews.data.DealerReview
import ch.welnezo.feature.reviews.data.DealerReviewResponse
import ch.welnezo.feature.reviews.data.remote.DealerReviewsApi
import ch.welnezo.feature.reviews.data.remote.DealerReviewsRemoteDataSourceImpl
import ch.welnezo.welnezo.ApiServerRule
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.QuietAppEventsLogger
import ch.welnezo.welnezo.all
import ch.welnezo.welnezo.dealersearch.DealerScreens.idle
import ch.welnezo.welnezo.dealersearch.DealerScreens.idleUntil
import ch.welnezo.welnezo.domain.dealerpages.models.StarCount
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The reviews of a vehicle's seller, opened as the vehicle detail opens them: the stand-in's
 * ratings of the dealer, newest first, then in the order picked in the sort dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [QuietAppEventsLogger::class])
class DealerReviewsJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val api = ApiServerRule()
    }

    /**
     * StarCount takes its count after construction, so apply sets it on the new instance and
     * returns that instance.
     */
    private fun stars(count: Int) = StarCount().apply { this.count = count }

    /**
     * Binds every adapter position into a newly created holder rather than reading the
     * RecyclerView's children, so rows the list has not laid out count too; each call builds new
     * views.
     */
    private fun rows(list: RecyclerView): List<View> {
        // The adapter's holder type is erased, and the cast lets onCreateViewHolder and
        // onBindViewHolder be called with a plain ViewHolder.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView
        }
    }

    /**
     * Rows without a commentReview TextView are dropped by mapNotNull, so the result holds comment
     * texts only, in adapter order.
     */
    private fun comments(list: RecyclerView): List<String> =
        rows(list).mapNotNull { it.findViewById<TextView>(R.id.commentReview)?.text?.toString() }

    @Test
    fun `a seller's reviews open newest first and re-sort as chosen`() {
        val app = RuntimeEnvironment.getApplication()
        // The star map holds one 4-star and two 5-star entries, 1 + 2 = 3, the same count as the 3
        // passed before it.
        val seller = SellerInfo(1001, "Garage Limmattal AG", 4.7f, 3, mapOf(4 to stars(1), 5 to stars(2)))
        val intent = Intent(app, DealerReviewsActivity::class.java)
            .putExtra("seller_info", seller)
            .putExtra("rating_id_selected", 0L)
        val reviews = Robolectric.buildActivity(DealerReviewsActivity::class.java, intent).setup()
        // first throws NoSuchElementException if no RecyclerView with the id rv_ratings is in the
        // decor view after setup.
        val list = all(reviews.get().window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_ratings }

        val newest = listOf("Fahrzeug wie beschrieben, faire Preise.", "Gute Abwicklung, Übergabe etwas verspätet.", "Sehr kompetente Beratung, alles bestens.")
        // idleUntil retries the block while the main looper idles; the message shows the order
        // last seen if the wait fails.
        assertTrue("reviews: ${comments(list)}", idleUntil { comments(list) == newest })
        assertEquals("Garage Limmattal AG", reviews.get().title.toString())
        // The newest review names its author and, without a reply of the dealer, hides the reply block.
        val newestRow = rows(list).first { it.findViewById<TextView>(R.id.commentReview)?.text?.toString() == newest[0] }
        assertEquals("Lea M.", newestRow.findViewById<TextView>(R.id.tv_reviewer_name).text.toString())
        // Walks from titleAnswer up through its parents and passes if any of them is GONE, so a
        // hidden wrapping layout counts as a hidden reply block; a missing titleAnswer gives an
        // empty sequence and fails the assertion.
        assertTrue(generateSequence(newestRow.findViewById<View>(R.id.titleAnswer)) { it.parent as? View }.any { it.visibility == View.GONE })

        // Sort: lowest rating first (4 stars, then the 5-star ones newest first).
        assertEquals("Sortieren", shadowOf(reviews.get()).optionsMenu.findItem(R.id.action_sort).title.toString())
        // clickMenuItem is true only when the activity handled the item; idle then runs the posted
        // work that builds the dialog before getLatestDialog reads it.
        assertTrue(shadowOf(reviews.get()).clickMenuItem(R.id.action_sort))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(4, dialog.listView.count)
        // Clicks the fourth and last of the four entries, position 3 with id 3, using a row view
        // taken from the dialog's own adapter.
        dialog.listView.performItemClick(dialog.listView.adapter.getView(3, null, dialog.listView), 3, 3)
        // The 4-star comment, second in the newest-first list, moves to the front, and the two
        // 5-star comments keep their newest-first order.
        val lowest = listOf("Gute Abwicklung, Übergabe etwas verspätet.", "Fahrzeug wie beschrieben, faire Preise.", "Sehr kompetente Beratung, alles bestens.")
        assertTrue("sorted: ${comments(list)}", idleUntil { comments(list) == lowest })
    }

    @Test
    fun `a page answered without its results list gives no reviews`() {
        // The response documents results as possibly missing; such a page has no reviews to show.
        val withoutResults = object : DealerReviewsApi {
            // The response keeps its default values, so its results list is absent.
            override fun getRatingsPaged(accountId: Int, skip: Int, take: Int, lang: String, sort: String) = Single.just(DealerReviewResponse())
        }
        val localization = (RuntimeEnvironment.getApplication() as App).provideCoreComponent().localizationUseCase()
        val page = DealerReviewsRemoteDataSourceImpl(withoutResults, localization).getDealerRatings(1001, 20, 0, "datecreated_desc")
        // The page's data must be present, or !! throws; the Single must emit exactly one empty
        // list and no error.
        page.data!!.test().assertValue(emptyList<DealerReview>())
    }
}
