package unnamed;

/**
 * Converts between pixels, dp and sp using the density and font scale.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    float toDp(int i);

    /** An Sp TextUnit (its value as float bits in the low 32 bits) in dp: the value times the font scale. */
    default float toDp(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 4294967295L)) * getFontScale();
    }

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
