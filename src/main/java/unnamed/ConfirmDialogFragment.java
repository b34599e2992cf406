package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog with a title, a message and one or two buttons (the negative one only when its label
 * is not empty); the listener is told which button was pressed.
 */
public class ConfirmDialogFragment extends DialogFragment {
    /** Told of a press on one of the dialog's buttons (DialogInterface.BUTTON_POSITIVE, ...). */
    public interface ConfirmListener extends DialogInterface.OnClickListener {
        void onClick(int which);

        /** The positive button, for the listeners that tell the two buttons apart by name. */
        default void onConfirm() {
        }

        default void onCancel() {
        }

        @Override
        default void onClick(DialogInterface dialog, int which) {
            onClick(which);
        }
    }

    /** The dialog while it is shown; null before it is made and after it is gone. */
    public Dialog Y0;

    public DialogInterface.OnClickListener listener;

    public static ConfirmDialogFragment newInstance(String title, String message, String positiveText,
            String negativeText, ConfirmListener listener) {
        return newInstance(title, message, positiveText, negativeText, (DialogInterface.OnClickListener) listener);
    }

    /** The Java screens hand their dialog listeners in as they are. */
    public static ConfirmDialogFragment newInstance(String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener listener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("negative", negativeText);
        args.putString("positive", positiveText);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"));
        if (!TextUtils.isEmpty(args.getString("negative"))) {
            builder.setNegativeButton(args.getString("negative"), onClick);
        }
        if (!TextUtils.isEmpty(args.getString("positive"))) {
            builder.setPositiveButton(args.getString("positive"), onClick);
        }
        Y0 = builder.create();
        return Y0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Y0 = null;
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void V0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
