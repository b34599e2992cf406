package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function under the name that the merged lambdas implement and call. */
public interface UnaryFunction extends Function1 {
}
