/*
 * Declares no members; its instances only serve as a Marker implementation.
 */
package unnamed;

public final class EmptyMarkerImpl implements Marker {
}
