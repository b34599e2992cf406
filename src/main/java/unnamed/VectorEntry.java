package unnamed;

/** The element type of the vector that ShadowParams keeps for the kinds without a target of their own. */
public final class VectorEntry {
}
