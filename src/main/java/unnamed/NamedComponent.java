/*
 * Base type whose toString gives only the simple class name.
 */
package unnamed;

public abstract class NamedComponent {
    public abstract int size();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
