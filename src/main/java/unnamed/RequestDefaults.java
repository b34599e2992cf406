package unnamed;

/**
 * The defaults an image request falls back to (error and fallback drawables).
 */
public class RequestDefaults {
    public Object errorDrawable;
    public Object fallbackDrawable;
}
