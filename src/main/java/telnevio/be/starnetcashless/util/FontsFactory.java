/*
 * ButterKnife setter that gives each TextInputLayout one shared typeface. The typeface is loaded
 * from assets on first use and cached statically, so later calls ignore their context.
 */
package telnevio.be.starnetcashless.util;

import android.content.Context;
import android.graphics.Typeface;

import butterknife.Setter;

import com.google.android.material.textfield.TextInputLayout;

public class FontsFactory {
    private static Typeface typeface;

    /**
     * Gives each TextInputLayout the app's typeface, from the assets of the given context.
     */
    public static final Setter<TextInputLayout, Context> SET_TYPE_FACE = new Setter<TextInputLayout, Context>() {
        @Override
        public void set(TextInputLayout view, Context context, int index) {
            if (typeface == null) {
                // createFromAsset throws if fonts/DejaVuSans.ttf is missing from the assets.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
            }
            view.setTypeface(typeface);
        }
    };
}
