/*
 * Gathers static helpers from several unrelated areas of the program, next to an abstract base
 * whose int kind selects how toString and hashCode behave. The largest group is one-dimensional
 * focus search over a modifier-node tree. searchChildFocus and searchFocusForward call each other
 * to move forward, searchFocusDirectional and searchFocusBackward do the same backward, and
 * searchFocusSibling with searchFocusInParent steps past the currently focused child, with state 1
 * for forward and 2 for backward. Other groups convert and compare script values, build Kotlin
 * reflection accessors (createPropertyAccessor hands field cases to createFieldAccessor), keep
 * Compose remembered state, and check arguments and threads. The rest are a file cache and
 * download helper, array and bit helpers, and constants filled in by the static initializer.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.JvmFunctionSignature;
import kotlin.reflect.jvm.internal.JvmPropertySignature;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.AndroidPaint;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Abstract base whose subclasses pass an int kind to the constructor and implement dispatchEvent;
 * kind 19 switches toString and hashCode to the Kotlin simple class name, and any other kind keeps
 * Object's behaviour.
 */
public abstract class GeneralUtils {
    /**
     * Shared zero-length array, so callers needing an empty Continuation[] can reuse one instance
     * instead of allocating.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    /**
     * Named Sentinel instances created once in the static block, so every reader sees the same two
     * objects.
     */
    public static final Sentinel REMOVED_TASK;
    public static final Sentinel CLOSED_EMPTY;
    /**
     * Four-byte constants, each ending in a zero byte, assigned in the static block; CODE_BYTES_5
     * and CODE_BYTES_6 have equal contents but are separate arrays, and because arrays are mutable
     * a write through any reference is seen by every reader.
     */
    public static final byte[] CODE_BYTES_1;
    public static final byte[] CODE_BYTES_2;
    public static final byte[] CODE_BYTES_3;
    public static final byte[] CODE_BYTES_4;
    public static final byte[] CODE_BYTES_5;
    /**
     * Two of the ApiMethod descriptors are exposed on their own; both also appear in ALL_METHODS,
     * which the static block fills with eight entries.
     */
    public static final ApiMethod SAVE_PASSWORD;
    public static final ApiMethod GET_SIGN_IN_INTENT;
    public static final ApiMethod[] ALL_METHODS;
    public static final byte[] CODE_BYTES_6;
    /**
     * Set once by the constructor; toString and hashCode switch on it, and only the value 19
     * changes their result.
     */
    public final int kind;
    public static final byte[] CODE_BYTES_7;

    public GeneralUtils(int n) {
        super();
        this.kind = n;
    }

