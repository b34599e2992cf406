/*
 * Abstract base whose final toString always returns "left_bottom".
 */
package unnamed;

public abstract class BadgePosition {
    @Override
    public final String toString() {
        return "left_bottom";
    }
}
