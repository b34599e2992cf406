/*
 * Closes a Koin scope at most once: if one is set and still open, it logs a debug message and
 * closes it while holding the scope's lock, then clears the reference.
 */
package unnamed;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.scope.Scope;

public final class ScopeCloser extends CloseableBase {
    public Scope scope;

    @Override
    public final void close() {
        Scope current = this.scope;
        if (current != null && !current.getClosed()) {
            Logger sourceBase = current.getLogger();
            String message = "Closing scope " + this.scope;
            Level level = Level.DEBUG;
            sourceBase.log(level, message);
            Runnable closeTask = current::close;
            synchronized (current) {
                closeTask.run();
            }
        }
        // Cleared even when the scope was null or already closed, so a repeated close() does
        // nothing.
        this.scope = null;
    }
}
