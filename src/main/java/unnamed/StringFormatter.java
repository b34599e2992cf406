/*
 * Static helpers of three kinds: string building that appends values to new or given
 * StringBuilders, Compose layout helpers, and small lookups. The Compose helpers find a
 * ModifierLocal by walking modifier nodes up the layout tree, answer intrinsic size queries by
 * rewrapping measurables and running the measure policy once, chain modifiers, fill an Android
 * Path with a rounded rectangle, and hand out draw layers, reusing cached ones where allowed. None
 * of the methods keeps state of its own. Whatever they change lives on the objects passed in.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.platform.DrawChildContainer;
import unnamed.ViewLayer;
import androidx.compose.ui.platform.ViewLayerContainer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class StringFormatter {
    /**
     * Appends prefix, expectedSize, middle, originalSize and suffix in that order, and returns the
     * builder still open for more appends.
     */
    public static StringBuilder createFormattedBuilder(String prefix, int expectedSize, String middle, int originalSize, String suffix) {
        return new StringBuilder(prefix).append(expectedSize).append(middle).append(originalSize).append(suffix);
    }

    public static StringBuilder concatTwoToBuilder(String part1, String part2) {
        return new StringBuilder().append(part1).append(part2);
    }

    public static StringBuilder builderOf(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static void appendLongWithSuffix(long value, String suffix, StringBuilder builder) {
        // Appends whatever ColorBlack.format gives for the value, with the suffix after it.
        builder.append((Object) ColorBlack.format(value));
        builder.append(suffix);
    }

    public static void logFormattedMessage(String prefix, int value, String message) {
        // The message goes first and the joined text second; for example ("count=", 3, "m") logs
        // "m" with "count=3".
        MessageLogger.log(message, new StringBuilder(prefix).append(value).toString());
    }

    /** Kotlin's template of a text and a value: a null value reads "null". */
    public static String format(String prefix, String value) {
        return prefix + value;
    }

    public static void appendFourStrings(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

    /**
     * Looks upward from the consumer for the nearest node that provides modifierLocal and returns
     * its value. When no ancestor provides it, the local's default factory supplies the value.
     * Both checks below fail fast when the consumer's node is detached.
     */
    public static Object findModifierLocal(ModifierLocalNode modifierLocalConsumer, ModifierLocal modifierLocal) {
        if (!((BaseNode) modifierLocalConsumer).node.isAttached) {
            InlineChecks.checkFailed("ModifierLocal accessed from an unattached node");
        }
        if (!((BaseNode) modifierLocalConsumer).node.isAttached) {
            InlineChecks.visitFailed("visitAncestors called on an unattached node");
        }
        // The search starts at the consumer's parent node, so a node never reads values it
        // provides itself.
        BaseNode current = ((BaseNode) modifierLocalConsumer).node.parent;
        LayoutNode layoutNode = LifecycleScopes2.requireLayoutNode(modifierLocalConsumer);
        while (layoutNode != null) {
            // A layout node is skipped whole when no node in its chain has bit 32 in its
            // aggregated kinds, which saves a walk through its nodes.
            if ((((BaseNode) layoutNode.nodes.head).aggregateChildKindSet & 32) != 0) {
                while (current != null) {
                    if ((current.kindSet & 32) != 0) {
                        BaseNode candidate = current;
                        ObjectVector pending = null;
                        // Visits one matching node and its delegates depth first; pending holds
                        // delegates still to visit.
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalNode) {
                                ModifierLocalNode localNode = (ModifierLocalNode) candidate;
                                // The first provider found wins, so a nearer provider shadows any
                                // farther one.
                                if (localNode.getProvidedValues().contains(modifierLocal)) {
                                    return localNode.getProvidedValues().get(modifierLocal);
                                }
                            } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof DelegatingNode)) {
                                int matches = 0;
                                for (BaseNode delegate = ((DelegatingNode) candidate).delegate; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        matches++;
                                        // Take delegates A (bit set), B (not set) and C (bit set):
                                        // A becomes the candidate at the first match. At C, both A
                                        // and C go onto pending and the candidate is cleared, so
                                        // the next node comes from the stack.
                                        if (matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ObjectVector(new BaseNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Reached after a plain node, or after a delegating node with zero or
                            // several matches. A null or empty pending gives null, which ends this
                            // node's visit.
                            candidate = LifecycleScopes2.popOrNull(pending);
                        }
                    }
                    current = current.parent;
                }
            }
            // Moves to the parent layout node and restarts from the tail of its chain. Passing the
            // root falls through to the default value.
            layoutNode = layoutNode.getParent();
            NodeChain chain;
            current = (layoutNode == null || (chain = layoutNode.nodes) == null) ? null : (TailNode) chain.tail;
        }
        return modifierLocal.getDefaultFactory$ui_release().invoke();
    }

    /**
     * Each child is wrapped so the policy measures it by its max intrinsic height. The policy then
     * runs once under an intrinsics scope with the same layout direction, and the height of the
     * resulting layout is the answer; i goes in as the first argument to
     * ConstraintsFactory.create. The three methods below take the same steps and differ only in
     * min or max, width or height, and where i goes.
     */
    public static int maxIntrinsicHeight(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i2);
            arrayList.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        return measurePolicy.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    /**
     * For width queries, i goes in as the second argument and the result's width is read.
     */
    public static int maxIntrinsicWidth(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i2);
            arrayList.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        return measurePolicy.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public static int minIntrinsicHeight(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i2);
            arrayList.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        return measurePolicy.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    public static int minIntrinsicWidth(MeasurePolicy measurePolicy, IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) list.get(i2);
            arrayList.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        return measurePolicy.measure(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public static Modifier chainModifiers(Modifier next, Modifier currentMod) {
        // Modifier.Companion is the empty modifier, so next comes back unwrapped instead of
        // combined with nothing.
        return currentMod == Modifier.Companion ? next : new CombinedModifier(next, currentMod);
    }

    /**
     * Maps the type's ordinal 0 or 1 to a feature key; any other ordinal reports a bug and yields
     * null.
     */
    public static final String featureNameForType(int i) {
        int ordinal = BundleUtil.ordinalOf(i);
        if (ordinal == 0) {
            return "integrity_detect";
        }
        if (ordinal == 1) {
            return "app_event_pred";
        }
        Checks.reportBug();
        return null;
    }

    /**
     * Uses the same ordinals as featureNameForType, mapped to the upper-case MTML keys.
     */
    public static final String mtmlFeatureNameForType(int i) {
        int ordinal = BundleUtil.ordinalOf(i);
        if (ordinal == 0) {
            return "MTML_INTEGRITY_DETECT";
        }
        if (ordinal == 1) {
            return "MTML_APP_EVENT_PRED";
        }
        Checks.reportBug();
        return null;
    }

    /**
     * Adds the rounded rectangle to the wrapped Path. The RectF and radius array are kept on the
     * path object and each is allocated only on first use, so repeated calls reuse them.
     */
    public static void addRoundRectPath(PathBuilder pathBuilder, RoundRectShape roundRect) {
        AndroidPathImpl pathImpl = (AndroidPathImpl) pathBuilder;
        if (pathImpl.rect == null) {
            pathImpl.rect = new RectF();
        }
        RectF rectF = pathImpl.rect;
        rectF.getClass();
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        if (pathImpl.radii == null) {
            pathImpl.radii = new float[8];
        }
        float[] radii = pathImpl.radii;
        radii.getClass();
        // each corner radius packs x in the high and y in the low 32 bits
        long topLeft = roundRect.topLeftRadius;
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        long topRight = roundRect.topRightRadius;
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        long bottomRight = roundRect.bottomRightRadius;
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        long bottomLeft = roundRect.bottomLeftRadius;
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = pathImpl.path;
        RectF rectF2 = pathImpl.rect;
        rectF2.getClass();
        float[] radii2 = pathImpl.radii;
        radii2.getClass();
        path.addRoundRect(rectF2, radii2, Path.Direction.CCW);
    }

    /**
     * Returns a layer for drawBlock. When z is false, a live layer from the view's cache is
     * reused, or else a new GraphicsDrawLayer is made. When z is true, a RenderNodeDrawLayer is
     * tried first and a ViewLayer is used otherwise.
     */
    public static DrawLayer obtainGraphicsLayer(LayerOwner layerOwner, Function2 drawBlock, ParentInvalidator invalidateCallback, boolean z, int i) {
        // When bit 8 of i is set, z is taken as false whatever was passed.
        if ((i & 8) != 0) {
            z = false;
        }
        AndroidComposeView androidComposeView = (AndroidComposeView) layerOwner;
        if (!z) {
            LayerCache cache = androidComposeView.g1;
            ObjectVector references;
            Reference reference;
            // drop references whose layers were already collected
            do {
                ReferenceQueue queue = cache.referenceQueue;
                references = cache.references;
                reference = queue.poll();
                if (reference != null) {
                    references.remove(reference);
                }
            } while (reference != null);
            // Takes entries from the end of the list until one still refers to a layer, dropping
            // cleared ones on the way; an empty list ends with null.
            Object cached;
            do {
                int size = references.size;
                if (size == 0) {
                    cached = null;
                    break;
                }
                size--;
                cached = ((Reference) references.removeAt(size)).get();
            } while (cached == null);
            DrawLayer reused = (DrawLayer) cached;
            if (reused != null) {
                // A reused layer gets the new draw block and invalidate callback, so it now draws
                // for the new caller.
                reused.reuse(drawBlock, invalidateCallback);
                return reused;
            }
            return new GraphicsDrawLayer(androidComposeView.getGraphicsContext().createGraphicsLayer(), androidComposeView.getGraphicsContext(), androidComposeView, drawBlock, invalidateCallback);
        }
        if (androidComposeView.isHardwareAccelerated() && androidComposeView.L0) {
            try {
                return new RenderNodeDrawLayer(androidComposeView, drawBlock, invalidateCallback);
            } catch (Throwable unused) {
                // Any failure clears L0, so later calls skip the render-node attempt and go
                // straight to ViewLayer.
                androidComposeView.L0 = false;
            }
        }
        // The container is made once per view, added as the last child and shared by all later
        // ViewLayers. If ViewLayer.z is false, updateDisplayList first runs on a throwaway View;
        // ViewLayer.A then picks the container class.
        if (androidComposeView.A0 == null) {
            if (!ViewLayer.z) {
                ViewLayer.updateDisplayList(new View(androidComposeView.getContext()));
            }
            if (ViewLayer.A) {
                androidComposeView.A0 = new DrawChildContainer(androidComposeView.getContext());
            } else {
                androidComposeView.A0 = new ViewLayerContainer(androidComposeView.getContext());
            }
            androidComposeView.addView(androidComposeView.A0, -1);
        }
        return new ViewLayer(androidComposeView, Objects.requireNonNull(androidComposeView.A0), drawBlock, invalidateCallback);
    }

    /**
     * 1 gives "success", 2 "cancel" and 3 "error"; any other value throws a NullPointerException
     * through throw null.
     */
    public static String resultName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "error";
                }
                throw null;
            }
            return "cancel";
        }
        return "success";
    }

    /**
     * One hash step with a list, computed as (list hash + i) * i2; a list hashing to 1 with i = 2
     * and i2 = 31 gives 93.
     */
    public static int combineHash(ArrayList arrayList, int i, int i2) {
        return (arrayList.hashCode() + i) * i2;
    }

    /** One step of a float-field hash: (hash + the float's hash) * multiplier. */
    public static int combineHash(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static ClassCastException createClassCastException(Iterator it) {
        // Advances the iterator by one element and calls getClass on it, which throws
        // NullPointerException for a null element. The ClassCastException is returned, not thrown.
        it.next().getClass();
        return new ClassCastException();
    }

    public static String concatLongAndString(long value, String suffix) {
        // The suffix argument comes first: (7, "n=") gives "n=7".
        return new StringBuilder(suffix).append(value).toString();
    }

    public static String appendLongStringAndBuild(long value, String suffix, StringBuilder builder) {
        // Mutates the caller's builder and returns its whole content, not just the parts added
        // here.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendCharToString(String base, char character) {
        return new StringBuilder(base).append(character).toString();
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendStringCharAndBuild(StringBuilder builder, String s, char c) {
        builder.append(s);
        builder.append(c);
        return builder.toString();
    }

    public static String appendThreeStringsAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFourStringsAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendListAndChar(StringBuilder builder, List list, char character) {
        builder.append(list);
        builder.append(character);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char character) {
        builder.append(flag);
        builder.append(character);
        return builder.toString();
    }

    public static StringBuilder concatLongAndStrings(long value, String prefix, String base) {
        // Returns prefix, value and base in that order; (5, "a", "b") gives a builder holding
        // "a5b".
        return new StringBuilder(prefix).append(value).append(base);
    }

    public static StringBuilder newBuilderFrom(String initial) {
        return new StringBuilder().append(initial);
    }
}
