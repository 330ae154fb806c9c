/*
 * Screen that shows four localized texts from its view model and opens each URL the view model
 * emits in whatever app handles it. createViewModel builds the order-slot component on top of the
 * my-listing component, which itself is built from the app component, and injects this activity.
 * The texts are set once in onCreate, while the URL subscription and the screen tracking happen
 * again on every onResume.
 */
package ch.welnezo.welnezo.mylistings.orderslots.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.databinding.MylistingOrderslotContentBinding;
import ch.welnezo.welnezo.mylistings.orderslots.DaggerMyListingOrderSlotComponent;
import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.MyListingUtil;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import butterknife.ButterKnife;

/**
 * Shown to a dealer who has no free listing slot left; the button opens the order page.
 */
public class MyListingOrderSlotActivity extends BaseActivity<IMyListingOrderSlotViewModel> {

    Button mOrderSlotButton;
    TextView mTitle;
    TextView mMessage;

    @Override
    protected void createViewModel() {
        DaggerMyListingOrderSlotComponent.builder()
                .myListingComponent(MyListingUtil.getMyListingComponent(((App) getApplication()).getAS24Component()))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MylistingOrderslotContentBinding viewBinding = MylistingOrderslotContentBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        ButterKnife.bind(this);
        setTitle(mViewModel.getActionBarTitle());
        mTitle.setText(mViewModel.getTitle());
        mMessage.setText(mViewModel.getMessage());
        mOrderSlotButton.setText(mViewModel.getOrderSlotButtonTitle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new subscription is added on every resume, and a URL reaches this handler only while
        // it is subscribed.
        addSubscription(mViewModel.onOpenUrl(), new OnNextSubscriber<>(url -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // With no matching activity, startActivity would throw ActivityNotFoundException; here
            // the URL is simply dropped instead.
            if (getPackageManager().resolveActivity(intent, 0) != null) {
                startActivity(intent);
            }
        }));
        mViewModel.trackScreen();
    }

    /**
     * Only starts the request; the URL comes back later through onOpenUrl to the handler set up in
     * onResume.
     */
    void orderSlot() {
        mViewModel.orderSlot();
    }
}
