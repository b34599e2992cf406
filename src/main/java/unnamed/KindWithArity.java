/*
 * Immutable pair of a FunctionClassKind and an int arity, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class KindWithArity {
    public final FunctionClassKind kind;
    public final int arity;

    public KindWithArity(FunctionClassKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) 
            return true;

        if (other instanceof KindWithArity) {
            KindWithArity other2 = (KindWithArity) other;
            return (kind == other2.kind && arity == other2.arity);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Example: a kind hash of 5 with arity 2 gives 5 * 31 + 2 = 157; a null kind throws here,
        // though equals accepts it.
        return kind.hashCode() * 31 + arity;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KindWithArity(kind=");
        sb.append(kind).append(", arity=").append(arity).append(')');
        return sb.toString();
    }
}
