/*
 * Writes an ExtendableSavedState holding a parent Bundle and three keyed Bundles to a Parcel and
 * reads it back. It does this once through the class-loader creator and once through the plain
 * one. Every key, value and the parent state must survive.
 */
package savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    @Test
    public void parcelRoundTripKeepsKeyedBundlesAndParentState() {
        Bundle parent = new Bundle();
        parent.putString("view", "parent");
        ExtendableSavedState state = new ExtendableSavedState(parent);
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("n", i);
            state.states.put("key" + i, bundle);
        }
        // null selects the plain createFromParcel. The cast relies on CREATOR implementing
        // ClassLoaderCreator.
        for (ClassLoader loader : new ClassLoader[]{getClass().getClassLoader(), null}) {
            Parcel parcel = Parcel.obtain();
            state.writeToParcel(parcel, 0);
            // Rewinds so reading starts where writing began.
            parcel.setDataPosition(0);
            ExtendableSavedState back = loader == null ? ExtendableSavedState.CREATOR.createFromParcel(parcel)
                    : ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                    .createFromParcel(parcel, loader);
            assertEquals(3, back.states.size());
            for (int i = 0; i < 3; i++) {
                assertEquals(i, back.states.get("key" + i).getInt("n"));
            }
            assertEquals("parent", ((Bundle) back.getSuperState()).getString("view"));
        }
    }
}
