/*
 * Holds a volatile released flag; checkNotReleased passes a message to Logger2 once it is set, and
 * otherwise just returns.
 */
package unnamed;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!released) {
            return;
        }

        Logger2.logResumeBeforeInvoke("Already released");
    }
}
