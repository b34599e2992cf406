/*
 * Resolves the target KotlinType from the context's source asset via getTypeValue(true), and calls
 * ClassResolver.fail(49) when that value is null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TargetResolver extends AbstractConstant {
    @Override
    public final KotlinType resolveTarget(ResolveContext resolveContext) {
        resolveContext.getClass();
        SimpleType typeValue = resolveContext.getSource().getAsset().getTypeValue(true);
        if (typeValue != null) {
            return typeValue;
        }
        ClassResolver.fail(49);
        // If fail returns normally, throw null raises NullPointerException, so this method never
        // returns null.
        throw null;
    }

    public TargetResolver(Object resultJava) {
        super(resultJava);
    }
}
