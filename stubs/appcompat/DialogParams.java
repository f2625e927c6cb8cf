// Stand-in for AndroidX's AlertController.AlertParams: what a dialog is built from.
package appcompat;

import android.content.Context;
import android.view.View;

public final class DialogParams {
    public final Context context;
    public View view;

    public DialogParams(Context context) {
        this.context = context;
    }
}
