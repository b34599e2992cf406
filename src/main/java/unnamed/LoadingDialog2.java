package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog that the app's sheets (sort, report, followers, options, awards) show
 * their content in; each owner creates it lazily and sets its content view.
 */
public class LoadingDialog2 extends BottomSheetDialog {
    /** The owner told of what is picked in the sheet (the playlists tab, for its playlist options). */
    public Object listener;

    public LoadingDialog2(Context context) {
        super(context);
    }

    public LoadingDialog2(Context context, Object listener) {
        super(context);
        this.listener = listener;
    }

    /** The sheet itself, under the name the playlists tab dismisses it by. */
    public final LoadingDialog2 getDialog() {
        return this;
    }
}
