/*
 * Binds TopUpActivity's preset RecyclerView and sends clicks on the topup view to its topup
 * method, looking views up in the given root or the window's decor view. unbind clears the field
 * and the click listener once; a second call throws IllegalStateException.
 */
package telnevio.be.starnetcashless.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnevio.be.starnetcashless.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  private View view2131296824;

  public TopUpActivity_ViewBinding(TopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    target.topupRecyclerView = Utils.findRequiredViewAsType(source, R.id.topupRecyclerView, "field 'topupRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.topup, "method 'topup'");
    view2131296824 = view;
    // Debounced, so rapid repeat taps are ignored until the previous click has been handled, which
    // limits duplicate CCVActivity launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topup();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topupRecyclerView = null;

    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
