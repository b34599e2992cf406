package unnamed;

/**
 * Takes the result of a font request.
 */
public interface TypefaceCallback {
    void onResult(TypefaceLoadResult result);
}
