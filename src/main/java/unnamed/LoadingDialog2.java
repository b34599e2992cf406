package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet dialog that the app's sheets (sort, report, followers, options, awards) show
 * their content in; each owner creates it lazily and sets its content view.
 */
public class LoadingDialog2 extends BottomSheetDialog {
    public LoadingDialog2(Context context) {
        super(context);
    }
}
