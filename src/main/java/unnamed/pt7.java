package unnamed;

import java.util.concurrent.Executor;

/** The runner that executes posted work on the calling thread (its compiled name); h is the one instance. */
public final class pt7 implements Executor {
    public static final pt7 h = new pt7();

    private pt7() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
