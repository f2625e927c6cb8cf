// Stand-in for AndroidX's saved-state base: carries the super state in and out of a Parcel.
package r0;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public final Parcelable superState;

    public b_2(Parcel parcel, ClassLoader classLoader) {
        superState = parcel.readParcelable(classLoader);
    }

    public b_2(Parcelable superState) {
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
