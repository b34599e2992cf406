package unnamed;

public final class LongLiteral extends Literal {

    public LongLiteral(long value) {
        super(value);
    }

    @Override
    public final AbstractValue resolveType(ResolverContext resolverContext) {
        return resolverContext.getClassResolver().findPrimitive(EnumPair.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
