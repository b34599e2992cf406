/*
 * Static helpers that share no state with one another. One group writes JSON: appendJsonValue
 * picks a writer by the value's runtime type and sends strings to appendJsonString and other
 * objects to appendJsonObject. Other groups resolve JSON reader types, parse media type strings,
 * and read and write AC-4 sync frame headers, where parseAc4SyncFrameInfo is the only reader of
 * the sampleCounts table. Still others resolve erasures and serializers by reflection, hash a
 * package's signing certificate, and work with a composition context and layout nodes. None of the
 * shown helpers writes the mutable static fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;

import ist.giloo.android.data.model.bean.Episode;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Abstract because findViewById and hasView are left to subclasses. Every other member is static
 * and can be used without an instance.
 */
public abstract class SharedUtils implements e72 {
    public static boolean flag;
    public static int count;
    // Samples per frame, indexed by the AC-4 frame rate index.
    public static final int[] sampleCounts = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    public static final z78 labelLargeStyle = z78.LabelLarge;
    public static final lv3 defaultInstance = new lv3(2);
    public static final Object lock = new Object();

    /**
     * The order of the checks matters: null becomes the literal null, strings are escaped, and
     * numbers and booleans use their own toString. Lists and maps are framed by dd0.C, and
     * anything else is written as an object by appendJsonObject.
     */
    public static final void appendJsonValue(StringBuilder sb, Object value) {
        if (value == null) sb.append("null");
        else if (value instanceof String) {
            appendJsonString(sb, (String) value);
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value.toString());
        } else if (value instanceof List) {
            // List elements go between square brackets, and each element is passed to an h57
            // callback that holds the same builder.
            dd0.C((Iterable) (List) value, sb, "[", "]", new h57(0, sb));
        } else if (value instanceof Map) {
            Map map = (Map) value;
            // The map is first turned into an iterable by en4.a0 and then framed in braces, with
            // an h57 callback of kind 1 instead of 0.
            dd0.C((Iterable) en4.a0(map), sb, "{", "}", new h57(1, sb));
        } else {
            appendJsonObject(sb, value);
        }
    }

    /**
     * Wraps the string in double quotes. Only backslash, double quote, backspace, form feed,
     * newline, carriage return and tab are escaped, and every other character is appended
     * unchanged. For example, a"b becomes "a\"b".
     */
    public static final void appendJsonString(StringBuilder sb, String str) {
        sb.append('\"');
        char charAt;
        for (int i = 0; i < str.length(); i++) {
            charAt = str.charAt(i);
            sb.append(charAt == '\\' ? "\\\\"
                    : charAt == '\"' ? "\\\""
                    : charAt == '\b' ? "\\b"
                    : charAt == '\f' ? "\\f"
                    : charAt == '\n' ? "\\n"
                    : charAt == '\r' ? "\\r"
                    : charAt == '\t' ? "\\t"
                    : (Object) Character.valueOf(charAt));
        }
        sb.append('\"');
    }

    /**
     * Integer division rounded toward positive infinity, since the mode is fixed to CEILING. Java
     * division truncates toward zero, so the quotient is moved by one only when there is a
     * remainder and the exact result is positive.
     */
    public static int divideCeiling(int target, int length) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        // A zero divisor fails before any division, with the same message Java's own division
        // uses.
        if (length == 0) throw new ArithmeticException("/ by zero");
        int result = target / length;
        int rem = target - length * result;
        if (rem != 0) {
            // Equals +1 when target and length have the same sign and -1 when they differ, because
            // the sign bit of their XOR is shifted across the whole int.
            int increase = 1 | (target ^ length) >> 31;
            switch (mode) {
                case UNNECESSARY:
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                case DOWN:
                    return result;
                case FLOOR:
                    if (increase < 0) break;
                    return result;
                case UP:
                    break;
                case CEILING:
                    // Only a positive quotient is bumped. For 7/2, the result is 3 with remainder
                    // 1 and increase +1, giving 4. For -7/2, the result is -3 with remainder -1
                    // and increase -1, so -3 is returned, which is the ceiling of -3.5.
                    if (increase > 0) break;
                    return result;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int i = Math.abs(rem);
                    i -= (Math.abs(length) - i);
                    if (i == 0) {
                        RoundingMode mode2 = RoundingMode.HALF_UP;
                        RoundingMode mode3 = RoundingMode.HALF_EVEN;
                        return result;
                    }
                    if (i > 0) break;
                    return result;
                }
                default:
                    ca8.e();
                    return 0;
            }
            result += increase;
        }
        return result;
    }

    /**
     * Wraps the serializer in an fn3 and names the descriptor with the given string.
     */
    public static final en3 createDescriptor(j24 serializer, String str) {

        en3 descriptor = new en3(str, new fn3(serializer));
        return descriptor;
    }

    /**
     * The changed word holds a 3-bit group per parameter: bits 1–3 for episode, 4–6 for consumer2,
     * 7–9 for callbackFactory, 10–12 for useMultiWheelSeekBar and 13–15 for sliderSelectable. The
     * defaults word marks the two booleans as omitted with bits 8 and 16. The method fills in any
     * group the caller left empty and either emits the content or skips it.
     */
    public static final void EpisodeItem(Episode episode, q23 consumer2, p15 callbackFactory, boolean useMultiWheelSeekBar,
                                         boolean sliderSelectable, d11 actionContext, int changed, int defaults) {
        episode.getClass();
        consumer2.getClass();
        actionContext.W(1558242259);
        int dirty;
        // A group the caller left at zero is filled from actionContext: 4 (or 32, 256, 2048, 16384
        // in the later groups) when the check returns true, otherwise 2 (or 16, 128, 1024, 8192).
        // Bit 8 of changed selects h instead of f for the episode check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? actionContext.f(episode) : actionContext.h(episode))
                    ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (actionContext.h(consumer2) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (actionContext.f(callbackFactory) ? 256 : 128);
        }
        // An omitted boolean gets its whole group set (3072 or 24576) and is replaced by false
        // below.
        int defaultMultiWheel = defaults & 8;
        if (defaultMultiWheel != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= (actionContext.g(useMultiWheelSeekBar) ? 2048 : 1024);
        }
        int defaultSlider = defaults & 16;
        if (defaultSlider != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= (actionContext.g(sliderSelectable) ? 16384 : 8192);
        }
        // 9362 is 2+16+128+1024+8192. The body is skipped through P() only when each of the five
        // groups carries its lower flag, bit 0 is clear and y() returns true. In every other case
        // the content is emitted.
        if ((dirty & 9363) != 9362 || !actionContext.y()) {
            if (defaultMultiWheel != 0) useMultiWheelSeekBar = false;
            if (defaultSlider != 0) sliderSelectable = false;

            // 1.3333334f is 4/3, applied to callbackFactory after it is combined with layout.c.a.
            p15 sized = androidx.compose.foundation.layout.a.c(callbackFactory.i(androidx.compose.foundation.layout.c.a), 1.3333334f);
            actionContext.U(-1158714592);
            int clickChanged = (dirty & 112) == 32 ? 1 : 0;
            // The cached np2 click object is rebuilt when the episode group reads 4, when bit 8 is
            // set and h(episode) is true, or when the consumer group reads 32. It is also rebuilt
            // when the cached slot holds u01.a. Otherwise the object returned by J() is reused.
            int invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !actionContext.h(episode)) ? 0 : 1) | clickChanged;
            Object remembered = actionContext.J();
            if (invalid != 0 || remembered == u01.a) {
                remembered = new np2(consumer2, episode, 1);
                actionContext.f0(remembered);
            }
            o23 completionCallback = (o23) remembered;
            actionContext.p(false);
            p15 clickable = androidx.compose.foundation.a.d(sized, false, completionCallback, 7);
            qu6 shape = ((o77) actionContext.j(q77.a)).b;
            mm0 elevation = ws8.p(62);
            px8.a(clickable, shape, ws8.o(((fw0) actionContext.j(hw0.a)).p, actionContext, 0),
                    elevation, null,
                    p79.J(-2049280991, new ng8(episode, sliderSelectable, useMultiWheelSeekBar), actionContext),
                    actionContext, 196608, 16);
        } else {
            actionContext.P();
        }
        // When a scope is returned, it receives a td5 that captures the arguments together with
        // the original changed and defaults words, not the computed dirty value. The booleans
        // captured are the ones possibly reset to false above.
        xi6 scope = actionContext.r();
        if (scope != null) {
            scope.d = new td5(episode, consumer2, callbackFactory, useMultiWheelSeekBar, sliderSelectable, changed, defaults);
        }
    }

    /**
     * Missing eventName or operator entries default to the empty string. Each entry in the
     * conditions list is wrapped in its own rt8, and the list order is kept.
     */
    public static dx8 parseEventCondition(ss3 params) {
        String eventName = params.q("eventName", "");
        eventName.getClass();
        String operator = params.q("operator", "");
        operator.getClass();
        ArrayList conditions = px8.h(params, "conditions");
        ArrayList arrayList = new ArrayList(qv0.c0(conditions, 10));
        Iterator it = conditions.iterator();
        while (it.hasNext()) {
            arrayList.add(new rt8((ss3) it.next()));
        }
        return new dx8(eventName, operator, arrayList);
    }

    /**
     * Each long packs two floats, the first in the high 32 bits and the second in the low 32 bits.
     * The result is the smaller of the two dst/src ratios. For example, src (100, 50) and dst
     * (200, 200) give min(2, 4) = 2. A zero src component makes that ratio infinite or NaN under
     * float division.
     */
    public static final float computeScaleFactor(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * A non-null transform takes priority and its CharSequence is appended as is. Characters are
     * appended as a single char, other non-text values through toString, and text values directly.
     */
    public static void appendValue(Appendable appendable, Object value, q23 transform) throws IOException {
        appendable.getClass();
        if (transform != null) {
            CharSequence text = (CharSequence) transform.invoke(value);
            appendable.append(text);
        } else if (value != null && !(value instanceof CharSequence)) {
            if (value instanceof Character) {
                appendable.append(((Character) value).charValue());
            } else {
                appendable.append(value.toString());
            }
        } else {
            // Also reached for null. Appendable.append(null) appends the four characters "null".
            appendable.append((CharSequence) value);
        }
    }

    /**
     * Calls ca8.h with the parameter name only when the value is null, and does nothing otherwise.
     */
    public static void checkNotNullParam(String name, Object value) {
        if (value == null) ca8.h(name);
    }

    /**
     * Zero and negative levels are passed to ho.k together with the offending value in the
     * message.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            ho.k(nc6.q(parallelism, "Expected positive parallelism level, but got "));
        }
        return;
    }

    /**
     * 0x7fffffff, which is Integer.MAX_VALUE, stands for an unbounded constraint. For vertical
     * orientation the value read by l51.g is checked, and for any other orientation the value read
     * by l51.h is checked. Each case has its own message for ln3.c.
     */
    public static final void checkScrollConstraints(long constraints, jo5 orientation) {
        if (orientation == jo5.Vertical) {
            if (l51.g(constraints) == 0x7fffffff) {
                ln3.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (l51.h(constraints) == 0x7fffffff) {
            ln3.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Chooses a reader for the given type from the writer's b(). Lists need expectArray to be true
     * and a parameterized type, and they yield a wi5 over the element type. Maps need expectArray
     * to be false and yield a ym4 over their value type. Any other class yields a ym4 over its
     * reflected class.
     */
    public static final JsonObjectValues forType(JsonObjectValues objectWriter, Type type, boolean expectArray) {
        Type type2;
        Class<?> rawClass;
        try {
            // Only a Class or a ParameterizedType with a Class raw type is accepted. Any other
            // Type is reported through pp6.p and gives null.
            if (type instanceof Class) rawClass = (Class) type;
            else if (type instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) type).getRawType();
                rawClass = rawType instanceof Class ? (Class) rawType : null;
                if (rawClass == null) {
                    pp6.p("Unknown type ", type);
                    return null;
                }
            } else {
                pp6.p("Unknown type ", type);
                return null;
            }
            if (List.class.isAssignableFrom(rawClass)) {
                if (!expectArray) throw new qr("An array expected, not a composite object", 0);
                ParameterizedType parameterizedType = type instanceof ParameterizedType ? (ParameterizedType) type : null;
                if (parameterizedType != null) {
                    Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                    actualTypeArguments.getClass();
                    // The element type is taken from the type arguments by ft.F0. The dd0.z check
                    // then picks kind 1 or kind 0 of wi5.
                    type2 = (Type) ft.F0(actualTypeArguments);
                    type2.getClass();
                    if (dd0.z(type2))
                        return new wi5(type2, objectWriter.b(), 1);
                    return new wi5(type2, objectWriter.b(), 0);
                } else pp6.p("Unsupported parameter type ", objectWriter);
                return null;
            }
            // Reached only for non-list types, so an array expectation here is a mismatch.
            if (expectArray)
                throw new qr("Object of the type " + type + " expected, not an array", 0);
            if (Map.class.isAssignableFrom(rawClass)) {
                ParameterizedType parameterizedType2 = type instanceof ParameterizedType ? (ParameterizedType) type : null;
                if (parameterizedType2 != null) {
                    // Index 1 is the map's value type. The key type at index 0 is not used.
                    Type type3 = parameterizedType2.getActualTypeArguments()[1];
                    return new ym4(Objects.requireNonNull(type3), objectWriter.b());
                } else pp6.p("Unsupported parameter type ", objectWriter);
                return null;
            }

            return new ym4(dm6.a.b(rawClass), objectWriter.b());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    /**
     * Reads one JSON value of the given type into a ym4 built with a fresh ks0. The reader is
     * first driven with gy7.a and then with jy7.a and an s3 handler that holds the result.
     */
    public static final Object parseJson(StringReader reader, pz3 type) {
        type.getClass();

        ym4 result = new ym4(type, new ks0(0));
        JsonStreamReader jsonReader = new JsonStreamReader(reader, result);
        jsonReader.y(gy7.a);
        s3 handler = new s3(jsonReader, 26, result);
        jsonReader.K(jy7.a, handler);
        // The value is returned only when b() on the reader's i field reports nothing further.
        // Otherwise ho.h is called with "Too many tokens".
        if (((pb4) jsonReader.i).b() == null) {
            return result.e();
        }
        ho.h("Too many tokens");
        return null;
    }

    /**
     * The head of the string must match hw4.d from its start, and its first two groups are
     * lowercased with Locale.US so that the result does not depend on the device locale. The rest
     * of the string is consumed parameter by parameter with hw4.e. A head that does not match goes
     * to ho.k with a "No subtype" message.
     */
    public static hw4 parseMediaType(String str) {
        str.getClass();
        Matcher matcher = hw4.d.matcher(str);
        if (matcher.lookingAt()) {
            String typeGroup = matcher.group(1);
            typeGroup.getClass();
            Locale locale = Locale.US;
            locale.getClass();
            String mediaType = typeGroup.toLowerCase(locale);
            mediaType.getClass();
            String subtypeGroup = matcher.group(2);
            subtypeGroup.getClass();
            subtypeGroup.toLowerCase(locale).getClass();

            ArrayList arrayList = new ArrayList();
            Matcher parameterMatcher = hw4.e.matcher(str);
            int end = matcher.end();
            // Each pass anchors the parameter pattern at the current end, so the parameters must
            // cover the rest of the string without gaps. Any text that does not match throws with
            // the unparsed remainder in the message.
            while (end < str.length()) {
                parameterMatcher.region(end, str.length());
                if (!parameterMatcher.lookingAt()) {
                    throw new IllegalArgumentException(
                            ("Parameter is not formatted correctly: \"" + str.substring(end) + "\" for: \"" + str + "\"").toString());
                }
                String name = parameterMatcher.group(1);
                // A match without a name group only advances the position, and nothing is added.
                if (name == null) {
                    end = parameterMatcher.end();
                } else {
                    String value = parameterMatcher.group(2);
                    if (value == null) value = parameterMatcher.group(3);
                    else if (on7.O(value, "'", false) && on7.H(value, "'", false)) {
                        if (value.length() > 2) {
                            value = value.substring(1, value.length() - 1);
                        }
                    }

                    // Names and values alternate in the list, so the final array holds pairs of
                    // the form name, value, name, value.
                    arrayList.add(name);
                    arrayList.add(value);
                    end = parameterMatcher.end();
                }
            }

            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            hw4 parsed = new hw4(str, mediaType, strArr);

            return parsed;
        }
        ho.k(nc6.p('\"', "No subtype found for: \"", str));
        return null;
    }

    /**
     * Writes a 7-byte header whose 16-bit size slot (bytes 2–3) is all ones. parseAc4SyncFrameInfo
     * treats 65535 in that slot as the signal to read a 24-bit size, which is taken here from
     * bytes 4–6 with the high byte first. Sizes above 0xFFFFFF lose their upper bits. Bytes 0–1
     * read together give 44096, not 44097, so no two extra bytes are counted for this header.
     */
    public static void setAc4SampleHeader(int size, gt5 buffer) {
        buffer.D(7);
        byte[] bArr = buffer.a;
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        bArr[4] = (byte) ((size >> 16) & 0xFF);
        bArr[5] = (byte) ((size >> 8) & 0xFF);
        bArr[6] = (byte) (size & 0xFF);
    }

    /**
     * Bit 1 of mask means the filter argument was omitted, and ds1.m is used in its place. The
     * h04.B argument is always passed.
     */
    public static Collection contributedDescriptors(fx4 scope, ds1 kindFilter, int mask) {
        ds1 filter = (mask & 1) != 0 ? ds1.m : kindFilter;
        fx4.a.getClass();
        return scope.b(filter, h04.B);
    }

    /**
     * A pz3 is returned as is. For an n24, its bounds come from its lazy provider. The first bound
     * whose descriptor is an x15 with j() other than 2 and 5 is used, otherwise the list's first
     * element as chosen by pv0.v0. That bound is erased recursively through erasureOf. With no
     * bound at all the result is Object's class, and any other classifier is an error.
     */
    public static final pz3 erasureOfClassifier(c04 classifier) {
        if (classifier instanceof pz3) return (pz3) classifier;
        if (classifier instanceof n24) {
            bm6 lazyProvider = ((n24) classifier).i;
            b24 property1 = n24.k_3[0];
            Object upperBounds = lazyProvider.invoke();
            upperBounds.getClass();
            List list = (List) upperBounds;
            Object found = null;
            for (Object candidate : list) {
                k24 bound = (k24) candidate;
                bound.getClass();
                ys0 descriptor = ((m24) bound).h.b0().a();
                x15 classElement = descriptor instanceof x15 ? (x15) descriptor : null;
                if (classElement != null && classElement.j() != 2 && classElement.j() != 5) {
                    found = candidate;
                    break;
                }
            }
            k24 k24Var = (k24) found;
            if (k24Var == null) k24Var = (k24) pv0.v0(list);
            if (k24Var != null) return erasureOf(k24Var);
            return dm6.a.b(Object.class);
        }
        ValueErrorThrower.s("Cannot calculate JVM erasure for type: ", classifier);
        return null;
    }

    /**
     * Paired with erasureOfClassifier, so the two methods recurse through bounds until a pz3 is
     * reached. A type without a classifier is an error.
     */
    public static final pz3 erasureOf(k24 k24Var) {
        c04 classifier = k24Var.i();
        if (classifier != null) return erasureOfClassifier(classifier);
        ValueErrorThrower.s("Cannot calculate JVM erasure for type: ", k24Var);
        return null;
    }

    /**
     * Returns the SHA-1 digest, which is 20 bytes, of the package's signing certificate. The
     * result is null when the package does not have exactly one signature or when no SHA-1 digest
     * can be obtained.
     */
    public static byte[] getPackageCertificateHash(Context context, String str) throws PackageManager.NameNotFoundException {
        sr8 wrapper = sr8.a(context);
        // 64 is the value of PackageManager.GET_SIGNATURES, which asks for the signatures array to
        // be filled in.
        PackageInfo packageInfo = wrapper.g(64, str);
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr != null && signatureArr.length == 1) {
            MessageDigest messageDigest = null;
            // Tries to get the digest at most twice. A NoSuchAlgorithmException on both tries
            // leaves messageDigest null.
            for (int i = 0; true; i++) {
                if (i >= 2) {
                    break;
                }
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    if (messageDigest == null) continue;
                    break;
                } catch (NoSuchAlgorithmException unused) {
                }
            }
            if (messageDigest == null) return null;
            signatureArr = packageInfo.signatures;
            messageDigest.update(signatureArr[0].toByteArray());
            return messageDigest.digest();
        }
        return null;
    }

    /**
     * Looks for the first hc1 annotation on the property and returns null when there is none. The
     * serializer comes from g() on the annotation's serializer class when that is non-null.
     * Otherwise it comes from that class's only constructor whose parameters all pass l().
     */
    public static final zb0 findSerializer(t14 property) {
        Object obj;
        property.getClass();
        Iterator it = ((Iterable) property.getAnnotations()).iterator();
        boolean hasNext = it.hasNext();
        while (true) {
            if (!hasNext) {
                obj = null;
                break;
            }
            obj = it.next();
            hasNext = it.hasNext();
            if (obj instanceof hc1) break;
        }
        hc1 annotation = (hc1) obj;
        if (annotation == null) return null;
        Class serializerClass = annotation.serializerClass();
        pz3 serializerType = dm6.a.b(serializerClass);
        zb0 serializer = (zb0) serializerType.g();
        if (serializer == null) {
            Iterator constructors = ((Iterable) serializerType.c()).iterator();
            boolean found = false;
            Object single = null;
            search:
            while (true) {
                if (constructors.hasNext()) {
                    Object constructor = constructors.next();
                    Iterable parameters = (Iterable) ((k04) constructor).getParameters();
                    // A constructor with any parameter for which l() is false is skipped by
                    // continuing the outer labeled loop. An empty parameter collection passes
                    // without looping.
                    if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
                        for (l14 parameter : (Iterable<l14>) parameters) {
                            if (!parameter.l()) {
                                continue search;
                            }
                        }
                    }
                    // The first matching constructor is remembered and the search goes on to find
                    // out whether another one matches.
                    if (!found) {
                        found = true;
                        single = constructor;
                        continue;
                    }
                    // A second no-arg constructor makes the choice ambiguous.
                    single = null;
                } else if (!found) {
                    single = null;
                }
                // Reached either when the constructors run out, keeping the single match if there
                // was one, or when a second match has set single to null. Zero or two or more
                // matches end in ValueErrorThrower.k. callBy gets an empty map, so no argument
                // values are given for the parameters.
                kz3 callable = (k04) single;
                if (callable != null) {
                    serializer = (zb0) callable.callBy(Collections.emptyMap());
                    break;
                }
                ValueErrorThrower.k("Class should have a single no-arg constructor: ", serializerType);
                return null;
            }
        }
        serializer.getClass();
        return serializer;
    }

    /**
     * content is checked with n68.k and the arity 2, and is then invoked with the composer and the
     * fixed value 1.
     */
    public static final void invokeComposable(d11 composer, e33 content) {
        content.getClass();
        n68.k(2, content);
        content.invoke(composer, 1);
    }

    /**
     * Returns the sample rate in field a, the total frame size in field b and the sample count per
     * frame in field c. The values are read from data in a fixed order, so the fields must be
     * consumed in exactly this sequence.
     */
    public static j4 parseAc4SyncFrameInfo(nn0 data) {
        int syncWord = data.i(16);
        int frameSize = data.i(16);
        int headerSize;
        // 65535 is the escape value for a larger size. The size is then re-read with i(24) and the
        // header counts 7 instead of 4. For example, a size of 1000 gives a total of 1004.
        if (frameSize == 65535) {
            frameSize = data.i(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // 44097 is 0xAC41, and for that sync word two more are added to the total, so 1000 becomes
        // 1006.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // When the value is 3, further values from i(2) are consumed for as long as h() returns
        // true.
        if (data.i(2) == 3) {
            do {
                data.i(2);
            } while (data.h());
        }
        int sequenceCounter = data.i(10);
        if (data.h() && data.i(3) > 0) {
            data.t(2);
        }
        // The flag selects between the only two rates handled, and any rate other than 48000 takes
        // the 44100 branch below.
        int sampleRate = data.h() ? 48000 : 44100;
        int frameRateIndex = data.i(4);
        // The counter modulo 5 decides which frames of a repeating five-frame cycle get one extra
        // sample at 48000.
        int counterMod = sequenceCounter % 5;
        int sampleCount;
        // At 44100 only index 13 is valid, giving 2048. Any other combination, including index 14
        // or 15 at 48000, yields 0 samples.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = sampleCounts[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = sampleCounts[frameRateIndex];
            // For example, index 3 (1601) with counter 6 gives counterMod 1 and 1602 samples,
            // while counter 5 gives counterMod 0 and stays at 1601. Index 8 (800) with counterMod
            // 2 gives 801.
            if (counterMod == 1) {
                if (frameRateIndex == 3 || frameRateIndex == 8) sampleCount += 1;
            } else if (counterMod == 2) {
                if (frameRateIndex == 8 || frameRateIndex == 11) sampleCount += 1;
            } else if (counterMod == 3) {
                if (frameRateIndex == 3 || frameRateIndex == 8) sampleCount += 1;
            } else if (counterMod == 4 && (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11)) {
                sampleCount += 1;
            }
        } else sampleCount = 0;
        j4 frameInfo = new j4(0);
        frameInfo.c = sampleCount;
        frameInfo.b = totalSize;
        frameInfo.a = sampleRate;
        return frameInfo;
    }

    /**
     * Repeats L(), the x(v) check (which triggers writer.j() when true) and j() until cut lies
     * strictly between the fields v and u of position, or until both v and cut are zero. The first
     * condition is checked before any step, so a position that already satisfies it is left
     * unchanged.
     */
    public static final void skipToPosition(ad7 position, zr writer, int cut) {
        while (true) {
            int current = position.v;
            if (cut > current && cut < position.u || current == 0 && cut == 0) {
                return;
            }
            position.L();
            if (position.x(position.v)) writer.j();
            position.j();
        }
    }

    /**
     * Combines the styles named by styleIds from the map, in array order, by calling a() on a
     * target style. A given style is changed in place. Without one, a new i58 is built only when
     * there are two or more ids.
     */
    public static i58 resolveStyle(i58 style, String[] styleIds, Map map) {
        if (style == null) {
            if (styleIds == null) return null;
            // With one id and no base style, the map's entry itself is returned, without merging,
            // and it is null when the id is missing. An empty array with no base style returns
            // null.
            if (styleIds.length == 1) return (i58) map.get(styleIds[0]);
            if (styleIds.length > 1) {
                style = new i58();
                int length = styleIds.length;
                for (int i = 0; i < length; i++) {
                    style.a((i58) map.get(styleIds[i]));
                }
            }
        } else if (styleIds != null && styleIds.length == 1) {
            style.a((i58) map.get(styleIds[0]));
        } else if (styleIds != null && styleIds.length > 1) {
            int length = styleIds.length;
            for (int i = 0; i < length; i++) {
                style.a((i58) map.get(styleIds[i]));
            }
        }
        return style;
    }

    /**
     * Finds the nearest enclosing nx2 by walking up the node tree. When that ancestor's w74 state
     * equals this node's under tq3.h, null is returned. Otherwise this node's state grows an
     * interval of items one step at a time toward the requested direction and calls block after
     * each step, until block returns non-null or the growth stops.
     */
    public static final Object searchBeyondBounds(nx2 modifierNode, int direction, q23 block) {
        // Only an attached node may be searched, and in3.b is called otherwise.
        if (!modifierNode.h.u) {
            in3.b("visitAncestors called on an unattached node");
        }
        o15 tailNode = modifierNode.h.l;
        t54 layoutNode = ug9.N(modifierNode);
        int attempts;
        int layoutDirection;
        Object result;
        o15 ancestor;
        search:
        while (true) {
            attempts = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                ancestor = null;
                break;
            }
            // A layout node is searched only when its combined flags contain bit 1024. The walk
            // then follows l links from the current tail and looks into each node whose j field
            // has bit 1024.
            if ((((o15) layoutNode.M.f).k_3 & 1024) != 0) {
                for (; tailNode != null; tailNode = tailNode.l) {
                    if ((tailNode.j & 1024) != 0) {
                        ancestor = tailNode;
                        q65 stack = null;
                        while (ancestor != null) {
                            if (ancestor instanceof nx2) {
                                break search;
                            }
                            // A delegating node is entered through its w child list, linked by m.
                            // A single matching child is followed directly. Two or more are pushed
                            // onto a q65 stack created with room for 16, which is then popped by
                            // ug9.e.
                            if ((ancestor.j & 1024) != 0 && ancestor instanceof pq1) {
                                o15 child = ((pq1) ancestor).w;
                                int matches = 0;
                                for (; child != null; child = child.m) {
                                    if ((child.j & 1024) != 0) {
                                        if (++matches == 1) {
                                            ancestor = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new q65(new o15[16]);
                                            }
                                            if (ancestor != null) {
                                                stack.b(ancestor);
                                                ancestor = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            ancestor = ug9.e(stack);
                        }
                    }
                }
            }
            // Climbs to the parent layout node and restarts from the node held in its M.e field.
            // Reaching the root leaves ancestor null.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                r31 nodes = layoutNode.M;
                if (nodes != null) {
                    tailNode = (ys7) nodes.e;
                    continue;
                }
            }
            tailNode = null;
        }
        nx2 parentNode = (nx2) ancestor;
        if (parentNode != null) {
            ec6 key = l60.a;
            // A shared state means the ancestor covers the same layout, and null is returned.
            if (tq3.h((w74) tg4.a(parentNode, key), (w74) tg4.a(modifierNode, key))) {
                return null;
            }
        }
        w74 state = (w74) tg4.a(modifierNode, l60.a);
        if (state != null) {
            // Directions 3, 4, 5 and 6 map to themselves, direction 1 maps to 2 and direction 2
            // maps to 1. Any other value reaches ho.l and returns null.
            int mapped = 5;
            if (direction != 5) {
                mapped = 6;
                if (direction != 6) {
                    mapped = 3;
                    if (direction != 3) {
                        mapped = 4;
                        if (direction != 4) {
                            if (direction == 1) {
                                layoutDirection = 2;
                            } else if (direction != 2) {
                                ho.l("Unsupported direction for beyond bounds layout");
                                return null;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
            } else {
                layoutDirection = mapped;
            }
            // Growth runs only when a() is positive and both d() and u hold. Otherwise block is
            // called once with w74.y and its result is returned.
            if (state.v.a() > 0 && state.v.d() && state.u) {
                boolean forward = state.t0(layoutDirection);
                x74 info = state.v;
                int start;
                if (forward) {
                    start = info.b();
                } else {
                    start = info.e();
                }
                rk6 intervalRef = new rk6();
                a82 intervals = state.w;
                intervals.getClass();
                t74 initial = new t74(start, start);
                ((q65) intervals.i).b(initial);
                intervalRef.h = initial;
                // Growth is capped at the smaller of twice c() and a(). For example, c() = 3 and
                // a() = 10 allow 6 steps, while c() = 10 and a() = 4 allow 4.
                int maxAttempts = state.v.c() * 2;
                int itemCount = state.v.a();
                if (maxAttempts > itemCount) {
                    maxAttempts = itemCount;
                }
                // The condition is checked before each step. A step widens the interval by one at
                // the end or the start, registers the new interval before removing the old one,
                // and calls k(). block is then invoked, and the loop ends on a non-null result,
                // when s0 is false or when the cap is reached.
                for (; result == null && state.s0((t74) intervalRef.h, layoutDirection) && attempts < maxAttempts;
                     result = block.invoke(new v74(state, intervalRef, layoutDirection))) {
                    t74 interval = (t74) intervalRef.h;
                    int newStart = interval.a;
                    int newEnd = interval.b;
                    if (state.t0(layoutDirection)) {
                        newEnd++;
                    } else {
                        newStart--;
                    }
                    a82 addTarget = state.w;
                    addTarget.getClass();
                    t74 next = new t74(newStart, newEnd);
                    ((q65) addTarget.i).b(next);
                    a82 removeTarget = state.w;
                    t74 previous = (t74) intervalRef.h;
                    ((q65) removeTarget.i).l(previous);
                    intervalRef.h = next;
                    attempts++;
                    ug9.N(state).k();
                }
                // The last interval is always removed and k() is called again, so the interval
                // list does not keep the temporary entry after the search.
                a82 finalTarget = state.w;
                t74 last = (t74) intervalRef.h;
                ((q65) finalTarget.i).l(last);
                ug9.N(state).k();
                return result;
            }
            return block.invoke(w74.y);
        }
        return null;
    }

    /**
     * Writes an object as the reflected members of its class that are t14 properties with no
     * receiver parameter (o().P() is null) and no cw3 annotation. They are written between braces
     * in the order the reflection returns them, with each one handled by an xr6 callback that
     * holds the builder and the object.
     */
    public static final void appendJsonObject(StringBuilder sb, Object value) {
        Class<?> valueClass = value.getClass();
        bm6 membersProvider = ((uz3) ((xz3) dm6.a.b(valueClass)).j.invoke()).m;
        b24 property = uz3.o[14];
        Object members = membersProvider.invoke();
        members.getClass();
        Iterator it = ((Iterable) (Collection) members).iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            oz3 oz3Var = (oz3) next;
            // Members that take a receiver are dropped, as are those that are not t14 properties.
            boolean hasReceiver = oz3Var.o().P() != null;
            boolean isInstance = oz3Var instanceof t14;
            if (!hasReceiver && isInstance) arrayList.add(next);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next2 : arrayList) {
            Iterator annotations = ((Iterable) ((t14) next2).getAnnotations()).iterator();
            Object marker = null;
            while (annotations.hasNext()) {
                Object annotation = annotations.next();
                if (annotation instanceof cw3) {
                    marker = annotation;
                    break;
                }
            }
            // A cw3 annotation excludes the property from the output.
            if (((cw3) marker) == null) arrayList2.add(next2);
        }
        dd0.C(arrayList2, sb, "{", "}", new xr6(sb, 5, value));
    }

    /**
     * Supplied by subclasses, and used with an integer id.
     */
    public abstract View findViewById(int id);

    /**
     * Supplied by subclasses.
     */
    public abstract boolean hasView();

    /**
     * Because of erasure the cast to T is not checked, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type lets callers write throw sneakyThrow(th), but
     * the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
