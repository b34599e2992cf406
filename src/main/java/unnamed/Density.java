package unnamed;

/**
 * Converts between pixels, dp and sp using the density and font scale.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    float toDp(int i);

    float toDpFloat(float f);

    /**
     * The long arguments and results hold packed sizes.
     */
    long toDpSize(long j);

    long toSp(float f);

    float toSpFromSize(long j);

    float toPx(float f);

    int roundToPx(float f);

    float toPxFromSp(long j);

    int roundSpToPx(long j);
}
