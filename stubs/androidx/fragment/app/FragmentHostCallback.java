// Stand-in for AndroidX's fragment host: the activity that a fragment is shown in.
package androidx.fragment.app;

import appcompat.CompatActivity;

public final class FragmentHostCallback {
    public final CompatActivity activity;

    public FragmentHostCallback(CompatActivity activity) {
        this.activity = activity;
    }
}
