/*
 * Uses ButterKnife to fill four fields of a DealerLastSearchViewHolder from its item view: the
 * delete and execute-search buttons, the favorite icon and the criterion list. unbind clears them
 * again.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.welnezo.welnezo.R;

import com.google.android.material.button.MaterialButton;

public class DealerLastSearchViewHolder_ViewBinding implements Unbinder {
  private DealerLastSearchViewHolder target;

  @UiThread
  public DealerLastSearchViewHolder_ViewBinding(DealerLastSearchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so a
    // layout change breaks binding at once rather than on first use.
    target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'mDeleteButton'", ImageButton.class);
    target.mFavoriteView = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field 'mFavoriteView'", ImageView.class);
    target.mExecuteSearchButton = Utils.findRequiredViewAsType(source, R.id.btnExecuteSearch, "field 'mExecuteSearchButton'", MaterialButton.class);
    target.rvCriterion = Utils.findRequiredViewAsType(source, R.id.rvCriterion, "field 'rvCriterion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerLastSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeleteButton = null;
    target.mFavoriteView = null;
    target.mExecuteSearchButton = null;
    target.rvCriterion = null;
  }
}
