/*
 * Uses ButterKnife to assign the title and message text views of a
 * DealerLastSearchNoObjectViewHolder from its item view, and nulls them in unbind.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.motoscout24.motoscout24.R;

public class DealerLastSearchNoObjectViewHolder_ViewBinding implements Unbinder {
  private DealerLastSearchNoObjectViewHolder target;

  @UiThread
  public DealerLastSearchNoObjectViewHolder_ViewBinding(DealerLastSearchNoObjectViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txtNoResultTitle, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.txtNoResultMessage, "field 'mMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerLastSearchNoObjectViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind throw IllegalStateException
    // instead of nulling the holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
  }
}
