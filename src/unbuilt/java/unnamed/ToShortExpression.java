/*
 * Constant expression wrapping a short value, whose type resolves to the module's built-in short
 * primitive.
 */
package unnamed;

public final class ToShortExpression extends ConstantExpression {
    public ToShortExpression(short shortValue) {
        super(shortValue);
    }

    @Override
    public final TypeReference resolveType(ModuleContext module) {
        module.getClass();
        BuiltinTypes builtIns = module.getBuiltins();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveKind.SHORT);
    }

    @Override
    public final String toString() {
        // Prints the value as an int followed by .toShort(), so 7 becomes 7.toShort().
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
