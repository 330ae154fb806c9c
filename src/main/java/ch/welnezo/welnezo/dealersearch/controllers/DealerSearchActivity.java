/*
 * Hosts the dealer search as two pager tabs: the new search form at position 0 and the last
 * searches at position 1. It builds one Dagger component, which injects the view model into this
 * activity and which both tab fragments fetch from it. Page changes drive screen tracking.
 * Selecting the last-searches tab also asks the view model to view them. Each page change rebuilds
 * the options menu, because both fragments are created with their own menu entries. While the
 * activity is resumed, a count stream keeps the last-searches tab title current, and the shared
 * main component is released only when the activity is finishing.
 */
package ch.welnezo.welnezo.dealersearch.controllers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealersearch.lastsearches.controllers.DealerLastSearchFragment;
import ch.welnezo.welnezo.dealersearch.models.IDealerSearchViewModel;
import ch.welnezo.welnezo.dealersearch.services.DaggerDealerSearchComponent;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchComponent;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchModule;
import ch.welnezo.welnezo.dealersearch.services.DealerSearchUtil;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import com.google.android.material.tabs.TabLayout;

/**
 * Dealer search with two tabs: the search form and the last dealer searches. Its component is
 * shared with both fragments through getDealerSearchComponent.
 */
public class DealerSearchActivity extends BaseActivity<IDealerSearchViewModel> {

    /**
     * These positions must agree with getItem, getPageTitle and the checks in onPageSelected,
     * englishScreenName and updateLastSearchTab.
     */
    private static final int NEW_SEARCH_POSITION = 0;
    private static final int LAST_SEARCH_POSITION = 1;
    /**
     * Handed to DealerSearchModule as its only constructor argument when the component is built.
     */
    private static final int LAST_SEARCH_CAPACITY = 10;

    TabLayout mTabLayout;
    ViewPager mViewPager;

    private DealerSearchComponent mDealerSearchComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dealer_search_content);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(mViewModel.textOfActionBar());

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches
        // RESUMED; the other one stays STARTED.
        mViewPager.setAdapter(new DealerSearchPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates the tabs from getPageTitle, so the tab that
        // updateLastSearchTab looks up exists only after this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getCount is 2, so the else branch is reached only for position 0, the new search
                // form.
                if (position == LAST_SEARCH_POSITION) {
                    mViewModel.trackLastSearchesScreen();
                    mViewModel.viewLastDealerSearches();
                } else {
                    mViewModel.trackNewSearchScreen();
                }
                // Rebuilt so that the menu entries of the fragment now shown replace those of the
                // previous one.
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Subscribed again on every resume; how BaseActivity clears these subscriptions is up to
        // addIoSubscription. The emitted count is ignored: the title is re-read from the view
        // model. The direct call after it sets the title at once instead of waiting for the first
        // emission.
        addIoSubscription(mViewModel.onCountChanged(), new OnNextSubscriber<>(count -> updateLastSearchTab()));
        updateLastSearchTab();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a configuration change the activity is destroyed as well, but not finishing, so the
        // main component is left for the recreated instance to fetch again in
        // getDealerSearchComponent.
        if (isFinishing()) {
            DealerSearchUtil.releaseDealerSearchMainComponent();
        }
    }

    @Override
    public String englishScreenName() {
        // The null check covers a call before onCreate has bound the pager; in that case the new
        // search screen name is returned.
        if (mViewPager != null && mViewPager.getCurrentItem() == LAST_SEARCH_POSITION) {
            return getString(R.string.screen_dealer_last_search);
        }
        return getString(R.string.screen_dealer_search);
    }

    @Override
    protected void createViewModel() {
        // Goes through the lazy getter, so the activity and both fragments share one component
        // instance.
        getDealerSearchComponent().inject(this);
    }

    /** Built on first use: the fragments restored with a recreated screen ask for it within super.onCreate. */
    public DealerSearchComponent getDealerSearchComponent() {
        if (mDealerSearchComponent == null) {
            mDealerSearchComponent = DaggerDealerSearchComponent.builder()
                    .dealerSearchMainComponent(DealerSearchUtil.getDealerSearchMainComponent(((App) getApplication()).getAS24Component()))
                    .dealerSearchModule(new DealerSearchModule(LAST_SEARCH_CAPACITY))
                    .build();
        }
        return mDealerSearchComponent;
    }

    /**
     * getTabAt returns null when no tab exists at that position, for example before
     * setupWithViewPager; the title is then simply not set.
     */
    private void updateLastSearchTab() {
        TabLayout.Tab tab = mTabLayout.getTabAt(LAST_SEARCH_POSITION);
        if (tab != null) {
            tab.setText(mViewModel.textOfLastSearchTab());
        }
    }

    private class DealerSearchPagerAdapter extends FragmentPagerAdapter {

        DealerSearchPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than NEW_SEARCH_POSITION gives the last searches fragment;
            // getCount limits positions to 0 and 1.
            Fragment fragment = position == NEW_SEARCH_POSITION ? new DealerSearchFragment() : new DealerLastSearchFragment();
            // Each fragment adds to the action bar menu, which is why onPageSelected invalidates
            // the menu.
            fragment.setHasOptionsMenu(true);
            return fragment;
        }

        @Override
        public int getCount() {
            // One page for each of the two position constants above.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == NEW_SEARCH_POSITION ? mViewModel.textOfNewSearchTab() : mViewModel.textOfLastSearchTab();
        }
    }
}
