/*
 * Immutable Kotlin type that wraps a type projection together with a constructor reference, a flag
 * and type attributes. Methods that refine the type, change the attributes or change the flag
 * return a new CapturedType and leave this one unchanged. A flag change that changes nothing
 * returns this. It has no type arguments and prints as Captured(projection), with ? appended when
 * the flag is set.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;


import kotlin.collections.EmptyList;
import java.util.List;

public final class CapturedType extends SimpleType implements CapturedTypeMarker {
    public final boolean k;
    public final TypeAttributes l;
    public final TypeConstructorRef j;
    public final TypeProjection i;

    public CapturedType(TypeProjection typeProjection, TypeConstructorRef typeConstructorRef, boolean z, TypeAttributes typeAttributes) {
        // These calls throw NullPointerException for a null projection or null attributes; the
        // constructor reference is not checked.
        typeProjection.getClass();
        typeAttributes.getClass();
        this.i = typeProjection;
        this.j = typeConstructorRef;
        this.k = z;
        this.l = typeAttributes;
    }

    @Override
    public final ResultType F() {
        return ScopeFactory.create(1, true);
    }

    @Override
    public final List J() {
        return EmptyList.h;
    }

    @Override
    public final TypeAttributes L() {
        return this.l;
    }

    @Override
    public final ContentProvider2 b0() {
        return this.j;
    }

    @Override
    public final boolean g0() {
        return this.k;
    }

    @Override
    public final KotlinType h0(TypeRefiner q) {
        q.getClass();
        // The projection is replaced by i.d(q) while the reference, flag and attributes are kept.
        // k0 does the same with a narrower return type.
        TypeProjection d2 = this.i.d(q);
        boolean z = this.k;
        TypeAttributes typeAttributes = this.l;
        return new CapturedType(d2, this.j, z, typeAttributes);
    }

    @Override
    public final UnwrappedType j0(boolean z) {
        // Returns the same instance when the flag already matches, for example j0(false) on an
        // instance whose k is false.
        if (z == this.k) {
            return this;
        }
        TypeConstructorRef typeConstructorRef = this.j;
        TypeAttributes typeAttributes = this.l;
        return new CapturedType(this.i, typeConstructorRef, z, typeAttributes);
    }

    @Override
    public final UnwrappedType k0(TypeRefiner q) {
        q.getClass();
        TypeProjection d2 = this.i.d(q);
        boolean z = this.k;
        TypeAttributes typeAttributes = this.l;
        return new CapturedType(d2, this.j, z, typeAttributes);
    }

    @Override
    public final SimpleType m0_2(boolean z) {
        if (z == this.k) {
            return this;
        }
        TypeConstructorRef typeConstructorRef = this.j;
        TypeAttributes typeAttributes = this.l;
        return new CapturedType(this.i, typeConstructorRef, z, typeAttributes);
    }

    @Override
    public final SimpleType n0_3(TypeAttributes s) {
        // Only the attributes change, and a null argument throws NullPointerException.
        s.getClass();
        TypeConstructorRef typeConstructorRef = this.j;
        boolean z = this.k;
        return new CapturedType(this.i, typeConstructorRef, z, s);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Captured(");
        sb.append(this.i);
        sb.append(')');
        // With projection text T and k true, this gives Captured(T)?.
        sb.append(this.k ? "?" : "");
        return sb.toString();
    }
}
