package unnamed;

import java.util.concurrent.Executor;

/** The messaging intent processor's executors: kind 2 runs each task at once on the calling thread. */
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
