/*
 * Inflates the transaction QR dialog's layout and looks up its timer text view once, when the
 * binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ist.giloo.android.R;

/** View binding of a transaction's QR dialog (dialog_tx): the time left on its code. */
public final class TxDialogBinding {
    public final View root;
    public final TextView timerText;

    private TxDialogBinding(View root) {
        this.root = root;
        this.timerText = root.findViewById(R.id.timer_text);
    }

    public static TxDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand means parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_tx, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new TxDialogBinding(view);
    }
}
