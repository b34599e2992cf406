package unnamed;

/** The marker argument of the constructor that makes the extractors factory without extractors. */
public final class InitMarker {
}
