package unnamed;

/** A change that a snapshot observer is told of; its lambda (TypeConstants kinds 7, 8, 21) ignores it. */
public interface StateUpdate {
}
