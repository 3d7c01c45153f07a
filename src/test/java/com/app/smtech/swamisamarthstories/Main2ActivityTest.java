/*
 * Checks the paging screen against the database. For each way of reaching it, the pager must hold
 * as many pages as the matching DatabaseHelper call returns, and its first page must show the
 * first text. Home rows 1, 4, 6 and 7 pass through a title list, while rows 2 and 3 open pages
 * directly. Other tests cover sharing the visible page and the up arrow.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import helper.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /** Opened from the tapped row of a section's title list, or from the home row itself where titleRow is -1. */
    private static Main2Activity pages(int homeRow, int titleRow) {
        if (titleRow < 0) {
            return Screens.fromHome(homeRow, Main2Activity.class);
        }
        MainActivity titles = Screens.fromHome(homeRow, MainActivity.class);
        Screens.tap(titles, R.id.listview, titleRow);
        return Screens.next(titles, Main2Activity.class);
    }

    @Test
    public void everySectionShowsItsTextsAsPages() {
        DatabaseHelper database = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        // Each pair is {home row, title row}, and the i-th pair must line up with the i-th list in
        // texts; e.g. {7, 1} goes with the pages under the second stotra title.
        int[][] opened = {{1, 1}, {4, 1}, {6, 1}, {7, 1}, {2, -1}, {3, -1}};
        List<List<String>> texts = List.of(database.getStory(1), database.getNityaseva(1), database.getCharitra(1),
                database.getStotra(database.getStotraTitles().get(1)), database.getTeachings(), database.getNames());
        for (int i = 0; i < opened.length; i++) {
            ViewPager pager = pages(opened[i][0], opened[i][1]).findViewById(R.id.pager);
            assertEquals(texts.get(i).size(), pager.getAdapter().getCount());
            // Page 0 is the pager's first child, a ScrollView whose only child is the TextView.
            TextView page = (TextView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
            assertEquals(texts.get(i).get(0), page.getText().toString());
        }
        Toolbar toolbar = pages(1, 1).findViewById(R.id.toolbar1);
        // The title bar shows the tapped story's title after a tab character.
        assertEquals("\t" + database.getStoryTitles().get(1), toolbar.getTitle().toString());
    }

    @Test
    public void shareSendsThePageOnScreen() {
        Main2Activity screen = pages(1, 0);
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(2, false);
        Toolbar toolbar = screen.findViewById(R.id.toolbar1);
        // The first toolbar menu item is taken as share. The text sent must be page 2 of the first
        // story, the page moved to without animation.
        assertTrue(toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(DatabaseHelper.getInstance(screen).getStory(0).get(2), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upArrowClosesTheScreen() {
        Main2Activity screen = pages(2, -1);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
