/*
 * Final Callback4 implementation that declares no members, so every Callback4 method keeps its
 * default behaviour.
 */
package unnamed;

public final class NoOpCallback2 implements Callback4 {
}
