package unnamed;

import kotlin.LazyThreadSafetyMode;
public final class ConstantExpression extends Expression {
    public final StyleKey source;
    public final LazyValue typeLazy;

    public ConstantExpression(StyleKey source) {
        super();
        this.source = source;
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
    public final AbstractValue getType() {
        return (AbstractValue) this.typeLazy.getValue();
    }
}
