package helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the dark mode choice in the app's SharedPreferences. Nothing stored means light.
 */
public class ThemeManager {
    private static final String DARK_MODE = "dark_mode";

    private final SharedPreferences preferences;

    public ThemeManager(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public boolean isDarkModeOn() {
        return preferences.getBoolean(DARK_MODE, false);
    }

    public void setDarkModeOn(boolean darkModeOn) {
        preferences.edit().putBoolean(DARK_MODE, darkModeOn).apply();
    }
}
