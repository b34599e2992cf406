/*
 * Runnable that hands its WorkItem to the Dispatcher's TaskExecutor when it runs.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int variant;
    public final Dispatcher dispatcher;
    public final WorkItem workItem;

    public DispatchRunnable(Dispatcher dispatcher, WorkItem workItem, int i) {
        this.variant = i;
        this.dispatcher = dispatcher;
        this.workItem = workItem;
    }

    @Override
    public final void run() {
        int i = this.variant;
        WorkItem workItem = this.workItem;
        Dispatcher dispatcher = this.dispatcher;
        // Case 0 and the default branch are identical, so variant does not change what run does.
        switch (i) {
            case 0:
                ((TaskExecutor) dispatcher.getExecutor()).execute(workItem);
                return;
            default:
                ((TaskExecutor) dispatcher.getExecutor()).execute(workItem);
                return;
        }
    }
}
