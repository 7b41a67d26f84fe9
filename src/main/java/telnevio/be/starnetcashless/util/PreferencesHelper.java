/*
 * Keeps a first-use flag and the login e-mail and password in the app-private preferences file
 * starnetcashless. Each setter opens its own editor and uses apply, so reads see the value at once
 * while the disk write happens later.
 */
package telnevio.be.starnetcashless.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {
    private static final String PREF_FIRST_USE = "first_use";
    private static final String PREF_USERNAME = "username";
    private static final String PREF_PASSWORD = "password";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("starnetcashless", Context.MODE_PRIVATE);
    }

    public static void setPrefFirstUse(Context context, boolean firstUse) {
        getPreferences(context).edit().putBoolean(PREF_FIRST_USE, firstUse).apply();
    }

    public static void setUsername(Context context, String username) {
        getPreferences(context).edit().putString(PREF_USERNAME, username).apply();
    }

    public static void setPassword(Context context, String password) {
        getPreferences(context).edit().putString(PREF_PASSWORD, password).apply();
    }

    public static String getUsername(Context context) {
        // Unset keys give an empty string, never null, so callers test isEmpty.
        return getPreferences(context).getString(PREF_USERNAME, "");
    }

    public static String getPassword(Context context) {
        return getPreferences(context).getString(PREF_PASSWORD, "");
    }
}
