// Stand-in for a Material click listener; kind 2, the only one used, dismisses the dialog it holds.
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((Dialog) target).dismiss();
        }
    }
}
