/*
 * Hosts DealerReviewsFragment under a toolbar with an up arrow, and forwards the seller and the
 * selected rating id from its launch intent to the fragment's arguments.
 */
package ch.welnezo.feature.reviews.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit

import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.ActivityDealerReviewsBinding
import ch.welnezo.shared.exts.setupHomeAsUpToolbar

import com.google.android.material.appbar.MaterialToolbar

import dagger.android.AndroidInjection

class DealerReviewsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDealerReviewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = ActivityDealerReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setupHomeAsUpToolbar(toolbar)

        // Callers must put a SellerInfo under seller_info, or the non-null cast throws; a missing
        // rating id reads as 0.
        val sellerInfo = intent.getSerializableExtra("seller_info") as SellerInfo
        val ratingIdSelected = intent.getLongExtra("rating_id_selected", 0L)

        // On recreation the FragmentManager restores the fragment itself, so adding it only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            with(Bundle()) {
                putSerializable("seller_info", sellerInfo)
                // The Long is stored through putSerializable, so it sits in the arguments as a
                // boxed Serializable under this key.
                putSerializable("rating_id_selected", ratingIdSelected)
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add<DealerReviewsFragment>(R.id.f_dealer_reviews, args = this@with)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the activity instead of navigating to a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
