/*
 * Binds RegisterCardActivity's alias and number fields and sends clicks on the register view to
 * its register method, looking views up in the given root or the window's decor view. unbind
 * clears the fields and the listener, and it may run only once.
 */
package telnevio.be.starnetcashless.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import telnevio.be.starnetcashless.R;

public class RegisterCardActivity_ViewBinding implements Unbinder {
  private RegisterCardActivity target;

  private View view2131296683;

  public RegisterCardActivity_ViewBinding(RegisterCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCardActivity_ViewBinding(final RegisterCardActivity target, View source) {
    this.target = target;

    View view;
    target.cardAlias = Utils.findRequiredViewAsType(source, R.id.register_card_alias, "field 'cardAlias'", EditText.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.register_card_number, "field 'cardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register, "method 'register'");
    view2131296683 = view;
    // Debounced, so rapid repeat taps are ignored until the first click has been handled, which
    // limits duplicate registration requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardAlias = null;
    target.cardNumber = null;

    view2131296683.setOnClickListener(null);
    view2131296683 = null;
  }
}
