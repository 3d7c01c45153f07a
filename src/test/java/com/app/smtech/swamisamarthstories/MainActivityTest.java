/*
 * Covers the title list screen. Each listed section shows two titles, starting with the expected
 * one. A tapped title starts the paging screen with the rows and the title as extras. Taps on row
 * 0 drive the interstitial ad callbacks, which are read back from log messages under the tag TAG.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachSectionListsItsTitlesAndATitleOpensItsPages() {
        int[] rows = {1, 4, 6, 7};
        String[] firstTitles = {"भक्ताची श्रद्धा", "सकाळची सेवा", "अध्याय पहिला", "प्रार्थना"};
        for (int i = 0; i < rows.length; i++) {
            ListView list = Screens.fromHome(rows[i], MainActivity.class).findViewById(R.id.listview);
            assertEquals(2, list.getCount());
            assertEquals(firstTitles[i], list.getItemAtPosition(0));
        }

        MainActivity stories = Screens.fromHome(1, MainActivity.class);
        Screens.tap(stories, R.id.listview, 1);
        Intent pages = shadowOf(stories).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), pages.getComponent().getClassName());
        // Both extras are 1 here because home row 1 and title row 1 were used.
        assertEquals(1, pages.getIntExtra("pos", -1));
        assertEquals(1, pages.getIntExtra("pos2", -1));
        assertEquals("प्रामाणिक शेतकरी", pages.getStringExtra("tvalue"));
    }

    @Test
    public void rowZeroShowsTheLoadedInterstitialOnceAndRowOneShowsNone() {
        MainActivity stories = Screens.fromHome(1, MainActivity.class);
        // Clears log lines left from creating the screen, so only the taps' messages are compared.
        ShadowLog.clear();
        Screens.tap(stories, R.id.listview, 1);
        // Row 1 must start pages without any ad callback.
        assertEquals(List.of(), adLog());

        Screens.tap(stories, R.id.listview, 0);
        assertEquals(List.of("The ad was shown.", "The ad was dismissed."), adLog());
        ShadowLog.clear();
        Screens.tap(stories, R.id.listview, 0);
        // A second tap on row 0 logs only the failure message, so the ad is shown at most once.
        assertEquals(List.of("The ad failed to show."), adLog());
    }

    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
