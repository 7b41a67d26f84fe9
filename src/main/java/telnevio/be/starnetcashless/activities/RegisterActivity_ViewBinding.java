/*
 * Connects RegisterActivity's annotated fields and click methods to the views under a root view,
 * and detaches them again in unbind. The single-argument constructor uses the window's decor view
 * as that root. Every lookup is required, so a missing id or a wrong view type fails in the
 * constructor, with the quoted field or method name in the message. The three view fields keep the
 * clicked views so that unbind can clear their listeners.
 */
package telnevio.be.starnetcashless.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import telnevio.be.starnetcashless.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Holds the register button so unbind can remove its click listener; the two fields below do the
   * same for the terms text and the login link.
   */
  private View view2131296368;

  private View view2131296796;

  private View view2131296548;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.checkbox_accept_terms, "field 'acceptTerms'", CheckBox.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameEditText'", EditText.class);
    target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password, "field 'repeatPasswordEditText'", EditText.class);
    // The register button is looked up once and serves both the registerBtn field and the register
    // click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.btn_register_new_user, "field 'registerBtn' and method 'register'");
    target.registerBtn = Utils.castView(view, R.id.btn_register_new_user, "field 'registerBtn'", Button.class);
    view2131296368 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until the previous one has been
    // handled, which limits duplicate registration requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewAcceptTerms, "method 'showTerms'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_login, "method 'linkLoginClick'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkLoginClick();
      }
    });
    // listFilteringNull builds the list in the declared order and leaves out nulls; because each
    // lookup here is required, all five layouts end up in it.
    target.inputLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tilfirst_name, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tillast_name, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tilemail, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tilpassword, "field 'inputLayouts'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.tilrepeatpassword, "field 'inputLayouts'", TextInputLayout.class));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind is rejected, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptTerms = null;
    target.firstNameEditText = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.lastNameEditText = null;
    target.repeatPasswordEditText = null;
    target.registerBtn = null;
    target.inputLayouts = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the activity.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
