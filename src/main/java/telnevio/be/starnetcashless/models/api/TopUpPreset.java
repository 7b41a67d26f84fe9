/*
 * Serializable amount with a mutable selected flag that TopUpAdapter reads to tint buttons; when
 * absent from JSON, the flag stays false.
 */
package telnevio.be.starnetcashless.models.api;

import java.io.Serializable;

public class TopUpPreset implements Serializable {
    private double amount;
    private boolean selected;

    public double getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
