/*
 * Shows an event's top-up presets as buttons labelled with their euro amount, and passes each
 * click, with its preset and button, to one optional listener. The selected flag on the shared
 * preset objects decides the look: selected buttons take the event's theme colour and white text,
 * others the default tint and black text. The adapter changes no flag itself, so whoever changes
 * one must notify it for the buttons to be bound again.
 */
package telnevio.be.starnetcashless.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import telnevio.be.starnetcashless.R;
import telnevio.be.starnetcashless.models.api.Event;
import telnevio.be.starnetcashless.models.api.TopUpPreset;

public class TopUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TopUpPreset> presets;
    private final Event event;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onTopUpPresetClick(View view, TopUpPreset topUpPreset, Button button);
    }

    public TopUpAdapter(List<TopUpPreset> presets, Event event) {
        this.presets = presets;
        this.event = event;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root must be a Button, because binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_up_preset, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopUpPreset preset = presets.get(position);
        final Button button = (Button) holder.itemView;
        // For example, 20 gives € 20.00, or € 20,00 in a locale that uses decimal commas.
        button.setText(String.format(Locale.getDefault(), "€ %.2f", preset.getAmount()));
        // the selected preset shows in the event's colour
        button.setBackgroundTintList(preset.isSelected() ? ColorStateList.valueOf(Color.parseColor(event.getThemeColor())) : null);
        button.setTextColor(preset.isSelected() ? Color.WHITE : Color.BLACK);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still gets clicks;
                // without a listener, clicks do nothing.
                if (listener != null) {
                    listener.onTopUpPresetClick(view, preset, button);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return presets.size();
    }
}
