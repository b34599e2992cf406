/*
 * Declares the queries a type checker puts to types, with no bodies. Many share names and
 * parameter types with the static helpers in TypeMarkerUtils, some of which take an instance of
 * this interface first. Markers go in as kotlin-reflect's model interfaces, and most answers must
 * come back as the concrete classic classes. SimpleTypeMarker is imported under two aliases:
 * SimpleTypeRef for inputs and CaptureMarker for toCaptureMarker's result.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterRef
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType as NotNullTypeRef
import kotlin.reflect.jvm.internal.impl.types.FlexibleType as FlexibleTypeRef
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ConcreteSimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as ConcreteTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeProjectionRef
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as UnwrappedTypeRef
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor as CapturedConstructorImpl
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker as CapturedConstructorRef
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker as CapturedTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as AnyTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as CaptureMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as SimpleTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker as ArgumentListRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as TypeArgumentRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as TypeConstructorRef

/**
 * The Kotlin type checker's view of types (kotlin-reflect's type markers and classic types), as
 * the merged LegacySplashScreen answers it: bounds, nullability, constructors, arguments,
 * captured and definitely-not-null types. Variances and capture statuses are given as the
 * ordinals of kotlin-reflect's TypeVariance and CaptureStatus.
 */
interface TypeSystemOperations {
    /**
     * The answer is nullable, so callers must handle a missing bound. upperBound has the same
     * contract.
     */
    fun lowerBound(type: FlexibleTypeRef): ConcreteSimpleType?

    fun possibleIntegerTypes(type: SimpleTypeRef): Collection<*>

    fun onTypeConstructorResolved(type: SimpleTypeRef, constructor: TypeConstructorRef)

    fun isStubType(type: SimpleTypeRef): Boolean

    fun createFlexibleType(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedTypeRef

    fun makeDefinitelyNotNullOrNotNull(type: AnyTypeMarker): AnyTypeMarker

    /**
     * Answers an ordinal of CaptureStatus rather than the enum, matching
     * TypeMarkerUtils.captureStatus.
     */
    fun captureStatus(type: CapturedTypeRef): Int

    fun asDefinitelyNotNullType(type: SimpleTypeRef): NotNullTypeRef?

    fun originalOf(type: NotNullTypeRef): ConcreteSimpleType

    fun isDefinitelyNotNullType(type: AnyTypeMarker): Boolean

    fun checkSimpleType(type: SimpleTypeRef)

    /**
     * CaptureMarker is the same interface as the input type, so a type with nothing to capture can
     * be handed back unchanged, as TypeMarkerUtils does.
     */
    fun toCaptureMarker(type: SimpleTypeRef): CaptureMarker

    fun withNullability(type: SimpleTypeRef, nullable: Boolean): ConcreteSimpleType

    /**
     * The variance is an ordinal of TypeVariance. parameterVariance answers in the same form, so
     * compare against ordinals, not enum values.
     */
    fun argumentVariance(argument: TypeArgumentRef): Int

    fun isClassType(type: SimpleTypeRef): Boolean

    fun asUnwrappedType(type: AnyTypeMarker): UnwrappedTypeRef

    fun normalizedSimpleType(type: SimpleTypeRef): ConcreteSimpleType

    fun argumentType(argument: TypeArgumentRef): UnwrappedTypeRef

    /**
     * parameterAt below accepts indexes from 0 to this count - 1.
     */
    fun parametersCount(constructor: TypeConstructorRef): Int

    fun hasRecursiveBounds(parameter: TypeParameterRef, selfConstructor: TypeConstructorRef): Boolean

    /**
     * Unlike lowerBound and upperBound, this and lowerBoundIfFlexible take any type and answer a
     * non-null SimpleType.
     */
    fun upperBoundIfFlexible(type: AnyTypeMarker): ConcreteSimpleType

    fun typeConstructor(type: SimpleTypeRef): ConcreteTypeConstructor

    fun isCapturedType(type: SimpleTypeRef): Boolean

    fun asCapturedType(type: SimpleTypeRef): CapturedTypeRef?

    fun isPlainClassType(type: SimpleTypeRef): Boolean

    /**
     * argumentAt needs an index below this count. argumentOrNull answers a nullable marker where
     * argumentAt does not.
     */
    fun argumentsCount(type: AnyTypeMarker): Int

    /**
     * Takes an untyped list of types and answers a single UnwrappedType.
     */
    fun intersectTypes(types: ArrayList<*>): UnwrappedTypeRef

    fun toTypeProjection(type: AnyTypeMarker): TypeProjectionRef

    fun isNewCapturedType(type: CapturedTypeRef): Boolean

    fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterRef

    /**
     * getFromArgumentList accepts indexes from 0 to this size - 1.
     */
    fun argumentListSize(list: ArgumentListRef): Int

    /**
     * Compares constructors through their marker interface, where
     * TypeMarkerUtils.areSameConstructors takes concrete constructors and uses equals.
     */
    fun areEqualTypeConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean

    fun asArgumentList(type: SimpleTypeRef): ArgumentListRef

    fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean

    fun inspectFlexibleType(type: AnyTypeMarker)

    fun isDenotable(constructor: TypeConstructorRef): Boolean

    fun isRawType(type: AnyTypeMarker): Boolean

    fun checkSimpleTypeArguments(type: SimpleTypeRef)

    fun isMarkedNullable(type: SimpleTypeRef): Boolean

    /**
     * Narrowed to the concrete NewCapturedTypeConstructor, as TypeMarkerUtils casts it.
     */
    fun capturedTypeConstructor(type: CapturedTypeRef): CapturedConstructorImpl

    fun argumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef?

    fun parameterVariance(parameter: TypeParameterRef): Int

    fun isStarProjection(argument: TypeArgumentRef): Boolean

    fun isIntegerLiteralType(type: SimpleTypeRef): Boolean

    /**
     * This and asSimpleType answer null when the type is not of that kind, as
     * TypeMarkerUtils.asSimpleType does with a safe cast.
     */
    fun asFlexibleType(type: AnyTypeMarker): FlexibleTypeRef?

    fun asSimpleType(type: AnyTypeMarker): ConcreteSimpleType?

    fun typeConstructorOf(type: AnyTypeMarker): ConcreteTypeConstructor

    /**
     * The projection a captured constructor was made from, as a type-argument marker.
     */
    fun constructorProjection(constructor: CapturedConstructorRef): TypeArgumentRef

    fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorRef): Boolean

    fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean

    fun isAnyConstructor(constructor: TypeConstructorRef): Boolean

    fun isFlexibleWithDifferentNullability(type: UnwrappedTypeRef): Boolean

    fun isProjectionNotNull(type: CapturedTypeRef): Boolean

    fun upperBound(type: FlexibleTypeRef): ConcreteSimpleType?

    fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean

    fun lowerBoundIfFlexible(type: AnyTypeMarker): ConcreteSimpleType

    fun getFromArgumentList(list: ArgumentListRef, index: Int): TypeArgumentRef

    /**
     * The answer is nullable because a captured type may have no lower type.
     */
    fun lowerType(type: CapturedTypeRef): UnwrappedTypeRef?

    fun isNothingConstructor(constructor: TypeConstructorRef): Boolean

    fun originalIfDefinitelyNotNull(type: SimpleTypeRef): SimpleTypeRef

    fun supertypes(constructor: TypeConstructorRef): Collection<*>

    fun argumentAt(type: AnyTypeMarker, index: Int): TypeArgumentRef

    fun isIntersection(constructor: TypeConstructorRef): Boolean
}
