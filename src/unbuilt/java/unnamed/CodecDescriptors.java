/*
 * Creates three Compose lambda instances once, in the static initializer. Each wraps a codec
 * instance under its own fixed integer key, with tracking turned off, and the final fields are
 * shared.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CodecDescriptors {

   public static final ComposableLambda primaryDescriptor;
   public static final ComposableLambda secondaryDescriptor;
   public static final ComposableLambda tertiaryDescriptor;

   static {
      primaryDescriptor = ComposableLambdaKt.composableLambdaInstance(1994369585, false, ValueCodec.primaryInstance);
      secondaryDescriptor = ComposableLambdaKt.composableLambdaInstance(58221932, false, TimeCodec.instance);
      tertiaryDescriptor = ComposableLambdaKt.composableLambdaInstance(1805362273, false, ValueCodec.tertiaryInstance);
   }
}
