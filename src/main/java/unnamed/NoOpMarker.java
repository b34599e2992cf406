/*
 * A final class that implements Callback4 and declares no members of its own.
 */
package unnamed;

public final class NoOpMarker implements Callback4 {
}
