/*
 * Robolectric tests of the card sign-up screen against the local server from ApiStubTest. Before
 * each test a user is registered directly through ApiService, and the screen opens on event 1 in
 * #3F51B5 with no presets. Success must finish with RESULT_OK and the event fetched again, which
 * the tests expect to hold four presets. A refused card keeps the screen open, and a failed fetch
 * offers a retry.
 */
package telnevio.be.starnetcashless.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telnevio.be.starnetcashless.R;
import telnevio.be.starnetcashless.api.ApiHelper;
import telnevio.be.starnetcashless.models.api.Event;
import telnevio.be.starnetcashless.models.api.RegisterRequest;
import telnevio.be.starnetcashless.util.PreferencesHelper;

@RunWith(RobolectricTestRunner.class)
public class RegisterCardActivityTest extends ApiStubTest {
    private RegisterCardActivity activity;

    @Before
    public void registerUserAndOpen() throws Exception {
        RegisterRequest request = new RegisterRequest();
        request.setEmail("ann@example.com");
        request.setPassword("secret");
        // execute blocks on the test thread, so the account exists before the screen opens; the
        // names stay unset and the answer is not checked.
        ApiHelper.getService().register(request).execute();
        // The server admits event calls only with basic credentials of a known user, so these
        // match the account just made.
        PreferencesHelper.setUsername(RuntimeEnvironment.getApplication(), "ann@example.com");
        PreferencesHelper.setPassword(RuntimeEnvironment.getApplication(), "secret");

        // Gson's lenient reading accepts the single quotes; since this event has no presets, the
        // four in the result must come from the server.
        Intent intent = new Intent().putExtra("event", new Gson().fromJson("{'id': 1, 'themeColor': '#3F51B5'}", Event.class));
        activity = Robolectric.buildActivity(RegisterCardActivity.class, intent).setup().get();
    }

    private void registerCard(String number) {
        activity.cardAlias.setText("Festival card");
        activity.cardNumber.setText(number);
        activity.findViewById(R.id.register).performClick();
    }

    private void assertReturnsReloadedEvent() throws Exception {
        await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Event event = (Event) shadowOf(activity).getResultIntent().getSerializableExtra("event");
        assertEquals(1, event.getId());
        assertEquals(4, event.getPresets().size());
    }

    @Test
    public void registersCardAndReturnsReloadedEvent() throws Exception {
        // #3F51B5 with each channel times 0.9 and rounded: 63, 81 and 181 become 57, 73 and 163.
        assertEquals(0xFF3949A3, activity.getWindow().getStatusBarColor());

        registerCard("1234 5678");
        assertReturnsReloadedEvent();
        JsonObject card = stub.cards.get(0);
        assertEquals("Festival card", card.get("alias").getAsString());
        assertEquals("1234 5678", card.get("cardNumber").getAsString());
        assertEquals("ann@example.com", card.get("email").getAsString());
    }

    @Test
    public void refusedCardShowsError() throws Exception {
        // The server refuses an empty number with 400, so the error dialog must show and the
        // screen must stay open.
        registerCard("");
        awaitDialog(activity.getString(R.string.register_card_error_title));
        assertEquals(activity.getString(R.string.register_card_error_content), latestDialog().getContentView().getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedReloadOffersRetry() throws Exception {
        registerCard("1234 5678");
        // Plain polling instead of await keeps the main looper still until the server holds the
        // card.
        while (stub.cards.isEmpty()) {
            Thread.sleep(10);
        }
        // the answer waits on the main looper; the reload that it starts finds no server
        String url = System.getProperty("starnet.api.url");
        // Nothing normally listens on port 1, so a request built from this URL fails to connect.
        System.setProperty("starnet.api.url", "http://localhost:1/");
        awaitDialog(activity.getString(R.string.register_card_error_title));
        assertEquals(activity.getString(R.string.register_card_load_error), latestDialog().getContentView().getText().toString());

        System.setProperty("starnet.api.url", url);
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertReturnsReloadedEvent();
    }

    @Test
    public void setInputTextLayoutColorSetsFocusedLabelColor() throws Exception {
        TextInputLayout layout = new TextInputLayout(activity);
        RegisterCardActivity.setInputTextLayoutColor(layout, Color.RED);
        // Reads the private focusedTextColor by reflection, which ties the test to that field name
        // in the material library.
        Field field = TextInputLayout.class.getDeclaredField("focusedTextColor");
        field.setAccessible(true);
        assertEquals(Color.RED, ((ColorStateList) field.get(layout)).getDefaultColor());
    }
}
