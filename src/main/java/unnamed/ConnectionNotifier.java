package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves a failed Play services connection on the screen it is attached to: while the screen is
 * started (active) a pending result is shown as its resolution or an error dialog (DispatchTask
 * kind 24); a subclass handles a result that no dialog can resolve.
 */
public abstract class ConnectionNotifier extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public boolean active;
    public final LifecycleFragment fragment;
    public final AvailabilityHelper availability;
    public final AtomicReference pendingResult = new AtomicReference();

    protected ConnectionNotifier(LifecycleFragment fragment, AvailabilityHelper availability) {
        super(fragment);
        this.fragment = fragment;
        this.availability = availability;
    }

    /** Handles a failure that no dialog resolves; code names the failing client. */
    public abstract void handleResult(ConnectionResult result, int code);

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /** A cancelled error dialog leaves the failure unresolved (code 13: cancelled). */
    @Override
    public void onCancel(DialogInterface dialog) {
        ResultEvent event = (ResultEvent) pendingResult.getAndSet(null);
        if (event != null) {
            handleResult(new ConnectionResult(13, null, event.result.getErrorMessage()), event.code);
        }
    }
}
