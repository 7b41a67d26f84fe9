/*
 * Lets the user pick one top-up preset for a card within an event and hands that choice to
 * CCVActivity. The event and card arrive as intent extras, and the event's presets feed a
 * two-column grid through TopUpAdapter. The adapter reports taps back through onTopUpPresetClick.
 * The choice is kept both in selectedPreset and as the selected flag on the presets. When
 * CCVActivity returns RESULT_OK, this screen closes too.
 */
package telnevio.be.starnetcashless.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import telnevio.be.starnetcashless.R;
import telnevio.be.starnetcashless.adapters.TopUpAdapter;
import telnevio.be.starnetcashless.models.api.Card;
import telnevio.be.starnetcashless.models.api.Event;
import telnevio.be.starnetcashless.models.api.TopUpPreset;
import telnevio.be.starnetcashless.util.ViewUtil;

public class TopUpActivity extends BaseActivity implements TopUpAdapter.OnItemClickListener  {
    @BindView(R.id.topupRecyclerView)
    RecyclerView topupRecyclerView;

    private TopUpAdapter adapter;
    private TopUpPreset selectedPreset;
    private Event event;
    private Card card;
    /**
     * Request code that links startActivityForResult in topup to the check in onActivityResult.
     */
    private static final int CARD_TOPUP = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.top_up));
        event = (Event) getIntent().getSerializableExtra("event");
        card = (Card) getIntent().getSerializableExtra("card");

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(event.getThemeColor())));
        ViewUtil.changeStatusBarColor(this, ViewUtil.manipulateColor(Color.parseColor(event.getThemeColor()), 0.9f));

        // Presets come from the event passed in, and this activity registers itself as the
        // adapter's click listener.
        adapter = new TopUpAdapter(event.getPresets(), event);
        adapter.setListener(this);
        topupRecyclerView.setAdapter(adapter);
        topupRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void onTopUpPresetClick(View view, TopUpPreset topUpPreset, Button button) {
        // Clears the selected flag on each of the event's presets, then sets it on the tapped one,
        // and asks the adapter to redraw every cell.
        selectedPreset = topUpPreset;
        for(TopUpPreset p : event.getPresets()){
            p.setSelected(false);
        }
        topUpPreset.setSelected(true);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.topup)
    public void topup() {
        // selectedPreset starts null, so nothing is sent until a preset has been tapped.
        if(selectedPreset == null) {
            showNoAmountErrorDialog();
            return;
        }
        // CCVActivity receives the event, the preset and the card as extras, and it is started for
        // a result so that its RESULT_OK can close this screen.
        Intent topupIntent = new Intent(getApplicationContext(), CCVActivity.class);
        topupIntent.putExtra("event", event);
        topupIntent.putExtra("preset", selectedPreset);
        topupIntent.putExtra("card", card);
        startActivityForResult(topupIntent, CARD_TOPUP);
    }

    private void showNoAmountErrorDialog() {
        new MaterialDialog.Builder(this)
                .title(getApplicationContext().getResources().getString(R.string.topup_no_amount_title))
                .content(getApplicationContext().getResources().getString(R.string.topup_no_amount_description))
                .positiveText("OK")
                .show();
    }

    private void showOrderErrorDialog() {
        new MaterialDialog.Builder(this)
                .title(getApplicationContext().getResources().getString(R.string.topup_error_title))
                .content(getApplicationContext().getResources().getString(R.string.topup_error_content))
                .positiveText("OK")
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves this screen open, so another preset can be
        // chosen.
        if(requestCode == CARD_TOPUP && resultCode == RESULT_OK) {
            finish();
        }
    }
}
