/*
 * Static helpers that put each type-marker query to one shared context and cast the marker-typed
 * answer to the concrete class callers expect, such as SimpleType, UnwrappedType or
 * TypeProjection. Some answers skip the context and come straight from the classic classes:
 * asSimpleType, asUnwrappedType, withNullability, normalizedSimpleType, typeConstructor and
 * areSameConstructors. Variance and capture status leave as enum ordinals. An unchecked cast on a
 * result throws ClassCastException if the context answers with another class.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterRef
import kotlin.reflect.jvm.internal.impl.types.FlexibleType as FlexibleTypeRef
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ConcreteSimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as ConcreteTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as UnwrappedTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker as CapturedConstructorRef
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker as CapturedTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as AnyTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as SimpleTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker as ArgumentListRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as TypeArgumentRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as TypeConstructorRef
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

/**
 * The type-marker operations of kotlin-reflect's classic type system context, as static helpers:
 * each hands on to SimpleClassicTypeSystemContext and gives back the classic type classes. The
 * forms that take the caller's TypeSystemOperations first keep it only for their call form.
 */
object TypeMarkerUtils {
    /**
     * Every helper that asks the context uses this single instance, so no helper needs any setup
     * of its own.
     */
    private val context = SimpleClassicTypeSystemContext.INSTANCE

    /**
     * The cast narrows the context's marker answer to the classic SimpleType, and upperBound below
     * works the same way.
     */
    @JvmStatic fun lowerBound(type: FlexibleTypeRef): ConcreteSimpleType? = context.lowerBound(type) as ConcreteSimpleType?

    @JvmStatic fun upperBound(type: FlexibleTypeRef): ConcreteSimpleType? = context.upperBound(type) as ConcreteSimpleType?

    @JvmStatic fun possibleIntegerTypes(operations: TypeSystemOperations, type: SimpleTypeRef): Collection<*> =
        context.possibleIntegerTypes(type as RigidTypeMarker)

    @JvmStatic fun isStubType(type: SimpleTypeRef): Boolean = context.isStubType(type as RigidTypeMarker)

    @JvmStatic fun isStubTypeForBuilderInference(type: SimpleTypeRef): Boolean =
        context.isStubTypeForBuilderInference(type as RigidTypeMarker)

