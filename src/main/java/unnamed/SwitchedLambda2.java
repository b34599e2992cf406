/*
 * A single-argument Kotlin function object whose invoke picks one of many unrelated callbacks by
 * caseId, each reading its two captured values from first and second and casting them to the types
 * that branch needs. The branches cover record-operation lookup, kotlin-reflect annotation,
 * nested-class, enum-entry and package-class resolution, Compose disposable effects, placement and
 * drawing, future and frame-callback cleanup, font loading, saved state, login activity results,
 * JSON object parsing, analytics events and touch dispatch. Nothing is shared between calls except
 * the three final fields, so one instance can be invoked any number of times. The creator must
 * pair caseId with values of the matching types, or the casts throw ClassCastException only when
 * invoke runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.SubtitleDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;
import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class SwitchedLambda2 extends Lambda implements Function1 {

    public final Object first;
    public final Object second;
    /**
     * Chosen once in a constructor and never changed; the switch in invoke reads it on every call.
     */
    public final int caseId;

    /**
     * Always yields case 21: list goes to first and p12 to second, and b is not stored anywhere.
     */
    public SwitchedLambda2(ArrayList list, List p12, boolean b) {
        // Arity 1 for the Kotlin Lambda base matches the single argument that invoke takes.
        super(1);
        this.caseId = 21;
        this.first = list;
        this.second = p12;
    }

    /**
     * Callers pass first and second in the order and types the chosen case casts to; a mismatch
     * shows up only inside invoke as a ClassCastException.
     */
    public SwitchedLambda2(Object target, int caseId, Object ops) {
        super(1);
        this.caseId = caseId;
        this.first = target;
        this.second = ops;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            case 0: {
                // arg must be a Number; a Long or Double is truncated by intValue, so 2.9 looks up
                // index 2.
                final int opIndex = ((Number) arg).intValue();
                // Entries in lookup.overrides take precedence over the ops array for the same index.
                final RecordOperations lookup = (RecordOperations) this.first;
                // A null lookup skips the overrides entirely and reads the ops array directly.
                if (lookup != null) {
                    final RecordOperation mapped = (RecordOperation) lookup.overrides.get(opIndex);
                    // A null from overrides, for an absent index or a stored null, falls through
                    // to the array.
                    if (mapped != null) {
                        return mapped;
                    }
                }
                final RecordOperation[] ops = (RecordOperation[]) this.second;
                // Out-of-range indexes return NONE instead of throwing: with 3 ops, indexes -1
                // and 3 both give NONE.
                return (opIndex >= 0 && opIndex <= ops.length - 1) ? ops[opIndex] : RecordOperation.NONE;
            }

            case 1: {
                // The result is a boxed Boolean; every exit below ends in true or false, never
                // null.
                final AnnotationDescriptor type = (AnnotationDescriptor) arg;
                // The signature parts and their type are kotlin-reflect's package-private
                // SignatureParts and TypeAndDefaultQualifiers.
                final Object delegate = this.first;
                final LazyJavaResolverContext context = (LazyJavaResolverContext) PrivateFields.read(delegate, "containerContext");
                final Object knownType = PrivateFields.read(this.second, "type");
                // A freshly supported type-use annotation, or a delegate in TYPE_PARAMETER_BOUNDS
                // position, answers true before knownType is examined.
                if (type instanceof LazyJavaAnnotationDescriptor) {
                    context.getComponents().getSettings().getClass();
                    boolean nullable = ((LazyJavaAnnotationDescriptor) type).isFreshlySupportedTypeUseAnnotation();
                    if (nullable || PrivateFields.read(delegate, "containerApplicabilityType") == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) return true;
                }
                // Without a known type, only the early exit above can answer true.
                if (knownType == null) return false;
                ClassifierDescriptor classifier = ((KotlinType) knownType).getConstructor().getDeclarationDescriptor();
                // Only a classifier that KotlinBuiltIns maps to a primitive array type goes on; an
                // ordinary class or a missing classifier answers false.
                if (classifier == null || KotlinBuiltIns.getPrimitiveArrayType(classifier) == null) return false;
                else {
                    JavaResolverComponents env = context.getComponents();
                    env.getAnnotationTypeQualifierResolver().getClass();
                    // findAnnotation is called reflectively with the annotation and the Target
                    // annotation name; a null result means no Target and ends in false.
                    Object typeArgument = PrivateFields.call(env.getAnnotationTypeQualifierResolver(), "findAnnotation", new Class<?>[] {Object.class, FqName.class}, type, JvmAnnotationNames.TARGET_ANNOTATION);
                    if (typeArgument != null) {
                        // The Target's enum arguments are copied into a fresh list before
                        // scanning, and an empty list answers false at once.
                        ArrayList names = new ArrayList(CollectionsKt.toList((Iterable) PrivateFields.call(env.getAnnotationTypeQualifierResolver(), "enumArguments", new Class<?>[] {Object.class, boolean.class}, typeArgument, false)));
                        if (names.isEmpty()) return false;
                        else for (Object next : names) {
                            String name = (String) next;
                            Map javaTypeConstructions = (Map) PrivateFields.readStatic(AbstractAnnotationTypeQualifierResolver.class, "JAVA_APPLICABILITY_TYPES");
                            if (!Intrinsics.areEqual(name, "TYPE")) continue;
                            env.getSettings().getClass();
                            return true;
                        }
                    } else return false;
                }
                return false;
            }

            case 2: {
                // The scope argument is not read; registration happens as soon as this runs.
                DisposableEffectScope token = (DisposableEffectScope) arg;
                Context context = (Context) this.first;
                Context appContext = context.getApplicationContext();
                android.content.ComponentCallbacks2 callback = (android.content.ComponentCallbacks2) this.second;
                // Registration is on the application context, while the returned DisposeAction
                // keeps the original context, id 0 and the callback.
                appContext.registerComponentCallbacks(callback);
                return new DisposeAction(context, 0, callback);
            }

            case 3: {
                DisposableEffectScope token = (DisposableEffectScope) arg;
                Context context = (Context) this.first;
                Context appContext = context.getApplicationContext();
                android.content.ComponentCallbacks2 listener = (android.content.ComponentCallbacks2) this.second;
                // Same steps as case 2; the only difference is that the DisposeAction is built
                // with id 1.
                appContext.registerComponentCallbacks(listener);
                return new DisposeAction(context, 1, listener);
            }

            case 4: {
                // error is not read, so the frame callback is removed alike on normal and failed
                // completion.
                Throwable error = (Throwable) arg;
                AndroidUiDispatcher registry = (AndroidUiDispatcher) this.first;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.second;
                // Removal happens under the dispatcher's lock so it cannot interleave with other
                // users of its frame callbacks that hold the same lock.
                registry.removeFrameCallback$ui_release(callback);
                return Unit.INSTANCE;
            }

            // The argument is ignored; the captured frame callback is removed straight from the
            // clock's Choreographer.
            case 5: {
                ((AndroidUiFrameClock) this.first).getChoreographer().removeFrameCallback((Choreographer.FrameCallback) this.second);
                return Unit.INSTANCE;
            }

            case 6: {
                Modifier result = (Modifier) arg;
                ComposeUiNode node = (ComposeUiNode) this.first;
                // The incoming modifier is the outer part and second is chained after it; the
                // combined chain replaces the node's modifier.
                node.setModifier(result.then((Modifier) this.second));
                return Unit.INSTANCE;
            }

            case 7: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                // Placed at offset 0, 0 with z-index 0F, inside a layer configured by the
                // modifier's layer block.
                scope.placeWithLayer((Placeable) this.first, 0, 0, 0F, ((BlockGraphicsLayerModifier) this.second).getLayerBlock());
                return Unit.INSTANCE;
            }

            case 8: {
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                Path img = ((Outline.Generic) this.first).getPath();
                // Content is drawn first, so the outline's path is painted over it with alpha 1F.
                drawScope.drawContent();
                DrawScopeDefaults.drawPathBrush(drawScope, img, (Brush) this.second, 1F, DrawScopeDefaults.FILL, 3);
                return Unit.INSTANCE;
            }

            case 9: {
                ContentDrawScope drawScope = (ContentDrawScope) arg;
                Path img = (Path) this.first;
                // Same as case 8, except that the path is captured directly instead of taken from
                // an Outline.Generic.
                drawScope.drawContent();
                DrawScopeDefaults.drawPathBrush(drawScope, img, (Brush) this.second, 1F, DrawScopeDefaults.FILL, 3);
                return Unit.INSTANCE;
            }

            case 10: {
                // error is ignored; second is removed from the queue's requests vector whether the
                // request finished or failed.
                Throwable error = (Throwable) arg;
                ((MutableVector) PrivateFields.read((BringIntoViewRequestPriorityQueue) this.first, "requests")).remove(this.second);
                return Unit.INSTANCE;
            }

            case 11: {
                Throwable error = (Throwable) arg;
                CallbackToFutureAdapter.Completer state = (CallbackToFutureAdapter.Completer) this.first;

                // In all three outcomes the completer marks itself as attempted first; it drops
                // its tag and futures only when the future accepted the completion (set, cancel or
                // setException returned true).
                if (error == null) {
                    // getCompleted is reached only when error is null; kotlinx throws
                    // IllegalStateException from it if the Deferred is still active.
                    Object value = ((Deferred) this.second).getCompleted();
                    state.set(value);
                } else if (error instanceof CancellationException) {
                    state.setCancelled();
                } else {
                    state.setException(error);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                Name key = (Name) arg;
                // getClass makes a null key fail at once, before any lookup.
                key.getClass();
                Object context = this.first;
                // enumEntryProtos is read reflectively from first and keyed by entry name.
                ProtoBuf.EnumEntry scope = (ProtoBuf.EnumEntry) ((Map) PrivateFields.read(context, "enumEntryProtos")).get(key);

                if (scope != null) {
                    DeserializedClassDescriptor coroutineScope = (DeserializedClassDescriptor) this.second;
                    DeserializationContext callbacks = coroutineScope.getC();
                    StorageManager storage = callbacks.getStorageManager();
                    NotNullLazyValue scopeRef = (NotNullLazyValue) PrivateFields.read(context, "enumMemberNames");
                    // storage and the descriptor are built only when the key has an entry in the
                    // enum entry map.
                    DeserializedAnnotations descriptor = new DeserializedAnnotations(storage, new EnumEntryAnnotationsLambda(coroutineScope, scope));
                    // The synthetic descriptor receives enumMemberNames from first and
                    // SourceElement.NO_SOURCE as its source.
                    Object result = EnumEntrySyntheticClassDescriptor.create(storage, coroutineScope, key, scopeRef, descriptor, SourceElement.NO_SOURCE);
                    return result;
                }
                // A name with no entry gives null rather than throwing.
                return null;
            }

            case 13: {
                // List.get throws IndexOutOfBoundsException for an index outside second; the value
                // first returns is dropped, and LazyItemDefaults.CONTENT_TYPE is returned for
                // every index.
                int idx = ((Number) arg).intValue();
                ((Function1) this.first).invoke(((List) this.second).get(idx));
                return LazyItemDefaults.CONTENT_TYPE;
            }

            case 14: {
                // Returns first applied to the element: with second holding [a, b] and arg 1 the
                // result is first(b).
                int i = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(i));
            }

            case 15: {
                // error is not read; first's b method receives second on every completion, normal
                // or failed.
                Throwable error = (Throwable) arg;
                ((PendingWorkSet) this.first).b((PendingWork) this.second);
                return Unit.INSTANCE;
            }

            case 16: {
                // collector is not used; the typeface comes from the request alone.
                Function1 collector = (Function1) arg;
                // The resolver's own font-list adapter answers null for a family that is not a
                // font list; the platform adapter then resolves from the platform typefaces.
                Object context = this.first;
                TypefaceRequest request = (TypefaceRequest) this.second;
                // getClass fails fast when first is null.
                context.getClass();
                FontFamily ownership = request.getFontFamily();
                PlatformTypefaces coroutineScope = FontCalls.platformTypefaces();
                FontWeight scope = request.getFontWeight();
                // The style code is resolved once and shared by the default and generic paths.
                int attrCode = FontCalls.fontStyle(request);
                TypefaceResult.Immutable result;
                // The default family and a null family both give the default typeface; any other
                // family type yields null, which fails with "Could not load font".
                if (ownership instanceof DefaultFontFamily) {
                    Typeface typeface = FontCalls.createDefault(coroutineScope, scope, attrCode);
                    result = new TypefaceResult.Immutable(typeface, true);
                } else if (ownership instanceof GenericFontFamily) {
                    // A generic family, for example serif, is created by name through
                    // FontCalls.createNamed.
                    Typeface typeface = FontCalls.createNamed(coroutineScope, (GenericFontFamily) ownership, scope, attrCode);
                    result = new TypefaceResult.Immutable(typeface, true);
                } else if (ownership == null) {
                    Typeface typeface = FontCalls.createDefault(coroutineScope, scope, attrCode);
                    result = new TypefaceResult.Immutable(typeface, true);
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                } else {
                    // The null return after Failures.illegalState is reached only if that call
                    // returns.
                    Failures.illegalState("Could not load font");
                    return null;
                }
            }

            case 17: {
                DisposableEffectScope token = (DisposableEffectScope) arg;
                InfiniteTransition owner = (InfiniteTransition) this.first;
                InfiniteTransition.TransitionAnimationState observer = (InfiniteTransition.TransitionAnimationState) this.second;
                // The animation is added before the transition is marked for a refresh.
                owner.addAnimation$animation_core(observer);
                // The returned DisposeAction carries owner, id 2 and the animation state that was
                // just added.
                return new DisposeAction(owner, 2, observer);
            }

            case 18: {
                Name name = (Name) arg;
                LazyJavaClassMemberScope resolver = (LazyJavaClassMemberScope) this.second;
                // getClass makes a null name fail at once.
                name.getClass();
                SimpleFunctionDescriptor holder = (SimpleFunctionDescriptor) this.first;

                // A matching holder name yields holder alone; otherwise the methods found by name
                // and those found in the supertypes are combined.
                if (Intrinsics.areEqual(holder.getName(), name)) {
                    return CollectionsKt.listOf(holder);
                } else {
                    Class<?>[] byName = {Name.class};
                    // plus builds a new list with the by-name matches first and the supertype
                    // matches after, keeping duplicates.
                    return CollectionsKt.plus((Collection) PrivateFields.call(resolver, "searchMethodsByNameWithoutBuiltinMagic", byName, name), (Iterable) PrivateFields.call(resolver, "searchMethodsInSupertypesWithoutBuiltinMagic", byName, name));
                }
            }

            case 19: {
                Name classId = (Name) arg;
                LazyJavaClassMemberScope ctx = (LazyJavaClassMemberScope) this.first;
                // getClass makes a null classId fail at once.
                classId.getClass();
                LazyJavaResolverContext metadata = (LazyJavaResolverContext) this.second;
                NotNullLazyValue maybePrecreatedSet = (NotNullLazyValue) PrivateFields.read(ctx, "nestedClassIndex");
                ClassDescriptor nestedDescriptor = (ClassDescriptor) PrivateFields.read(ctx, "ownerDescriptor");
                // Lookups run in order: direct children, then the generated nested class names, then the enum entries;
                // the first that contains classId decides the result.
                Set directChildren = (Set) maybePrecreatedSet.invoke();

                if (directChildren.contains(classId)) {
                    JavaClassFinder inputStream = metadata.getComponents().getFinder();
                    // The nested ClassId is the owner's ClassId extended by classId.
                    ClassId ownerFqName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getClassId(nestedDescriptor).createNestedClassId(classId);
                    inputStream.getClass();
                    FqName fqName = ownerFqName.getPackageFqName();
                    fqName.getClass();
                    // Nested parts are joined by $ as in JVM binary names: relative name
                    // Outer.Inner in package a.b becomes a.b.Outer$Inner, and in the root package
                    // just Outer$Inner.
                    String nestedName = ownerFqName.getRelativeClassName().asString().replace('.', '$');
                    nestedName.getClass();
                    String name;
                    if (!fqName.isRoot()) {
                        name = fqName.asString() + "." + nestedName;
                    } else {
                        name = nestedName;
                    }
                    Class cls = null;
                    try {
                        // initialize false loads without running static initializers; a
                        // ClassNotFoundException is swallowed and the case then returns null.
                        cls = Class.forName(name, false, (ClassLoader) PrivateFields.read(inputStream, "classLoader"));
                    } catch (ClassNotFoundException ignored) {}
                    ReflectJavaClass handle = null;
                    if (cls != null) {
                        handle = new ReflectJavaClass(cls);
                    }
                    if (handle != null) {
                        LazyJavaClassDescriptor def = new LazyJavaClassDescriptor(metadata, nestedDescriptor, handle, null);
                        // Each new descriptor is reported to the Java classes tracker before it is
                        // returned.
                        metadata.getComponents().getJavaClassesTracker().reportClass(def);
                        return def;
                    }
                    return null;
                }
                else if (((Set) ((NotNullLazyValue) PrivateFields.read(ctx, "generatedNestedClassNames")).invoke()).contains(classId)) {
                    ArrayList contributed = new ArrayList();
                    LazyJavaResolverContext pkgLoader = metadata;
                    // The synthetic parts provider appends whatever classes it generates into
                    // contributed.
                    pkgLoader.getComponents().getSyntheticPartsProvider().generateNestedClass(nestedDescriptor, classId, contributed, pkgLoader);
                    List matches = contributed;

                    // Zero matches give null, exactly one is returned, and more than one is
                    // reported as an error.
                    switch (matches.size()) {
                        case 0:
                            return null;

                        case 1:
                            return (ClassDescriptor) CollectionsKt.single((Iterable) matches);

                        default:
                            Failures.illegalState("Multiple classes with same name are generated: " + matches);
                            return null;

                    }
                } else {
                    // Last step: the enum entry index maps names to Java fields, and a name absent
                    // there gives null.
                    Map candidates = (Map) ((NotNullLazyValue) PrivateFields.read(ctx, "enumEntryIndex")).invoke();
                    JavaField nondestructing = (JavaField) candidates.get(classId);

                    if (nondestructing != null) {
                        JavaResolverComponents env = metadata.getComponents();
                        StorageManager storage = env.getStorageManager();
                        // The member-name set is a lazy value from the storage manager, computed
                        // from ctx only when first asked for.
                        NotNullLazyValue invokeCache = storage.createLazyValue(new MemberNamesLambda(ctx));
                        Annotations descriptor = LazyJavaAnnotationsKt.resolveAnnotations(metadata, nondestructing);
                        env.getSourceElementFactory().getClass();
                        // Unlike case 12, the source element here comes from the field through the
                        // source element factory.
                        Object result = EnumEntrySyntheticClassDescriptor.create(storage, nestedDescriptor, classId, invokeCache, descriptor, env.getSourceElementFactory().source(nondestructing));
                        return result;
                    } else {
                        return null;
                    }
                }
            }

            case 20: {
                Object moduleMeta = arg;
                // getClass makes a null request fail at once.
                moduleMeta.getClass();
                LazyJavaPackageScope delegate = (LazyJavaPackageScope) this.first;
                LazyJavaResolverContext metadata = (LazyJavaResolverContext) PrivateFields.read(delegate, "c");
                LazyJavaPackageFragment target = (LazyJavaPackageFragment) PrivateFields.read(delegate, "ownerDescriptor");
                // lookupPath combines the package's name with the requested name; it is used only
                // when generated is null.
                ClassId lookupPath = new ClassId(target.getFqName(), (Name) PrivateFields.read(moduleMeta, "name"));
                JavaClass generated = (JavaClass) PrivateFields.read(moduleMeta, "javaClass");
                LazyJavaResolverContext outer = (LazyJavaResolverContext) this.second;
                JavaResolverComponents env = outer.getComponents();
                KotlinClassFinder.Result packageLoader;
                // A request with a javaClass loads that class by its own fq name; otherwise the
                // Kotlin class finder searches by lookupPath and the metadata version.
                if (generated != null) {
                    KotlinClassFinder loader = env.getKotlinClassFinder();
                    metadata.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration().getClass();
                    // In this branch the metadata version is fetched and null-checked but not
                    // passed to the loader.
                    Object version = PrivateFields.call(delegate, "getMetadataVersion", new Class<?>[0]);
                    loader.getClass();
                    version.getClass();
                    String name = generated.getFqName().asString();
                    Class<?> cls = null;
                    try {
                        // initialize false avoids running static initializers; a missing class
                        // leaves packageLoader null.
                        cls = Class.forName(name, false, (ClassLoader) PrivateFields.read(loader, "classLoader"));
                    } catch (ClassNotFoundException ignored) {}
                    if (cls != null) {
                        // A null from ReflectClassFactory.create also leaves packageLoader null.
                        ReflectKotlinClass packageRef = ReflectClassFactory.create(cls);
                        if (packageRef != null) {
                            packageLoader = new KotlinClassFinder.Result.KotlinClass(packageRef, null);
                        } else {
                            packageLoader = null;
                        }
                    } else {
                        packageLoader = null;
                    }
                } else {
                    KotlinClassFinder loader = env.getKotlinClassFinder();
                    metadata.getComponents().getDeserializedDescriptorResolver().getComponents().getConfiguration().getClass();
                    Object version = PrivateFields.call(delegate, "getMetadataVersion", new Class<?>[0]);
                    packageLoader = loader.findKotlinClassOrContent(lookupPath, (MetadataVersion) version);
                }
                KotlinJvmBinaryClass wrapped;
                if (packageLoader != null) {
                    // A found result is reduced to its binary class; no result leaves both wrapped
                    // and filter null.
                    wrapped = packageLoader.toKotlinJvmBinaryClass();
                } else {
                    wrapped = null;
                }
                ClassId filter;
                if (wrapped != null) {
                    filter = wrapped.getClassId();
                } else {
                    filter = null;
                }
                // When a filter exists, the branch runs only for a top-level class (its relative
                // name has a root parent) that is not local; otherwise the result is null.
                if (filter == null || (filter.getRelativeClassName().parent().isRoot() && !filter.isLocal())) {
                    // NOT_FOUND stands until a CLASS header deserializes into a descriptor.
                    ClassLookupResult strat = ClassLookupResult.NOT_FOUND;
                    if (wrapped != null) {
                        KotlinClassHeader.Kind kind = wrapped.getClassHeader().getKind();
                        // Only a CLASS kind can produce a found descriptor; any other kind is a
                        // synthetic class, which returns null below.
                        if (kind == KotlinClassHeader.Kind.CLASS) {
                            LazyJavaResolverContext context = metadata;
                            DeserializedDescriptorResolver resolver = context.getComponents().getDeserializedDescriptorResolver();
                            resolver.getClass();
                            // No class data, or a null descriptor, keeps NOT_FOUND and moves on to
                            // the Java lookup below.
                            ClassData superTypes = resolver.readClassData$descriptors_jvm(wrapped);
                            if (superTypes != null) {
                                ClassDeserializer inner = resolver.getComponents().getClassDeserializer();
                                ClassId inputFqName = wrapped.getClassId();
                                ClassDescriptor descriptor = inner.deserializeClass(inputFqName, superTypes);
                                if (descriptor != null) {
                                    strat = new ClassLookupResult(descriptor);
                                }
                            }
                        }
                        else strat = ClassLookupResult.SYNTHETIC;
                    }
                    if (strat.descriptor != null) {
                        return strat.descriptor;
                    }
                    if (strat == ClassLookupResult.SYNTHETIC) {
                        return null;
                    }
                    // A result that is none of found, synthetic or not found is reported as an
                    // unmatched branch and gives null.
                    if (strat != ClassLookupResult.NOT_FOUND) {
                        Checks.noWhenBranchMatched();
                        return null;
                    }
                    else {
                        // For NOT_FOUND the Java class is the request's own javaClass if it has
                        // one, else one loaded by the binary name of lookupPath.
                        JavaClass input;
                        if (generated != null) {
                            input = generated;
                        }
                        else {
                            JavaClassFinder delegate2 = env.getFinder();
                            delegate2.getClass();
                            FqName packageName = lookupPath.getPackageFqName();
                            packageName.getClass();
                            // Same $ joining as case 19: package a.b with relative name
                            // Outer.Inner loads a.b.Outer$Inner.
                            String name = lookupPath.getRelativeClassName().asString().replace('.', '$');
                            name.getClass();
                            if (!packageName.isRoot()) {
                                name = packageName.asString() + "." + name;
                            }
                            Class<?> cls = null;
                            try {
                                cls = Class.forName(name, false, (ClassLoader) PrivateFields.read(delegate2, "classLoader"));
                            } catch (ClassNotFoundException ignored) {
                            }
                            if (cls != null) {
                                input = new ReflectJavaClass(cls);
                            } else {
                                input = null;
                            }
                        }
                        FqName fqName;
                        if (input != null) {
                            fqName = input.getFqName();
                        } else {
                            fqName = null;
                        }
                        // Only a class sitting directly in this package is accepted: for package
                        // a.b, a.b.C passes while a.b.C.D and a.C do not, and a root fq name is
                        // refused.
                        if (fqName != null && !fqName.isRoot() && fqName.parent().equals(target.getFqName())) {
                            LazyJavaClassDescriptor descriptor = new LazyJavaClassDescriptor(outer, target, input, null);
                            // The tracker hears of the descriptor before it is returned.
                            env.getJavaClassesTracker().reportClass(descriptor);
                            return descriptor;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }

            case 21: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                // Pages in first are placed before those in second, each list in index order.
                ArrayList constraints = (ArrayList) this.first;
                // Both loop bounds are read once before their loops start.
                int i = constraints.size();
                int j = 0;
                while (j < i) {
                    Object element = constraints.get(j);
                    MeasuredPage constrainable = (MeasuredPage) element;
                    constrainable.place(scope);
                    j++;
                }

                List blends = (List) this.second;
                int count = ((Collection) blends).size();
                int index = 0;
                while (index < count) {
                    MeasuredPage blend = (MeasuredPage) blends.get(index);
                    index++;
                    blend.place(scope);
                }
                return Unit.INSTANCE;
            }

            case 22: {
                Map events = (Map) arg;
                SaveableStateRegistry ctx = (SaveableStateRegistry) this.first;
                SaveableStateHolder parent = (SaveableStateHolder) this.second;
                // arg is passed as the holder's map, between the registry and the parent holder.
                return new LazyStateHolder(ctx, events, parent);
            }

            case 23: {
                DisposableEffectScope token = (DisposableEffectScope) arg;
                LazyStateHolder owner = (LazyStateHolder) this.first;
                Object prev = this.second;
                // The key is dropped from composedKeys as soon as this runs; the returned
                // DisposeAction carries owner, id 3 and that key.
                owner.composedKeys.remove(prev);
                return new DisposeAction(owner, 3, prev);
            }

            case 24: {
                ActivityResult result = (ActivityResult) arg;
                // getClass makes a null result fail at once.
                result.getClass();
                // Only result code -1 forwards the code and data to the login client; any other
                // code finishes the activity.
                if (result.getResultCode() == -1) {
                    LoginFragment owner = (LoginFragment) this.first;
                    // -1 equals Activity.RESULT_OK; the request code passed along comes from
                    // LoginClient.getLoginRequestCode.
                    owner.getLoginClient().onActivityResult(LoginClient.getLoginRequestCode(), result.getResultCode(), result.getData());
                } else {
                    ((FragmentActivity) this.second).finish();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                ArrayList constraints = (ArrayList) this.second;
                // The inner lambda is case 21 with an empty second list, so it places only the
                // pages held in this case's second.
                SwitchedLambda2 mutator = new SwitchedLambda2(constraints, java.util.Collections.emptyList(), false);
                // The placement is marked as motion frame of reference only while the mutator
                // applies the constraints.
                scope.withMotionFrameOfReferencePlacement(mutator);

                MutableState constraintRef = (MutableState) this.first;
                // The state's value is read and discarded.
                constraintRef.getValue();
                return Unit.INSTANCE;
            }

            case 26: {
                JsonReaderToken token = (JsonReaderToken) arg;
                JsonStreamReader loader = (JsonStreamReader) this.first;
                // Only a JsonStringToken is accepted; any other is reported through ValueErrorThrower.u, which throws
                // (the return null after it is not reached).
                if (token instanceof JsonStringToken) {
                    String value = ((JsonStringToken) token).a;
                    // After the string key, loader.y receives JsonColonToken.a, and the value read
                    // by G goes with descriptor and key to JsonStreamReader.i.
                    loader.y(JsonColonToken.a);
                    JsonObjectValues descriptor = (JsonObjectValues) this.second;
                    JsonStreamReader.i(loader, descriptor, value, loader.G());
                    return Unit.INSTANCE;
                } else {
                    ValueErrorThrower.u("Unexpected token ", token);
                }
                return null;
            }

            case 27: {
                EventContext token = (EventContext) arg;
                // getClass makes a null context fail at once.
                token.getClass();
                CollectorState state = (CollectorState) this.first;
                SubtitleState outer = (SubtitleState) this.second;
                SubtitleDto subtitle = outer.subtitle;
                CollectorSession env = token.session;
                String str = "onSubtitleChange %s";
                // The message is formatted on every call but logged with tag gp1 only at DEBUG
                // level.
                String message = String.format(str, env.getSessionId());
                if (ExtensionUtils.logLevel == LogLevel.DEBUG) {
                    Log.d("gp1", message);
                }

                EventData payload = token.eventFactory.create();
                // The event's state is the name in state.info, and the video start and end times
                // below come from state as well.
                payload.setState((String) state.info.name);
                // Duration is fixed at zero; the subtitle fields are set only when a subtitle is
                // non-null.
                payload.setDuration(0L);
                if (subtitle != null) {
                    payload.setSubtitleEnabled(subtitle.getSubtitleEnabled());
                    payload.setSubtitleLanguage(subtitle.getSubtitleLanguage());
                }
                payload.setVideoTimeStart(state.videoTimeStart);
                payload.setVideoTimeEnd(state.videoTimeEnd);
                // The filled event goes out through the context's session.
                env.sendEvent(payload);
                return Unit.INSTANCE;
            }

            case 28: {
                MotionEvent event = (MotionEvent) arg;
                LayoutContext handler = (LayoutContext) this.second;
                // Action 0 is MotionEvent.ACTION_DOWN; only a down event lets the hook's answer
                // set ref.secondary, true giving Dispatching and false NotDispatching.
                if (event.getActionMasked() == 0) {
                    RoleSelectorHolder ref = (RoleSelectorHolder) this.first;

                    Function1 hook = handler.onTouchEvent;
                    if (hook != null) {
                        boolean allowed = ((Boolean) hook.invoke(event)).booleanValue();
                        ref.secondary = (allowed) ? DispatchState.Dispatching : DispatchState.NotDispatching;
                    } else {
                        // A missing hook is reported as an uninitialized property; the throw is
                        // reached only if that returns.
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                } else {
                    // For any other action the hook still runs, but its answer is dropped and
                    // ref.secondary keeps its value.
                    Function1 hook = handler.onTouchEvent;
                    if (hook != null) {
                        hook.invoke(event);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                }

                return Unit.INSTANCE;
            }

            // Any caseId other than 0 through 28 lands here and behaves exactly as case 14.
            default: {
                int i2 = ((Number) arg).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(i2));
            }
        }
    }
}
