/*
 * Creates two Compose lambda instances once, when the class loads, each from a fixed key with
 * tracking turned off and wrapping a ValueCodec block.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared descriptors built with fixed numeric identifiers.
 */
public abstract class FlagDefaults {
    public static final ComposableLambda FIRST_FLAG = ComposableLambdaKt.composableLambdaInstance(954879418, false, ValueCodec.FIRST_CODEC);

    public static final ComposableLambda SECOND_FLAG = ComposableLambdaKt.composableLambdaInstance(1918065384, false, ValueCodec.SECOND_CODEC);
}
