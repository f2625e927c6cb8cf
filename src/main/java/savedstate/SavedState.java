/*
 * Extends AbsSavedState with one checked flag, stored as an int (1 for true, 0 otherwise) after
 * the superclass state and read back in the same order.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.SavedStateCreator;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(1);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The read must follow super so the parcel position matches writeToParcel.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Wraps the superclass state when saving; checked starts false.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
