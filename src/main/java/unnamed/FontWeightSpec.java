/*
 * Checks the range once, in the constructor, so every instance holds a weight from 1 to 1000.
 * Ordering, equality and hashing all use only the weight, so instances with the same number act as
 * the same map key.
 */
package unnamed;

/**
 * A font weight from 1 to 1000; DEFAULT is the normal weight, 400.
 */
public final class FontWeightSpec implements Comparable<FontWeightSpec> {
    public static final FontWeightSpec DEFAULT = new FontWeightSpec(400);
    public final int weight;

    public FontWeightSpec(int weight) {
        // The bounds are inclusive: 1 and 1000 pass, while 0 and 1001 throw.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public final int compareTo(FontWeightSpec other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof FontWeightSpec) && ((FontWeightSpec) other).weight == this.weight);
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
