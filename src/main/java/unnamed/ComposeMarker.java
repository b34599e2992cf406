/*
 * Marker interface that adds no members to ActivityRef and only gives it a distinct type.
 */
package unnamed;

public interface ComposeMarker extends ActivityRef {
}
