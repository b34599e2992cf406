package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import com.google.android.gms.common.api.Status;

/**
 * A Play services API failure that the user can resolve: its status carries the resolution to
 * start.
 */
public final class StatusApiException extends GeofenceApiException {
    public StatusApiException(Status status) {
        super(status);
    }

    public final PendingIntent getResolution() {
        return this.status.getResolution();
    }

    public final void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        this.status.startResolutionForResult(activity, requestCode);
    }
}
