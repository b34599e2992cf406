/*
 * Declares one callback that accepts a value of any type and returns nothing.
 */
package unnamed;

public interface ValueConsumer2 {
    void accept(Object value);
}
