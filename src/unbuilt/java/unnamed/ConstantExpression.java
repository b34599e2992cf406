/*
 * Expression node over a type parameter descriptor. It reports itself as constant with kind 3,
 * returns itself unchanged from accept, and supplies its KotlinType from a lazily computed value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.LazyThreadSafetyMode;
public final class ConstantExpression extends Expression {
    public final TypeParameterDescriptor source;
    public final LazyValue typeLazy;

    public ConstantExpression(TypeParameterDescriptor source) {
        super();
        this.source = source;
        // PUBLICATION mode lets several threads run the initializer at the same time, while all of
        // them see the first stored result.
        this.typeLazy = ExtensionUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(24, this));
    }

    @Override
    public final Expression accept(TypeRefiner visitor) {
        return this;
    }

    @Override
    public final boolean isConstant() {
        return true;
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final KotlinType getType() {
        return (KotlinType) this.typeLazy.getValue();
    }
}
