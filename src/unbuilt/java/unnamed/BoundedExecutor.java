package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that task listeners and continuations are handed to: it runs each command at once
 * on the thread that completes the task (`kind` tells the callers' uses apart).
 */
public final class BoundedExecutor implements Executor {
    public final int kind;

    public BoundedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
