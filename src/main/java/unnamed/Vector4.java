/*
 * Four float components, set in order by the constructor; they are public and mutable, so users
 * can change them in place later.
 */
package unnamed;

/** An animation vector of four floats. */
public final class Vector4 {
    public float first;
    public float second;
    public float third;
    public float fourth;

    public Vector4(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
