/*
 * Registers a name with ArrayUtilsKt when the class loads and holds a default interruption mode of
 * 0.
 */
package unnamed;

public abstract class TransformOriginDefaults {
    public static final int DEFAULT_INTERRUPTION_MODE;

    static {
        ArrayUtilsKt.register("TransformOriginInterruptionHandling");
        DEFAULT_INTERRUPTION_MODE = 0;
    }
}
