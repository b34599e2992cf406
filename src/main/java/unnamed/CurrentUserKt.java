/*
 * Provides static helpers in several unrelated groups, held in one abstract class whose fields are
 * constants. The largest group writes repeated protobuf fields to a CodedByteWriter and computes
 * the matching payload sizes. Written fields are either packed (one tag with wire type 2, a byte
 * length, then the bare values) or one tagged field per value. Another group works on Kotlin type
 * descriptors: picking a class bound, checking whether a type parameter's bounds lead back to
 * itself, collecting the type parameters a bound depends on, and replacing type arguments with
 * star projections. The rest covers float pairs packed into a long, nanosecond duration arithmetic
 * and formatting, turning HTTP JSON replies into GraphResponse objects, SQLite table checks,
 * coroutine exception dispatch and a view-tree lookup. appendValuesToMap and parseResponse change
 * state held elsewhere (SdkConfigCache settings, the current token in ContextUtils).
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlinx.coroutines.flow.SharedFlowImpl;
import com.google.common.collect.ImmutableList;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.graphics.colorspace.WhitePoint;
import androidx.savedstate.R;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.CoroutineContext;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.SharedFlow;
import org.json.JSONException;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CurrentUserKt {
    public static final InteractionLogger cache = new InteractionLogger(13);
    /**
     * Chromaticity pairs (x, y) handed to WhitePoint, kept as shared constants so callers reuse
     * one instance instead of building their own.
     */
    public static final WhitePoint whitePointC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
    /**
     * Reference white as an XYZ triple scaled so that Y is 1.0; it is a plain array, so any
     * element written by one caller is seen by every other reader.
     */
    public static final float[] referenceWhiteXyz = {0.964212f, 1.0f, 0.825188f};
    public static final Sentinel noValue = new Sentinel("NO_VALUE", 6);

    /**
     * Reads j as two floats, the high 32 bits and the low 32 bits, halves each on its own and
     * packs them back in the same order, so packFloats(4f, 6f) becomes packFloats(2f, 3f). NaN and
     * infinities stay NaN and infinities; only subnormals can lose a low bit.
     */
    public static final long halveFloatPair(long j) {
        float f1 = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float f2 = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) / 2.0f;
        long high = Float.floatToRawIntBits(f1);
        // The low half is masked to 32 bits so that a float with its sign bit set does not
        // sign-extend over the high half when the two are ORed together.
        return (Float.floatToRawIntBits(f2) & 0xFFFFFFFFL) | (high << 32);
    }

    /**
     * Returns the extension value only when hasExtension reports it as set, so an unset extension
     * yields null rather than the value getExtension would fall back to.
     */
    public static final Object getFieldIfPresent(GeneratedMessageLite.ExtendableMessage protoMessage, GeneratedMessageLite.GeneratedExtension fieldRef) {
        // getClass() serves as a null check: a null message or extension throws
        // NullPointerException here, before any lookup runs.
        protoMessage.getClass();
        fieldRef.getClass();
        if (!protoMessage.hasExtension(fieldRef)) {
            return null;
        }
        return protoMessage.getExtension(fieldRef);
    }

    /**
     * Returns element i of a repeated field, or null when i is at or past the size. A negative i
     * passes the size check and is rejected by List.get. A non-repeated field is refused by the
     * count (IllegalArgumentException).
     */
    public static final Object getRepeatedElement(GeneratedMessageLite.ExtendableMessage protoMessage, GeneratedMessageLite.GeneratedExtension fieldRef, int i) {
        protoMessage.getClass();
        fieldRef.getClass();
        // the message checks the extension's containing type and that it is repeated
        if (i < protoMessage.getExtensionCount(fieldRef)) {
            return protoMessage.getExtension(fieldRef, i);
        }
        return null;
    }

    /**
     * Prefers the first upper bound whose declaration is a ClassDescriptor of a kind other than 2 or
     * 5. Otherwise it falls back to the first bound, so an empty bound list has nothing to return.
     */
    public static final KotlinType getNonTypeParameterBound(TypeParameterDescriptor typeParameter) {
        List upperBounds = typeParameter.getUpperBounds();
        upperBounds.getClass();
        ((Collection) upperBounds).isEmpty();
        List upperBounds1 = typeParameter.getUpperBounds();
        upperBounds1.getClass();
        KotlinType found = null;
        for (Object next : (Iterable) upperBounds1) {
            // A bound whose classifier is a type parameter, as in <T : U>, is not a
            // ClassDescriptor and is passed over by this scan.
            ClassifierDescriptor classifier = ((KotlinType) next).getConstructor().getDeclarationDescriptor();
            ClassDescriptor classElement = null;
            if (classifier instanceof ClassDescriptor) {
                classElement = (ClassDescriptor) classifier;
            }
            // first bound that is a class, but neither an interface nor an annotation class
            if (classElement != null && classElement.getKind() != ClassKind.INTERFACE && classElement.getKind() != ClassKind.ANNOTATION_CLASS) {
                found = (KotlinType) next;
                break;
            }
        }
        // When no bound qualifies, for example <T : Runnable> where every bound is an interface,
        // the first declared bound is returned as is.
        if (found == null) {
            List upperBounds2 = typeParameter.getUpperBounds();
            upperBounds2.getClass();
            Object first = CollectionsKt.first(upperBounds2);
            first.getClass();
            return (KotlinType) first;
        }
        return found;
    }

    /**
     * Hands exception to the CoroutineExceptionHandler found in context. When the context has no
     * handler, or the handler itself throws, the exception goes to
     * handleUncaughtCoroutineException instead, so it is not dropped in either case.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrows the very exception it got adds nothing, so the original goes
            // on unwrapped; any other failure is wrapped, with the original attached as suppressed
            // so both stack traces survive.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionHelper.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    /**
     * Returns true when an upper bound of typeParameter mentions the parameter itself, directly or
     * nested in type arguments, as in <T : Comparable<T>>. A non-null constructor adds a second
     * test: the bound's own constructor must equal it, so only bounds of that one classifier
     * count. Arguments whose type parameter is in set are not followed.
     */
    public static final boolean hasCyclicBound(TypeParameterDescriptor typeParameter, TypeConstructor constructor, Set set) {
        typeParameter.getClass();
        List upperBounds = typeParameter.getUpperBounds();
        upperBounds.getClass();
        Iterable iterable = (Iterable) upperBounds;
        // An empty bound list returns false without creating an iterator; any other iterable is
        // scanned bound by bound in declaration order.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (KotlinType bound : (Iterable<KotlinType>) iterable) {
                bound.getClass();
                // The search target is the constructor of the parameter's own default type, which
                // is what a use of T inside one of its bounds resolves to.
                if (hasRecursiveUpperBound(bound, typeParameter.getDefaultType().getConstructor(), set) && (constructor == null || equalsOrBothNull(bound.getConstructor(), constructor))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When bit 2 of mask is set the constructor argument is ignored and null is used, which turns
     * off the constructor test; other bits have no effect, and set is always null so no argument
     * is skipped.
     */
    public static boolean hasCyclicBoundWithDefault(TypeParameterDescriptor typeParameter, TypeConstructor constructor, int mask) {
        return hasCyclicBound(typeParameter, (mask & 2) != 0 ? null : constructor, null);
    }

    /**
     * Maps the sign of j to an infinite duration value: negative gives NEGATIVE_INFINITY, while
     * zero and positive both give POSITIVE_INFINITY.
     */
    public static final long toSignedInfinity(long j) {
        if (j < 0) {
            int zeroValue = Duration.ZERO_VALUE;
            return Duration.NEGATIVE_INFINITY;
        }
        int zeroValue = Duration.ZERO_VALUE;
        return Duration.POSITIVE_INFINITY;
    }

    /**
     * After null checks on both arguments, returns exactly what the provider's isEmpty reports for
     * node.
     */
    public static final boolean isContained(PackageFragmentProviderOptimized collector, FqName node) {
        collector.getClass();
        node.getClass();
        return collector.isEmpty(node);
    }

    /**
     * True when all four corner values are the same packed long bit for bit and that long's two
     * 32-bit halves are equal too, e.g. packFloats(3f, 3f) on every corner. The test is on raw
     * bits, so a half holding 0.0f and one holding -0.0f count as different.
     */
    public static final boolean isUniform(RectColors renderNode) {
        long j = renderNode.topLeft;
        return j >>> 32 == (j & 0xFFFFFFFFL) && j == renderNode.topRight && j == renderNode.bottomRight && j == renderNode.bottomLeft;
    }

    /**
     * Has no path that returns; every call ends in UnsupportedOperationException.
     */
    public static void reifiedCallUnsupported() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Returns type unchanged only when both its current annotations and the new ones are empty. In
     * every other case the unwrapped type is rebuilt with the annotations in its attributes
     * replaced, so a type with annotations given an empty set still yields a new type.
     */
    public static final KotlinType withAnnotations(KotlinType type, ItemCollection annotations) {
        if (type.getAnnotations().isEmpty()) {
            // we don't need to wrap a type if new annotations are empty
            if (annotations.isEmpty()) {
                return type;
            }
        }
        // annotations is cast to Annotations, so the ItemCollection passed in has to implement
        // that interface or a ClassCastException is thrown here.
        return type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.getAttributes(), (Annotations) annotations));
    }

    /**
     * Replaces every type argument with a star projection, so Map<String, Int> becomes Map<*, *>,
     * keeping each type's attributes. A flexible type has its lower and upper bounds rewritten
     * separately and joined again. Enhancement carried by the original unwrapped type is passed on
     * to the result.
     */
    public static final UnwrappedType expandAbbreviation(KotlinType type) {
        type.getClass();
        UnwrappedType unwrapped = type.unwrap();
        UnwrappedType result;
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) unwrapped;
            SimpleType lowerBound = flexibleType.getLowerBound();
            // Only constructors that have parameters and a declaration are rewritten; a bound such
            // as String, with no parameters, is kept as it is.
            if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = lowerBound.getConstructor().getParameters();
                parameters.getClass();
                Iterable iterable = (Iterable) parameters;
                ArrayList projections = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                    // One star projection per declared parameter, in declaration order, so the
                    // argument count matches the constructor's parameter count.
                    projections.add(new StarProjectionImpl(parameter));
                }
                lowerBound = TypeSubstitutionKt.replace(lowerBound, projections, lowerBound.getAttributes());
            }
            SimpleType upperBound = flexibleType.getUpperBound();
            if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = upperBound.getConstructor().getParameters();
                parameters.getClass();
                Iterable iterable = (Iterable) parameters;
                ArrayList projections = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                    projections.add(new StarProjectionImpl(parameter));
                }
                upperBound = TypeSubstitutionKt.replace(upperBound, projections, upperBound.getAttributes());
            }
            result = KotlinTypeFactory.flexibleType(lowerBound, upperBound);
        } else {
            // After unwrap only FlexibleType and SimpleType are handled; any other kind is
            // reported through Checks.reportBug and the caller gets null instead of a type.
            if (!(unwrapped instanceof SimpleType)) {
                Checks.reportBug();
                return null;
            }
            SimpleType simpleType = (SimpleType) unwrapped;
            result = simpleType;
            if (!simpleType.getConstructor().getParameters().isEmpty() && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                List parameters = simpleType.getConstructor().getParameters();
                parameters.getClass();
                Iterable iterable = (Iterable) parameters;
                ArrayList projections = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                    projections.add(new StarProjectionImpl(parameter));
                }
                result = TypeSubstitutionKt.replace(simpleType, projections, simpleType.getAttributes());
            }
        }
        return TypeWithEnhancementKt.inheritEnhancement(result, unwrapped);
    }

    /**
     * Drops every stack frame up to and including the last one whose class name equals str, so the
     * trace starts at that class's caller. Frames [Helper.fail, Helper.check, Caller.run,
     * Main.main] with str "Helper" become [Caller.run, Main.main]; with no match lastIndex stays
     * -1 and the full trace is kept.
     */
    public static void trimStackTrace(RuntimeException runtimeException, String str) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            // The loop does not stop at the first match, so a deeper frame of the same class
            // further down the trace is removed as well.
            if (str.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    /**
     * Subtracts two nanosecond counts, j - j2, into a duration. A difference that fits in a long
     * becomes a nanosecond duration directly; a difference that overflows is rebuilt from a
     * millisecond part and a nanosecond part computed separately.
     */
    public static final long minusDuration(long j, long j2) {
        long difference = j - j2;
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        // the subtraction overflowed
        if (((difference ^ j) & ~(difference ^ j2)) < 0L) {
            DurationUnit millis = DurationUnit.MILLISECONDS;
            // NANOSECONDS is ordered before MILLISECONDS, so this comparison holds and the split
            // into parts is the branch taken on overflow.
            if (nanoseconds.compareTo(millis) < 0) {
                // Dividing each operand first keeps both parts in range: j = Long.MAX_VALUE and j2
                // = -1 give millisPart 9223372036854 - 0 = 9223372036854 and nanosPart 775807 -
                // (-1) = 775808, which together make the exact difference 2^63 ns.
                long millisPart = j / 1000000 - j2 / 1000000;
                long nanosPart = j % 1000000 - j2 % 1000000;
                int zeroValue = Duration.ZERO_VALUE;
                return Duration.plus(DurationKt.toDuration(millisPart, millis), DurationKt.toDuration(nanosPart, nanoseconds));
            }
            return Duration.fromNanos(toSignedInfinity(difference));
        }
        return DurationKt.toDuration(difference, nanoseconds);
    }

    /**
     * Merges each key and value of map into the shared SdkConfigCache.settings, then persists a
     * serialized snapshot of all settings on a background executor. Values are trimmed, passed
     * through sanitize and normalize, and stored per key as a comma-separated history of at most
     * five distinct values. Nothing happens when SdkConfigCache.class is in
     * ExceptionGuard.disabled, and any throwable is handed to ExceptionGuard.handleError instead
     * of reaching the caller.
     */
    public static void appendValuesToMap(HashMap map) {
        ConcurrentHashMap settings = SdkConfigCache.settings;
        SdkConfigCache sdkConfig = SdkConfigCache.instance;
        if (ExceptionGuard.disabled.contains(SdkConfigCache.class)) {
            return;
        }
        try {
            // loadIfNeeded runs while the initialized flag is still false, before any key is
            // looked up in settings, so the merge sees previously stored values.
            if (!SdkConfigCache.initialized.get()) {
                sdkConfig.loadIfNeeded();
            }
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                // Keys and values are cast to String, so map must hold only strings; a null value
                // fails on length(), which ends the whole merge through the outer catch and skips
                // the persist.
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // trim characters up to and including the space from both ends
                int end = value.length() - 1;
                int start = 0;
                boolean startFound = false;
                // start moves past leading characters at or below a space, then end moves back
                // over trailing ones: " a b\t" ends with start 1 and end 3, giving "a b". An
                // all-blank value pushes start past end and yields an empty string.
                while (start <= end) {
                    boolean isBlank = compareInts(value.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }
                String trimmed = IoUtils.normalize(sdkConfig.sanitize(key, value.subSequence(start, end + 1).toString()));
                // A key already in settings gets the new value added to its stored history; a key
                // seen for the first time is stored with just this value.
                if (settings.containsKey(key)) {
                    String previous = (String) settings.get(key);
                    String[] previousValues;
                    if (previous != null) {
                        // Splits the stored string on every comma and keeps empty pieces: "a,,b"
                        // gives ["a", "", "b"], and a string without a comma gives a one-element
                        // list.
                        Pattern pattern = Pattern.compile(",");
                        pattern.getClass();
                        SplitChecks.requireNonNegativeLimit(0);
                        Matcher matcher = pattern.matcher(previous);
                        List parts;
                        if (!matcher.find()) {
                            parts = ListBuilders.listOf(previous.toString());
                        } else {
                            ArrayList pieces = new ArrayList(10);
                            int index = 0;
                            do {
                                pieces.add(previous.subSequence(index, matcher.start()).toString());
                                index = matcher.end();
                            } while (matcher.find());
                            pieces.add(previous.subSequence(index, previous.length()).toString());
                            parts = pieces;
                        }
                        previousValues = (String[]) ((Collection) parts).toArray(new String[0]);
                        if (previousValues == null) {
                            previousValues = new String[0];
                        }
                    } else {
                        previousValues = new String[0];
                    }
                    Object[] copyOf = Arrays.copyOf(previousValues, previousValues.length);
                    LinkedHashSet valueSet = new LinkedHashSet(CapacityUtils.initialCapacity(copyOf.length));
                    ArrayUtils.addAll(copyOf, valueSet);
                    // A value already in the history leaves the stored string untouched, so
                    // repeats never reorder or lengthen it.
                    if (valueSet.contains(trimmed)) {
                        continue;
                    }
                    StringBuilder sb2 = new StringBuilder();
                    // previousValues is empty only when the stored value was null, since the split
                    // above always yields at least one piece.
                    if (previousValues.length == 0) {
                        sb2.append(trimmed);
                    } else if (previousValues.length < 5) {
                        sb2.append(previous);
                        sb2.append(",");
                        sb2.append(trimmed);
                    } else {
                        // At five or more entries only entries 1 to 4 are kept ahead of the new
                        // value: "a,b,c,d,e" plus "f" gives "b,c,d,e,f", so the history never
                        // exceeds five.
                        for (int i = 1; i < 5; i++) {
                            sb2.append(previousValues[i]);
                            sb2.append(",");
                        }
                        sb2.append(trimmed);
                        valueSet.remove(previousValues[0]);
                    }
                    settings.put(key, sb2.toString());
                } else {
                    settings.put(key, trimmed);
                }
            }
            // The whole settings map is serialized, not just the merged keys, and the write is
            // queued on the executor so the caller does not wait for it.
            String serialized = IoUtils.serialize(settings);
            // This check uses the sdkConfig instance, while the one at the top uses the class; an
            // instance entry stops only the persist, after settings were already updated in
            // memory.
            if (ExceptionGuard.disabled.contains(sdkConfig)) {
                return;
            }
            try {
                AppContextProvider.getExecutor().execute(new PersistRunnable(serialized, 1));
            } catch (Throwable th) {
                ExceptionGuard.handleError(th, sdkConfig);
            }
        } catch (Throwable th) {
            ExceptionGuard.handleError(th, SdkConfigCache.class);
        }
    }

    /**
     * Builds the lateinit message around name, strips this class's frames with trimStackTrace so
     * the trace begins at the caller, and throws; it never returns normally.
     */
    public static void throwUninitializedProperty(String name) {
        String message = StringFormatter.concatThreeStrings("lateinit property ", name, " has not been initialized");
        UninitializedPropertyAccessException lateinitError = new UninitializedPropertyAccessException(message);
        trimStackTrace(lateinitError, CurrentUserKt.class.getName());
        throw lateinitError;
    }

    /**
     * Maps every element through transformer in iteration order into a list presized to
     * collection.size(); each result is cast to Bundle, so a transformer returning anything else
     * throws ClassCastException.
     */
    public static ArrayList convertAll(Collection collection, Transformer transformer) {
        ArrayList arrayList = new ArrayList(collection.size());
        for (Object item : collection) {
            arrayList.add((Bundle) transformer.transform(item));
        }
        return arrayList;
    }

    /**
     * Returns a capacity of at least paramInt, starting from the current capacity i: i itself when
     * it already suffices, else i grown by half plus one, or the next power of two at or above
     * paramInt when that growth still falls short. For i = 10, paramInt 12 gives 10 + 5 + 1 = 16,
     * and paramInt 40 gives 64. A negative paramInt is logged and 0 is returned.
     */
    public static int growCapacity(int i, int paramInt) {
        if (paramInt >= 0) {
            if (paramInt <= i) {
                return i;
            }
            int i1 = i + (i >> 1) + 1;
            if (i1 < paramInt) {
                // Doubling highestOneBit(paramInt - 1) gives the smallest power of two not below
                // paramInt: 32 gives 2 * 16 = 32, while 33 gives 2 * 32 = 64.
                int highestOneBit = Integer.highestOneBit(paramInt - 1);
                i1 = highestOneBit + highestOneBit;
            }
            // overflowed
            return i1 < 0 ? Integer.MAX_VALUE : i1;
        }
        Logger2.log("cannot store more than Integer.MAX_VALUE elements");
        return 0;
    }

    /**
     * Reads column names without fetching rows: SELECT * with LIMIT 0 returns an empty cursor that
     * still lists every column. str is placed into the SQL as written, so it must be a bare table
     * name. The returned HashSet is mutable, and verifyTableSchema removes names from it as it
     * checks them.
     */
    public static HashSet getTableColumnNames(SQLiteDatabase sQLiteDatabase, String str) {
        HashSet<String> hashSet = new HashSet<String>();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ");
        sb.append(str);
        sb.append(" LIMIT 0");
        Cursor rawQuery = sQLiteDatabase.rawQuery(sb.toString(), null);
        try {
            Collections.addAll(hashSet, rawQuery.getColumnNames());
        } finally {
            // The cursor is closed in finally, so it is released even when getColumnNames throws.
            rawQuery.close();
        }
        return hashSet;
    }

    /**
     * Writes a repeated bool field as field number i. Packed form is one tag with wire type 2, a
     * length equal to the element count, then one byte 0 or 1 per value, so [true, false, true]
     * gives length 3 and bytes 1, 0, 1. Unpacked form writes a wire type 0 tag and one byte per
     * element. A null or empty list writes nothing, and an ImmutableList takes the
     * Checks.throwImmutable branch instead.
     */
    public static void writeBools(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (!(list instanceof ImmutableList)) {
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    // The sizing pass only counts elements; the getClass call makes a null element
                    // fail before the length or any payload byte is written.
                    for (int j = 0; j < list.size(); j++) {
                        ((Boolean) list.get(j)).getClass();
                        Logger logger = CodedByteWriter.LOGGER;
                        dataSize++;
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < list.size(); j++) {
                        output.writeRawByte((byte) (((Boolean) list.get(j)).booleanValue() ? 1 : 0));
                    }
                } else {
                    for (int j = 0; j < list.size(); j++) {
                        int booleanValue = ((Boolean) list.get(j)).booleanValue() ? 1 : 0;
                        output.writeTag(i, 0);
                        output.writeRawByte((byte) booleanValue);
                    }
                }
            } else {
                Checks.throwImmutable();
            }
        }
    }

    /**
     * Appends obj2's unknown fields after obj's, keeping obj's entries first. An empty source
     * leaves obj as it is; an empty target is replaced by a new mutable set built from array
     * copies; a non-empty target is grown in place, which requires it to be mutable.
     */
    public static void mergeUnknownFields(Object obj, Object obj2) {
        GeneratedMessageBase message = (GeneratedMessageBase) obj;
        UnknownFieldSet target = message.unknownFields;
        UnknownFieldSet source = ((GeneratedMessageBase) obj2).unknownFields;
        UnknownFieldSet empty = UnknownFieldSet.EMPTY;
        if (!empty.equals(source)) {
            // UnknownFieldSet.EMPTY is one shared instance, so it is replaced by a new set instead
            // of being grown; its count is 0 here, which makes i equal to source.count.
            if (empty.equals(target)) {
                int i = target.count + source.count;
                int[] copyOf = Arrays.copyOf(target.tags, i);
                System.arraycopy(source.tags, 0, copyOf, target.count, source.count);
                Object[] copyOf2 = Arrays.copyOf(target.objects, i);
                System.arraycopy(source.objects, 0, copyOf2, target.count, source.count);
                target = new UnknownFieldSet(i, copyOf, copyOf2, true);
            } else {
                target.getClass();
                if (!source.equals(empty)) {
                    // A non-empty target that is not mutable goes to throwUnsupportedOperation,
                    // and message keeps its current set.
                    if (!target.mutable) {
                        ThrowHelpers.throwUnsupportedOperation();
                        return;
                    }
                    int i2 = target.count + source.count;
                    // ensureCapacity runs before the copies so both arrays have room for i2
                    // entries, and count is raised only after tags and objects are both filled.
                    target.ensureCapacity(i2);
                    System.arraycopy(source.tags, 0, target.tags, target.count, source.count);
                    System.arraycopy(source.objects, 0, target.objects, target.count, source.count);
                    target.count = i2;
                }
            }
        }
        message.unknownFields = target;
    }

    /**
     * Resets the database file to read and write for its owner only: read and write are first
     * removed for everyone, then granted back with ownerOnly set. Each step that reports failure
     * logs a warning and the remaining steps still run, so the file can end up with only some of
     * the changes.
     */
    public static void setDatabasePermissions(DatabaseConfig config, SQLiteDatabase sQLiteDatabase) {
        DiagnosticLogger logger = config.logger;
        String path = sQLiteDatabase.getPath();
        int version = DatabaseConstants.VERSION;
        File file = new File(path);
        // The second argument false applies the change to every user, not only the owner; the
        // later calls pass true to grant the owner alone.
        if (!file.setReadable(false, false)) {
            logger.warn("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.warn("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            logger.warn("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger.warn("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Makes sure table exists with the expected columns. It creates the table with createSql when
     * sqlite_master has no entry of that name, then requires every name in requiredColumns, adds
     * each missing optional column with its migration SQL, and logs columns that are left over. A
     * missing required column, or any other SQLiteException during the column check, is logged
     * through config.diagnostics and rethrown.
     */
    public static void verifyTableSchema(DatabaseConfig config, SQLiteDatabase sQLiteDatabase, String table, String createSql, String requiredColumns, String[] columnMigrations) {
        boolean tableExists;
        DiagnosticLogger logger = config.logger;
        Cursor cursor = null;
        try {
            cursor = sQLiteDatabase.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            // A failed lookup is logged and treated as a missing table, so createSql still runs;
            // the cursor is closed on every path by the finally block.
            logger.error(table, e, "Error querying for table");
            tableExists = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            // createSql runs only for a missing table; an existing table with an older layout is
            // brought up to date by the migrations below instead.
            sQLiteDatabase.execSQL(createSql);
        }
        try {
            HashSet<String> tableColumnNames = getTableColumnNames(sQLiteDatabase, table);
            // requiredColumns is split on bare commas without trimming, so "id, name" looks for a
            // column named " name". Each found name is removed from the set, which also makes a
            // name listed twice fail on its second appearance.
            for (String column : requiredColumns.split(",")) {
                if (!tableColumnNames.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            if (columnMigrations != null) {
                // pairs of column name and the SQL that adds it
                for (int i = 0; i < columnMigrations.length; i += 2) {
                    // A column already present is only removed from the set; only an absent one
                    // runs its SQL, so {"age", "ALTER TABLE t ADD COLUMN age INTEGER"} alters the
                    // table once. The array needs an even length: a trailing name without SQL
                    // throws ArrayIndexOutOfBoundsException when that column is absent.
                    if (!tableColumnNames.remove(columnMigrations[i])) {
                        sQLiteDatabase.execSQL(columnMigrations[i + 1]);
                    }
                }
            }
            // Names still in the set are neither required nor migrated; they are only logged,
            // never dropped.
            if (!tableColumnNames.isEmpty()) {
                logger.error(table, TextUtils.join(", ", tableColumnNames), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e2) {
            // The exception is rethrown after logging, so the caller still sees the failure.
            config.diagnostics.logWarning("Failed to verify columns on table that was just created", table);
            throw e2;
        }
    }

    /**
     * Null-safe equality: the same reference, including two nulls, is equal; otherwise obj's
     * equals decides, and a null obj against a non-null obj2 is unequal.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Sums int32SizeNoTag over every element, counting no tag or length prefix, which gives the
     * payload length of a packed int32 field. An IntList is read through getInt; any other list is
     * unboxed element by element, so a null element throws.
     */
    public static int computeInt32ListSize(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        if (list instanceof IntList) {
            IntList intList = (IntList) list;
            for (int i = 0; i < size; i++) {
                total += CodedByteWriter.int32SizeNoTag(intList.getInt(i));
            }
            return total;
        }
        for (int i = 0; i < size; i++) {
            total += CodedByteWriter.int32SizeNoTag(((Integer) list.get(i)).intValue());
        }
        return total;
    }

    /**
     * Builds a SharedFlowImpl from replay and overflow after applying mask defaults: bit 2 sets
     * replay to 0 and bit 4 sets overflow to SUSPEND. A negative replay is logged and null is
     * returned; a replay of 0 with any overflow other than SUSPEND goes to
     * throwIllegalArgumentWithValue, with null returned after it.
     */
    public static SharedFlowImpl createSharedFlow(int replay, int mask, BufferOverflow overflow) {
        int i3;

        if ((mask & 2) != 0) {
            replay = 0;
        }
        if ((mask & 4) != 0) {
            overflow = BufferOverflow.SUSPEND;
        }

        if (replay < 0) {
            Logger2.logError(UrlUtil.describeNegative(replay, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        // Only SUSPEND is accepted without buffered slots: replay 0 with DROP_OLDEST is refused,
        // while replay 1 with DROP_OLDEST passes.
        if (replay <= 0 && overflow != BufferOverflow.SUSPEND) {
            ThrowHelpers.throwIllegalArgumentWithValue("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ", overflow);
            return null;
        }
        if (replay < 0) {
            i3 = Integer.MAX_VALUE;
        } else {
            i3 = replay;
        }
        return new SharedFlowImpl(0, i3, overflow);
    }

    /**
     * Writes a repeated double field. Packed form is one tag with wire type 2, a length of 8 bytes
     * per element (3 doubles give 24), then each value's raw 64 bits; unpacked form writes one
     * fixed64 field per element. doubleToRawLongBits keeps NaN bits as they are. A DoubleList
     * takes the Checks.throwImmutable branch instead of being written.
     */
    public static void writeDoubleList(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (!(list instanceof DoubleList)) {
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < list.size(); j++) {
                        ((Double) list.get(j)).getClass();
                        Logger logger = CodedByteWriter.LOGGER;
                        dataSize += 8;
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < list.size(); j++) {
                        output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) list.get(j)));
                    }
                } else {
                    for (int j = 0; j < list.size(); j++) {
                        double doubleValue = (Double) list.get(j);
                        output.writeFixed64Field(i, Double.doubleToRawLongBits(doubleValue));
                    }
                }
            } else {
                Checks.throwImmutable();
            }
        }
    }

    /**
     * Builds a RectColors from the four edges with one colour on all four corners. j is split into
     * its two float halves and packed again in the same order, so every corner holds the same
     * packed value.
     */
    public static final RectColors createRect(float right, float bottom, float left, float top, long j) {
        float f1 = Float.intBitsToFloat((int) (j >> 32));
        float f2 = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        long packed = ((long) Float.floatToRawIntBits(f1) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(f2));
        return new RectColors(right, bottom, left, top, packed, packed, packed, packed);
    }

    /**
     * Writes a repeated int32 field as field number i. Packed form is one tag with wire type 2, a
     * length equal to the summed int32SizeNoTag of the values, then each value without its own
     * tag; unpacked form writes a full field per value. The length is written before the data, so
     * the sizing loop and the write loop must cover the same values with the same encoding.
     */
    public static void writeInt32List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof IntList) {
                IntList intList = (IntList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < intList.size(); j++) {
                        dataSize += CodedByteWriter.int32SizeNoTag(intList.getInt(j));
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeInt32NoTag(intList.getInt(j));
                    }
                } else {
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeInt32Field(i, intList.getInt(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    dataSize += CodedByteWriter.int32SizeNoTag(((Integer) list.get(j)).intValue());
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeInt32NoTag((Integer) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeInt32Field(i, (Integer) list.get(j));
                }
            }
        }
    }

    /**
     * Packs f into the high 32 bits and f2 into the low 32 bits by raw bit pattern: packFloats(1f,
     * 2f) is 0x3F80000040000000L. halveFloatPair, isUniform and isPointInBounds read pairs in this
     * same layout.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 0xFFFFFFFFL) | (high << 32);
    }

    /**
     * Writes a repeated fixed32 field: each value takes exactly 4 bytes, so the packed length is 4
     * times the count (5 values give 20) and needs no per-value sizing; unpacked form writes one
     * fixed32 field per value.
     */
    public static void writeFixedIntList(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof IntList) {
                IntList intList = (IntList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < intList.size(); j++) {
                        intList.getInt(j);
                        Logger logger = CodedByteWriter.LOGGER;
                        dataSize += 4;
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeFixed32NoTag(intList.getInt(j));
                    }
                } else {
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeFixed32Field(i, intList.getInt(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Integer) list.get(j)).getClass();
                    Logger logger = CodedByteWriter.LOGGER;
                    dataSize += 4;
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed32NoTag((Integer) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed32Field(i, (Integer) list.get(j));
                }
            }
        }
    }

    /**
     * Returns the position of alignmentLine for layoutElement, or Integer.MIN_VALUE when there is
     * none. A position already recorded in the owner's lines map is returned directly, and a key
     * mapped to null gives MIN_VALUE without asking the child. Otherwise the child computes it,
     * and a found position is offset by one half of the child's packed measured size: the low 32
     * bits for a DelegateWrapper line, the high 32 bits for any other.
     */
    public static final int getAlignmentOffset(AlignmentPlaceable layoutElement, DelegateBase alignmentLine) {
        AlignmentPlaceable child = layoutElement.getParent();
        if (child == null) {
            Assert.fail("Child of " + layoutElement + " cannot be null when calculating alignment line");
        }
        if (layoutElement.getAlignmentLinesOwner().getLines().containsKey(alignmentLine)) {
            Integer position = (Integer) layoutElement.getAlignmentLinesOwner().getLines().get(alignmentLine);
            if (position != null) {
                return position;
            }
        } else {
            int position = child.calculateAlignmentLine(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // Both flags are set just around invalidateLayout and cleared right after it, so
                // only that one call sees them set.
                child.isShallowPlacing = true;
                layoutElement.isPlacingForAlignment = true;
                layoutElement.invalidateLayout();
                child.isShallowPlacing = false;
                layoutElement.isPlacingForAlignment = false;
                return position + (int) (alignmentLine instanceof DelegateWrapper ? child.getMeasuredSize() & 0xFFFFFFFFL : child.getMeasuredSize() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static int computeInt32ListSizeNoTag(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        if (list instanceof IntList) {
            IntList intList = (IntList) list;
            for (int i = 0; i < size; i++) {
                total += CodedByteWriter.int32SizeNoTag(intList.getInt(i));
            }
            return total;
        }
        for (int i = 0; i < size; i++) {
            total += CodedByteWriter.int32SizeNoTag(((Integer) list.get(i)).intValue());
        }
        return total;
    }

    /**
     * Tests whether point j (x in the high 32 bits, y in the low, both float bits) lies inside the
     * item's rectangle, edges included. The rectangle starts at the outer wrapper's position for
     * offset 0 and spans item.size, width high and height low. With origin (10, 20) and size 100
     * by 50, x must be in [10, 110] and y in [20, 70]; a detached node or lookahead gives false.
     */
    public static final boolean isPointInBounds(LayoutItem item, long j) {
        if (item.node.isAttached) {
            LayoutNode layoutNode = (LayoutNode) item.node.layoutNode;
            LayoutNodeWrapper outerWrapper = (LayoutNodeWrapper) layoutNode.nodes.outer;
            if (outerWrapper.lookahead.isAttached) {
                long origin = outerWrapper.calculatePosition(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xFFFFFFFFL));
                long size = item.size;
                // Unlike the point, size holds ints in its halves, not float bits, so each half is
                // cast to int instead of being read with intBitsToFloat.
                float bottom = (int) (size & 0xFFFFFFFFL) + top;
                float x = Float.intBitsToFloat((int) (j >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes a repeated fixed64 field: 8 bytes per value, so the packed length is 8 times the
     * count, followed by each long as it stands; unpacked form writes one fixed64 field per value.
     * A LongArrayList is walked through its size field and getLong, any other list by unboxing
     * Longs.
     */
    public static void writeFixed64List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof LongArrayList) {
                LongArrayList longList = (LongArrayList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < longList.size; j++) {
                        longList.getLong(j);
                        Logger logger = CodedByteWriter.LOGGER;
                        dataSize += 8;
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < longList.size; j++) {
                        output.writeFixed64NoTag(longList.getLong(j));
                    }
                } else {
                    for (int j = 0; j < longList.size; j++) {
                        output.writeFixed64Field(i, longList.getLong(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Long) list.get(j)).getClass();
                    Logger logger = CodedByteWriter.LOGGER;
                    dataSize += 8;
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed64NoTag((Long) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed64Field(i, (Long) list.get(j));
                }
            }
        }
    }

    /**
     * Logs at FINE one line made of the queue name, a space, str left-justified and padded with
     * spaces to 22 characters, ": " and the task name. The message is built before fine() checks
     * the level, so the formatting cost is paid even when FINE is off.
     */
    public static final void logFine(Task entry, TaskQueue logTag, String str) {
        TaskRunner.Companion.getLogger().fine(logTag.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + entry.getName());
    }

    /**
     * Sums varintSize64 over every element, tags and length prefix excluded, which is the payload
     * length of a packed int64 field; an empty list returns 0 at once.
     */
    public static int computeInt64ListSize(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        if (list instanceof LongArrayList) {
            LongArrayList longList = (LongArrayList) list;
            for (int i = 0; i < size; i++) {
                total += CodedByteWriter.varintSize64(longList.getLong(i));
            }
            return total;
        }
        for (int i = 0; i < size; i++) {
            total += CodedByteWriter.varintSize64((Long) list.get(i));
        }
        return total;
    }

    /**
     * Stores obj at slot j modulo the array length by masking with length - 1, which is correct
     * only for power-of-two lengths: length 8 and j 13 give slot 13 & 7 = 5. The cast keeps j's
     * low 32 bits, all the mask needs, so large or negative counters still land in range.
     */
    public static final void putInRing(Object[] objArr, long j, Object obj) {
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    /**
     * Writes a repeated float field. Packed form gives a length of 4 bytes per value followed by
     * each value's raw 32 bits; unpacked form writes one fixed32 field per value. Null or empty
     * lists write nothing, and a FloatList takes the Checks.throwImmutable branch.
     */
    public static void writeFloatList(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list == null || list.isEmpty()) {
            return;
        }
        CodedByteWriter output = (CodedByteWriter) writer.target;
        if (!(list instanceof FloatList)) {
            if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Float) list.get(j)).getClass();
                    Logger logger = CodedByteWriter.LOGGER;
                    dataSize += 4;
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed32NoTag(Float.floatToRawIntBits((Float) list.get(j)));
                }
                return;
            }
            for (int j = 0; j < list.size(); j++) {
                float floatValue = (Float) list.get(j);
                output.writeFixed32Field(i, Float.floatToRawIntBits(floatValue));
            }
            return;
        }
        Checks.throwImmutable();
    }

    /**
     * Two nulls are equal, null against non-null is not, and otherwise obj.equals(obj2) decides;
     * unlike objectsEqual, it has no identity shortcut before equals.
     */
    public static boolean equalsOrBothNull(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    /**
     * Sums the varint size of each value after the ZigZag mapping, which keeps small negatives
     * short: -1 maps to 1, 1 to 2 and -2 to 3. The result is a packed sint32 payload length,
     * without tag or length prefix.
     */
    public static int computeSInt32ListSize(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        if (list instanceof IntList) {
            IntList intList = (IntList) list;
            for (int i = 0; i < size; i++) {
                int value = intList.getInt(i);
                // ZigZag encoding
                total += CodedByteWriter.varintSize32((value >> 31) ^ (value << 1));
            }
            return total;
        }
        for (int i = 0; i < size; i++) {
            int value = (Integer) list.get(i);
            total += CodedByteWriter.varintSize32((value >> 31) ^ (value << 1));
        }
        return total;
    }

    /**
     * Throws IllegalArgumentException naming str and the value for any negative i, e.g. "size
     * cannot be negative but was: -3"; zero and positive values pass silently. The builder
     * reserves 40 characters beyond str for the fixed text and the number.
     */
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            StringBuilder sb = new StringBuilder(str.length() + 40);
            sb.append(str);
            sb.append(" cannot be negative but was: ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Writes a repeated field as field number i through the same calls as writeInt32List:
     * int32SizeNoTag for sizing, writeInt32NoTag when packed, writeInt32Field per value otherwise.
     */
    public static void writeUInt32List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof IntList) {
                IntList intList = (IntList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < intList.size(); j++) {
                        dataSize += CodedByteWriter.int32SizeNoTag(intList.getInt(j));
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeInt32NoTag(intList.getInt(j));
                    }
                } else {
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeInt32Field(i, intList.getInt(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    dataSize += CodedByteWriter.int32SizeNoTag(((Integer) list.get(j)).intValue());
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeInt32NoTag((Integer) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeInt32Field(i, (Integer) list.get(j));
                }
            }
        }
    }

    /**
     * Null-checks both arguments, then lets the provider add the package fragments for node to
     * arrayList; the list is not cleared first, so results accumulate on whatever it already
     * holds.
     */
    public static final void collectInto(PackageFragmentProviderOptimized collector, FqName node, ArrayList arrayList) {
        collector.getClass();
        node.getClass();
        collector.collectPackageFragments(node, arrayList);
    }

    /**
     * 64-bit form of computeSInt32ListSize: each long is ZigZag mapped before varintSize64, so
     * Long.MIN_VALUE maps to all bits set and Long.MAX_VALUE to all bits but the lowest.
     */
    public static int computeSInt64ListSize(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        if (list instanceof LongArrayList) {
            LongArrayList longList = (LongArrayList) list;
            for (int i = 0; i < size; i++) {
                long value = longList.getLong(i);
                // ZigZag encoding
                total += CodedByteWriter.varintSize64((value >> 63) ^ (value << 1));
            }
            return total;
        }
        for (int i = 0; i < size; i++) {
            long value = (Long) list.get(i);
            total += CodedByteWriter.varintSize64((value >> 63) ^ (value << 1));
        }
        return total;
    }

    /**
     * Returns -1, 0 or 1 instead of a difference, so it cannot overflow; appendValuesToMap uses it
     * to find characters at or below a space.
     */
    public static int compareInts(int i, int i2) {
        return i < i2 ? -1 : i == i2 ? 0 : 1;
    }

    /**
     * Writes a repeated int64 field: values are sized with varintSize64 and written as unsigned
     * 64-bit varints, so a negative long is encoded from its two's-complement bits. Packed form
     * writes the summed size before the values; unpacked form writes one field per value.
     */
    public static void writeInt64List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof LongArrayList) {
                LongArrayList longList = (LongArrayList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < longList.size; j++) {
                        dataSize += CodedByteWriter.varintSize64(longList.getLong(j));
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < longList.size; j++) {
                        output.writeUInt64NoTag(longList.getLong(j));
                    }
                } else {
                    for (int j = 0; j < longList.size; j++) {
                        output.writeUInt64Field(i, longList.getLong(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    dataSize += CodedByteWriter.varintSize64((Long) list.get(j));
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeUInt64NoTag((Long) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeUInt64Field(i, (Long) list.get(j));
                }
            }
        }
    }

    public static int compareLongs(long j, long j2) {
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    /**
     * Sums varintSize32 of each int as it stands, with no ZigZag step, so the size of a negative
     * element is whatever varintSize32 gives for its bits.
     */
    public static int computeUInt32ListSize(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        if (list instanceof IntList) {
            IntList intList = (IntList) list;
            for (int i = 0; i < size; i++) {
                total += CodedByteWriter.varintSize32(intList.getInt(i));
            }
            return total;
        }
        for (int i = 0; i < size; i++) {
            total += CodedByteWriter.varintSize32((Integer) list.get(i));
        }
        return total;
    }

    /**
     * Builds one error response per request, in list order; all of them share httpURLConnection,
     * and each holds a new request error built from the same exception.
     */
    public static ArrayList wrapRequests(AbstractList abstractList, HttpURLConnection httpURLConnection, AppException exception) {
        abstractList.getClass();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(abstractList, 10));
        for (GraphRequest graphRequest : (AbstractList<GraphRequest>) abstractList) {
            arrayList.add(new GraphResponse(graphRequest, httpURLConnection, new FacebookRequestError(exception)));
        }
        return arrayList;
    }

    /**
     * Writes a repeated sfixed32 field with the layout of writeFixedIntList: 4 bytes per value,
     * signed values written by their two's-complement bits, and a packed length of 4 times the
     * count.
     */
    public static void writeSFixedIntList(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof IntList) {
                IntList intList = (IntList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < intList.size(); j++) {
                        intList.getInt(j);
                        Logger logger = CodedByteWriter.LOGGER;
                        dataSize += 4;
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeFixed32NoTag(intList.getInt(j));
                    }
                } else {
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeFixed32Field(i, intList.getInt(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Integer) list.get(j)).getClass();
                    Logger logger = CodedByteWriter.LOGGER;
                    dataSize += 4;
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed32NoTag((Integer) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed32Field(i, (Integer) list.get(j));
                }
            }
        }
    }

    /**
     * Sums varintSize64 per element, giving the same result as computeInt64ListSize, since both
     * size the raw 64-bit pattern.
     */
    public static int computeUInt64ListSize(List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int total = 0;
        if (list instanceof LongArrayList) {
            LongArrayList longList = (LongArrayList) list;
            for (int i = 0; i < size; i++) {
                total += CodedByteWriter.varintSize64(longList.getLong(i));
            }
            return total;
        }
        for (int i = 0; i < size; i++) {
            total += CodedByteWriter.varintSize64((Long) list.get(i));
        }
        return total;
    }

    /**
     * Depth-first search of type and its arguments for a constructor equal to constructor.
     * Arguments are matched by position to the classifier's declared type parameters, and one is
     * skipped when its parameter is in set or its projection's isAuto() is true. For the bound
     * Comparable<T> searched for T's constructor, Comparable does not match, its argument T does,
     * and true is returned.
     */
    public static final boolean hasRecursiveUpperBound(KotlinType type, TypeConstructor constructor, Set set) {
        if (equalsOrBothNull(type.getConstructor(), constructor)) {
            return true;
        }
        ClassifierDescriptor declaration = type.getConstructor().getDeclarationDescriptor();
        ClassifierDescriptorWithTypeParameters classDescriptor = null;
        if (declaration instanceof ClassifierDescriptorWithTypeParameters) {
            classDescriptor = (ClassifierDescriptorWithTypeParameters) declaration;
        }
        List typeParameters = null;
        if (classDescriptor != null) {
            typeParameters = classDescriptor.getDeclaredTypeParameters();
        }
        // Each argument is paired with its index, which is needed to find the declared type
        // parameter at the same position.
        TypeIterable indexedArguments = CollectionsKt.toIterable((Iterable) type.getArguments());
        if ((Object) indexedArguments instanceof Collection && ((Collection) (Object) indexedArguments).isEmpty()) {
            return false;
        }
        Iterator iterator = indexedArguments.iterator();
        boolean found;
        do {
            IteratorWrapper wrapper = (IteratorWrapper) iterator;
            if (!wrapper.delegate.hasNext()) {
                return false;
            }
            IndexedValue indexedValue = (IndexedValue) wrapper.next();
            int index = indexedValue.index;
            Expression projection = (Expression) indexedValue.value;
            TypeParameterDescriptor typeParameter = null;
            if (typeParameters != null) {
                // getOrNull gives null when the declaration has fewer parameters than the type has
                // arguments, or no declaration exists; such an argument is still searched.
                typeParameter = (TypeParameterDescriptor) CollectionsKt.getOrNull(index, typeParameters);
            }
            if ((typeParameter != null && set != null && set.contains(typeParameter)) || projection.isAuto()) {
                found = false;
            } else {
                KotlinType argumentType = projection.getValue();
                argumentType.getClass();
                found = hasRecursiveUpperBound(argumentType, constructor, set);
            }
        } while (!found);
        return true;
    }

    /**
     * Writes a repeated sfixed64 field exactly as writeFixed64List does: 8 bytes per value, and a
     * packed length of 8 times the count.
     */
    public static void writeSFixed64List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof LongArrayList) {
                LongArrayList longList = (LongArrayList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < longList.size; j++) {
                        longList.getLong(j);
                        Logger logger = CodedByteWriter.LOGGER;
                        dataSize += 8;
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < longList.size; j++) {
                        output.writeFixed64NoTag(longList.getLong(j));
                    }
                } else {
                    for (int j = 0; j < longList.size; j++) {
                        output.writeFixed64Field(i, longList.getLong(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    ((Long) list.get(j)).getClass();
                    Logger logger = CodedByteWriter.LOGGER;
                    dataSize += 8;
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed64NoTag((Long) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeFixed64Field(i, (Long) list.get(j));
                }
            }
        }
    }

    /**
     * With i = 3 and a parameter whose variance ordinal is 2, the two match and values()[0] is
     * used; with i = 2 against ordinal 0 they differ and values()[1] is kept. A null typeParameter
     * never matches, so i alone picks the variance.
     */
    public static final TypeProjectionImpl createTypeProjection(KotlinType type, int i, TypeParameterDescriptor typeParameter) {
        type.getClass();
        // i counts from 1, so 0 has no Variance to map to; throw null raises NullPointerException
        // for it.
        if (i == 0) {
            throw null;
        }
        // i is the variance's ordinal plus one; a parameter that already has that variance gives an
        // invariant projection (1)
        return new TypeProjectionImpl(Variance.values()[((typeParameter != null ? typeParameter.getVariance().ordinal() + 1 : 0) == i ? 1 : i) - 1], type);
    }

    /**
     * Writes a repeated sint32 field: each value is ZigZag mapped and written as an unsigned
     * varint, so -1 goes out as 1 and 1 as 2. The packed length sums the mapped sizes, so sizing
     * and writing must apply the same mapping.
     */
    public static void writeSInt32List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            // values are ZigZag encoded
            if (list instanceof IntList) {
                IntList intList = (IntList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < intList.size(); j++) {
                        int value = intList.getInt(j);
                        dataSize += CodedByteWriter.varintSize32((value >> 31) ^ (value << 1));
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < intList.size(); j++) {
                        int value = intList.getInt(j);
                        output.writeUInt32NoTag((value >> 31) ^ (value << 1));
                    }
                } else {
                    for (int j = 0; j < intList.size(); j++) {
                        int value = intList.getInt(j);
                        output.writeUInt32Field(i, (value >> 31) ^ (value << 1));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    int value = (Integer) list.get(j);
                    dataSize += CodedByteWriter.varintSize32((value >> 31) ^ (value << 1));
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    int value = (Integer) list.get(j);
                    output.writeUInt32NoTag((value >> 31) ^ (value << 1));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    int value = (Integer) list.get(j);
                    output.writeUInt32Field(i, (value >> 31) ^ (value << 1));
                }
            }
        }
    }

    /**
     * Turns one reply element into a GraphResponse. obj is expected to be an AnalyticsParams
     * holding "code" and "body", or the NULL sentinel. An error in the body, or a code outside 200
     * to 299, gives an error response; an object or array body gives a normal response; any other
     * type of obj throws AppException. obj2 is stored in the error as the raw result, and error
     * code 190 can change the current token.
     */
    public static GraphResponse parseResponse(GraphRequest graphRequest, HttpURLConnection httpURLConnection, Object obj, Object obj2) {
        Object result = obj;
        Object jsonNull = AnalyticsParams.NULL;
        if (obj instanceof AnalyticsParams) {
            AnalyticsParams jsonObject = (AnalyticsParams) obj;
            Map json = jsonObject.map;
            FacebookRequestError facebookRequestError = null;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // Without a "code" key no error is built, and the body is read further down as a
                // successful result.
                if (json.containsKey("code")) {
                    int code = jsonObject.getInt("code");
                    Object body = IoUtils.optObject(jsonObject, "body", "FACEBOOK_NON_JSON_RESULT");
                    boolean hasError = false;
                    int errorCode = -1;
                    int subErrorCode = -1;
                    String errorType = null;
                    String errorMessage = null;
                    String userTitle = null;
                    String userMessage = null;
                    boolean isTransient = false;
                    if (body != null && body instanceof AnalyticsParams) {
                        AnalyticsParams bodyObject = (AnalyticsParams) body;
                        // A nested "error" object is preferred; only when it is absent are the
                        // flat error_code, error_msg and error_reason keys read.
                        if (bodyObject.map.containsKey("error")) {
                            AnalyticsParams errorObject = (AnalyticsParams) IoUtils.optObject(bodyObject, "error", null);
                            errorType = errorObject != null ? errorObject.getString("type", null) : null;
                            errorMessage = errorObject != null ? errorObject.getString("message", null) : null;
                            if (errorObject != null) {
                                // A field that fails to parse keeps its default, -1 for codes and
                                // false for is_transient, instead of failing the whole reply.
                                try {
                                    errorCode = errorObject.getInt("code");
                                } catch (Exception e) {
                                    errorCode = -1;
                                }
                                try {
                                    subErrorCode = errorObject.getInt("error_subcode");
                                } catch (Exception e) {
                                }
                            }
                            userMessage = errorObject != null ? errorObject.getString("error_user_msg", null) : null;
                            userTitle = errorObject != null ? errorObject.getString("error_user_title", null) : null;
                            if (errorObject != null) {
                                try {
                                    isTransient = errorObject.getBoolean("is_transient");
                                } catch (Exception e) {
                                }
                            }
                            hasError = true;
                        } else if (bodyObject.map.containsKey("error_code") || bodyObject.map.containsKey("error_msg") || bodyObject.map.containsKey("error_reason")) {
                            errorType = bodyObject.getString("error_reason", null);
                            errorMessage = bodyObject.getString("error_msg", null);
                            try {
                                errorCode = bodyObject.getInt("error_code");
                            } catch (Exception e) {
                            }
                            try {
                                subErrorCode = bodyObject.getInt("error_subcode");
                            } catch (Exception e) {
                            }
                            hasError = true;
                        }
                    }
                    if (hasError) {
                        facebookRequestError = new FacebookRequestError(code, errorCode, subErrorCode, errorType, errorMessage, userTitle, userMessage, obj2, null, isTransient);
                    } else if (code > 299 || 200 > code) {
                        if (json.containsKey("body")) {
                            AnalyticsParams unusedBody = (AnalyticsParams) IoUtils.optObject(jsonObject, "body", "FACEBOOK_NON_JSON_RESULT");
                        }
                        facebookRequestError = new FacebookRequestError(code, -1, -1, null, null, null, null, obj2, null, false);
                    }
                }
            } catch (JSONException e) {
                facebookRequestError = null;
            }
            if (facebookRequestError != null) {
                Log.e("k83", facebookRequestError.toString());
                // Code 190 changes the token only when the request's token is the current one:
                // subcode 493 with an unexpired current token replaces it with a copy whose expiry
                // and last refresh are now, and any other subcode clears it.
                if (facebookRequestError.errorCode == 190) {
                    AppConstants accessToken = graphRequest.accessToken;
                    if (accessToken != null) {
                        Date defaultExpiration = AppConstants.DEFAULT_EXPIRATION_TIME;
                        if (accessToken.equals(ContextUtils.getCurrentToken())) {
                            if (facebookRequestError.subErrorCode != 493) {
                                ContextUtils.setCurrentToken(null);
                            } else {
                                AppConstants currentToken = ContextUtils.getCurrentToken();
                                if (currentToken != null && !new Date().after(currentToken.expires)) {
                                    AppConstants accessToken2 = ContextUtils.getCurrentToken();
                                    if (accessToken2 != null) {
                                        String token = accessToken2.token;
                                        String applicationId = accessToken2.applicationId;
                                        String userId = accessToken2.userId;
                                        Collection permissions = (Collection) accessToken2.permissions;
                                        Collection declinedPermissions = (Collection) accessToken2.declinedPermissions;
                                        Collection expiredPermissions = (Collection) accessToken2.expiredPermissions;
                                        TokenSource source = accessToken2.source;
                                        Date expires = new Date();
                                        Date lastRefresh = new Date();
                                        Date dataAccessExpiration = accessToken2.dataAccessExpiration;
                                        ContextUtils.setCurrentToken(new AppConstants(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, lastRefresh, dataAccessExpiration, "facebook"));
                                    }
                                }
                            }
                        }
                    }
                }
                return new GraphResponse(graphRequest, httpURLConnection, facebookRequestError);
            }
            // A successful body is either an object, kept together with its string form, or an
            // array; anything else falls through as the NULL sentinel.
            Object body = IoUtils.optObject(jsonObject, "body", "FACEBOOK_NON_JSON_RESULT");
            if (body instanceof AnalyticsParams) {
                AnalyticsParams bodyObject = (AnalyticsParams) body;
                String rawResponse = bodyObject.toString();
                return new GraphResponse(graphRequest, httpURLConnection, rawResponse, bodyObject);
            }
            if (body instanceof JsonArray) {
                JsonArray bodyArray = (JsonArray) body;
                bodyArray.toString();
                return new GraphResponse(graphRequest, httpURLConnection, null, bodyArray, null);
            }
            result = jsonNull;
        }
        // Reached with obj itself when obj is not an AnalyticsParams; only the NULL sentinel is
        // accepted, giving a response whose raw text is its toString().
        if (result != jsonNull) {
            throw new AppException("Got unexpected object type in response, class: ".concat(result.getClass().getSimpleName()));
        }
        String rawResponse = result.toString();
        return new GraphResponse(graphRequest, httpURLConnection, rawResponse, null);
    }

    /**
     * Writes a repeated sint64 field: each long is mapped with (value >> 63) ^ (value << 1), sized
     * with varintSize64 and written as an unsigned 64-bit varint, either packed or one field per
     * value.
     */
    public static void writeUInt32List2(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            // values are ZigZag encoded
            if (list instanceof LongArrayList) {
                LongArrayList longList = (LongArrayList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < longList.size; j++) {
                        long value = longList.getLong(j);
                        dataSize += CodedByteWriter.varintSize64((value >> 63) ^ (value << 1));
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < longList.size; j++) {
                        long value = longList.getLong(j);
                        output.writeUInt64NoTag((value >> 63) ^ (value << 1));
                    }
                } else {
                    for (int j = 0; j < longList.size; j++) {
                        long value = longList.getLong(j);
                        output.writeUInt64Field(i, (value >> 63) ^ (value << 1));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    long value = (Long) list.get(j);
                    dataSize += CodedByteWriter.varintSize64((value >> 63) ^ (value << 1));
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    long value = (Long) list.get(j);
                    output.writeUInt64NoTag((value >> 63) ^ (value << 1));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    long value = (Long) list.get(j);
                    output.writeUInt64Field(i, (value >> 63) ^ (value << 1));
                }
            }
        }
    }

    /**
     * Reads the whole stream as text, parses it as JSON and returns one GraphResponse per request,
     * in batch order. A single-request batch has its reply wrapped as a one-element array of
     * {"body": reply, "code": HTTP status}, so both cases go through the same loop into
     * parseResponse. An element failing with JSONException or AppException becomes an error
     * response for its request instead of aborting the batch. A reply that is not an array of
     * exactly as many elements as requests goes to ErrorUtils.raise.
     */
    public static ArrayList parseBatchResponses(InputStream inputStream, HttpURLConnection httpURLConnection, GraphRequestBatch graphRequestBatch) throws IOException {
        graphRequestBatch.getClass();
        String responseString = IoUtils.readStream(inputStream);
        FacebookSdk.Logger instance = FacebookSdk.logger;
        synchronized (AppContextProvider.LOCK) {
        }
        Object nextValue = new JsonTokener(responseString).nextValue();
        nextValue.getClass();
        int size = graphRequestBatch.requests.size();
        ArrayList arrayList = new ArrayList(size);
        Object results;
        if (size == 1) {
            GraphRequest graphRequest = graphRequestBatch.get(0);
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // a single response is wrapped so it can be handled like a batch
                AnalyticsParams jSONObject = new AnalyticsParams();
                jSONObject.put("body", nextValue);
                // getResponseCode can throw IOException, which is caught below and turned into an
                // error response just like a JSON failure.
                jSONObject.putInt(httpURLConnection.getResponseCode(), "code");
                JsonArray jSONArray = new JsonArray();
                results = jSONArray;
                jSONArray.add(jSONObject);
            } catch (JSONException e) {
                arrayList.add(new GraphResponse(graphRequest, httpURLConnection, new FacebookRequestError(e)));
                results = nextValue;
            } catch (IOException e) {
                arrayList.add(new GraphResponse(graphRequest, httpURLConnection, new FacebookRequestError(e)));
                results = nextValue;
            }
        } else {
            results = nextValue;
        }
        if (results instanceof JsonArray) {
            ArrayList values = ((JsonArray) results).values;
            if (values.size() == size) {
                int size2 = values.size();
                for (int i = 0; i < size2; i++) {
                    GraphRequest graphRequest2 = graphRequestBatch.get(i);
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        // Every element gets the full parsed reply as obj2, which parseResponse
                        // keeps as the raw result of any error it builds.
                        arrayList.add(parseResponse(graphRequest2, httpURLConnection, ((JsonArray) results).get(i), nextValue));
                    } catch (JSONException e) {
                        arrayList.add(new GraphResponse(graphRequest2, httpURLConnection, new FacebookRequestError(e)));
                    } catch (AppException e) {
                        arrayList.add(new GraphResponse(graphRequest2, httpURLConnection, new FacebookRequestError(e)));
                    }
                }
                FacebookSdk.Logger instance2 = FacebookSdk.logger;
                // The log entry carries the batch id, the reply length in characters and every
                // response built.
                FacebookSdk.Logger.log(LoggingBehavior.REQUESTS, "Response", "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n", graphRequestBatch.id, responseString.length(), arrayList);
                return arrayList;
            }
        }
        ErrorUtils.raise("Unexpected number of results");
        return null;
    }

    /**
     * Writes a repeated uint32 field: each int is sized with varintSize32 and written with
     * writeUInt32NoTag, with no ZigZag step, either packed or one field per value.
     */
    public static void writeVarint32List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof IntList) {
                IntList intList = (IntList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < intList.size(); j++) {
                        dataSize += CodedByteWriter.varintSize32(intList.getInt(j));
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeUInt32NoTag(intList.getInt(j));
                    }
                } else {
                    for (int j = 0; j < intList.size(); j++) {
                        output.writeUInt32Field(i, intList.getInt(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    dataSize += CodedByteWriter.varintSize32((Integer) list.get(j));
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeUInt32NoTag((Integer) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeUInt32Field(i, (Integer) list.get(j));
                }
            }
        }
    }

    /**
     * Collects into linkedHashSet the type parameters, other than simpleType's own, that type
     * refers to, following simpleType's bounds instead of stopping at it. For a bound
     * Comparable<U> of T, with simpleType T, the walk goes through T's bounds to Comparable and
     * adds U. The LinkedHashSet keeps first-seen order, and its containment check keeps a
     * classifier from being followed twice.
     */
    public static final void collectBoundCandidates(KotlinType type, SimpleType simpleType, LinkedHashSet linkedHashSet, Set set) {
        ClassifierDescriptor declaration = type.getConstructor().getDeclarationDescriptor();
        if (declaration instanceof TypeParameterDescriptor) {
            if (!equalsOrBothNull(type.getConstructor(), simpleType.getConstructor())) {
                linkedHashSet.add(declaration);
                return;
            }
            for (KotlinType bound : ((TypeParameterDescriptor) declaration).getUpperBounds()) {
                bound.getClass();
                collectBoundCandidates(bound, simpleType, linkedHashSet, set);
            }
        } else {
            ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
            ClassifierDescriptorWithTypeParameters classDescriptor = null;
            if (classifier instanceof ClassifierDescriptorWithTypeParameters) {
                classDescriptor = (ClassifierDescriptorWithTypeParameters) classifier;
            }
            List typeParameters = null;
            if (classDescriptor != null) {
                typeParameters = classDescriptor.getDeclaredTypeParameters();
            }
            Iterator it = type.getArguments().iterator();
            int i = 0;
            while (it.hasNext()) {
                int i2 = i + 1;
                Expression projection = (Expression) it.next();
                TypeParameterDescriptor typeParameter = null;
                if (typeParameters != null) {
                    typeParameter = (TypeParameterDescriptor) CollectionsKt.getOrNull(i, typeParameters);
                }
                // The skip test runs before recursing, so an argument equal to simpleType, as in
                // Comparable<T> inside T's own bound, is never followed back into T's bounds.
                if ((typeParameter == null || set == null || !set.contains(typeParameter)) && !projection.isAuto() && !CollectionsKt.containsElement((Iterable) linkedHashSet, (Object) projection.getValue().getConstructor().getDeclarationDescriptor()) && !equalsOrBothNull(projection.getValue().getConstructor(), simpleType.getConstructor())) {
                    KotlinType argumentType = projection.getValue();
                    argumentType.getClass();
                    collectBoundCandidates(argumentType, simpleType, linkedHashSet, set);
                }
                i = i2;
            }
        }
    }

    /**
     * Writes a repeated uint64 field exactly as writeInt64List does: varintSize64 for sizing and
     * unsigned 64-bit varint writes, either packed or one field per value.
     */
    public static void writeUInt64List(int i, List list, ApiCallbackHandler writer, boolean packed) throws InvalidProtocolBufferException {
        if (list != null && !list.isEmpty()) {
            CodedByteWriter output = (CodedByteWriter) writer.target;
            if (list instanceof LongArrayList) {
                LongArrayList longList = (LongArrayList) list;
                if (packed) {
                    output.writeTag(i, 2);
                    int dataSize = 0;
                    for (int j = 0; j < longList.size; j++) {
                        dataSize += CodedByteWriter.varintSize64(longList.getLong(j));
                    }
                    output.writeUInt32NoTag(dataSize);
                    for (int j = 0; j < longList.size; j++) {
                        output.writeUInt64NoTag(longList.getLong(j));
                    }
                } else {
                    for (int j = 0; j < longList.size; j++) {
                        output.writeUInt64Field(i, longList.getLong(j));
                    }
                }
            } else if (packed) {
                output.writeTag(i, 2);
                int dataSize = 0;
                for (int j = 0; j < list.size(); j++) {
                    dataSize += CodedByteWriter.varintSize64((Long) list.get(j));
                }
                output.writeUInt32NoTag(dataSize);
                for (int j = 0; j < list.size(); j++) {
                    output.writeUInt64NoTag((Long) list.get(j));
                }
            } else {
                for (int j = 0; j < list.size(); j++) {
                    output.writeUInt64Field(i, (Long) list.get(j));
                }
            }
        }
    }

    /**
     * Formats a nanosecond count as a rounded number of seconds, milliseconds or microseconds.
     * Each unit's threshold sits at 999.5 of the smaller unit, so rounding never prints 1000:
     * 999_499 ns gives (999_499 + 500) / 1000 = 999 µs, while 999_500 ns moves to ms and gives 1
     * ms. Values round half away from zero, and 0 prints as 0 µs.
     */
    public static final String formatDuration(long j) {
        String str;
        if (j <= -999500000L) {
            str = StringFormatter.appendLongStringAndBuild((j - 500000000L) / 1000000000L, " s ", new StringBuilder());
        } else if (j <= -999500L) {
            str = StringFormatter.appendLongStringAndBuild((j - 500000L) / 1000000L, " ms", new StringBuilder());
        } else if (j <= 0L) {
            // For negatives, taking off half a unit before the truncating division rounds away
            // from zero: -1_500 ns gives (-1_500 - 500) / 1000 = -2 µs.
            str = StringFormatter.appendLongStringAndBuild((j - 500L) / 1000L, " \u00b5s", new StringBuilder());
        } else if (j < 999500L) {
            str = StringFormatter.appendLongStringAndBuild((j + 500L) / 1000L, " \u00b5s", new StringBuilder());
        } else if (j < 999500000L) {
            str = StringFormatter.appendLongStringAndBuild((j + 500000L) / 1000000L, " ms", new StringBuilder());
        } else {
            // The seconds label carries a trailing space so it is as wide as " ms" and " µs".
            str = StringFormatter.appendLongStringAndBuild((j + 500000000L) / 1000000000L, " s ", new StringBuilder());
        }
        // %6s pads on the left, so "2 ms" becomes "  2 ms"; longer strings are not cut.
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    /**
     * Transforms each Bundle in list order into an immutable list; a null element fails at
     * getClass() before transform is called for it.
     */
    public static ArrayBackedImmutableList mapBundles(Transformer transformer, List list) {
        ImmutableListBuilder builder = CollectionBuilders.newBuilder();
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = (Bundle) list.get(i);
            bundle.getClass();
            builder.add(transformer.transform(bundle));
        }
        return builder.build();
    }

    /**
     * Picks the exception type from status: a status with a resolution gives StatusApiException, a
     * subtype of the declared return type, and any other gives GeofenceApiException, so callers
     * can test the type to learn whether a resolution is present.
     */
    public static GeofenceApiException toApiException(Status status) {
        if (status.getResolution() != null) {
            return new StatusApiException(status);
        }
        return new GeofenceApiException(status);
    }

    /**
     * Returns sharedFlow itself, leaving coroutineContext unused, when i is 0 or -3 and overflow
     * is SUSPEND; any other combination wraps it in a CollectingChannelFlow with the given
     * context, capacity and overflow.
     */
    public static final Flow buildChannelFlow(SharedFlow sharedFlow, CoroutineContext coroutineContext, int i, BufferOverflow overflow) {
        if ((i == 0 || i == -3) && overflow == BufferOverflow.SUSPEND) {
            return sharedFlow;
        }
        return new CollectingChannelFlow(sharedFlow, coroutineContext, i, overflow);
    }

    /**
     * Walks from view up through its ancestors and returns the first SavedStateRegistryOwner
     * stored under the view_tree_saved_state_registry_owner tag, so the nearest owner wins. Tags
     * of any other type are ignored, and the walk ends with null at a parent that is not a View.
     */
    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = null;
            if (tag instanceof SavedStateRegistryOwner) {
                owner = (SavedStateRegistryOwner) tag;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = Functions.getParent(current);
            if (parent instanceof View) {
                current = (View) parent;
                continue;
            }
            current = null;
        }
        return null;
    }

    /**
     * Returns the built-ins of type's constructor, with getClass() used as a non-null check on
     * both type and the result.
     */
    public static final KotlinBuiltIns getMemberScope(KotlinType type) {
        type.getClass();
        KotlinBuiltIns scope = type.getConstructor().getBuiltIns();
        scope.getClass();
        return scope;
    }

    public abstract boolean isAcceptable(FilterParam filterArg);

    public abstract Object resolveValue(FilterParam filterArg);

    /**
     * Reports an exception that a queued task threw (DispatchTask 9) to the log at the given level,
     * so that the queue goes on with its next task.
     */
    public static void handleException(LogLevel level, Throwable e) {
        // Any LogLevel other than VERBOSE, DEBUG, INFO and WARNING maps to Log.ERROR.
        int priority = level == LogLevel.VERBOSE ? Log.VERBOSE : level == LogLevel.DEBUG ? Log.DEBUG
                : level == LogLevel.INFO ? Log.INFO : level == LogLevel.WARNING ? Log.WARN : Log.ERROR;
        // Log.getStackTraceString puts the full stack trace into the message, logged under the
        // "TaskRunner" tag.
        Log.println(priority, "TaskRunner", "A queued task failed\n" + Log.getStackTraceString(e));
    }
}
