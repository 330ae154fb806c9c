/*
 * Shows the listings list's empty state: a title, a message and an optional login button. The
 * constructor inflates the row, binds the nested empty-list layout and sets the title typeface
 * once; bind then fills the texts from the model. The login button is exposed publicly so the
 * caller can attach its click handler.
 */
package ch.welnezo.welnezo.mylistings.list.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ComponentEmptyListBinding;
import ch.welnezo.welnezo.databinding.MylistingItemEmptyBinding;
import ch.welnezo.welnezo.mylistings.list.models.IMyListingNoListingViewModel;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class MyListingNoListingViewHolder extends RecyclerView.ViewHolder {

    private final MylistingItemEmptyBinding viewBinding;
    private final ComponentEmptyListBinding emptyViewBinding;

    public final Button loginButton;

    public MyListingNoListingViewHolder(ViewGroup parent, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_item_empty, parent, false));
        viewBinding = MylistingItemEmptyBinding.bind(itemView);
        // The nested empty-list layout has its own generated binding, bound from its root view
        // inside the outer binding.
        emptyViewBinding = ComponentEmptyListBinding.bind(viewBinding.emptyLayout);
        loginButton = viewBinding.btnGoToLogin;
        initializeLayout(typefaces);
    }

    /**
     * A null item leaves the texts from the previous bind untouched. The login button is GONE
     * whenever its title is empty or null.
     */
    public void bind(IMyListingNoListingViewModel item) {
        if (item != null) {
            emptyViewBinding.txtNoResultTitle.setText(item.getTitle());
            emptyViewBinding.txtNoResultMessage.setText(item.getMessage());

            viewBinding.btnGoToLogin.setText(item.getLoginButtonTitle());
            viewBinding.btnGoToLogin
                    .setVisibility(TextUtils.isEmpty(item.getLoginButtonTitle()) ? View.GONE : View.VISIBLE);
        }
    }

    private void initializeLayout(Typefaces typefaces) {
        emptyViewBinding.txtNoResultTitle.setTypeface(typefaces.medium);
    }
}
