/*
 * Serializable event that Gson fills by reflection: an id, a theme colour string for
 * Color.parseColor, and its top-up presets, which stay null when absent.
 */
package telnevio.be.starnetcashless.models.api;

import java.io.Serializable;
import java.util.List;

public class Event implements Serializable {
    private int id;
    private String themeColor;
    private List<TopUpPreset> presets;

    public int getId() {
        return id;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public List<TopUpPreset> getPresets() {
        return presets;
    }
}
