/*
 * Marker interface joining ConsumerBase with a one-argument Kotlin function type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public interface ConsumerExtension extends ConsumerBase, Function1 {
}
