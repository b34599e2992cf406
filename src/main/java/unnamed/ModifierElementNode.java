package unnamed;

/** A modifier node that hands an event kind on to its delegate. */
public class ModifierElementNode {
    public Delegate delegate;

    /** What handles the node's events. */
    public interface Delegate {
        Object dispatch(int event);
    }
}
