/*
 * Lets the signed-in user attach a card to an event. It reads the Event passed in the intent and
 * colours the action bar and status bar from the event's theme colour. It then sends the alias and
 * card number with Basic credentials built from the stored username and password. Once the server
 * accepts the card, refreshEvent fetches the event again and returns it with RESULT_OK. The dialog
 * field is shared: register and refreshEvent each replace it with a new progress dialog, and the
 * callbacks dismiss whichever one is current.
 */
package telnevio.be.starnetcashless.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import okhttp3.Credentials;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import telnevio.be.starnetcashless.R;
import telnevio.be.starnetcashless.api.ApiHelper;
import telnevio.be.starnetcashless.models.api.Event;
import telnevio.be.starnetcashless.models.api.EventDetailResponse;
import telnevio.be.starnetcashless.models.api.RegisterCardRequest;
import telnevio.be.starnetcashless.models.api.RegisterCardResponse;
import telnevio.be.starnetcashless.util.PreferencesHelper;
import telnevio.be.starnetcashless.util.ViewUtil;

public class RegisterCardActivity extends BaseActivity {
    @BindView(R.id.register_card_alias)
    EditText cardAlias;

    @BindView(R.id.register_card_number)
    EditText cardNumber;

    /**
     * Set once in onCreate from the intent extra; the colours and every later request use its
     * theme colour and id, so the starting intent must carry it.
     */
    private Event event;
    private MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_card);
        ButterKnife.bind(this);
        // The caller must supply a Serializable Event under "event"; it is read here before the
        // colour calls below use it.
        event = (Event) getIntent().getSerializableExtra("event");
        setTitle(getResources().getString(R.string.register_card));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(event.getThemeColor())));
        // The status bar gets the theme colour passed through ViewUtil.manipulateColor with factor
        // 0.9f.
        ViewUtil.changeStatusBarColor(this, ViewUtil.manipulateColor(Color.parseColor(event.getThemeColor()), 0.9f));
    }

    /**
     * Replaces the layout's private focusedTextColor field by reflection with a single-colour
     * ColorStateList. If the field cannot be found or set, the exception is printed and the layout
     * is left unchanged.
     */
    public static void setInputTextLayoutColor(TextInputLayout textInputLayout, int color) {
        try {
            Field fFocusedTextColor = TextInputLayout.class.getDeclaredField("focusedTextColor");
            fFocusedTextColor.setAccessible(true);
            ColorStateList focusedTextColor = new ColorStateList(new int[][]{{0}}, new int[] {color});
            fFocusedTextColor.set(textInputLayout, focusedTextColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.register)
    public void register() {
        // Assigned to the field rather than a local, because refreshEvent later reuses the same
        // field for its own progress dialog.
        dialog = new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.register_card_progress_title))
                .content(getResources().getString(R.string.register_card_progress_content))
                .progress(true, 0)
                .show();

        RegisterCardRequest request = new RegisterCardRequest();
        // Alias and number are sent as typed, with no checks on the device, so the server alone
        // decides what is valid.
        request.setAlias(cardAlias.getText().toString());
        request.setCardNumber(cardNumber.getText().toString());

        // Credentials.basic encodes the stored username and password into an HTTP Basic
        // Authorization header value, rebuilt for each call.
        String credentials = Credentials.basic(PreferencesHelper.getUsername(this), PreferencesHelper.getPassword(this));
        Call<RegisterCardResponse> call = ApiHelper.getService().registerCard(credentials, event.getId(), request);
        call.enqueue(new Callback<RegisterCardResponse>() {
            @Override
            public void onResponse(Call<RegisterCardResponse> call, Response<RegisterCardResponse> response) {
                // Only a 2xx response whose body status is "201" counts as registered; the event
                // is then reloaded so the result carries the server's updated copy.
                if(response.isSuccessful() && response.body().getStatus().equals("201")) {
                    dialog.dismiss();
                    refreshEvent();
                } else {
                    dialog.dismiss();
                    showRegisterCardErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<RegisterCardResponse> call, Throwable t) {
                dialog.dismiss();
                showRegisterCardErrorDialog();
            }
        });
    }

    /**
     * Runs after a successful registration and again from the retry button; each call shows a
     * fresh progress dialog and sends a new request.
     */
    private void refreshEvent() {
        dialog = new  MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.register_card_progress_title))
                .content(getResources().getString(R.string.register_card_load_content))
                .progress(true, 0)
                .show();
        String credentials = Credentials.basic(PreferencesHelper.getUsername(this), PreferencesHelper.getPassword(this));
        Call<EventDetailResponse> call = ApiHelper.getService().events(credentials, event.getId());
        call.enqueue(new Callback<EventDetailResponse>() {
            @Override
            public void onResponse(Call<EventDetailResponse> call, Response<EventDetailResponse> response) {
                // Unlike registration, any 2xx response is accepted here without checking a body
                // status.
                if(response.isSuccessful()) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    // The event from the response payload goes into the result intent under the
                    // same "event" key this screen was started with.
                    intent.putExtra("event", response.body().getPayload().getEvent());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    dialog.dismiss();
                    showGetEventsErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<EventDetailResponse> call, Throwable t) {
                dialog.dismiss();
                showGetEventsErrorDialog();
            }
        });
    }

    private void showRegisterCardErrorDialog() {
        new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.register_card_error_title))
                .content(getResources().getString(R.string.register_card_error_content))
                .positiveText("OK")
                .show();
    }

    /**
     * The positive button, labelled RETRY, calls refreshEvent again, so the reload can be repeated
     * without registering the card a second time.
     */
    private void showGetEventsErrorDialog() {
        new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.register_card_error_title))
                .content(getResources().getString(R.string.register_card_load_error))
                .positiveText("RETRY")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        refreshEvent();
                    }
                })
                .show();
    }
}
