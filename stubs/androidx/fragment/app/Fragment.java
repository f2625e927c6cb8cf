// Stand-in for AndroidX's Fragment: only the members this app calls.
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
    public FragmentHostCallback host;

    /**
     * Builds this fragment's view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // The context: the host's activity, or null while detached.
    public final Context getContext() {
        return host == null ? null : host.activity;
    }

    public final Resources getResources() {
        return getContext().getResources();
    }

    /**
     * While detached this throws NullPointerException, unlike AndroidX, which throws
     * IllegalStateException.
     */
    public final CompatActivity requireActivity() {
        return host.activity;
    }

    public final void startActivity(Intent intent) {
        host.activity.startActivity(intent);
    }
}
