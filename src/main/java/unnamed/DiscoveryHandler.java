package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The media router's discovery of route providers; updateRunnable scans again with the current flags. */
public final class DiscoveryHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean systemRoutingEnabled;
    public int scans;
    public final Runnable updateRunnable = () -> scans++;
}
