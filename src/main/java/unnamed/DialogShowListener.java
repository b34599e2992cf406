package unnamed;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The show listener of the app's sheets and dialogs; kind tells the owner (1: a DialogSheet, 2: the
 * rating dialog, 8: a ReportDialog, 10: a BottomSheetDialogController). A bottom sheet opens fully
 * expanded, so its whole content shows at once; the rating dialog spans the screen's width.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DialogShowListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    public DialogShowListener(int kind, Object target) {
        this(null, kind, target);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof BottomSheetDialog) {
            FrameLayout sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else if (kind == 2 && dialog instanceof android.app.Dialog) {
            Window window = ((android.app.Dialog) dialog).getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
