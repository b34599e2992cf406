package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one event thread that the real-time session's tasks run on, in order. */
public final class Dispatcher {
    private static final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
        Thread worker = new Thread(task, "EventThread");
        worker.setDaemon(true);
        return worker;
    });

    private Dispatcher() {
    }

    public static void execute(Runnable task) {
        thread.execute(task);
    }
}
