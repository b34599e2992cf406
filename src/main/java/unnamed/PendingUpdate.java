package unnamed;

/** An update that is still to be applied; a cancelled one is dropped when its turn comes. */
public class PendingUpdate {
    public boolean cancelled;
}
