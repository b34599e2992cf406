package unnamed;

/** The key of a composition group that a GroupComposer applies a value to. */
public interface GroupKey {
}
