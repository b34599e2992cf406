package unnamed;

/** A role of MixedUtilities that adds no members of its own. */
public interface a59 {
}
