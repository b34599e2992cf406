package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 with untyped arguments (a compiled two-argument lambda or suspend lambda). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