    /**
     * Both bounds are cast to the rigid marker the context takes, and the result is cast to
     * UnwrappedType. The operations argument is never read.
     */
    @JvmStatic fun createFlexibleType(operations: TypeSystemOperations, lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedTypeRef =
        context.createFlexibleType(lowerBound as RigidTypeMarker, upperBound as RigidTypeMarker) as UnwrappedTypeRef

    @JvmStatic fun makeDefinitelyNotNullOrNotNull(operations: TypeSystemOperations, type: AnyTypeMarker): AnyTypeMarker =
        context.makeDefinitelyNotNullOrNotNull(type)

    /**
     * The number is the position of the status in CaptureStatus's declaration order, so reordering
     * that enum changes what callers receive.
     */
    @JvmStatic fun captureStatus(type: CapturedTypeRef): Int = context.captureStatus(type).ordinal

    @JvmStatic fun asDefinitelyNotNullType(type: SimpleTypeRef): DefinitelyNotNullType? =
        context.asDefinitelyNotNullType(type as RigidTypeMarker) as DefinitelyNotNullType?

    @JvmStatic fun asSimpleType(type: AnyTypeMarker): ConcreteSimpleType? = type as? ConcreteSimpleType

    @JvmStatic fun asFlexibleType(type: AnyTypeMarker): FlexibleTypeRef? = context.asFlexibleType(type) as FlexibleTypeRef?

    @JvmStatic fun asUnwrappedType(type: AnyTypeMarker): UnwrappedTypeRef = (type as KotlinType).unwrap()

    /** Only classic simple types take part in this type system. */
    @JvmStatic fun checkSimpleType(type: SimpleTypeRef) {
        // A failed check throws IllegalArgumentException naming the type and its runtime class. On
        // success nothing is returned.
        require(type is ConcreteSimpleType) { "not a simple type: $type, ${type::class}" }
    }

    @JvmStatic fun checkSimpleTypeArguments(type: SimpleTypeRef) {
        // The same check as checkSimpleType, but its message speaks of a missing argument list.
        require(type is ConcreteSimpleType) { "no argument list in $type, ${type::class}" }
    }

    /** The type with its arguments captured for subtyping, or the type itself when none needs it. */
    @JvmStatic fun toCaptureMarker(operations: TypeSystemOperations, type: SimpleTypeRef): SimpleTypeRef =
        context.captureFromArguments(type as RigidTypeMarker, CaptureStatus.FOR_SUBTYPING) as SimpleTypeRef? ?: type

    /**
     * True gives the nullable form (T?) and false the non-null one (T). A marker that is not a
     * classic SimpleType throws on the cast.
     */
    @JvmStatic fun withNullability(type: SimpleTypeRef, nullable: Boolean): ConcreteSimpleType =
        (type as ConcreteSimpleType).makeNullableAsSpecified(nullable)

    @JvmStatic fun normalizedSimpleType(type: SimpleTypeRef): ConcreteSimpleType = (type as ConcreteSimpleType).unwrap() as ConcreteSimpleType

    /**
     * Reads the constructor straight off the classic type instead of asking the context, and
     * answers the concrete TypeConstructor rather than a marker.
     */
    @JvmStatic fun typeConstructor(type: SimpleTypeRef): ConcreteTypeConstructor = (type as ConcreteSimpleType).constructor

    /**
     * Unlike most helpers, the type goes to the context uncast and the answer comes back
     * unnarrowed. Null means the context does not see a captured type.
     */
    @JvmStatic fun asCapturedType(operations: TypeSystemOperations, type: SimpleTypeRef): CapturedTypeRef? = context.asCapturedType(type)

    @JvmStatic fun asArgumentList(type: SimpleTypeRef): TypeArgumentListMarker = context.asArgumentList(type as RigidTypeMarker)

    /**
     * Compares the two types' argument lists through the context, after casting both types to
     * rigid markers.
     */
    @JvmStatic fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean =
        context.identicalArguments(first as RigidTypeMarker, second as RigidTypeMarker)

    @JvmStatic fun isMarkedNullable(type: AnyTypeMarker): Boolean = context.isMarkedNullable(type)

    @JvmStatic fun argumentsCount(type: AnyTypeMarker): Int = context.argumentsCount(type)

    /**
     * The index runs from 0 to argumentsCount(type) - 1. For Map<String, Int>, index 0 gives
     * String's argument and index 1 gives Int's.
     */
    @JvmStatic fun argumentAt(type: AnyTypeMarker, index: Int): TypeArgumentRef = context.getArgument(type, index)

    /**
     * getType answers a marker. Casting it to KotlinType and unwrapping yields the UnwrappedType
     * form.
     */
    @JvmStatic fun argumentType(argument: TypeArgumentRef): UnwrappedTypeRef = (context.getType(argument) as KotlinType).unwrap()

    /**
     * The position of the variance in TypeVariance's declaration order.
     */
    @JvmStatic fun argumentVariance(argument: TypeArgumentRef): Int = context.getVariance(argument).ordinal

    /**
     * True for the argument of List<*> and false for the argument of List<String>.
     */
    @JvmStatic fun isStarProjection(argument: TypeArgumentRef): Boolean = context.isStarProjection(argument)

    /**
     * Wraps the type as a type-argument marker and narrows it to the classic TypeProjection.
     */
    @JvmStatic fun toTypeProjection(type: AnyTypeMarker): TypeProjection = context.asTypeArgument(type) as TypeProjection

    @JvmStatic fun parametersCount(constructor: TypeConstructorRef): Int = context.parametersCount(constructor)

    /**
     * The index runs from 0 to parametersCount(constructor) - 1, and the declared parameter
     * descriptor comes back.
     */
    @JvmStatic fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterRef =
        context.getParameter(constructor, index) as TypeParameterRef

    /**
     * Asks the context whether the parameter's bounds refer back to selfConstructor, as with a
     * bound such as T : Comparable<T>.
     */
    @JvmStatic fun hasRecursiveBounds(parameter: TypeParameterRef, selfConstructor: TypeConstructorRef): Boolean =
        context.hasRecursiveBounds(parameter, selfConstructor)

    /**
     * The supertypes come back as an untyped collection of markers.
     */
    @JvmStatic fun supertypes(constructor: TypeConstructorRef): Collection<*> = context.supertypes(constructor)

    @JvmStatic fun isDenotable(constructor: TypeConstructorRef): Boolean = context.isDenotable(constructor)

    @JvmStatic fun isIntersection(constructor: TypeConstructorRef): Boolean = context.isIntersection(constructor)

    @JvmStatic fun isAnyConstructor(constructor: TypeConstructorRef): Boolean = context.isAnyConstructor(constructor)

    @JvmStatic fun isNothingConstructor(constructor: TypeConstructorRef): Boolean = context.isNothingConstructor(constructor)

    @JvmStatic fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean = context.isClassTypeConstructor(constructor)

    @JvmStatic fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean =
        context.isCommonFinalClassConstructor(constructor)

    @JvmStatic fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorRef): Boolean =
        context.isIntegerLiteralTypeConstructor(constructor)

    /**
     * Unlike the other constructor checks, this one compares the two concrete constructors with
     * equals and never asks the context.
     */
    @JvmStatic fun areSameConstructors(first: ConcreteTypeConstructor, second: ConcreteTypeConstructor): Boolean = first == second

    /**
     * The captured type's constructor is narrowed to NewCapturedTypeConstructor. Any other
     * constructor class throws ClassCastException.
     */
    @JvmStatic fun capturedTypeConstructor(type: CapturedTypeRef): NewCapturedTypeConstructor =
        context.typeConstructor(type) as NewCapturedTypeConstructor

    /**
     * The projection the captured constructor was made from, as a type-argument marker.
     */
    @JvmStatic fun constructorProjection(constructor: CapturedConstructorRef): TypeArgumentRef = context.projection(constructor)

    @JvmStatic fun isProjectionNotNull(type: CapturedTypeRef): Boolean = context.isProjectionNotNull(type)

    /**
     * A captured type may have no lower type. In that case the null passes through the safe call
     * and unwrap is skipped.
     */
    @JvmStatic fun lowerType(type: CapturedTypeRef): UnwrappedTypeRef? = (context.lowerType(type) as KotlinType?)?.unwrap()
}
