// Stand-in for AndroidX's Fragment: only the members this app calls, under the names it calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import appcompat.CompatActivity;

public class Fragment {
    /**
     * The host, given by the pager that shows this fragment; null while detached.
     */
    public x_2 x;

    /**
     * Builds this fragment's view.
     */
    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // The context: the host's activity, or null while detached.
    public final Context h() {
        return x == null ? null : x.n;
    }

    public final Resources k() {
        return h().getResources();
    }

    public final CompatActivity D() {
        return x.n;
    }

    public final void I(Intent intent) {
        x.n.startActivity(intent);
    }

    public final void startActivity(Intent intent) {
        I(intent);
    }
}
