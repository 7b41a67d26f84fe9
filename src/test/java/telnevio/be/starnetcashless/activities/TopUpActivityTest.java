/*
 * Robolectric tests of the top-up screen, opened with a card and event 1, whose three presets of
 * 10, 20 and 50 show in #E91E63; no server is started. One test picks a preset, then checks the
 * tints, the intent to CCVActivity carrying preset, event and card, and finishing on a paid
 * result. The other test taps top-up with nothing picked.
 */
package telnevio.be.starnetcashless.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import telnevio.be.starnetcashless.R;
import telnevio.be.starnetcashless.models.api.Card;
import telnevio.be.starnetcashless.models.api.Event;
import telnevio.be.starnetcashless.models.api.TopUpPreset;

@RunWith(RobolectricTestRunner.class)
public class TopUpActivityTest {
    private TopUpActivity activity;

    @Before
    public void open() {
        Intent intent = new Intent().putExtra("card", new Card()).putExtra("event", new Gson().fromJson(
                "{'id': 1, 'themeColor': '#E91E63', 'presets': [{'amount': 10}, {'amount': 20}, {'amount': 50}]}", Event.class));
        activity = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        // Runs posted work left by setup before the tests read the list's buttons.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void idle() {
        // runs ButterKnife's queued re-enabling of clicks before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Button preset(int position) {
        // Child index equals preset position only while all presets are on screen, as all three
        // are here.
        return (Button) activity.topupRecyclerView.getChildAt(position);
    }

    @Test
    public void topsUpSelectedPresetThroughPaymentPage() {
        assertEquals(3, activity.topupRecyclerView.getChildCount());
        // Depends on a default locale that uses decimal points.
        assertEquals("€ 20.00", preset(1).getText().toString());
        // Picking 20 and then 10 must leave only 10 selected, as the tint checks below show.
        preset(1).performClick();
        preset(0).performClick();
        // Runs posted work so the buttons are bound again with the new flags.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.parseColor("#E91E63"), preset(0).getBackgroundTintList().getDefaultColor());
        assertNull(preset(1).getBackgroundTintList());

        activity.findViewById(R.id.topup).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(CCVActivity.class.getName(), payment.getComponent().getClassName());
        TopUpPreset preset = (TopUpPreset) payment.getSerializableExtra("preset");
        // An amount of 10 proves that the later click, on position 0, decides.
        assertEquals(10, preset.getAmount(), 0);
        assertTrue(preset.isSelected());
        assertEquals(1, ((Event) payment.getSerializableExtra("event")).getId());
        assertTrue(payment.getSerializableExtra("card") instanceof Card);

        // A RESULT_OK from the payment screen must finish the top-up screen.
        shadowOf(activity).receiveResult(payment, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topUpWithoutAmountShowsDialog() {
        activity.findViewById(R.id.topup).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.topup_no_amount_title), dialog.getTitleView().getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
