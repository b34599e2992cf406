package unnamed;

/**
 * A fresh marker set as the value of a semantics key; equal only to itself.
 */
public final class MarkerValue {
}
