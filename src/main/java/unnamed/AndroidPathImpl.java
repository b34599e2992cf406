package unnamed;

/**
 * Compose's Path on Android: the platform path, with the rectangle and radii array that adding a
 * rounded rectangle reuses (made on first use).
 */
public final class AndroidPathImpl implements PathBuilder {
    public final android.graphics.Path path;
    public android.graphics.RectF rect;
    public float[] radii;

    public AndroidPathImpl(android.graphics.Path path) {
        this.path = path;
    }

    public AndroidPathImpl() {
        this(new android.graphics.Path());
    }
}
