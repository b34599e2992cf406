/*
 * Builds a non-cancelable alert dialog from title, message and button texts. onCreate reads these
 * texts from the argument bundle and must run before onCreateDialog uses the fields. When the
 * title is empty, the dialog's title feature is removed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public abstract class AlertDialogFragment extends BaseDialogFragment {
    public Bundle bundle;
    public String mMessage;
    public String mNegBtn;
    public String mPosBtn;
    public String mTitle;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = this.getActivity();
        // Without an activity there is no context for the builder, so the base class's dialog is
        // returned instead.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // The same listener instance serves both buttons.
        final DialogClickListener listener = new DialogClickListener(this);
        DialogBuilder builder = new DialogBuilder(activity);
        builder.params.cancelable = false;
        builder.setTitle(mTitle);
        builder.params.message = mMessage;
        builder.setPositiveButton(mPosBtn, listener);
        // NEG_BUTTON is read without a default and may be null, so the negative button appears
        // only when that key was supplied.
        if(mNegBtn != null) {
            builder.setNegativeButton(mNegBtn, listener);
        }
        Dialog dialog = builder.create();

        // An empty title, which is also the default when TITLE is absent, removes the title area.
        if(mTitle!=null && mTitle.isEmpty()){
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        return;
    }

    @Override
    public final void onStart() {
        this.called = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent arguments become an empty bundle, so every read below falls back to its default.
        bundle = this.arguments;
        if (bundle == null) {
            bundle = new Bundle();
        }
        mTitle = bundle.getString("TITLE","");
        mMessage = bundle.getString("MESSAGE","");

        // The default positive text is looked up only while isAdded() is true; otherwise it is
        // empty.
        String defaultButtonText = isAdded()?any(2131886280):"";

        mPosBtn = bundle.getString("POS_BUTTON",defaultButtonText);
        mNegBtn = bundle.getString("NEG_BUTTON");
    }
}
