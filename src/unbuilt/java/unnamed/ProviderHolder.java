/*
 * Exposes the default ComposableLambda from DescriptorDefaults as a shared static.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ProviderHolder {
    public static final ComposableLambda defaultProvider = DescriptorDefaults.DEFAULT_DESCRIPTOR;
}
