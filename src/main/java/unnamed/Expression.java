/*
 * Abstract value made of an auto flag, an int type code and a KotlinType. Its equality, hashing
 * and text form are final here and built only from those three accessors, so subclasses supply
 * data but cannot change how instances compare or print.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class Expression {
    public abstract boolean isAuto();

    public abstract Expression resolve(KotlinTypeRefiner data);

    public abstract KotlinType getValue();

    public abstract int getType();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Expression)) return false;
        Expression that = (Expression) o;

        // Equality checks the flag, then the type code, then the value, so two auto expressions
        // still differ when their values differ.
        if (this.isAuto() != that.isAuto())
            return false;

        if (this.getType() != that.getType())
            return false;

        return this.getValue().equals(that.getValue());
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.getType());
        // Error-type values add a fixed 19 and auto values a fixed 17 instead of the value's own
        // hash. For example, type 2, auto and not an error gives 2 * 31 + 17 = 79; this stays
        // consistent with equals, which compares more than the hash does.
        if (KotlinTypeKt.isError(this.getValue())) result = result * 31 + 19;
        else result = result * 31 + (this.isAuto() ? 17 : this.getValue().hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The auto flag wins over the type: any auto expression prints "*". Type 1 prints the bare
        // value, and every other type prints its label from IntFlagConverter, a space, then the
        // value.
        if (this.isAuto()) return "*";
        if (this.getType() == 1) return this.getValue().toString();
        return IntFlagConverter.labelOf(this.getType()) + " " + this.getValue();
    }
}
