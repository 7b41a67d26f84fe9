/*
 * Colour helpers for screens: painting the status bar and scaling a colour's brightness.
 */
package telnevio.be.starnetcashless.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public class ViewUtil {
    public static void changeStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag the window ignores the status bar colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Multiplies each RGB channel of the colour by the factor: 0.9 gives a darker shade.
     */
    public static int manipulateColor(int color, float factor) {
        // For example, #3F51B5 at 0.9: 63, 81 and 181 become 57, 73 and 163, giving 0xFF3949A3;
        // alpha is kept as it is.
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * factor),
                Math.round(Color.green(color) * factor), Math.round(Color.blue(color) * factor));
    }
}
