package unnamed;

/**
 * Closes the held scope at most once; the field is cleared after every close, so a second call
 * does nothing.
 */
public final class ScopeCloser extends CloseableBase {
    public Scope scope;

    @Override
    public final void close() {
        Scope current = this.scope;
        if (current != null && !current.closed) {
            SourceBase sourceBase = (SourceBase) current.context.logger;
            String message = "Closing scope " + this.scope;
            LogLevel level = LogLevel.DEBUG;
            sourceBase.log(level, message);
            CloseTask closeTask = new CloseTask(9, current);
            // The close task runs while holding the scope's lock.
            synchronized (current) {
                closeTask.invoke();
            }
        }
        this.scope = null;
    }
}
