/*
 * Groups an Android Handler with a DrmEventListener as two mutable public fields.
 */
package unnamed;

import android.os.Handler;

public final class HandlerState {
    public Handler handler;
    public DrmEventListener presenter;
}
