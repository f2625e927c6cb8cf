// Stand-in for AndroidX's AlertDialog: a dialog with no title showing one view.
package appcompat;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public final class SimpleDialog extends Dialog {
    public SimpleDialog(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
