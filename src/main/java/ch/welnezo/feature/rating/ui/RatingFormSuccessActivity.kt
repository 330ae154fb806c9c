/*
 * Shows the rating success screen. It injects itself, inflates its view binding, obtains its
 * ViewModel through the injected factory and copies the ViewModel's localized strings into the
 * toolbar title and the two text views. The back button and the toolbar's navigation icon both
 * just finish the activity.
 */
package ch.welnezo.feature.rating.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import ch.welnezo.dealerreviewfeature.R
import ch.welnezo.dealerreviewfeature.databinding.ActivityRatingFormSuccessBinding
import ch.welnezo.shared.exts.setupHomeAsUpToolbar

import dagger.android.AndroidInjection

import javax.inject.Inject

class RatingFormSuccessActivity : AppCompatActivity() {

    private lateinit var viewModel: RatingFormSuccessViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: ActivityRatingFormSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before the ViewModel lookup below, because viewModelFactory is
        // lateinit and reading it uninitialized throws.
        AndroidInjection.inject(this)

        binding = ActivityRatingFormSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RatingFormSuccessViewModel::class.java)

        setupHomeAsUpToolbar(binding.toolbar)
        title = viewModel.navigationTitle

        // Set after the toolbar setup call, so this close icon is the one that is shown.
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)

        binding.tvSuccessTitle.text = viewModel.successTitle
        binding.tvSuccessText.text = viewModel.successText
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's navigation icon goes through onBackPressed, so both ways out of the
            // screen behave the same.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
