package unnamed;

/** An update that is still to be applied; a cancelled one is dropped when its turn comes. */
public class PendingUpdate {
    public boolean cancelled;

    /** What the update is for; ResumableTask kind 11 hands each update to its sink under this key. */
    public Object key;
}
