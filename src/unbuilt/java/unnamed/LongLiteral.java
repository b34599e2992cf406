/*
 * Literal for a long value that resolves to the primitive long type; for example, the value 5
 * prints as 5.toLong().
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LongLiteral extends Literal {

    public LongLiteral(long value) {
        super(value);
    }

    @Override
    public final KotlinType resolveType(ResolverContext resolverContext) {
        return resolverContext.getClassResolver().findPrimitive(EnumPair.LONG);
    }

    @Override
    public final String toString() {
        return ((Number) this.value).longValue() + ".toLong()";
    }
}
