package unnamed;

/**
 * The work of a FollowStateHolder, as its queue runs it (SuccessCallback kind 25): the holder's
 * pending action (first), when it holds one.
 */
public final class FollowStateTask implements Runnable {
    public final FollowStateHolder holder;

    public FollowStateTask(FollowStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.first instanceof Runnable) {
            ((Runnable) holder.first).run();
        }
    }
}
