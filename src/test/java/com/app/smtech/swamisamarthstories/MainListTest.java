/*
 * Drives the home screen. It checks the toolbar title and logo, the eight menu rows, and the
 * screen and intent extra each row starts. It also checks the settings menu item and the back
 * dialog, which closes home only on yes.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {
    @Test
    public void homeShowsTitleLogoAndEightRowsInOrder() {
        MainList home = Screens.home();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The title starts with a tab character, as the title bars of the paging screens do.
        assertEquals("\tश्री स्वामी समर्थ", toolbar.getTitle().toString());
        assertNotNull(toolbar.getLogo());
        ListView list = home.findViewById(R.id.list1);
        assertEquals(8, list.getCount());
        assertEquals("वॉलपेपर", list.getItemAtPosition(0));
        assertEquals("स्तोत्र", list.getItemAtPosition(7));
    }

    @Test
    public void eachRowOpensItsScreenWithTheRowAsSection() {
        MainList home = Screens.home();
        Class<?>[] screens = {Image_Activity.class, MainActivity.class, Main2Activity.class, Main2Activity.class,
                MainActivity.class, Tarakmantra_jap.class, MainActivity.class, MainActivity.class};
        // Index i stands for home row i and holds the screen it starts and the extra key that
        // carries i. null means the intent has no extras at all.
        String[] keys = {null, "pos1", "pos", "pos", "pos1", null, "pos1", "pos1"};
        for (int row = 0; row < 8; row++) {
            Screens.tap(home, R.id.list1, row);
            // getNextStartedActivity also removes the intent, so each pass reads only the one its
            // own tap started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[row].getName(), started.getComponent().getClassName());
            if (keys[row] == null) {
                assertNull(started.getExtras());
            } else {
                // Rows reaching a title list use pos1, and rows opening pages directly use pos,
                // each holding the row number; e.g. row 4 sends pos1 = 4.
                assertEquals(row, started.getIntExtra(keys[row], -1));
            }
        }
    }

    @Test
    public void settingsItemOpensSettings() {
        MainList home = Screens.home();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.settings, 0));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksFirstAndOnlyYesCloses() {
        MainList home = Screens.home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the queued dismissal on the main looper before checking that the dialog is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No closes only the dialog, and the home screen stays.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // A fresh back press shows a new dialog, and yes finishes home once the looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
