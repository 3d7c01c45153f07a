/*
 * Reaches settings through the home toolbar's settings item and checks its cards. The dark mode
 * dialog stores the flag only on yes, then restarts home in the dark theme after a delay. The
 * share, rate and other-apps cards start their intents, with fallbacks when nothing can handle a
 * link.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import helper.ThemeManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static SettingsActivity settings() {
        MainList home = Screens.home();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.settings, 0);
        return Screens.next(home, SettingsActivity.class);
    }

    /**
     * The dialog's click handler only takes effect after the main looper idles, so callers can
     * check the result straight after this returns.
     */
    private static void answerDarkMode(SettingsActivity settings, int button) {
        settings.findViewById(R.id.darkModeCard).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void darkModeFlipsTheStoredValueAndRestartsHomeInTheDarkTheme() {
        SettingsActivity settings = settings();
        answerDarkMode(settings, DialogInterface.BUTTON_NEGATIVE);
        // No leaves the stored flag at its default of off.
        assertFalse(new ThemeManager(settings).isDarkModeOn());

        answerDarkMode(settings, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new ThemeManager(settings).isDarkModeOn());
        // Right after yes nothing has started yet, because the restart waits on the main looper.
        assertNull(shadowOf(settings).peekNextStartedActivity());
        // One second of looper time is enough for the delayed restart to start its intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The restart clears the task down to home and finishes settings. The new home then takes
        // DarkTheme from the stored flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                shadowOf(settings).peekNextStartedActivity().getFlags());
        assertTrue(settings.isFinishing());
        MainList home = Screens.next(settings, MainList.class);
        assertEquals(R.style.DarkTheme, (int) shadowOf(home).callGetThemeResId());
    }

    @Test
    public void shareRateAndOtherAppsCardsSendTheirIntents() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.shareAppCard).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must end with the app's store id query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.app.smtech.swamisamarthstories"));

        settings.findViewById(R.id.rateAppCard).performClick();
        assertEquals("market://details?id=com.app.smtech.swamisamarthstories",
                shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.otherAppCard).performClick();
        assertEquals("https", shadowOf(settings).getNextStartedActivity().getData().getScheme());

        // No app store opens market: links: nothing starts and the screen stays.
        shadowOf(settings.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric refuse any intent that no registered activity
        // resolves, so market: and https links now have no handler.
        settings.findViewById(R.id.rateAppCard).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        // The missing handler must neither crash nor close the screen.
        assertFalse(settings.isFinishing());

        // Nothing opens https; a browser opens http.
        Uri http = Uri.parse("http://play.google.com/store/apps/developer?id=Example+Publisher");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        // A resolver is registered only for the http form, so the card must fall back from https
        // to http.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, http), browser);
        settings.findViewById(R.id.otherAppCard).performClick();
        assertEquals(http, shadowOf(settings).getNextStartedActivity().getData());
    }
}
