package unnamed;

/** Whether the chain of tasks it owns still runs its next step. */
public final class ChainOwner {
    public volatile boolean enabled = true;
}
