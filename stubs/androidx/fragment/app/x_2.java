// Stand-in for AndroidX's fragment host: the activity that a fragment is shown in.
package androidx.fragment.app;

import appcompat.CompatActivity;

public final class x_2 {
    public final CompatActivity n;

    public x_2(CompatActivity activity) {
        this.n = activity;
    }
}
