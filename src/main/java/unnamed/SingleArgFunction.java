package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 with untyped arguments (a compiled one-argument lambda or suspend lambda). */
public interface SingleArgFunction extends Function1<Object, Object> {
}
