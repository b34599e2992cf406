/*
 * A value provider that also reports its progress as a float.
 */
package unnamed;

public interface FloatProvider extends ValueProvider {
    public abstract float getProgress();
}
