/*
 * Collects a new user's first name, last name, email and two password entries, checks them on the
 * device, and posts a RegisterRequest through the shared ApiHelper service. ButterKnife binds the
 * fields and click handlers in onCreate, so every handler relies on that bind having run first. A
 * progress dialog stays up while the request runs in the background. The callback dismisses it and
 * shows either a success dialog or the common error dialog. Accepting the success dialog stores
 * the credentials, opens MainActivity and finishes this screen, while the terms and login links
 * just start their own screens.
 */
package telnevio.be.starnetcashless.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import telnevio.be.starnetcashless.R;
import telnevio.be.starnetcashless.api.ApiHelper;
import telnevio.be.starnetcashless.models.api.RegisterRequest;
import telnevio.be.starnetcashless.models.api.RegisterResponse;
import telnevio.be.starnetcashless.util.EmailValidator;
import telnevio.be.starnetcashless.util.FontsFactory;
import telnevio.be.starnetcashless.util.PreferencesHelper;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.checkbox_accept_terms)
    CheckBox acceptTerms;

    @BindView(R.id.first_name)
    EditText firstNameEditText;

    @BindView(R.id.input_email)
    EditText emailEditText;

    @BindView(R.id.input_password)
    EditText passwordEditText;

    @BindView(R.id.last_name)
    EditText lastNameEditText;

    @BindView(R.id.repeat_password)
    EditText repeatPasswordEditText;

    @BindView(R.id.btn_register_new_user)
    Button registerBtn;

    /**
     * The five text input layouts, restyled together in onCreate.
     */
    @BindViews({R.id.tilfirst_name, R.id.tillast_name, R.id.tilemail, R.id.tilpassword, R.id.tilrepeatpassword })
    List<TextInputLayout> inputLayouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView so the layout's views exist when the fields and click
        // handlers are looked up.
        ButterKnife.bind(this);
        // Applies the FontsFactory.SET_TYPE_FACE action to each bound layout with the application
        // context as its value; it needs inputLayouts to have been filled by the bind call above.
        ViewCollections.set(inputLayouts, FontsFactory.SET_TYPE_FACE, getApplicationContext());
        // not first use anymore
        PreferencesHelper.setPrefFirstUse(this, false);
    }

    @OnClick(R.id.textViewAcceptTerms)
    void showTerms() {
        Intent termsIntent = new Intent(this, TermsAndConditionsActivity.class);
        startActivity(termsIntent);
    }

    @OnClick(R.id.link_login)
    void linkLoginClick() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivity(loginIntent);
    }

    @OnClick(R.id.btn_register_new_user)
    void register() {
        String first = firstNameEditText.getText().toString();
        String last = lastNameEditText.getText().toString();
        // Declared final because the success dialog's callback reads them later to store the
        // credentials.
        final String email = emailEditText.getText().toString();
        final String password = passwordEditText.getText().toString();
        String repeatPassword = repeatPasswordEditText.getText().toString();
        // The checks are joined with OR, so any one failure sends nothing and shows the same error
        // dialog: a malformed email, any empty field, an unchecked terms box, or passwords that
        // differ. The passwords are compared exactly, so "abc" and "abc " count as different.
        if(!EmailValidator.validate(emailEditText.getText().toString()) ||
                TextUtils.isEmpty(first) ||
                TextUtils.isEmpty(last) ||
                TextUtils.isEmpty(email) ||
                TextUtils.isEmpty(password) ||
                TextUtils.isEmpty(repeatPassword) ||
                !acceptTerms.isChecked() ||
                !password.equals(repeatPassword)) {
            showRegisterErrorDialog();
            return;
        }
        // An indeterminate progress dialog (progress(true, 0)), held in a final local so both
        // callbacks can dismiss it.
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(getApplicationContext().getResources().getString(R.string.register_progress_title))
                .content(getApplicationContext().getResources().getString(R.string.register_progress_content))
                .progress(true, 0)
                .show();
        RegisterRequest request = new RegisterRequest();
        request.setEmail(email);
        request.setFirstName(first);
        request.setLastName(last);
        request.setPassword(password);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks back on the main thread, which is why they can show dialogs directly.
        Call<RegisterResponse> call = ApiHelper.getService().register(request);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // Success needs both an HTTP 2xx and a body status string equal to "201". For
                // example, a 200 response whose status is "200" still takes the error branch.
                if(response.isSuccessful() && response.body().getStatus().equals("201")) {
                    dialog.dismiss();
                    // register success
                    new MaterialDialog.Builder(RegisterActivity.this)
                            .title(getApplicationContext().getResources().getString(R.string.register_success_title))
                            .content(getApplicationContext().getResources().getString(R.string.register_success_content))
                            .positiveText("OK")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // The email is stored as the username and the password as
                                    // typed; RegisterCardActivity reads these back to build Basic
                                    // credentials.
                                    PreferencesHelper.setUsername(getApplicationContext(), email);
                                    PreferencesHelper.setPassword(getApplicationContext(), password);
                                    Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                                    // CLEAR_TOP removes activities above an existing MainActivity
                                    // in the task, and finish() drops this screen so back does not
                                    // return to registration.
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(mainIntent);
                                    finish();
                                }
                            })
                            .show();
                } else {
                    dialog.dismiss();
                    showRegisterErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // Network or conversion failures end the same way as a rejected response: the
                // progress dialog closes and the generic error appears.
                dialog.dismiss();
                showRegisterErrorDialog();
            }
        });
    }

    /**
     * Shared by the local checks and both failure paths, so the user sees one message whatever
     * went wrong.
     */
    private void showRegisterErrorDialog() {
        new MaterialDialog.Builder(this)
                .title(getApplicationContext().getResources().getString(R.string.register_error_title))
                .content(getApplicationContext().getResources().getString(R.string.register_error_content))
                .positiveText("OK")
                .show();
    }
}
