package unnamed;

/**
 * Gives a default float value.
 */
public interface FloatSource {
    float getDefaultFloat();
}
