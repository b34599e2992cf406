package unnamed;

import java.util.concurrent.Executor;

/** Delivers each event on the thread that publishes it (ListenerRegistry's default dispatcher). */
public enum DirectDispatcher implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
