/*
 * Opens the screen behind home row 0 and checks its grid against the img0 array: two columns, one
 * cell per entry, and the cell at position i drawn from the array's resource at index i.
 */
package com.app.smtech.swamisamarthstories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Image_ActivityTest {
    @Test
    public void gridShowsTheImagesOfImg0InOrderInTwoColumns() {
        Image_Activity screen = Screens.fromHome(0, Image_Activity.class);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        TypedArray img0 = screen.getResources().obtainTypedArray(R.array.img0);
        assertEquals(img0.length(), grid.getAdapter().getItemCount());
        // Needs every cell laid out at once, so this holds only while all img0 images fit the test
        // window.
        assertEquals(img0.length(), grid.getChildCount());
        for (int i = 0; i < img0.length(); i++) {
            ImageView image = (ImageView) grid.getChildAt(i);
            assertEquals(i, grid.getChildAdapterPosition(image));
            // Robolectric records which resource id a drawable was loaded from, which ties each
            // cell to its array entry.
            assertEquals(img0.getResourceId(i, 0), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
