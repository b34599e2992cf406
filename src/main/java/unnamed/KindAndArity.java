package unnamed;

/** A function class name read back: its kind (Function, SuspendFunction, ...) and its arity, e.g. Function2 is (Function, 2). */
public final class KindAndArity {
    public final FunctionClassKind kind;
    public final int arity;

    public KindAndArity(FunctionClassKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }
}
