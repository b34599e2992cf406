/*
 * Collects unrelated static helpers: cached device-type checks, view reveal and theme helpers,
 * Kotlin type-descriptor utilities for function types and annotations, serializer lookup, argument
 * checks, oriented bitmap decoding and analytics logging for in-app messages. The television,
 * large-screen, tablet and automotive checks store their answer in static Boolean fields once
 * computed, so later calls return that first answer. The function-type helpers share one
 * type-argument layout: context receivers, an optional receiver, the parameters, then the return
 * type. createFunctionType builds that layout and the getters slice it back apart, using the count
 * stored in the context-parameters annotation. The class is also an abstract base whose subclasses
 * must implement onInitialize and onRelease.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.SerialDescriptorForNullable;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TypeUtils {
    /**
     * Each of these caches one device check, and null means it has not been computed yet. Only the
     * television, xlarge-screen, tablet and automotive fields are filled by the methods below.
     */
    public static Boolean isTelevision;
    public static Boolean isChromebook;
    public static Boolean isXLargeScreen;
    public static Boolean isEmulator;
    public static Boolean isTablet;
    public static Boolean isWatch;
    public static Boolean isAutomotive;

    // Attribute sets for vector drawables and their groups, paths and clip paths.
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    public static final float SIZE_START;
    public static final float SIZE_MIDDLE;
    public static final float SIZE_END;
    public static final ApiFeature CXLESS_CLIENT_MINIMAL;
    public static final ApiFeature MODULE_FLAG_CONTROL;
    public static final ApiFeature ANALYTICS_PROTO_ENUM_TRANSLATION;
    public static final ApiFeature INTEGER_TO_INTEGER_MAP;
    /**
     * Holds all fourteen features built in the static block, including the four that are also
     * exposed as their own constants.
     */
    public static final ApiFeature[] ALL_FEATURES;

    static {
        SIZE_START = 6.0F;
        SIZE_MIDDLE = 8.0F;
        SIZE_END = 6.0F;
        // Every feature is built with the same -1, 1L and true arguments, so only the name
        // differs. Features held in locals are reachable only through ALL_FEATURES.
        ApiFeature clientSideLogging = new ApiFeature("client_side_logging", -1, 1L, true);
        CXLESS_CLIENT_MINIMAL = new ApiFeature("cxless_client_minimal", -1, 1L, true);
        ApiFeature cxlessCafControl = new ApiFeature("cxless_caf_control", -1, 1L, true);
        MODULE_FLAG_CONTROL = new ApiFeature("module_flag_control", -1, 1L, true);
        ApiFeature discoveryHintSupply = new ApiFeature("discovery_hint_supply", -1, 1L, true);
        ApiFeature relayCastingSetActiveAccount = new ApiFeature("relay_casting_set_active_account", -1, 1L, true);
        ANALYTICS_PROTO_ENUM_TRANSLATION = new ApiFeature("analytics_proto_enum_translation", -1, 1L, true);
        INTEGER_TO_INTEGER_MAP = new ApiFeature("integer_to_integer_map", -1, 1L, true);
        ALL_FEATURES = new ApiFeature[]{clientSideLogging, CXLESS_CLIENT_MINIMAL, cxlessCafControl, MODULE_FLAG_CONTROL,
                discoveryHintSupply, relayCastingSetActiveAccount, ANALYTICS_PROTO_ENUM_TRANSLATION, INTEGER_TO_INTEGER_MAP,
                new ApiFeature("relay_casting_set_remote_casting_mode", -1, 1L, true),
                new ApiFeature("get_relay_access_token", -1, 1L, true), new ApiFeature("get_cast_settings", -1, 1L, true),
                new ApiFeature("set_bundle_setting", -1, 1L, true), new ApiFeature("get_client_updated_info", -1, 1L, true),
                new ApiFeature("device_suggestions", -1, 1L, true)};
    }

    /**
     * Computes the answer on the first call and reuses the static field afterwards, so the context
     * passed on later calls affects only the package-manager lookup.
     */
    public static boolean isAutomotive(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Boolean cached = isAutomotive;
        if (cached == null) {
            // Below API 26 the result is false; the && short-circuits, so the package manager is
            // not queried there.
            cached = Boolean.valueOf(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.hasSystemFeature("android.hardware.type.automotive"));
        }
        isAutomotive = cached;
        return isAutomotive.booleanValue();
    }

    /**
     * Decides from the configuration's screen-size class and smallest width, caching the result in
     * isTablet on the first call that has resources.
     */
    public static boolean isTabletLayout(Resources resources) {
        // Null resources return false without touching the cache, so a later call with real
        // resources still computes and stores the answer.
        if (resources == null) {
            return false;
        }
        if (isTablet == null) {
            Configuration configuration = resources.getConfiguration();
            boolean tablet = false;
            // screenLayout & 15 keeps the screen-size class. Classes up to 3 (large) with a
            // smallest width of at least 600dp count; for example, a large screen at 720dp is a
            // tablet, while an xlarge screen falls to isXLargeScreenLayout.
            if ((configuration.screenLayout & 15) <= 3 && configuration.smallestScreenWidthDp >= 600) {
                tablet = true;
            }
            isTablet = Boolean.valueOf(tablet);
        }
        return isTablet.booleanValue();
    }

    public static boolean isXLargeScreenLayout(Context context) {
        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }
        if (isXLargeScreen == null) {
            boolean xLarge = false;
            // True for a size class above 3 (xlarge) or for anything isTabletLayout accepts. This
            // call may therefore also fill the tablet cache as a side effect.
            if ((resources.getConfiguration().screenLayout & 15) > 3 || isTabletLayout(resources)) {
                xLarge = true;
            }
            isXLargeScreen = Boolean.valueOf(xLarge);
        }
        return isXLargeScreen.booleanValue();
    }

    public static boolean isTelevisionDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Boolean cached = isTelevision;
        if (cached == null) {
            boolean television = true;
            // Any one of the three system features is enough to count as television; false is set
            // only when all three are absent.
            if (!packageManager.hasSystemFeature("com.google.android.tv") && !packageManager.hasSystemFeature("android.hardware.type.television") && !packageManager.hasSystemFeature("android.software.leanback")) {
                television = false;
            }
            cached = Boolean.valueOf(television);
        }
        isTelevision = cached;
        return isTelevision.booleanValue();
    }

    /**
     * Below API 26 views have no autofill id, so callers must handle a null result.
     */
    public static AutofillIdWrapper wrapAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new AutofillIdWrapper(ViewApi26.getAutofillId(view));
        }
        return null;
    }

    /**
     * Builds two animations that run together: an object animator that moves the widget's reveal
     * property to the target circle, and the platform circular reveal that runs from the widget's
     * current radius to the new one. The widget must already hold a RevealInfo, because that
     * supplies the start radius.
     */
    public static AnimatorSet createRevealAnimator(CircularRevealWidget revealable, float centerX, float centerY, float radius) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(revealable, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new RevealInfo[]{new RevealInfo(centerX, centerY, radius)});
        RevealInfo revealInfo = revealable.getRevealInfo();
        if (revealInfo != null) {
            // Center coordinates are truncated to int for the platform call, while the property
            // animator keeps the float values.
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) revealable, (int) centerX, (int) centerY, revealInfo.radius, radius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{ofObject, createCircularReveal});
            return animatorSet;
        }
        // Without a current RevealInfo there is no start radius, so the already built property
        // animator is dropped and null is returned.
        Logger2.logResumeBeforeInvoke("Caller must set a non-null RevealInfo before calling this.");
        return null;
    }

    /**
     * Each call returns a new holder that starts out holding null.
     */
    public static ValueHolder newInstance() {
        return new ValueHolder(null);
    }

    /**
     * Subclasses supply setup and teardown. onReady defaults to doing nothing and isEnabled
     * defaults to false.
     */
    public abstract void onInitialize();

    public abstract void onRelease();

    public void onReady() {
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * From API 29 the theme is rebased directly. On older versions it goes through a reflected
     * method held in ThemeRebaser and guarded by its lock, so concurrent callers share one lookup.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ThemeApi29.rebase(theme);
            return;
        }
        // Older platforms only expose rebase() through reflection; the lookup is done once and cached.
        synchronized (ThemeRebaser.LOCK) {
            // The flag is set even when the lookup fails, so a missing method is never searched
            // for again and later calls do nothing.
            if (!ThemeRebaser.rebaseMethodFetched) {
                try {
                    ThemeRebaser.rebaseMethod = Resources.Theme.class.getDeclaredMethod("rebase", (Class<?>[]) null);
                    ThemeRebaser.rebaseMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e);
                }
                ThemeRebaser.rebaseMethodFetched = true;
            }
            Method rebaseMethod = ThemeRebaser.rebaseMethod;
            if (rebaseMethod != null) {
                try {
                    rebaseMethod.invoke(theme, (Object[]) null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e);
                    // After a failed invoke the method is cleared, so every later call on old
                    // platforms skips reflection.
                    ThemeRebaser.rebaseMethod = null;
                }
            }
        }
    }

    public static final FontAndTextCompat pool = new FontAndTextCompat(22);

    /**
     * Replaces the annotations attribute in typeAttributes with one built from itemCollection and
     * keeps every other attribute. An empty collection simply removes the existing annotations
     * attribute.
     */
    public static final TypeAttributes withAnnotation(TypeAttributes typeAttributes, ItemCollection itemCollection) {
        // This is an identity check: passing the collection that is already attached returns the
        // same attributes object unchanged.
        if (AnnotationsTypeAttributeKt.getAnnotations(typeAttributes) == itemCollection) {
            return typeAttributes;
        }
        AnnotationsTypeAttribute existing = AnnotationsTypeAttributeKt.getAnnotationsAttribute(typeAttributes);
        if (existing != null) {
            TypeAttributes withoutExisting;
            if (!typeAttributes.isEmpty()) {
                Iterable entries = typeAttributes;
                ArrayList remaining = new ArrayList<>();
                for (Object entry : entries) {
                    if (!Intrinsics.areEqual(entry, existing)) {
                        remaining.add(entry);
                    }
                }
                // A new attributes object is created only when the filter actually removed an
                // entry; otherwise the original instance is kept.
                if (remaining.size() != CollectionsKt.count(typeAttributes)) {
                    withoutExisting = TypeAttributes.Companion.create(remaining);
                } else {
                    withoutExisting = typeAttributes;
                }
            } else {
                withoutExisting = typeAttributes;
            }
            if (withoutExisting != null) {
                typeAttributes = withoutExisting;
            }
        }
        // When the collection is empty nothing is added, so the result has no annotations
        // attribute, because the old one was removed above.
        if (itemCollection.iterator().hasNext() || !itemCollection.isEmpty()) {
            AnnotationsTypeAttribute attribute = new AnnotationsTypeAttribute(itemCollection);
            int id = TypeAttributes.Companion.getId(Reflection.getOrCreateKotlinClass(AnnotationsTypeAttribute.class));
            // After the removal above this normally finds none. The new attribute then becomes the
            // only entry of empty attributes or is appended to the remaining ones.
            if (AnnotationsTypeAttributeKt.getAnnotationsAttribute(typeAttributes) == null) {
                if (typeAttributes.isEmpty()) {
                    return TypeAttributes.Companion.create(ArrayUtilsKt.listOf(attribute));
                }
                return TypeAttributes.Companion.create(CollectionExtensions.plus((Collection) CollectionExtensions.toList(typeAttributes), attribute));
            }
        }
        return typeAttributes;
    }

    /**
     * Resolves a serializer for a Kotlin type in two stages. It first tries the shared caches,
     * then falls back to the class's own serializer, the module's contextual serializer, and
     * finally a polymorphic serializer for interfaces. Type arguments are resolved first and
     * turned into argument serializers for generic classes. The result is null when nothing
     * matches and is made nullable when the type is marked nullable.
     */
    public static final KSerializer mapToJavaType(SerializersModule registry, KType type, boolean failOnMissing) {
        KClass rootClass = Platform_commonKt.kclass(type);
        boolean nullable = type.isMarkedNullable();
        Iterable iterable = (Iterable) type.getArguments();
        ArrayList typeArguments = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (KTypeProjection projection : (Iterable<KTypeProjection>) iterable) {
            KType argumentType = projection.getType();
            if (argumentType != null) {
                typeArguments.add(argumentType);
                continue;
            }
            // A star projection has no type, so it is rejected here rather than being resolved.
            ThrowHelpers.throwIllegalArgumentWithValue("Star projections in type arguments are not allowed, but had ", type);
            return null;
        }
        boolean empty = typeArguments.isEmpty();
        EmptyList noArguments = EmptyList.INSTANCE;
        KSerializer serializer;
        if (empty) {
            // The cache is skipped for an interface that has a contextual serializer registered,
            // so the registry entry is found by the fallback below instead.
            if (!JvmClassMappingKt.getJavaClass(rootClass).isInterface() || registry.getContextual(rootClass, noArguments) == null) {
                SerializerCache cache = SerializerCaches.NON_NULL_CACHE;
                if (nullable) {
                    // Nullability is handled by picking the cache, so a cached hit is returned as
                    // it is, with no getNullable wrapping.
                    serializer = SerializerCaches.NULLABLE_CACHE.getSerializer(rootClass);
                } else {
                    serializer = SerializerCaches.NON_NULL_CACHE.getSerializer(rootClass);
                    if (serializer == null) {
                        serializer = null;
                    }
                }
            } else {
                serializer = null;
            }
        } else if (!registry.getHasInterfaceContextualSerializers$kotlinx_serialization_core()) {
            SerializerCache cache = SerializerCaches.NON_NULL_CACHE;
            Object result;
            if (!nullable) {
                result = SerializersCacheKt.findParametrizedCachedSerializer(rootClass, typeArguments, false);
            } else {
                result = SerializersCacheKt.findParametrizedCachedSerializer(rootClass, typeArguments, true);
            }
            // A failed cache lookup is treated as a miss, not as an error.
            serializer = (KSerializer) (result instanceof Result.Failure ? null : result);
        } else {
            serializer = null;
        }
        if (serializer != null) {
            return serializer;
        }
        KSerializer resolved;
        // Fallback order without type arguments: the class's own serializer, then the module's
        // contextual entry, then a polymorphic serializer for an interface. A concrete class with
        // none of these resolves to null.
        if (typeArguments.isEmpty()) {
            resolved = SerializersKt.serializerOrNull(rootClass);
            if (resolved == null) {
                resolved = registry.getContextual(rootClass, noArguments);
                if (resolved == null) {
                    if (JvmClassMappingKt.getJavaClass(rootClass).isInterface()) {
                        resolved = new PolymorphicSerializer(rootClass);
                    } else {
                        resolved = null;
                    }
                }
            }
        } else {
            ArrayList argumentSerializers = (ArrayList) SerializersKt.serializersForParameters(registry, typeArguments, failOnMissing);
            // A null list means at least one argument type had no serializer, so the whole lookup
            // gives up with null.
            if (argumentSerializers == null) {
                return null;
            }
            // The lambda receives the type arguments so that a serializer needing them beyond the
            // argument serializers can still be built.
            resolved = SerializersKt.parametrizedSerializerOrNull(rootClass, argumentSerializers, new IndexedLambda(14, typeArguments));
            if (resolved == null) {
                resolved = registry.getContextual(rootClass, argumentSerializers);
                if (resolved == null) {
                    if (JvmClassMappingKt.getJavaClass(rootClass).isInterface()) {
                        resolved = new PolymorphicSerializer(rootClass);
                    } else {
                        resolved = null;
                    }
                }
            }
        }
        if (resolved != null) {
            // Only serializers found by the fallback path are wrapped for nullability here.
            if (nullable) {
                return BuiltinSerializersKt.getNullable(resolved);
            }
            return resolved;
        }
        return null;
    }

    // Writes into the argument slots of the topmost recorded operation.
    public static final void setSlot(OperationStack stack, int index, Object value) {
        // The top operation's arguments occupy the last objectCount entries of args, so slot index
        // maps to argsSize - objectCount + index. For example, argsSize 10, objectCount 3 and
        // index 1 write args[8]. At least one operation must be recorded and index must be below
        // objectCount.
        stack.args[stack.argsSize - stack.operations[stack.operationCount - 1].objectCount + index] = value;
    }

    public static final void setSlots(OperationStack stack, int index, Object value, int index2, Object value2) {
        // Uses the same base as setSlot, computed once and shared by both writes.
        int base = stack.argsSize - stack.operations[stack.operationCount - 1].objectCount;
        Object[] args = stack.args;
        args[index + base] = value;
        args[base + index2] = value2;
    }

    /**
     * An empty collection maps to the shared empty attributes. Otherwise the result holds exactly
     * one annotations attribute wrapping the collection.
     */
    public static final TypeAttributes toAnnotations(ItemCollection itemCollection) {
        return itemCollection.isEmpty() ? TypeAttributes.Companion.getEmpty() : TypeAttributes.Companion.create(ArrayUtilsKt.listOf(new AnnotationsTypeAttribute(itemCollection)));
    }

    /**
     * Returns the target class of a contextual descriptor and unwraps nullable wrappers
     * recursively to reach one. Every other descriptor kind gives null.
     */
    public static final KClass getClassDescriptor(SerialDescriptor serialDescriptor) {
        if (serialDescriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) serialDescriptor).targetClass;
        }
        if (serialDescriptor instanceof SerialDescriptorForNullable) {
            return getClassDescriptor(((SerialDescriptorForNullable) serialDescriptor).getOriginal$kotlinx_serialization_core());
        }
        return null;
    }

    /**
     * Accumulates one or many values in a single slot. Null becomes the value itself, an ArrayList
     * is appended to in place, and any other single value is paired with the new one in a new
     * list.
     */
    public static final Object addToList(Object t, Object t2) {
        if (t == null) {
            return t2;
        }
        // Any ArrayList passed first is treated as the accumulator. A single stored value that
        // happens to be an ArrayList is therefore extended rather than wrapped.
        if (t instanceof ArrayList) {
            ((ArrayList) t).add(t2);
            return t;
        }
        // Capacity 4 leaves room for two more values before the list has to grow.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(t);
        arrayList.add(t2);
        return arrayList;
    }

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2 and ACTION_UP (1) to 1. Every other action, such as
     * ACTION_MULTIPLE, maps to 0.
     */
    public static final int mapKeyEventAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    /**
     * True when the type's classifier is a built-in class whose kind parses as plain Function or
     * SuspendFunction. Any other kind, or a type with no classifier, gives false.
     */
    public static final boolean isFunctionType(KotlinType abstractValue) {
        ClassifierDescriptor classifier = abstractValue.getConstructor().getDeclarationDescriptor();
        if (classifier != null) {
            FunctionClassKind functionKind = getFunctionKind(classifier);
            if (functionKind == FunctionClassKind.Function || functionKind == FunctionClassKind.SuspendFunction) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSuspendFunctionType(KotlinType abstractValue) {
        ClassifierDescriptor classifier = abstractValue.getConstructor().getDeclarationDescriptor();
        // A missing classifier compares null with SuspendFunction and yields false.
        return (classifier != null ? getFunctionKind(classifier) : null) == FunctionClassKind.SuspendFunction;
    }

    /**
     * Reads the count argument of the context-function-parameters annotation, which is how many
     * leading type arguments are context receivers. It returns 0 when the annotation is absent.
     */
    public static final int getArityValue(KotlinType abstractValue) {
        AnnotationDescriptor annotation = abstractValue.getAnnotations().findAnnotation(AnnotationNames.CONTEXT_FUNCTION_TYPE_PARAMS);
        if (annotation == null) {
            return 0;
        }
        Map arguments = annotation.getAllValueArguments();
        ConstantValue constant = (ConstantValue) MapsKt.getValue(arguments, ArgumentNames.COUNT);
        // This throws if the annotation lacks the count argument or if that argument is not an
        // integer constant.
        return ((Number) ((kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue) constant).getValue()).intValue();
    }

    /**
     * Returns the receiver type of an extension function type, or null when the type lacks the
     * extension annotation. The receiver sits right after the context receivers, so with a count
     * of 2 it is type argument 2.
     */
    public static final KotlinType getContextReceiverType(KotlinType abstractValue) {
        isFunctionType(abstractValue);
        if (abstractValue.getAnnotations().findAnnotation(AnnotationNames.EXTENSION_FUNCTION_TYPE) != null) {
            int arity = getArityValue(abstractValue);
            return abstractValue.getArguments().get(arity).getType();
        }
        return null;
    }

    /**
     * Returns the types of the leading context-receiver arguments, one per counted entry. For
     * example, a count of 2 returns the types of arguments 0 and 1, and a count of 0 returns an
     * empty list.
     */
    public static final List getParameterTypes(KotlinType abstractValue) {
        isFunctionType(abstractValue);
        int arity = getArityValue(abstractValue);
        if (arity == 0) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = (Iterable) abstractValue.getArguments().subList(0, arity);
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (TypeProjection argument : (Iterable<TypeProjection>) iterable) {
            arrayList.add(argument.getType());
        }
        return arrayList;
    }

    /**
     * Builds a non-null function type. Its type arguments are the context receivers, the optional
     * receiver, the parameters and finally the return type, and its class is the built-in Function
     * or SuspendFunction of the matching arity. It adds the extension annotation when there is a
     * receiver and the context-count annotation when there are context receivers, unless they are
     * already present.
     */
    public static final SimpleType createFunctionType(KotlinBuiltIns classResolver, ItemCollection itemCollection, KotlinType receiverType, List contextReceiverTypes, ArrayList parameterTypes, KotlinType returnType, boolean suspendFunction) {
        ItemCollection emptyAnnotations = AnnotationList.EMPTY;
        int parameterCount = parameterTypes.size();
        int argumentCount = contextReceiverTypes.size() + parameterCount;
        int receiverFlag = 1;
        int receiverSlots = receiverType != null ? 1 : 0;
        // The capacity covers the context receivers, the parameters, the optional receiver and one
        // slot for the return type.
        ArrayList arguments = new ArrayList<>(argumentCount + receiverSlots + 1);
        Iterable contextIterable = (Iterable) contextReceiverTypes;
        ArrayList contextArguments = new ArrayList<>(CollectionUtils.sizeOrDefault(contextIterable, 10));
        for (KotlinType contextType : (Iterable<KotlinType>) contextIterable) {
            contextArguments.add(new TypeProjectionImpl(contextType));
        }
        arguments.addAll(contextArguments);
        TypeProjectionImpl receiverArgument;
        if (receiverType != null) {
            receiverArgument = new TypeProjectionImpl(receiverType);
        } else {
            receiverArgument = null;
        }
        if (receiverArgument != null) {
            arguments.add(receiverArgument);
        }
        Iterator it = parameterTypes.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The index can only turn negative on int overflow, which is reported instead of
            // continuing.
            if (i < 0) {
                ArrayUtilsKt.throwIndexOverflow();
                throw null;
            }
            KotlinType parameterType = (KotlinType) next;
            arguments.add(new TypeProjectionImpl(parameterType));
            i = i2;
        }
        arguments.add(new TypeProjectionImpl(returnType));
        int parameterCount2 = parameterTypes.size();
        // Arity excludes the return type. For example, one context receiver, a receiver and two
        // parameters give arity 4 and five type arguments.
        int arity = contextReceiverTypes.size() + parameterCount2 + (receiverType == null ? 0 : receiverFlag);
        ClassDescriptor classDescriptor;
        if (suspendFunction) {
            classDescriptor = classResolver.getSuspendFunction(arity);
        } else {
            Name functionName = ArgumentNames.FUNCTION_NAME;
            classDescriptor = classResolver.getFunction(arity);
        }
        if (receiverType != null) {
            FqName extensionName = AnnotationNames.EXTENSION_FUNCTION_TYPE;
            // The extension marker is added only when absent, so passing annotations that already
            // carry it does not duplicate it.
            if (!itemCollection.hasAnnotation(extensionName)) {
                Map noArguments = MapsKt.emptyMap();
                ArrayList withExtension = CollectionExtensions.plusElement(itemCollection, new BuiltInAnnotationDescriptor(classResolver, extensionName, noArguments, false));
                if (withExtension.isEmpty()) {
                    itemCollection = emptyAnnotations;
                } else {
                    itemCollection = new AnnotationList(withExtension, 0);
                }
            }
        }
        if (!((Collection) contextReceiverTypes).isEmpty()) {
            int contextCount = contextReceiverTypes.size();
            FqName contextName = AnnotationNames.CONTEXT_FUNCTION_TYPE_PARAMS;
            if (!itemCollection.hasAnnotation(contextName)) {
                // Stores the context-receiver count that getArityValue, getParameterTypes and
                // getTypeArgumentsSlice later read back.
                Map countArgument = Collections.singletonMap(ArgumentNames.COUNT, new kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue(contextCount));
                ArrayList withContext = CollectionExtensions.plusElement(itemCollection, new BuiltInAnnotationDescriptor(classResolver, contextName, countArgument, false));
                itemCollection = !withContext.isEmpty() ? new AnnotationList(withContext, 0) : emptyAnnotations;
            }
        }
        return KotlinTypeFactory.simpleNotNullType(toAnnotations(itemCollection), classDescriptor, arguments);
    }

    /**
     * Returns the value-parameter arguments by skipping the counted context receivers and the
     * receiver of an extension function type, and by dropping the final return type. For example,
     * one context receiver, a receiver, two parameters and a return type give size 5 and the slice
     * from 2 to 4.
     */
    public static final List getTypeArgumentsSlice(KotlinType abstractValue) {
        isFunctionType(abstractValue);
        List typeArguments = abstractValue.getArguments();
        int arity = getArityValue(abstractValue);
        return typeArguments.subList((isFunctionType(abstractValue) && abstractValue.getAnnotations().findAnnotation(AnnotationNames.EXTENSION_FUNCTION_TYPE) != null ? 1 : 0) + arity, typeArguments.size() - 1);
    }

    /**
     * Only built-in class descriptors with a safe, non-empty qualified name are considered. Their
     * short name and package are parsed into a kind and arity, and the kind is returned; anything
     * unparsed gives null.
     */
    public static final FunctionClassKind getFunctionKind(ClassifierDescriptor classifierDescriptor) {
        if ((classifierDescriptor instanceof ClassDescriptor) && KotlinBuiltIns.isBuiltIn(classifierDescriptor)) {
            int flags = DescriptorDefaults.FLAGS;
            FqNameUnsafe fqName = DescriptorUtils.getFqName(classifierDescriptor);
            if (fqName.isSafe() && !fqName.asString().isEmpty()) {
                String className = fqName.shortName().asString();
                FqName packageName = fqName.toSafe().parent();
                KindAndArity kindWithArity = ModeDispatcher.parsePrefixedValue(className, packageName);
                if (kindWithArity != null) {
                    return kindWithArity.kind;
                }
            }
        }
        return null;
    }

    /**
     * Builds a method key from the name followed directly by the descriptor, such as foo(I)V, and
     * a field key as name#descriptor, such as bar#I.
     */
    public static MemberSignature toJvmName(JvmMemberSignature sharedHelpers) {
        if (sharedHelpers instanceof JvmMemberSignature.Method) {
            JvmMemberSignature.Method methodKey = (JvmMemberSignature.Method) sharedHelpers;
            String name = methodKey.getName();
            String desc = methodKey.getDesc();
            return new MemberSignature(name.concat(desc));
        }
        if (sharedHelpers instanceof JvmMemberSignature.Field) {
            JvmMemberSignature.Field fieldKey = (JvmMemberSignature.Field) sharedHelpers;
            String name = fieldKey.getName();
            String desc = fieldKey.getDesc();
            return new MemberSignature(name + "#" + desc);
        }
        // Any other signature kind is reported and yields null.
        Checks.reportBug();
        return null;
    }

    /**
     * Passes the message to Logger2.throwIllegalArgument only when the condition is false.
     */
    public static void checkState(String str, boolean condition) {
        if (!condition) {
            Logger2.throwIllegalArgument(str);
        }
    }

    /**
     * Zero passes; only negative values reach the error helper.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            ValueErrors.negativeValue();
        }
    }

    /**
     * The thrown exception carries the message and no cause.
     */
    public static void checkParseState(String message, boolean condition) throws MalformedDataException {
        if (!condition) {
            throw MalformedDataException.createMalformed(null, message);
        }
    }

    /**
     * Accepts a half-open range with 0 <= fromIndex <= toIndex <= size, so an empty range such as
     * 3..3 with size 3 passes. Out-of-bounds ends are reported before an inverted range.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            RangeErrors.outOfRange(size, Strings.buildMessage("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
        } else if (fromIndex > toIndex) {
            Logger2.throwIllegalArgument(Analytics.concat(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Allows index == size as an insertion position; for example, index 3 passes with size 3.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            IndexErrors.outOfBounds(Analytics.concat(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Requires an existing element, so index 3 with size 3 fails here even though
     * checkPositionIndex accepts it.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            IndexErrors.outOfBounds(Analytics.concat(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Reports the parameter name only when the value is null.
     */
    public static void checkNotNull(String str, Object obj) {
        if (obj == null) {
            ThrowHelpers.throwNullParameter(str);
        }
    }

    /**
     * Uppercases only ASCII a to z. It scans for the first lowercase letter and returns the same
     * string instance when none is found; otherwise it copies once and converts from that position
     * on.
     */
    public static String toUpperCaseAscii(String str) {
        int i = 0;
        int length = str.length();
        while (true) {
            if (i >= length) {
                return str;
            }
            int ch = str.charAt(i);
            if (ch >= 97 && ch <= 122) {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    if (charArray[i] >= 'a' && charArray[i] <= 'z') {
                        // XOR with a space (32) clears the lowercase bit, turning 'a' (97) into
                        // 'A' (65).
                        charArray[i] = (char) (charArray[i] ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
            i++;
        }
    }

    /**
     * Decodes the first length bytes and then rotates the bitmap according to the image's Exif
     * orientation. Data that does not decode raises MalformedDataException, and the stream used to
     * read the Exif data is closed in every case.
     */
    public static Bitmap decodeOrientedBitmap(byte[] data, int length) throws IOException {
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, length, null);
        int rotation = 0;
        if (decodeByteArray != null) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            try {
                ExifReader exifReader = new ExifReader(byteArrayInputStream);
                // Orientations 3 and 4 rotate by 180, 5 and 8 by 270, and 6 and 7 by 90. Any other
                // value leaves the decoded bitmap as it is.
                switch (exifReader.getOrientation()) {
                    case 3:
                    case 4:
                        rotation = 180;
                        break;
                    case 5:
                    case 8:
                        rotation = 270;
                        break;
                    case 6:
                    case 7:
                        rotation = 90;
                        break;
                }
                if (rotation == 0) {
                    return decodeByteArray;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotation);
                // Rotating by 90 or 270 swaps width and height in the returned bitmap.
                return Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
            } finally {
                byteArrayInputStream.close();
            }
        } else {
            throw MalformedDataException.createMalformed(new IllegalStateException(), "Could not decode image data");
        }
    }

    /**
     * Reads the parameter-name annotation and returns its single value as a Name. The result is
     * null when the annotation is absent, has no single argument, its value is not a string, or
     * the string is not a valid identifier.
     */
    public static final Name getFunctionClassId(KotlinType abstractValue) {
        AnnotationDescriptor annotation = abstractValue.getAnnotations().findAnnotation(AnnotationNames.PARAMETER_NAME);
        if (annotation != null) {
            Object single = CollectionExtensions.singleOrNull((Iterable) annotation.getAllValueArguments().values());
            ConstantValue constant = single instanceof StringValue ? (StringValue) single : null;
            if (constant != null) {
                String str = (String) constant.getValue();
                if (str != null) {
                    if (!Name.isValidIdentifier(str)) {
                        str = null;
                    }
                    if (str != null) {
                        return Name.identifier(str);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Logs an in-app click event carrying the notification id, plus the tag and action id when
     * given. Negative ids are skipped silently, and event-parameter failures are reported rather
     * than thrown.
     */
    public static final void logInAppClicked(Context context, long notificationId, Integer actionId, String tag) {
        if (notificationId < 0L) {
            return;
        }
        try {
            if (false) {
                throw (EventParamException) null;
            }
            AnalyticsParams payload = new AnalyticsParams();
            payload.putLong(notificationId, "notificationId");
            // An empty tag is left out of the payload, as is a null actionId.
            if (tag.length() != 0) {
                payload.putString("qgTag", tag);
            }
            if (actionId != null) {
                payload.putInt(actionId.intValue(), "actionId");
            }
            EventLogger.getInstance(context).logEvent("qg_inapp_clicked", payload, null);
        } catch (EventParamException e) {
            ErrorReporter.INSTANCE.error(e, "Log qg_inapp_clicked failed.");
        }
    }

    /**
     * Logs the toggle event with the notification id and state. Negative ids are skipped and
     * parameter failures are reported instead of thrown.
     */
    public static final void logInAppToggled(Context context, long notificationId, String state) {
        if (notificationId < 0L) {
            return;
        }
        try {
            if (false) {
                throw (EventParamException) null;
            }
            AnalyticsParams payload = new AnalyticsParams();
            payload.putLong(notificationId, "notificationId");
            payload.putString("state", state);
            EventLogger.getInstance(context).logEvent("qg_inapp_toggled", payload, null);
        } catch (EventParamException e) {
            ErrorReporter.INSTANCE.error(e, "Log qg_inapp_toggled failed.");
        }
    }

    /**
     * Opens an in-app message's deep link along with its extras converted to a Bundle. It returns
     * early when the link is empty, so no click is recorded or logged in that case.
     */
    public static final void openInAppDeepLink(Context context, InAppMessage message) {
        if (message.deepLink.length() == 0) {
            return;
        }
        // Parsing happens only after the empty-link check, and a non-numeric id throws
        // NumberFormatException here.
        long notificationId = Long.parseLong(message.notificationId);
        String deepLink = message.deepLink;
        String tag = message.tag;
        Map extras = message.extras;
        Bundle bundle;
        if (extras != null) {
            HashMap values = new HashMap<>();
            IterableWrapper keys = CollectionExtensions.asWrapped(extras.keySet());
            Map visited = new LinkedHashMap<>();
            for (Object key : keys.source) {
                String name = (String) key;
                values.put(name, extras.get(name));
                visited.put(key, Unit.INSTANCE);
            }
            try {
                if (false) {
                    throw (BundleConversionException) null;
                }
                // A failed conversion is logged as a warning and the link still opens, without
                // extras.
                bundle = NotificationHelper.toBundle(values);
            } catch (BundleConversionException e) {
                ErrorReporter.INSTANCE.warn(e, "Log displayDeepLink convertToBundle failed.");
                bundle = null;
            }
        } else {
            bundle = null;
        }
        // The click is recorded and logged before the link opens, so both happen even if opening
        // the link fails.
        NotificationHelper.recordClick(context, notificationId);
        logInAppClicked(context, notificationId, null, tag);
        NotificationHelper.openDeepLink(context, deepLink, bundle);
    }

    /**
     * Logs an event of any name with only the notification id. Negative ids are skipped and
     * parameter failures are reported under a fixed message.
     */
    public static final void logNotificationEvent(Context context, String eventName, long notificationId) {
        if (notificationId < 0L) {
            return;
        }
        try {
            if (false) {
                throw (EventParamException) null;
            }
            AnalyticsParams payload = new AnalyticsParams();
            payload.putLong(notificationId, "notificationId");
            EventLogger.getInstance(context).logEvent(eventName, payload, null);
        } catch (EventParamException e) {
            ErrorReporter.INSTANCE.error(e, "Log JSONException");
        }
    }
}
