/*
 * Opens the counter from home row 5 and checks that two taps show 2, which means the count starts
 * at 0.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Tarakmantra_japTest {
    @Test
    public void eachTapAddsOneToTheCount() {
        // Home row 5 starts this screen with no extras.
        Tarakmantra_jap screen = Screens.fromHome(5, Tarakmantra_jap.class);
        screen.findViewById(R.id.jap_button).performClick();
        screen.findViewById(R.id.jap_button).performClick();
        assertEquals("2", ((TextView) screen.findViewById(R.id.jap_count)).getText().toString());
    }
}
