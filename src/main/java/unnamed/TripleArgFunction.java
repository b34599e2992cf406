package unnamed;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 with untyped arguments (a compiled three-argument lambda, or a two-argument suspend lambda). */
public interface TripleArgFunction extends Function3<Object, Object, Object, Object> {
}
