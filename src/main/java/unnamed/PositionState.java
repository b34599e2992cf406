/*
 * Immutable value that pairs an index with a timeUs value and an enabled flag.
 */
package unnamed;

public final class PositionState {
	public final long timeUs;
	public final boolean enabled;
	public final int index;

	public PositionState(final int index, final long timeUs, final boolean enabled) {
		this.timeUs = timeUs;
		this.enabled = enabled;
		this.index = index;
	}
}
