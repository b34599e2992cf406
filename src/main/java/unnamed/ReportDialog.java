/*
 * Wraps a dialog that shows the report layout. The constructor gets the dialog from a LazyValue at
 * once and sets its show listener, its content view and a transparent window background. show2()
 * opens the dialog only when it is not already showing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import ist.giloo.android.R;

public final class ReportDialog {
    public final LazyValue dialog;
    public final Context context;

    public ReportDialog(Context context) {
        this.context = context;
        // The factory lambda is given this wrapper, so the dialog it builds can reach the context
        // stored above.
        LazyValue lazyValue = new LazyValue(new ViewModelFactoryLambda(21, this));
        this.dialog = lazyValue;
        View view = View.inflate(context, R.layout.dialog_report, null);
        // Asking for the value here creates the dialog during construction rather than on first
        // show.
        LoadingDialog2 dialogInstance = (LoadingDialog2) lazyValue.getValue();

        // The listener receives both this wrapper and the dialog itself.
        dialogInstance.setOnShowListener(new DialogShowListener(this, 8, dialogInstance));
        dialogInstance.setContentView(view);
        Window win = dialogInstance.getWindow();
        // getWindow can return null, so the background is only set when a window exists; a
        // transparent background lets the layout draw its own edges.
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public final void show2() {
        LazyValue lazy = this.dialog;
        // Checking isShowing first avoids calling show on a dialog that is already open.
        if (!((LoadingDialog2) lazy.getValue()).isShowing()) {
            ((LoadingDialog2) lazy.getValue()).show();
        }
    }
}
