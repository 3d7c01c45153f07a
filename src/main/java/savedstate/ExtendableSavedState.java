/*
 * Saved view state that carries a map of named Bundles alongside the parent's state, and writes it
 * to and reads it from a Parcel. The Parcel layout is the superclass data, the entry count N, then
 * N keys, then N Bundles in the same order, so the private constructor must read exactly what
 * writeToParcel writes.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.collection.SimpleArrayMap;

public class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    private ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int N = parcel.readInt();

        String[] keys = new String[N];
        parcel.readStringArray(keys);

        Bundle[] values = new Bundle[N];
        parcel.readTypedArray(values, Bundle.CREATOR);

        states = new SimpleArrayMap<>(N);
        for (int i = 0; i < N; i++) {
            states.put(keys[i], values[i]);
        }
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        int N = states.size();
        dest.writeInt(N);
        // The map is flattened into two parallel arrays by index: with two entries, keys[1] and
        // values[1] come from the same entry, which lets the constructor pair them back up.
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR
            = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // Without a class loader, the superclass receives null.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };


}
