/*
 * Declares a stateless contract of queries and conversions over Kotlin reflection type objects
 * (SimpleType, UnwrappedType, TypeParameterDescriptor) and this code's own Marker, Member,
 * Annotated, Descriptor, Expression and related types. Most methods take one argument and return a
 * boolean, an int count or a converted type. The slot methods add an int index, and resolveK adds
 * a boolean flag. pairC and sameH compare two Markers, and sameG compares two Members.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.ArrayList;
import java.util.Collection;

public interface StoreAccess {
    SimpleType toSimpleType(ScopeRef scopeRef);

    Collection collectB(Marker marker);

    /**
     * assignB, clearH, clearI and clearK are the only void methods. Their effect lies in the
     * arguments or the implementation, not in a result.
     */
    void assignB(Marker marker, Member member);

    boolean isC(Marker marker);

    UnwrappedType pairC(Marker first, Marker second);

    Annotated wrapD(Annotated annotated);

    int countE(Descriptor descriptor);

    TypeRef toE(Marker marker);

    SimpleType fromF(TypeRef typeRef);

    boolean hasG(Annotated annotated);

    void clearH(Marker marker);

    ScopeInfo describeI(Marker marker);

    SimpleType resolveK(Marker marker, boolean flag);

    int countL(Expression expression);

    boolean isQ(Marker marker);

    UnwrappedType lookupR(Annotated annotated);

    SimpleType lookupS(Marker marker);

    UnwrappedType pairT(Expression expression);

    int countU(Member member);

    boolean linkV(TypeParameterDescriptor styleKey, Member member);

    SimpleType lookupW(Annotated annotated);

    ContentProvider2 readX(Marker marker);

    boolean isY(Marker marker);

    Descriptor findA(Marker marker);

    boolean isC0(Marker marker);

    int countD(Annotated annotated);

    UnwrappedType pairD(ArrayList list);

    Projection wrapE(Annotated annotated);

    boolean isF(Descriptor descriptor);

    /**
     * slotF, slotL, slotV and slotY take an int index alongside their receiver object.
     */
    TypeParameterDescriptor slotF(Member member, int index);

    int countG(TypeParam typeParam);

    boolean sameG(Member first, Member second);

    TypeParam lookupH(Marker marker);

    boolean sameH(Marker first, Marker second);

    void clearI(Annotated annotated);

    boolean isJ(Member member);

    boolean isJ0(Annotated annotated);

    void clearK(Marker marker);

    boolean isK(Marker marker);

    ClassRef lookupL(Descriptor descriptor);

    Expression slotL(Marker marker, int index);

    int countM(TypeParameterDescriptor styleKey);

    boolean isM(Expression expression);

    boolean isN(Marker marker);

    ScopeRef toN(Annotated annotated);

    SimpleType lookupO(Annotated annotated);

    ContentProvider2 wrapO(Annotated annotated);

    Expression slotP(KProperty propertyRef);

    boolean isQ0(Member member);

    boolean isR(Member member);

    boolean isS(Member member);

    boolean isT(UnwrappedType valueBuilder);

    boolean isT0(Descriptor descriptor);

    SimpleType lookupU(ScopeRef scopeRef);

    boolean isU(Member member);

    SimpleType lookupV(Annotated annotated);

    Expression slotV(TypeParam typeParam, int index);

    UnwrappedType pairW(Descriptor descriptor);

    boolean isW(Member member);

    Marker rootX(Marker marker);

    Collection collectY(Member member);

    Expression slotY(Annotated annotated, int index);

    boolean isZ(Member member);
}
