package unnamed;

/** Turns a value handed on untyped back into the type its consumer expects. */
public interface ValueCaster {
    Object castToOp(Object obj);
}
