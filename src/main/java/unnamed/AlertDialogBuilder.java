package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's alert dialog builder, whose title and message callers may also set through its
 * params; those are applied when the dialog is created.
 */
public final class AlertDialogBuilder extends AlertDialog.Builder {
    public final Params params = new Params();

    public static final class Params {
        public CharSequence title;
        public CharSequence message;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
    }

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.message != null) {
            setMessage(params.message);
        }
        if (params.neutralButtonText != null) {
            setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        }
        return super.create();
    }
}
