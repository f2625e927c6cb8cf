/*
 * A Robolectric round trip of SavedState's checked flag through a Parcel, for both true and false,
 * with the object rebuilt by CREATOR.
 */
package savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void checkedSurvivesTheParcel() {
        for (boolean checked : new boolean[] {true, false}) {
            // A null super state, which the AbsSavedState stub accepts.
            SavedState state = new SavedState((android.os.Parcelable) null);
            state.checked = checked;
            Parcel parcel = Parcel.obtain();
            state.writeToParcel(parcel, 0);
            // Rewinds the parcel so reading starts where writing began.
            parcel.setDataPosition(0);
            assertEquals(checked, SavedState.CREATOR.createFromParcel(parcel).checked);
            parcel.recycle();
        }
    }
}
