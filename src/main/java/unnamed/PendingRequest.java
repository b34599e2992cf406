package unnamed;

import androidx.activity.Cancellable;

/**
 * A request waiting to be made: its HTTP method and address, what cancels it while it waits, and
 * `execute`, which makes it.
 */
public abstract class PendingRequest {
    public String method;
    public String url;
    public Cancellable cancellable;

    public abstract void execute(Object callback);
}
