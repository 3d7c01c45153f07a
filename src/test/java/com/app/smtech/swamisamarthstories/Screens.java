package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Opens screens the way the app does: from the home menu, through the intents each screen starts. */
final class Screens {
    private Screens() {
    }

    static MainList home() {
        return Robolectric.buildActivity(MainList.class).setup().get();
    }

    /** Taps a row of a list on the given screen. */
    static void tap(Activity screen, int listId, int row) {
        ((ListView) screen.findViewById(listId)).performItemClick(null, row, row);
    }

    /** Opens the screen that the given one started last, with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T fromHome(int row, Class<T> type) {
        MainList home = home();
        tap(home, R.id.list1, row);
        return next(home, type);
    }
}
