// Stand-in for AndroidX's AbsSavedState: carries the super state in and out of a Parcel.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        superState = parcel.readParcelable(classLoader);
    }

    /**
     * Accepts a null super state, unlike AndroidX, which throws IllegalArgumentException.
     */
    public AbsSavedState(Parcelable superState) {
        this.superState = superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
    }
}
