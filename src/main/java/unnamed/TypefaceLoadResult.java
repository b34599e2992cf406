package unnamed;

/**
 * The result of loading a downloadable font: its typeface, or the result code of a failure (0 is
 * success; -3 the font could not be loaded).
 */
public final class TypefaceLoadResult {
    public final android.graphics.Typeface typeface;
    public final int result;

    public TypefaceLoadResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public TypefaceLoadResult(android.graphics.Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
