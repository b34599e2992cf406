package unnamed;

import android.content.Context;

/**
 * A loading sheet that the user may cancel: its cancel button tells the callback and marks the
 * wait as cancelled (ClickDispatcher, kind 0), its close button dismisses the sheet (kind 1).
 */
public final class DialogController {
    public final Context context;
    public final LazyField loadingDialog;
    public DialogCallback callback;
    public boolean cancelled;

    public DialogController(Context context) {
        this.context = context;
        this.loadingDialog = new LazyField(() -> new LoadingDialog2(context));
    }
}
