/*
 * Carries a width and a height and, when invoked, passes them to the argument's
 * onSurfaceSizeChanged. The argument must be a dz5, or the cast throws ClassCastException.
 */
package unnamed;

public final class SurfaceSizeEvent implements af4 {

    public final int width;

    public final int height;

    public SurfaceSizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object obj) {
        ((dz5) obj).onSurfaceSizeChanged(this.width, this.height);
    }
}