    /**
     * Forward focus search starting at focusNode: it either hands focus to a node through
     * composeActionLambda or descends into children, and returns whether the lambda reported
     * success. Ordinals 0 and 2 go straight to searchFocusForward over the children; ordinal 1
     * needs an active child; ordinal 3 offers the node itself when its properties allow focus; any
     * other ordinal is reported through BugReporter and yields false.
     */
    public static final boolean searchChildFocus(final FocusNode focusNode, final ComposeActionLambda composeActionLambda) {
        final int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Ordinal 1 describes a parent whose focus sits in a descendant, so the search
                // must continue from that descendant.
                final FocusNode activeChild = FocusUtils.getActiveChild(focusNode);
                if (activeChild != null) {
                    // Search inside the active child first; only if nothing there accepts focus
                    // does searchFocusSibling try the siblings after it, with state 1 selecting
                    // the forward direction.
                    return searchChildFocus(activeChild, composeActionLambda)
                            || searchFocusSibling(focusNode, activeChild, 1, composeActionLambda);
                }
                // A node in this state without an active child breaks the tree's rules; the
                // problem is logged and the search gives up with false.
                CoroutineLog.logResumeBeforeInvoke("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // When the node cannot take focus itself, its focusable children are tried in
                    // forward order instead of stopping here.
                    if (focusNode.getFocusProperties().canFocus) {
                        return (Boolean) composeActionLambda.invoke(focusNode);
                    }
                    return searchFocusForward(focusNode, composeActionLambda);
                }
                // Reached only for an ordinal outside 0 to 3.
                BugReporter.reportBug();
                return false;
            }
        }
        return searchFocusForward(focusNode, composeActionLambda);
    }

    /**
     * Describes a component for LibraryVersion that requires a Context; the ProviderFactory
     * receives s and dependencyFactory, so the value is produced when the component is
     * instantiated rather than fixed here, unlike createLibraryVersionComponent.
     */
    public static ComponentDescriptor createDependencyProvider(final String s, final DependencyFactory dependencyFactory) {
        final ComponentBuilder forClass = ComponentDescriptor.forClass(LibraryVersion.class);
        forClass.instantiation = 1;
        forClass.addDependency(Dependency.required(Context.class));
        forClass.factory = new ProviderFactory(23, dependencyFactory, s);
        return forClass.build();
    }

    /**
     * Moves focus to a sibling of focusNode2, the child of focusNode that currently holds focus,
     * in the direction given by state (1 forward, 2 backward). Siblings under the same parent are
     * tried first; if none accepts, the owner's general focus search runs through
     * RepositoryUtils.runFocusSearch with a FocusSearchCallback that carries the logger, the
     * currently focused node and both nodes.
     */
    public static final boolean searchFocusSibling(
            final FocusNode focusNode,
            final FocusNode focusNode2,
            final int state,
            final ComposeActionLambda composeActionLambda
    ) {
        if (searchFocusInParent(focusNode, focusNode2, state, composeActionLambda)) {
            return true;
        }
        // Both the logger and the focused node are read from the same owner's FocusManager; the
        // getClass call fails fast with a NullPointerException if the logger is missing.
        final FocusManager focusManager = (FocusManager) NodeTraversal.getOwner(focusNode).getFocusOwner();
        final InteractionLogger interactionLogger = focusManager.interactionLogger;
        interactionLogger.getClass();
        final FocusNode focusedNode = ((FocusManager) NodeTraversal.getOwner(focusNode).getFocusOwner()).focusedNode;
        final FocusSearchCallback focusSearchCallback = new FocusSearchCallback(interactionLogger, focusedNode, focusNode, focusNode2, state, composeActionLambda, 1);
        // A null result from the owner search counts as no focus change, so it becomes false.
        final Boolean boolean1 = (Boolean) RepositoryUtils.runFocusSearch(focusNode, state, focusSearchCallback);
        if (boolean1 != null) {
            return boolean1;
        }
        return false;
    }

    /**
     * Picks the next of three states after n in cyclic order 0, 1, 2, skipping states that n2 does
     * not allow: 0 is always allowed, 1 needs bit 0 of n2, 2 needs bit 1. Example n = 0, n2 = 2:
     * candidate 1 fails because bit 0 is clear, candidate 2 passes because bit 1 is set, so 2 is
     * returned. Example n = 1, n2 = 0: candidate 2 fails, candidate 0 passes. Returning n itself
     * happens only when n = 0 and n2 has neither bit set.
     */
    public static int nextStateWrap(final int n, final int n2) {
        for (int i = 1; i <= 2; i++) {
            final int n3 = (n + i) % 3;
            if (n3 == 0 || (n3 != 1 ? n3 == 2 && (n2 & 0x2) != 0x0 : (n2 & 0x1) != 0x0)) {
                return n3;
            }
        }
        return n;
    }

    /**
     * Returns the root view of the activity's window, or null when this class is listed in
     * ExceptionGuard.disabledClasses, the activity or window is null, or the lookup throws.
     */
    public static final View getActivityRootView(final Activity activity) {
        final Class<GeneralUtils> clazz = GeneralUtils.class;
        if (ExceptionGuard.disabledClasses.contains(clazz)) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        // Any Exception is caught by the first handler and ignored, so only Errors and other
        // non-Exception throwables reach ExceptionGuard.handleException; every failure path ends
        // with null.
        try {
            final Window window = activity.getWindow();
            if (window == null) {
                return null;
            }
            return window.getDecorView().getRootView();
        } catch (final Exception ex) {
        } catch (final Throwable t) {
            ExceptionGuard.handleException(t, clazz);
        }
        return null;
    }

    /**
     * Walks up until the parent sits directly under a package, and returns that parent only if it
     * is a ClassifierDescriptor.
     */
    public static final ClassifierDescriptor findContainingClass(final DeclarationDescriptor element) {
        final DeclarationDescriptor parent = element.getContainingDeclaration();
        if (parent != null && !(element instanceof PackageFragmentDescriptor)) {
            // Recursion stops at the declaration just below the package, so nested classes resolve
            // to their top-level class. Example: a function in Inner inside Outer: parent Inner is
            // not directly under a package, so the call repeats with Inner, whose parent Outer is,
            // and Outer is returned. For a top-level function the parent is the package fragment
            // itself, the recursion is called on it, and the PackageFragmentDescriptor check
            // yields null.
            if (!(parent.getContainingDeclaration() instanceof PackageFragmentDescriptor)) {
                return findContainingClass(parent);
            }
            if (parent instanceof ClassifierDescriptor) {
                return (ClassifierDescriptor) parent;
            }
        }
        return null;
    }

    /**
     * Shifts n right by n2 and keeps the low five bits, giving a value from 0 to 31. Example: n =
     * 88 (binary 1011000), n2 = 3 gives 11, and 11 & 31 = 11.
     */
    public static final int extractBits(final int n, final int n2) {
        return n >> n2 & 0x1F;
    }

    /**
     * Returns the restriction's description only when the permission is refused, so null means
     * allowed.
     */
    public static String describeIfDisallowed(final Restriction restriction, final Permission permission) {
        String description;
        if (!restriction.isAllowed(permission)) {
            description = restriction.getDescription();
        } else {
            description = null;
        }
        return description;
    }

    /**
     * Reports an emulator when any of the build fields matches a marker: fingerprint starting with
     * either prefix, model containing any of the three strings, manufacturer containing the
     * marker, brand and device both starting with the generic prefix, or the product equal to the
     * SDK marker. Each matching test falls through to the final return true.
     */
    public static final boolean isEmulator() {
        final String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        // The getClass calls on each Build field throw a NullPointerException if the field is
        // null, before the string helpers run.
        if (!StringPredicates.startsWith(fingerprint, "generic", false)
                && !StringPredicates.startsWith(fingerprint, "unknown", false)) {
            final String model = Build.MODEL;
            model.getClass();
            if (!StringUtils.contains(model, "google_sdk", false)
                    && !StringUtils.contains(model, "Emulator", false)
                    && !StringUtils.contains(model, "Android SDK built for x86", false)) {
                final String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                if (!StringUtils.contains(manufacturer, "Genymotion", false)) {
                    final String brand = Build.BRAND;
                    brand.getClass();
                    // Brand alone is not enough: the device must also start with the prefix,
                    // otherwise the product check below decides.
                    if (StringPredicates.startsWith(brand, "generic", false)) {
                        final String device = Build.DEVICE;
                        device.getClass();
                        if (StringPredicates.startsWith(device, "generic", false)) {
                            return true;
                        }
                    }
                    // Last chance: with no earlier marker matched, only an exact product match
                    // keeps the true result.
                    if (!"google_sdk".equals(Build.PRODUCT)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Backward counterpart of searchFocusForward: it collects the nearest focus-capable
     * descendants of focusNode, sorts them with FocusComparator, then tries them from last to
     * first through searchFocusDirectional, stopping at the first success.
     */
    public static final boolean searchFocusBackward(
            final FocusNode focusNode, final ComposeActionLambda composeActionLambda) {
        // Collected FocusNodes go into this array, which starts with room for 16 and grows as
        // needed; count tracks how many slots are used.
        Object[] children = new FocusNode[16];
        // The check runs before the traversal but does not by itself stop it; what failCheck does
        // is up to ConsistencyChecks.
        if (!focusNode.node.isAttached) {
            ConsistencyChecks.failCheck("visitChildren called on an unattached node");
        }
        // Explicit stack of nodes still to visit; starting from the node's first child, or from
        // its children pushed by NodeTraversal when it has none, keeps focusNode itself out of the
        // results.
        final MutableVector mutableVector = new MutableVector(new BaseNode[16]);
        final BaseNode node = focusNode.node;
        final BaseNode child = node.child;
        if (child == null) {
            NodeTraversal.pushNodes(mutableVector, node);
        } else {
            mutableVector.add(child);
        }
        int count = 0;
        while (true) {
            int size = mutableVector.size;
            if (size == 0) {
                break;
            }
            size--;
            BaseNode current = (BaseNode) mutableVector.removeAt(size);
            // Bit 0x400 marks focus-related nodes; a node whose subtree has none of them is
            // skipped and only its children are queued, so the search goes deeper without scanning
            // this chain.
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeTraversal.pushNodes(mutableVector, current);
                continue;
            }
            // Walks the child chain to the first node carrying the focus bit; once that node is
            // handled the loop breaks, so focus nodes nested below an already found focus node are
            // not collected here and are reached later by recursion.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    MutableVector delegates = null;
                    // Resolves delegating nodes: a single delegate with the focus bit is followed
                    // in place, while two or more are pushed onto the local delegates vector and
                    // popped one by one, so every matching delegate is visited.
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            final FocusNode focusChild = (FocusNode) current;
                            final int newCount = count + 1;
                            if (children.length < newCount) {
                                final int length = children.length;
                                // Grows to at least twice the old length; example: adding the 17th
                                // node to a 16-slot array allocates 32 slots and copies the first
                                // 16.
                                final Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = focusChild;
                            count = newCount;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            BaseNode delegate = ((DelegatingNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new MutableVector(new BaseNode[16]);
                                        }
                                        if (current != null) {
                                            delegates.add(current);
                                            current = null;
                                        }
                                        delegates.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = NodeTraversal.popNode(delegates);
                    }
                    break;
                }
            }
        }
        // Only the first count slots are sorted, so the unused null tail never reaches the
        // comparator.
        Arrays.sort(children, 0, count, FocusComparator.INSTANCE);
        int index = count - 1;
        if (index < children.length) {
            // Iterating from the highest index gives the reverse of FocusComparator's order, which
            // is what makes this the backward search.
            for (; index >= 0; index--) {
                final FocusNode candidate = (FocusNode) children[index];
                if (FocusUtils.isEligible(candidate) && searchFocusDirectional(candidate, composeActionLambda)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forward search over focusNode's nearest focus-capable descendants, collected by the same
     * stack walk as searchFocusBackward and sorted with FocusComparator. Each eligible candidate
     * is searched with searchChildFocus in ascending order, and the first one that succeeds ends
     * the search with true.
     */
    public static final boolean searchFocusForward(
            final FocusNode focusNode, final ComposeActionLambda composeActionLambda) {
        Object[] children = new FocusNode[16];
        if (!focusNode.node.isAttached) {
            ConsistencyChecks.failCheck("visitChildren called on an unattached node");
        }
        final MutableVector mutableVector = new MutableVector(new BaseNode[16]);
        final BaseNode node = focusNode.node;
        final BaseNode child = node.child;
        if (child == null) {
            NodeTraversal.pushNodes(mutableVector, node);
        } else {
            mutableVector.add(child);
        }
        int count = 0;
        while (true) {
            int size = mutableVector.size;
            if (size == 0) {
                break;
            }
            size--;
            BaseNode current = (BaseNode) mutableVector.removeAt(size);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeTraversal.pushNodes(mutableVector, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    MutableVector delegates = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            final FocusNode focusChild = (FocusNode) current;
                            final int newCount = count + 1;
                            if (children.length < newCount) {
                                final int length = children.length;
                                final Object[] grown = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = focusChild;
                            count = newCount;
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            BaseNode delegate = ((DelegatingNode) current).delegate;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new MutableVector(new BaseNode[16]);
                                        }
                                        if (current != null) {
                                            delegates.add(current);
                                            current = null;
                                        }
                                        delegates.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = NodeTraversal.popNode(delegates);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, FocusComparator.INSTANCE);
        // Ascending order is the forward direction; searchChildFocus may recurse back into this
        // method for the candidate's own children.
        for (int index = 0; index < count; index++) {
            final FocusNode candidate = (FocusNode) children[index];
            if (FocusUtils.isEligible(candidate) && searchChildFocus(candidate, composeActionLambda)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the key's stored value, falls back to the key's defaultProvider when the map has no
     * entry, then resolves the result against the same map, so defaults can themselves read other
     * locals.
     */
    public static final Object readLocal(final LocalMap localMap, final LocalKey localKey) {
        localKey.getClass();
        final Object value = localMap.get(localKey);
        return ((LocalValue) (value == null ? localKey.defaultProvider() : value)).get(localMap);
    }

    /**
     * Remembers one InfiniteTransition in the composer's current slot and runs it on every call;
     * bit 0 of n selects the label, "InfiniteTransition" when set and "shimmer" otherwise.
     */
    public static final InfiniteTransition rememberInfiniteTransition(
            int n, final Composer actionContext) {
        final String s = "InfiniteTransition";
        final String s2 = "shimmer";
        String s3;
        if ((n & 0x1) != 0x0) {
            s3 = s;
        }
        else {
            s3 = s2;
        }
        Object rememberedValue;
        // The transition is created only when the slot is still empty, so later recompositions
        // reuse the same instance and its animations keep running.
        if ((rememberedValue = actionContext.rememberedValue()) == CompositionMarkers.EMPTY) {
            final InfiniteTransition infiniteTransition = new InfiniteTransition(s3);
            actionContext.updateRememberedValue((Object) infiniteTransition);
            rememberedValue = infiniteTransition;
        }
        final InfiniteTransition infiniteTransition2 = (InfiniteTransition) rememberedValue;
        // The incoming flags are cleared before the call, so run$animation_core always receives 0.
        n = 0;
        infiniteTransition2.run$animation_core(actionContext, n);
        return infiniteTransition2;
    }

    /**
     * Finds a class descriptor for classId, first as a top-level class in the parent's package
     * view, then, failing that, as a nested class inside the recursively resolved parent class.
     * Example: for a.b.Outer.Inner the package lookup under a.b.Outer finds nothing, so a.b.Outer
     * is resolved from package a.b and Inner is taken from its static scope. A root id, or no
     * match at either level, gives null.
     */
    public static final ClassDescriptor resolveClassDescriptor(
            final ModuleResolver moduleResolver, final ClassId classId) {
        moduleResolver.getClass();
        classId.getClass();
        if (!classId.isRoot()) {
            final ResultWrapper scope = moduleResolver.getPackageView(classId.getParent()).memberScope;
            final Identifier identifier = classId.getShortClassName();
            identifier.getClass();
            final ClassifierDescriptor contributed = scope.getClassifier(kotlin.reflect.jvm.internal.impl.name.Name.identifier(identifier.asString()), 4);
            ClassDescriptor classElement;
            if (contributed instanceof ClassDescriptor) {
                classElement = (ClassDescriptor) contributed;
            } else {
                classElement = null;
            }
            if (classElement != null) {
                return classElement;
            }
            // The recursion ends at the root id, which returns null and stops the nested lookup.
            final ClassDescriptor classDescriptor = resolveClassDescriptor(moduleResolver, classId.getParent());
            kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope staticScope;
            ClassifierDescriptor nested;
            // Nested classes are looked up in the parent's static scope; a missing parent or scope
            // leaves nested null.
            if (classDescriptor != null && (staticScope = classDescriptor.getStaticScope()) != null) {
                final Identifier shortName = classId.getShortClassName();
                shortName.getClass();
                nested = staticScope.getContributedClassifier(kotlin.reflect.jvm.internal.impl.name.Name.identifier(shortName.asString()), kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FROM_REFLECTION);
            } else {
                nested = null;
            }
            if (nested instanceof ClassDescriptor) {
                return (ClassDescriptor) nested;
            }
        }
        return null;
    }

    /**
     * Moves focus among the children of focusNode, which must be an active parent, starting after
     * focusNode2 in direction n (1 forward, 2 backward). Children are gathered and sorted like in
     * searchFocusForward; only children past focusNode2 in the chosen direction are tried. For
     * backward search with nothing found, focus may return to focusNode itself.
     */
    public static final boolean searchFocusInParent(
            final FocusNode focusNode,
            final FocusNode focusNode2,
            final int n,
            final ComposeActionLambda composeActionLambda
    ) {
        // Any other state is logged below and yields false without touching the tree.
        if (focusNode.getFocusState() == FocusState.ActiveParent) {
            Object[] children = new FocusNode[16];
            if (!focusNode.node.isAttached) {
                ConsistencyChecks.failCheck("visitChildren called on an unattached node");
            }
            final MutableVector mutableVector = new MutableVector(new BaseNode[16]);
            final BaseNode node = focusNode.node;
            final BaseNode child = node.child;
            if (child == null) {
                NodeTraversal.pushNodes(mutableVector, node);
            } else {
                mutableVector.add(child);
            }
            int count = 0;
            BaseNode focusAncestor;
            while (true) {
                int size = mutableVector.size;
                focusAncestor = null;
                if (size == 0) {
                    break;
                }
                size--;
                BaseNode current = (BaseNode) mutableVector.removeAt(size);
                if ((current.aggregateChildKindSet & 0x400) == 0) {
                    NodeTraversal.pushNodes(mutableVector, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        MutableVector delegates = null;
                        while (current != null) {
                            if (current instanceof FocusNode) {
                                final FocusNode focusChild = (FocusNode) current;
                                final int newCount = count + 1;
                                if (children.length < newCount) {
                                    final int length = children.length;
                                    final Object[] grown = new Object[Math.max(newCount, length * 2)];
                                    System.arraycopy(children, 0, grown, 0, length);
                                    children = grown;
                                }
                                children[count] = focusChild;
                                count = newCount;
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                BaseNode delegate = ((DelegatingNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (delegates == null) {
                                                delegates = new MutableVector(new BaseNode[16]);
                                            }
                                            if (current != null) {
                                                delegates.add(current);
                                                current = null;
                                            }
                                            delegates.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeTraversal.popNode(delegates);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(children, 0, count, FocusComparator.INSTANCE);
            // Only directions 1 and 2 are supported; any other value is logged as a misuse and
            // returns false.
            if (n != 1) {
                if (n != 2) {
                    CoroutineLog.logResumeBeforeInvoke("This function should only be used for 1-D focus search");
                    return false;
                }
                // Walks from the range's last index down to its first; children are tried only
                // after passedFocused is set, so only those before focusNode2 in sorted order are
                // searched. Example: sorted [A, B, C] with focusNode2 = B: C is skipped, B sets
                // the flag, A is searched with searchFocusDirectional.
                final IndexRange range = StateFlowFactory.rangeOf(0, count);
                final int first = range.first;
                int index = range.last;
                if (first <= index) {
                    boolean passedFocused = false;
                    while (true) {
                        if (passedFocused) {
                            final FocusNode candidate = (FocusNode) children[index];
                            if (FocusUtils.isEligible(candidate) && searchFocusDirectional(candidate, composeActionLambda)) {
                                return true;
                            }
                        }
                        // The flag is set after the candidate check for this index, so focusNode2
                        // itself is never searched.
                        if (NullChecks.areEqual(children[index], focusNode2)) {
                            passedFocused = true;
                        }
                        if (index == first) {
                            break;
                        }
                        index--;
                    }
                }
            } else {
                // Mirror of the backward loop going upward: with sorted [A, B, C] and focusNode2 =
                // B, A is skipped, B sets the flag and C is searched with searchChildFocus.
                final IndexRange range = StateFlowFactory.rangeOf(0, count);
                int index = range.first;
                final int last = range.last;
                if (index <= last) {
                    boolean passedFocused = false;
                    while (true) {
                        if (passedFocused) {
                            final FocusNode candidate = (FocusNode) children[index];
                            if (FocusUtils.isEligible(candidate) && searchChildFocus(candidate, composeActionLambda)) {
                                return true;
                            }
                        }
                        if (NullChecks.areEqual(children[index], focusNode2)) {
                            passedFocused = true;
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            }
            // Only the backward direction can hand focus back to the parent, and only when the
            // parent may take focus; forward search that finds nothing returns false.
            if (n != 1 && focusNode.getFocusProperties().canFocus) {
                if (!focusNode.node.isAttached) {
                    ConsistencyChecks.failCheck("visitAncestors called on an unattached node");
                }
                // Looks for the nearest ancestor FocusNode, first along focusNode's own parent
                // chain, then through the node chains of each enclosing LayoutNode starting at
                // their tail; the labelled break leaves both loops once one is found.
                BaseNode ancestor = focusNode.node.parent;
                LayoutNode layoutNode = NodeTraversal.findLayoutNode(focusNode);
                search:
                while (layoutNode != null) {
                    // Layout nodes whose head has no focus node anywhere in its subtree are
                    // skipped, and the walk climbs to the next layout parent.
                    if ((((BaseNode) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; ancestor != null; ancestor = ancestor.parent) {
                            if ((ancestor.kindSet & 0x400) != 0) {
                                BaseNode current = ancestor;
                                MutableVector delegates = null;
                                while (current != null) {
                                    if (current instanceof FocusNode) {
                                        focusAncestor = current;
                                        break search;
                                    }
                                    if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                        BaseNode delegate = ((DelegatingNode) current).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (delegates == null) {
                                                        delegates = new MutableVector(new BaseNode[16]);
                                                    }
                                                    if (current != null) {
                                                        delegates.add(current);
                                                        current = null;
                                                    }
                                                    delegates.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeTraversal.popNode(delegates);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        final NodeChain nodeBinding = layoutNode.nodes;
                        if (nodeBinding != null) {
                            ancestor = (BaseNode) nodeBinding.tail;
                            continue;
                        }
                    }
                    ancestor = null;
                }
                // Without any focus ancestor the parent is not focused; with one, focusNode itself
                // is offered to the lambda.
                if (focusAncestor == null) {
                    return false;
                }
                return (Boolean) composeActionLambda.invoke(focusNode);
            }
            return false;
        }
        CoroutineLog.logResumeBeforeInvoke("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Reads the Android Context from the composition's LocalContext and resolves the string
     * resource with it, so it only works inside a composition that provides that local.
     */
    public static final String getStringResource(final int n, final Composer actionContext) {
        return actionContext.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()).getString(n);
    }

    /**
     * Makes classId relative to the prefix classId2 by removing the prefix and its dot. Examples:
     * "a.b.C" against "a.b" gives "C"; identical ids give ClassId.ROOT; a root prefix leaves
     * classId unchanged; "a.bc" against "a.b" starts with the prefix but the next char is 'c', not
     * '.', so "a.bc" is returned as it is.
     */
    public static final ClassId relativizeClassId(final ClassId classId, final ClassId classId2) {
        classId.getClass();
        classId2.getClass();
        if (!classId.equals(classId2) && !classId2.isRoot()) {
            final String asString = classId.asString();
            final String asString2 = classId2.asString();
            if (!StringPredicates.startsWith(asString, asString2, false)
                    || asString.charAt(asString2.length()) != '.') {
                return classId;
            }
        }
        // Reached when the ids are equal, when classId2 is root, or after the prefix-and-dot check
        // passed.
        if (!classId2.isRoot()) {
            if (classId.equals(classId2)) {
                final ClassId root = ClassId.ROOT;
                root.getClass();
                return root;
            }
            // Skipping the prefix length plus one drops the separating dot, so "a.b.C" against
            // "a.b" keeps only "C".
            return new ClassId(classId.asString().substring(classId2.asString().length() + 1));
        }
        return classId;
    }

    /**
     * Builds a fresh map of composition locals from the given providers, each of which carries its
     * key in mView and a flag in mActive. The builder starts from LocalMap.EMPTY, so only keys
     * handled in the loop end up in the result; each value is computed by the key from the
     * provider and the entry previously held in localMap2.
     */
    public static final LocalMap mergeCompositionLocals(
            final CompoundButtonHelper[] array,
            final LocalMap localMap,
            final LocalMap localMap2
    ) {
        final LocalMap empty = LocalMap.EMPTY;
        final LocalMapBuilder localMapBuilder = new LocalMapBuilder(empty);
        for (final CompoundButtonHelper compoundButtonHelper : array) {
            final LocalKey localKey = (LocalKey) compoundButtonHelper.mView;
            // A provider whose flag is off does not override a key that localMap already has, so
            // that entry is left out of the result.
            if (!compoundButtonHelper.mActive && localMap.containsKey(localKey)) {
                continue;
            }
            localMapBuilder.put(localKey, localKey.compute(compoundButtonHelper, (LocalValue) localMap2.get(localKey)));
        }
        return localMapBuilder.build();
    }

    /**
     * Rounds toward zero: 2.7 becomes 2.0 and -2.7 becomes -2.0. NaN becomes 0.0; infinities and
     * both zeros come back unchanged.
     */
    public static double truncate(final double n) {
        if (Double.isNaN(n)) {
            return 0.0;
        }
        double result = n;
        if (!Double.isInfinite(n) && n != 0.0 && n != -0.0) {
            // Flooring the absolute value and reapplying the sign avoids Math.floor moving
            // negative numbers away from zero: floor(-2.7) would give -3.0.
            final double sign = n > 0.0 ? 1 : -1;
            result = Math.floor(Math.abs(n)) * sign;
        }
        return result;
    }

    /**
     * Converts a script value to plain Java objects recursively: void becomes null, the null value
     * becomes an empty string, maps become HashMaps through toJavaMap, arrays become ArrayLists, a
     * value whose asNumber is not NaN becomes that Double, and everything else becomes its string
     * form.
     */
    public static Object toJavaObject(final ScriptValue scriptValue) {
        if (ScriptValue.voidValue.equals(scriptValue)) {
            return null;
        }
        if (ScriptValue.nullValue.equals(scriptValue)) {
            return "";
        }
        if (scriptValue instanceof MapValue) {
            return toJavaMap((MapValue) scriptValue);
        }
        if (scriptValue instanceof ArrayValue) {
            final ArrayList<Object> list = new ArrayList<Object>();
            final ArrayValue arrayValue = (ArrayValue) scriptValue;
            // Elements that convert to null, meaning void values, are dropped, so the list can be
            // shorter than the array: [1, void, 2] yields [1.0, 2.0].
            for (int i = 0; i < arrayValue.size(); ++i) {
                if (i >= arrayValue.size()) {
                    JsonTransformer.failWithMessage(AnalyticsBundles.buildMessage(i, "Out of bounds index: "));
                    return null;
                }
                final Object javaObject = toJavaObject(arrayValue.get(i));
                if (javaObject != null) {
                    list.add(javaObject);
                }
            }
            return list;
        }
        // The number test comes before the string fallback, so any value that reports a number is
        // returned as a Double.
        if (!scriptValue.asNumber().isNaN()) {
            return scriptValue.asNumber();
        }
        return scriptValue.asString();
    }

    /**
     * Converts each property with toJavaObject and leaves out keys whose value converts to null,
     * so void-valued properties disappear from the result.
     */
    public static HashMap toJavaMap(final MapValue mapValue) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        mapValue.getClass();
        // Iterates over a copy of the key set, so the loop does not depend on the live key set
        // while each value is read and converted.
        for (final String key : new ArrayList<>(mapValue.properties.keySet())) {
            final Object javaObject = toJavaObject(mapValue.get(key));
            if (javaObject != null) {
                hashMap.put(key, javaObject);
            }
        }
        return hashMap;
    }

    /**
     * Maps a numeric id string to its Command through Command.BY_ID; null, empty or unknown ids
     * are logged as unsupported and give null.
     */
    public static Command fromCommandId(final String s) {
        Command command;
        if (s != null && !s.isEmpty()) {
            // A non-numeric string makes parseInt throw NumberFormatException, which is not caught
            // here.
            final int commandId = Integer.parseInt(s);
            command = Command.BY_ID.get(commandId);
        } else {
            command = null;
        }
        if (command != null) {
            return command;
        }
        CoroutineLog.logFailure(StringFormatter.format("Unsupported commandId ", s));
        return null;
    }

    /**
     * Requires exactly n arguments; the thrown message combines the operation name s, the expected
     * count and the actual list size.
     */
    public static void checkArgumentCount(final int n, final String s, final List list) {
        if (list.size() != n) {
            ThrowHelpers.throwWrongParameterCount(s, n, " operation requires ", list.size());
        }
    }

    /**
     * Adds one to the Scope's "runtime.counter" after converting it through toInt32, and stores
     * the new value only while it stays at or below 1,000,000; above that limit the value is not
     * written back and the overrun goes to CoroutineLog.logResumeBeforeInvoke instead.
     */
    public static void incrementCounter(final Scope scope) {
        final int int32 = toInt32(scope.get("runtime.counter").asNumber() + 1.0);
        if (int32 <= 1000000) {
            scope.put("runtime.counter", new NumberValue((double) int32));
            return;
        }
        CoroutineLog.logResumeBeforeInvoke("Instructions allowed exceeded");
    }

    /**
     * Same exact-count check as checkArgumentCount, using the command's enum name in the message.
     */
    public static void checkCommandArgs(final Command command, final int n, final List list) {
        checkArgumentCount(n, command.name(), list);
    }

    public static final AndroidPaint createPaint() {
        return new AndroidPaint(new Paint(7));
    }

    /**
     * Two script values are equal only if they share a runtime class; null and void values of the
     * same class are always equal; numbers compare by value but NaN never equals anything, itself
     * included; strings and booleans compare by content; any other type compares by identity.
     * Example: NumberValue 1.0 and StringValue "1" differ at the class check.
     */
    public static boolean areValuesEqual(final ScriptValue scriptValue, final ScriptValue scriptValue2) {
        if (!((Object) scriptValue).getClass().equals(((Object) scriptValue2).getClass())) {
            return false;
        }
        if (!(scriptValue instanceof NullValue) && !(scriptValue instanceof VoidValue)) {
            if (scriptValue instanceof NumberValue) {
                return !Double.isNaN(scriptValue.asNumber()) && !Double.isNaN(scriptValue2.asNumber()) && scriptValue.asNumber().equals(scriptValue2.asNumber());
            }
            if (scriptValue instanceof StringValue) {
                return scriptValue.asString().equals(scriptValue2.asString());
            }
            if (scriptValue instanceof BooleanValue) {
                return scriptValue.asBoolean().equals(scriptValue2.asBoolean());
            }
            return scriptValue == scriptValue2;
        }
        return true;
    }

    /**
     * Puts the raw bits of n in the high 32 bits and those of n2 in the low 32. The mask stops
     * sign extension: for n2 = -1.0f, bits 0xBF800000 would otherwise fill the high half with ones
     * and destroy n.
     */
    public static final long packFloats(final float n, final float n2) {
        return (long)Float.floatToRawIntBits(n) << 32 | ((long)Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
    }

    /**
     * Truncates toward zero, then reduces modulo 2^32 and narrows to int. Example: 3e9 stays 3e9
     * after the modulo, becomes the long 3000000000, and the int cast gives -1294967296; 5e9
     * reduces to 705032704. NaN, infinities and zero give 0.
     */
    public static int toInt32(final double n) {
        if (!Double.isNaN(n) && !Double.isInfinite(n) && n != 0.0) {
            final double sign = n > 0.0 ? 1 : -1;
            return (int) (long) (Math.floor(Math.abs(n)) * sign % 4.294967296E9);
        }
        return 0;
    }

    /**
     * Picks the external cache directory unless external storage is removable and not mounted, or
     * the context has no external cache dir; in those cases the internal cache dir is used. A
     * "file_cache" subfolder is then created if needed; a failed mkdirs is only logged and the
     * File is still returned.
     */
    public static File getFileCacheDir(final Context context) {
        String path;
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()
                || context.getExternalCacheDir() == null) {
            path = context.getCacheDir().getPath();
        }
        else {
            final File externalCacheDir = context.getExternalCacheDir();
            externalCacheDir.getClass();
            path = externalCacheDir.getPath();
        }
        // The path is normalized before the separator and folder name are joined, so the final
        // path has one separator between the parts.
        final File file = new File(ExceptionUtils.join(PathUtils.normalize(path), File.separator, "file_cache"));
        if (!file.exists()) {
            if (file.mkdirs()) {
                Logger2.logger.log("create cache folder: %s", file);
                return file;
            }
            Logger2.logger.log("create cache folder failed: %s", file);
        }
        return file;
    }

    public static void checkMinArgumentCount(final int n, final String s, final List list) {
        if (list.size() < n) {
            ThrowHelpers.throwWrongParameterCount(s, n, " operation requires at least ", list.size());
        }
    }

    /**
     * Returns a cached copy of the resource at URL s, named after s.hashCode() inside
     * getFileCacheDir. A non-empty existing file is reused without network access; an empty one is
     * deleted and fetched again. Any failure is logged and returns null. Because the name comes
     * from hashCode, two URLs with equal hash codes share one cache file.
     */
    public static File downloadToCache(final Context context, final String s) {
        context.getClass();
        final File file;
        try {
            file = new File(getFileCacheDir(context), String.valueOf(s.hashCode()));
            // An existing file of length zero counts as a failed earlier download rather than a
            // valid cache entry.
            if (file.exists() && file.length() > 0L) {
                Logger2.logger.log("cache file existed: %s, %s", file, s);
                return file;
            }
            if (file.exists()) {
                if (file.delete()) {
                    Logger2.logger.log("delete existed cache file: %s", file);
                } else {
                    Logger2.logger.log("delete existed cache file failed: %s", file);
                }
            }
        } catch (final Throwable t) {
            Logger2.logger.logError(t, "download file failed: %s", s);
            return null;
        }
        try {
            Logger2.logger.log("start download file: %s -> %s", s, file);
            // On failure the partly written file is deleted, so a later call downloads it again.
            try (final InputStream openStream = new URL(s).openStream()) {
                try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    openStream.getClass();
                    // Copies the stream in 8192-byte chunks; the try-with-resources blocks close
                    // the output before the input, on success and on failure alike.
                    kotlin.io.ByteStreamsKt.copyTo(openStream, fileOutputStream, 8192);
                }
            }
            Logger2.logger.log("save cache file: %s, %s", file, s);
            return file;
        } catch (final Throwable t) {
            try {
                Logger2.logger.logError(t, "save cache file failed: %s, %s", file, s);
                file.delete();
                return null;
            } catch (final Throwable t2) {
                Logger2.logger.logError(t2, "download file failed: %s", s);
                return null;
            }
        }
    }

    /**
     * Minimum-count check named after the command.
     */
    public static void checkMinCommandArgs(final Command command, final int n, final List list) {
        checkMinArgumentCount(n, command.name(), list);
    }

    /**
     * Builds a reflective accessor for a Kotlin property, the getter when b is true and the setter
     * otherwise. Local properties get EmptyAccessor. Otherwise the property's JVM signature picks
     * the source: a Kotlin method found from metadata, a Java field, a Java getter or setter, or a
     * mapped Kotlin signature. Most results pass through LifecycleRunner.wrapAccessor; missing
     * accessors are reported through Toaster.show and give null.
     */
    public static final Invocable createPropertyAccessor(final KPropertyImpl.Accessor propertyRef, final boolean b) {
        if (KDeclarationContainerImpl.Companion.getLOCAL_PROPERTY_SIGNATURE$kotlin_reflection().matches(propertyRef.getProperty().getSignature())) {
            return EmptyAccessor.INSTANCE;
        }
        final RuntimeTypeMapper companion = RuntimeTypeMapper.INSTANCE;
        final JvmPropertySignature mapType = RuntimeTypeMapper.INSTANCE.mapPropertySignature(propertyRef.getProperty().getDescriptor());
        Invocable invocable;
        if (mapType instanceof JvmPropertySignature.KotlinProperty) {
            final JvmPropertySignature.KotlinProperty propertySignatureBuilder = (JvmPropertySignature.KotlinProperty) mapType;
            final NameResolver nameResolver = propertySignatureBuilder.getNameResolver();
            final JvmProtoBuf.JvmPropertySignature proto = propertySignatureBuilder.getSignature();
            // Bit 0x4 records that metadata names a getter and 0x8 a setter, so a request for an
            // accessor that metadata lacks gives a null signature and falls through to the field
            // search below.
            final int flags = (proto.hasGetter() ? 0x4 : 0) | (proto.hasSetter() ? 0x8 : 0);
            JvmProtoBuf.JvmMethodSignature jvmMethodSignature;
            if (b) {
                if ((flags & 0x4) == 0x4) {
                    jvmMethodSignature = proto.getGetter();
                }
                else {
                    jvmMethodSignature = null;
                }
            }
            else if ((flags & 0x8) == 0x8) {
                jvmMethodSignature = proto.getSetter();
            }
            else {
                jvmMethodSignature = null;
            }
            Method method;
            if (jvmMethodSignature != null) {
                method = propertyRef.getProperty().getContainer()
                        .findMethodBySignature(nameResolver.getString(jvmMethodSignature.getName()), nameResolver.getString(jvmMethodSignature.getDesc()));
            }
            else {
                method = null;
            }
            // No method was found: an internal underlying property of an inline class is read
            // through the underlying class's getter; any other property falls back to its backing
            // Java field.
            if (method == null) {
                if (InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(propertyRef.getProperty().getDescriptor())
                        && NullChecks.equalsOrBothNull(propertyRef.getProperty().getDescriptor().getVisibility(), DescriptorVisibilities.INTERNAL)) {
                    final Class underlyingClass = LifecycleRunner.findUnderlyingClass(propertyRef.getProperty().getDescriptor().getContainingDeclaration());
                    if (underlyingClass == null) {
                        // Thrown as ConfigError, unlike the other failures, which return null.
                        throw new ConfigError("Underlying property of inline class " + propertyRef.getProperty() + " should have a field");
                    }
                    final Method inlineGetter = LifecycleRunner.findInlineGetter(underlyingClass, propertyRef.getProperty().getDescriptor());
                    if (propertyRef.isBound()) {
                        invocable = new BoundInlineGetter(inlineGetter, propertyRef.getProperty().getBoundReceiver());
                    }
                    else {
                        invocable = new UnboundInlineGetter(inlineGetter, CollectionUtils2.toKotlinClass(inlineGetter.getDeclaringClass()));
                    }
                }
                else {
                    final Field field = propertyRef.getProperty().getJavaField();
                    if (field == null) {
                        Toaster.show("No accessors or field is found for property ", propertyRef.getProperty());
                        return null;
                    }
                    invocable = createFieldAccessor(propertyRef, b, field);
                }
            }
            else if (!Modifier.isStatic(method.getModifiers())) {
                if (propertyRef.isBound()) {
                    invocable = new BoundMethodAccessor(method, propertyRef.getProperty().getBoundReceiver());
                }
                else {
                    invocable = new MethodCaller(6, 0, method, false);
                }
            }
            else if (propertyRef.getProperty().getDescriptor().getAnnotations().hasAnnotation(UtilKt.getJVM_STATIC())) {
                if (propertyRef.isBound()) {
                    invocable = new StaticCaller(method, false, 4);
                }
                else {
                    invocable = new MethodCaller(4, 1, method, true);
                }
            }
            else if (propertyRef.isBound()) {
                invocable = new StaticBoundCaller(method, propertyRef.getProperty().getBoundReceiver());
            }
            else {
                invocable = new MethodCaller(6, 2, method, false);
            }
        }
        else if (mapType instanceof JvmPropertySignature.JavaField) {
            invocable = createFieldAccessor(propertyRef, b, ((JvmPropertySignature.JavaField) mapType).getField());
        }
        else if (mapType instanceof JvmPropertySignature.JavaMethodProperty) {
            Method method2;
            if (b) {
                method2 = ((JvmPropertySignature.JavaMethodProperty) mapType).getGetterMethod();
            }
            else {
                final JvmPropertySignature.JavaMethodProperty javaMethodMeta = (JvmPropertySignature.JavaMethodProperty) mapType;
                method2 = javaMethodMeta.getSetterMethod();
                // Java method properties without a setter cannot be written, so a setter request
                // ends here with null.
                if (method2 == null) {
                    Toaster.show("No source found for setter of Java method property: ", javaMethodMeta.getGetterMethod());
                    return null;
                }
            }
            if (propertyRef.isBound()) {
                invocable = new BoundMethodAccessor(method2, propertyRef.getProperty().getBoundReceiver());
            }
            else {
                invocable = new MethodCaller(method2);
            }
        }
        else {
            if (mapType instanceof JvmPropertySignature.MappedKotlinProperty) {
                JvmFunctionSignature.KotlinFunction methodProto;
                if (b) {
                    methodProto = ((JvmPropertySignature.MappedKotlinProperty) mapType).getGetterSignature();
                }
                else {
                    methodProto = ((JvmPropertySignature.MappedKotlinProperty) mapType).getSetterSignature();
                    if (methodProto == null) {
                        Toaster.show("No setter found for property ", propertyRef.getProperty());
                        return null;
                    }
                }
                final KDeclarationContainerImpl owner = propertyRef.getProperty().getContainer();
                // For mapped Kotlin properties the accessor is returned directly, without the
                // wrapAccessor step used by the other branches.
                final Method method3 = owner.findMethodBySignature(methodProto.getMethodName(), methodProto.getMethodDesc());
                if (method3 != null) {
                    Modifier.isStatic(method3.getModifiers());
                    if (propertyRef.isBound()) {
                        return new BoundMethodAccessor(method3, propertyRef.getProperty().getBoundReceiver());
                    }
                    return new MethodCaller(6, 0, method3, false);
                }
                Toaster.show("No accessor found for property ", propertyRef.getProperty());
                return null;
            }
            // Reached only for a signature kind none of the branches above handle.
            BugReporter.reportBug();
            return null;
        }
        return LifecycleRunner.wrapAccessor(propertyRef.getDescriptor(), invocable, false);
    }

    /**
     * True only for a non-null value whose number is not NaN, at least zero and equal to its own
     * floor: 3.0 passes, 3.5 and -1.0 fail. -0.0 passes because Double.equals sees floor(-0.0) as
     * the same -0.0, and positive infinity passes because floor leaves it unchanged.
     */
    public static boolean isNonNegativeInteger(final ScriptValue scriptValue) {
        if (scriptValue == null) {
            return false;
        }
        final Double asNumber = scriptValue.asNumber();
        boolean b = false;
        if (!asNumber.isNaN()) {
            if (asNumber >= 0.0) {
                if (asNumber.equals(Math.floor(asNumber))) {
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * Returns a copy two slots longer with o and o2 at indexes n and n + 1; the two ArrayUtils
     * calls fill the other slots from array. The direct writes need n between 0 and array.length,
     * or they throw ArrayIndexOutOfBoundsException.
     */
    public static final Object[] insertTwo(final int n, final Object o, final Object o2, final Object[] array) {
        final Object[] array2 = new Object[array.length + 2];
        ArrayUtils.copyRange(0, n, 6, array, array2);
        ArrayUtils.copyTail(n + 2, n, array.length, array, array2);
        array2[n] = o;
        array2[n + 1] = o2;
        return array2;
    }

    /**
     * Upper-bound counterpart of checkMinArgumentCount, with the name given first.
     */
    public static void checkMaxArgumentCount(final String s, final int n, final ArrayList list) {
        if (list.size() > n) {
            ThrowHelpers.throwWrongParameterCount(s, n, " operation requires at most ", list.size());
        }
    }

    /**
     * Returns a copy two slots shorter, filled from array by the ArrayUtils calls around index n;
     * an array with fewer than two elements makes the allocation throw NegativeArraySizeException.
     */
    public static final Object[] removeTwo(final int n, final Object[] array) {
        final Object[] array2 = new Object[array.length - 2];
        ArrayUtils.copyRange(0, n, 6, array, array2);
        ArrayUtils.copyTail(n, n + 2, array.length, array, array2);
        return array2;
    }

    /**
     * Returns a copy one slot shorter, built by the ArrayUtils calls around index n; an empty
     * array makes the allocation throw NegativeArraySizeException.
     */
    public static final Object[] removeAt(final int n, final Object[] array) {
        final Object[] array2 = new Object[array.length - 1];
        final Object[] array3 = array2;
        ArrayUtils.copyRange(0, n, 6, array, array3);
        ArrayUtils.copyTail(n, n + 1, array.length, array, array3);
        return array3;
    }

    /**
     * Sets up a float animation on infiniteTransition running from n to n2 with shimmerSpec, and
     * keeps it across recompositions. Three composer slots are used in fixed order: the animation
     * state, a callback run after each composition, and the disposable-effect lambda. Because
     * remembered slots are matched by position, reordering or skipping one of these reads would
     * hand each slot the wrong object.
     */
    public static final TransitionAnimationState rememberShimmerEffect(
            final InfiniteTransition infiniteTransition,
            final float n,
            final float n2,
            final AnimationSpec shimmerSpec,
            final Composer actionContext,
            final int n3,
            final int n4
    ) {
        final Float initialValue = n;
        final Float targetValue = n2;
        final TwoWayConverter converter = VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
        Object remembered = actionContext.rememberedValue();
        final Object empty = CompositionMarkers.EMPTY;
        if (remembered == empty) {
            // The state is created once, with the label "FloatAnimation"; later calls reuse it, so
            // changes to n or n2 reach it only through the callback below.
            remembered = infiniteTransition.new TransitionAnimationState(initialValue, targetValue, converter, shimmerSpec, "FloatAnimation");
            actionContext.updateRememberedValue(remembered);
        }
        final TransitionAnimationState shimmerEffect = (TransitionAnimationState) remembered;
        // The callback is rebuilt when the spec changes, so the SideEffect passes the new spec and
        // values to the existing state.
        final boolean specChanged = actionContext.changed(shimmerSpec);
        Object shimmerCallback = actionContext.rememberedValue();
        if (specChanged || shimmerCallback == empty) {
            final ShimmerCallback callback = new ShimmerCallback(initialValue, shimmerEffect, targetValue, shimmerSpec, 1);
            actionContext.updateRememberedValue(callback);
            shimmerCallback = callback;
        }
        EffectsKt.SideEffect((Function0) shimmerCallback, actionContext, 0);
        // The disposable-effect lambda is rebuilt only when the transition object changes; keying
        // the DisposableEffect on shimmerEffect ties its setup and cleanup to the lifetime of that
        // state.
        final boolean transitionChanged = actionContext.changed(infiniteTransition);
        Object effect = actionContext.rememberedValue();
        if (transitionChanged || effect == empty) {
            effect = new SwitchedLambda2(infiniteTransition, 17, shimmerEffect);
            actionContext.updateRememberedValue(effect);
        }
        EffectsKt.DisposableEffect(shimmerEffect, (Function1) effect, actionContext, 0);
        return shimmerEffect;
    }

    /**
     * Backward focus search, mirroring searchChildFocus: ordinals 0 and 2 search the children
     * backward; ordinal 3 searches the children first and only then offers the node itself if it
     * can take focus; ordinal 1 works from the active child; anything else is reported and gives
     * false.
     */
    public static final boolean searchFocusDirectional(
            final FocusNode focusNode, final ComposeActionLambda composeActionLambda) {
        final int ordinal = focusNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                final FocusNode activeChild = FocusUtils.getActiveChild(focusNode);
                if (activeChild != null) {
                    // The active child's own state decides the next step: if it is itself a parent
                    // with focus inside, search deeper first, then its siblings backward, and last
                    // hand focus to the child itself if it can take it.
                    final int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            return searchFocusDirectional(activeChild, composeActionLambda)
                                    || searchFocusSibling(focusNode, activeChild, 2, composeActionLambda)
                                    || activeChild.getFocusProperties().canFocus && (Boolean) composeActionLambda.invoke(activeChild);
                        }
                        // An active child in the ordinal 3 state is treated as a broken tree and
                        // logged; ordinals 0 and 2 fall through to the sibling search below.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                BugReporter.reportBug();
                                return false;
                            }
                            CoroutineLog.logResumeBeforeInvoke("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    return searchFocusSibling(focusNode, activeChild, 2, composeActionLambda);
                }
                CoroutineLog.logResumeBeforeInvoke("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    BugReporter.reportBug();
                    return false;
                }
                // Children come before the node itself, so backward movement reaches the deepest
                // last descendant before its parent.
                return searchFocusBackward(focusNode, composeActionLambda)
                        || (focusNode.getFocusProperties().canFocus ? ((Boolean) composeActionLambda.invoke(focusNode)).booleanValue() : false);
            }
        }
        return searchFocusBackward(focusNode, composeActionLambda);
    }

    /**
     * Writes two lowercase hex digits per byte; Formatter maps a negative byte by adding 256, so
     * {10, -1} gives "0aff" and an empty array gives "".
     */
    public static String toHexString(final byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length * 2);
        for (int i = 0; i < array.length; ++i) {
            sb.append(String.format("%02x", Byte.valueOf(array[i])));
        }
        return sb.toString();
    }

    /**
     * Logs s as a failure when the condition is false; the check helpers below follow the same
     * pattern with different reporters.
     */
    public static void checkArgument(String s, final boolean b) {
        if (b) {
            return;
        }
        CoroutineLog.logFailure(s);
    }

    /**
     * Condition-only variant that reports through JsonTransformer.fail.
     */
    public static void checkState(final boolean b) {
        if (b) {
            return;
        }
        JsonTransformer.fail();
    }

    /**
     * Throws IllegalStateException naming both threads when the caller is not on the handler's
     * looper thread; with no looper on the current thread its name is replaced by a fixed text.
     */
    public static void checkHandlerThread(final Handler handler) {
        final Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String name;
            if (myLooper != null) {
                name = myLooper.getThread().getName();
            }
            else {
                name = "null current looper";
            }
            final String name2 = handler.getLooper().getThread().getName();
            final int length = String.valueOf(name2).length();
            // The capacity covers both thread names plus the 35 characters of the two fixed
            // message parts (18 and 17) and one for the final period.
            final int capacity = String.valueOf(name).length() + (length + 35) + 1;
            final StringBuilder sb = new StringBuilder(capacity);
            StringFormatter.appendFourStrings(sb, "Must be called on ", name2, " thread, but got ", name);
            final String message = sb.append(".").toString();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Passes on the main looper's thread and reports s through CoroutineLog otherwise;
     * checkNotMainThread is the inverse.
     */
    public static void checkMainThread(final String s) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        CoroutineLog.logResumeBeforeInvoke(s);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either triggers the fixed failure
     * message.
     */
    public static void checkNotEmpty(final String s) {
        if (!TextUtils.isEmpty(s)) {
            return;
        }
        CoroutineLog.logFailure("Given String is empty or null");
    }

    /**
     * Same test as checkNotEmpty, with a caller-supplied message.
     */
    public static void checkNotEmptyWithMessage(final String s, final String s2) {
        if (!TextUtils.isEmpty(s)) {
            return;
        }
        CoroutineLog.logFailure(s2);
    }

    /**
     * Reports s when called on the main thread, which suits work that must run in the background.
     */
    public static void checkNotMainThread(final String s) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        CoroutineLog.logResumeBeforeInvoke(s);
    }

    /**
     * Null references go to ThrowHelpers.throwNullParameter with a fixed message;
     * checkNotNullWithMessage passes its own.
     */
    public static void checkNotNull(final Object o) {
        if (o != null) {
            return;
        }
        ThrowHelpers.throwNullParameter("null reference");
    }

    public static void checkNotNullWithMessage(final String s, final Object o) {
        if (o != null) {
            return;
        }
        ThrowHelpers.throwNullParameter(s);
    }

    /**
     * Reports s through CoroutineLog when the state condition is false.
     */
    public static void checkStateWithMessage(final String s, final boolean b) {
        if (b) {
            return;
        }
        CoroutineLog.logResumeBeforeInvoke(s);
    }

    /**
     * Message-less variant that uses ThrowHelpers.throwIllegalState.
     */
    public static void checkTrue(final boolean b) {
        if (b) {
            return;
        }
        ThrowHelpers.throwIllegalState();
    }

    /**
     * Creates a field-backed getter (b true) or setter for the property. Fields of companion
     * properties are treated as instance fields unless the companion sits in an interface or
     * annotation class and the property was not moved out of it; other static fields use static
     * accessors, split by JvmStatic and by bound receiver. Setters receive isNonNullableType so
     * they can tell whether the property's type allows null.
     */
    public static final AccessorBase createFieldAccessor(
            final KPropertyImpl.Accessor propertyRef, final boolean b, final Field field) {
        boolean b2 = false;
        final DeclarationDescriptor descriptor = propertyRef.getProperty().getDescriptor();
        final DeclarationDescriptor parent = descriptor.getContainingDeclaration();
        parent.getClass();
        instanceField:
        {
            // Breaking out of the labelled block skips the static branch and goes straight to the
            // instance-field accessors at the end.
            if (DescriptorUtils.isCompanionObject(parent)) {
                final DeclarationDescriptor parent2 = parent.getContainingDeclaration();
                if (!DescriptorUtils.isInterface(parent2) && !DescriptorUtils.isAnnotationClass(parent2)
                        || descriptor instanceof DeserializedPropertyDescriptor && JvmProtoBufUtil.isMovedFromInterfaceCompanion(((DeserializedPropertyDescriptor) descriptor).getProto())) {
                    break instanceField;
                }
            }
            // A static field outside the companion case above is handled entirely inside this
            // block and never reaches the instance accessors.
            if (Modifier.isStatic(field.getModifiers())) {
                if (propertyRef.getProperty().getDescriptor().getAnnotations().hasAnnotation(UtilKt.getJVM_STATIC())) {
                    if (b) {
                        if (propertyRef.isBound()) {
                            return new StaticFieldAccessor(field, false);
                        }
                        return new FieldAccessor(field, true, 1);
                    }
                    else {
                        if (propertyRef.isBound()) {
                            b2 = isNonNullableType(propertyRef);
                            return new CheckedFieldAccessor(field, b2, false);
                        }
                        b2 = isNonNullableType(propertyRef);
                        return new NullableFieldAccessor(field, b2, true, 1);
                    }
                }
                else {
                    // Static fields without JvmStatic do not distinguish bound references.
                    if (b) {
                        return new FieldAccessor(field, false, 2);
                    }
                    b2 = isNonNullableType(propertyRef);
                    return new NullableFieldAccessor(field, b2, false, 2);
                }
            }
        }
        // Instance fields: a bound reference captures its receiver; an unbound one takes the
        // receiver with each call.
        if (b) {
            if (propertyRef.isBound()) {
                return new BoundFieldAccessor(field, propertyRef.getProperty().getBoundReceiver());
            }
            return new FieldAccessor(Objects.requireNonNull(field), true, 0);
        }
        else if (propertyRef.isBound()) {
            b2 = isNonNullableType(propertyRef);
            return new BoundCheckedFieldAccessor(field, b2, propertyRef.getProperty().getBoundReceiver());
        }
        else {
            b2 = isNonNullableType(propertyRef);
            return new NullableFieldAccessor(Objects.requireNonNull(field), b2, true, 0);
        }
    }

    /**
     * True when the property's declared Kotlin type does not accept null; passed to the setter
     * accessors above.
     */
    public static final boolean isNonNullableType(final KPropertyImpl.Accessor propertyRef) {
        return !kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(propertyRef.getProperty().getDescriptor().getType());
    }

    /**
     * Widens an int[] element by element into a new long[]; a long[] is returned as the same array
     * without copying; any other input, null included, gives null.
     */
    public static long[] toLongArray(final Serializable o) {
        if (o instanceof int[]) {
            final int[] array = (int[]) o;
            final long[] array2 = new long[array.length];
            for (int i = 0; i < array.length; ++i) {
                array2[i] = array[i];
            }
            return array2;
        } else {
            if (o instanceof long[]) {
                return (long[]) o;
            }
            return null;
        }
    }

    /**
     * Describes a LibraryVersion component whose factory always returns the one instance built
     * here from s and s2, in contrast to createDependencyProvider, which builds its value through
     * a factory.
     */
    public static ComponentDescriptor createLibraryVersionComponent(final String s, final String s2) {
        final LibraryVersion libraryVersion = new LibraryVersion(s, s2);
        final ComponentBuilder forClass = ComponentDescriptor.forClass(LibraryVersion.class);
        forClass.instantiation = 1;
        forClass.factory = new ConstantFactory(0, libraryVersion);
        return forClass.build();
    }

    static {
        // Runs once when the class loads, so all constants exist before any static method uses
        // them.
        REMOVED_TASK = new Sentinel("REMOVED_TASK", 6);
        CLOSED_EMPTY = new Sentinel("CLOSED_EMPTY", 6);
        CODE_BYTES_1 = new byte[]{48, 49, 53, 0};
        CODE_BYTES_2 = new byte[]{48, 49, 48, 0};
        CODE_BYTES_3 = new byte[]{48, 48, 57, 0};
        CODE_BYTES_4 = new byte[]{48, 48, 53, 0};
        CODE_BYTES_5 = new byte[]{48, 48, 49, 0};
        CODE_BYTES_6 = new byte[]{48, 48, 49, 0};
        CODE_BYTES_7 = new byte[]{48, 48, 50, 0};
        // Four descriptors live only in ALL_METHODS, while SAVE_PASSWORD and GET_SIGN_IN_INTENT
        // are also kept as fields; the numbers are passed through to ApiMethod as given.
        final ApiMethod beginSignIn = new ApiMethod(9L, "auth_api_credentials_begin_sign_in");
        final ApiMethod signOut = new ApiMethod(2L, "auth_api_credentials_sign_out");
        final ApiMethod authorize = new ApiMethod(1L, "auth_api_credentials_authorize");
        final ApiMethod revokeAccess = new ApiMethod(1L, "auth_api_credentials_revoke_access");
        SAVE_PASSWORD = new ApiMethod(4L, "auth_api_credentials_save_password");
        GET_SIGN_IN_INTENT = new ApiMethod(6L, "auth_api_credentials_get_sign_in_intent");
        // Lists eight descriptors, the two public fields included as the same instances.
        ALL_METHODS = new ApiMethod[]{
                beginSignIn,
                signOut,
                authorize,
                revokeAccess,
                SAVE_PASSWORD,
                GET_SIGN_IN_INTENT,
                new ApiMethod(3L, "auth_api_credentials_save_account_linking_token"),
                new ApiMethod(3L, "auth_api_credentials_get_phone_number_hint_intent"),
        };
    }

    /**
     * Each subclass decides how a pointer event is handled in the given pass.
     */
    public abstract void dispatchEvent(final androidx.compose.ui.input.pointer.PointerEvent p0, final androidx.compose.ui.input.pointer.PointerEventPass p1);

    @Override
    public String toString() {
        // For kind 19 the name comes from the Kotlin class of the runtime subclass, so it is the
        // subclass's simple name and not GeneralUtils.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 19: {
                final Class<?> class1 = this.getClass();
                final String simpleName = Reflection.getOrCreateKotlinClass(class1).getSimpleName();
                simpleName.getClass();
                return simpleName;
            }
        }
    }

    @Override
    public int hashCode() {
        // Kind 19 hashes the simple class name, so all instances of one subclass with that kind
        // share a hash code, consistent with their shared toString.
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            case 19: {
                return this.toString().hashCode();
            }
        }
    }
}
