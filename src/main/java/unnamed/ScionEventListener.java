package unnamed;

import android.os.Bundle;

/** Told of an event that the measurement client logs: its origin, name and parameters. */
public interface ScionEventListener {
    void logEvent(String origin, String name, Bundle bundle);
}
