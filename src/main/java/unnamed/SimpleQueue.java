/*
 * Declares a minimal queue contract over Object values: offer, poll, isEmpty and clear.
 */
package unnamed;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object value);

    Object poll();
}
