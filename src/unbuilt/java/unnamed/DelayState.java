/*
 * Timed state that carries only a fixed delay in milliseconds.
 */
package unnamed;

public final class DelayState extends TimedState {

	public final long delayMillis;

	public DelayState(long delayMillis) {
		this.delayMillis = delayMillis;
	}
}
