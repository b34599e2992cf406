package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/** Play services' error dialogs as a failed connection's notifier shows them (DispatchTask kind 24). */
public final class AvailabilityHelper {
    public final GoogleApiAvailability availability;

    public AvailabilityHelper(GoogleApiAvailability availability) {
        this.availability = availability;
    }

    /** The activity that resolves errorCode, or null when the user can't resolve it. */
    public Intent findErrorDialog(String trackingSource, Context context, int errorCode) {
        return availability.getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /** Shows errorCode's error dialog over activity; false when there is none. */
    public boolean showErrorDialog(Activity activity, LifecycleFragment fragment, int errorCode,
                                   DialogInterface.OnCancelListener listener) {
        Dialog dialog = availability.getErrorDialog(activity, errorCode, 2, listener);
        if (dialog == null) {
            return false;
        }
        attachDialog(activity, dialog, "GooglePlayServicesErrorDialog", listener);
        return true;
    }

    /** Shows dialog in a dialog fragment tagged tag, so it survives the activity's recreation. */
    public static void attachDialog(Activity activity, Dialog dialog, String tag,
                                    DialogInterface.OnCancelListener listener) {
        if (activity instanceof FragmentActivity) {
            SupportErrorDialogFragment.newInstance(dialog, listener)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        } else {
            ErrorDialogFragment.newInstance(dialog, listener).show(activity.getFragmentManager(), tag);
        }
    }

    /** Tells listener once Play services' package is installed or updated. */
    public static BroadcastReceiver addDismissListener(Context context, DialogListener listener) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (intent.getData() != null
                        && GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE.equals(intent.getData().getSchemeSpecificPart())) {
                    context.unregisterReceiver(this);
                    listener.onUpdated();
                }
            }
        };
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
        return receiver;
    }
}
