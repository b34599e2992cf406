package unnamed;

/** One step of a chain: runs its action while its owner is enabled. */
public final class ChainTask implements Runnable {
    public final ChainOwner owner;
    public final Runnable action;

    public ChainTask(ChainOwner owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        if (this.owner.enabled) {
            this.action.run();
        }
    }
}
