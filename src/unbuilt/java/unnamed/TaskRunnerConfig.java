/*
 * An immutable bundle of what a task runner needs: an executor, a listener, an options source, and
 * reader and writer stream factories.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskRunnerConfig
{
    public final TaskListener listener;
    public final Executor executor;
    /**
     * One static logger is shared by all instances and is named after the fully qualified class
     * name of TaskRunner.
     */
    public static final Logger LOGGER = Logger.getLogger(TaskRunner.class.getName());
    public final DataSource options;
    public final StreamFactory reader;
    public final StreamFactory writer;

    public TaskRunnerConfig(Executor executor, TaskListener listener, DataSource options, StreamFactory reader, StreamFactory writer)
    {
        this.executor = executor;
        this.listener = listener;
        this.options = options;
        this.reader = reader;
        this.writer = writer;
    }
}
