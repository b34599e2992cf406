package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** The executor that a font loader loads on, set under its lock before loading starts. */
public class WorkerState {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
}
