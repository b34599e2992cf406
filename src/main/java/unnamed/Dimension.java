/*
 * Two-valued enum for the width and height axes, with a private empty constructor.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    private Dimension() {}
}
