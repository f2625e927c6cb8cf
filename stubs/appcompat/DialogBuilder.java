// Stand-in for AndroidX's AlertDialog.Builder: a dialog showing the custom view of its params.
package appcompat;

import android.content.Context;

public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public SimpleDialog create() {
        return new SimpleDialog(params.context, params.view);
    }
}
