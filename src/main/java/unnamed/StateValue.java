package unnamed;

/** A value held as state: the current value of a setting that can change. */
public interface StateValue {
    Object getValue();
}
