/*
 * Pending result with no API client that reports the Status it was built with.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super((ApiClient) null);
        this.status = status;
    }

    /**
     * The incoming status is ignored, and the stored one is returned.
     */
    @Override
    public final ApiResult c(Status status) {
        return this.status;
    }
}
