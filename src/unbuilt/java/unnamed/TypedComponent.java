/*
 * Combines many unrelated roles in one class, with the int kind choosing behaviour only in
 * getDefaultValue and toString; every other instance method ignores it. Static helpers evaluate an
 * analytics condition against parameter values, read the debug.layout system property through
 * reflection, and convert boxed values and primitive arrays into constant objects. toValue and
 * createArrayValue call each other to convert array elements. Instance methods choose a metadata
 * decoder by MIME type, write GIF data to a file, arrange rows and columns, look up an executor or
 * font family, and supply default values from settings flags.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;


import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TypedComponent implements Encoder, ReferrerInfo, Arrangement, HorizontalArrangement, ResourceLoaderFactory, ValueProvider2, ComponentFactory, ListResetter, SpacedArrangement, DiskCache, AdTracker, ScopedLookup, Supplier {
    /**
     * Shared instances for kinds 2 to 10. getDefaultValue branches only on 27 and 28 and toString
     * only on 5 and 12, so all nine take the Long flag path and only INSTANCE_5 prints Start.
     */
    public static final TypedComponent INSTANCE_2 = new TypedComponent(2);
    public static final TypedComponent INSTANCE_3 = new TypedComponent(3);
    public static final TypedComponent INSTANCE_4 = new TypedComponent(4);
    public static final TypedComponent INSTANCE_5 = new TypedComponent(5);
    public static final TypedComponent INSTANCE_6 = new TypedComponent(6);
    public static final TypedComponent INSTANCE_7 = new TypedComponent(7);
    public static final TypedComponent INSTANCE_8 = new TypedComponent(8);
    public static final TypedComponent INSTANCE_9 = new TypedComponent(9);
    public static final TypedComponent INSTANCE_10 = new TypedComponent(10);

    public final int kind;

    public TypedComponent(int i) {
        this.kind = i;
    }

    /**
     * Returns whether the parameter named by condition.key satisfies the condition. Operator 0 is
     * always false and 9 looks only at whether the key is present. Every other operator goes
     * through ConditionOperatorMapping.switchMap at BundleUtil.ordinal(operator), whose cases 3 to
     * 8 compare numbers and cases 1 and 2 compare strings.
     */
    public static boolean evaluateCondition(Condition condition, AnalyticsParams analyticsParams) {
        // getClass() calls act as null checks, so a null condition or params throws
        // NullPointerException.
        condition.getClass();
        analyticsParams.getClass();
        String str = condition.key;
        int i = condition.operator;
        if (i == 0) {
            return false;
        }
        // Operator 9 matches when the key is absent.
        if (i == 9) {
            return true ^ analyticsParams.containsKey(str);
        }
        // Both sides are widened to Double, so an expected Integer 10 and an actual Long 10 become
        // 10.0 and 10.0 and compare equal under case 7.
        Object valueOf = condition.value;
        if (valueOf instanceof Number) {
            valueOf = Double.valueOf(((Number) valueOf).doubleValue());
        }
        Object l = analyticsParams.getValue(str);
        if (l instanceof Number) {
            l = Double.valueOf(((Number) l).doubleValue());
        }
        if (valueOf instanceof Double) {
            if (l instanceof Double) {
                double doubleValue = ((Number) valueOf).doubleValue();
                double doubleValue2 = ((Number) l).doubleValue();
                // The actual value is the left operand: with expected 5.0 and actual 7.0, case 3
                // returns true and case 5 returns false.
                switch (ConditionOperatorMapping.switchMap[BundleUtil.ordinal(i)]) {
                    case 3:
                        if (doubleValue2 > doubleValue) {
                            return true;
                        }
                        return false;
                    case 4:
                        if (doubleValue2 > doubleValue || doubleValue2 == doubleValue) {
                            return true;
                        }
                        // This case breaks out and returns false after the switch instead of
                        // returning directly, which gives the same result.
                        break;
                    case 5:
                        if (doubleValue2 < doubleValue) {
                            return true;
                        }
                        return false;
                    case 6:
                        if (doubleValue2 < doubleValue || doubleValue2 == doubleValue) {
                            return true;
                        }
                        return false;
                    case 7:
                        if (doubleValue2 == doubleValue) {
                            return true;
                        }
                        return false;
                    case 8:
                        if (doubleValue2 == doubleValue) {
                            return false;
                        }
                        return true;
                    default:
                        Log2.logger.log("Unsupported operator for Double");
                        return false;
                }
                return false;
            }
        }
        // Reached when the expected value is not a Double, or when it is a Double but the actual
        // value is not.
        if (valueOf instanceof String) {
            if (l instanceof String) {
                String str2 = (String) valueOf;
                String str3 = (String) l;
                // Both checks run before the switch although each case uses only one; case 1
                // passes the actual value first and the expected value second.
                boolean R = StringUtils.contains(str3, str2, true);
                boolean equalsIgnoreCase = str2.equalsIgnoreCase(str3);
                switch (ConditionOperatorMapping.switchMap[BundleUtil.ordinal(i)]) {
                    case 1:
                        return R;
                    case 2:
                        return equalsIgnoreCase;
                    default:
                        Log2.logger.log("Unsupported operator for String");
                        return false;
                }
            }
        }
        // Any other pairing ends here, including a null on either side, since instanceof is false
        // for null.
        Log2.logger.log("Value types are mismatched or value is null: expected=%s, actual=%s", valueOf, l);
        return false;
    }

    /**
     * Reads the boolean system property debug.layout through reflection on
     * android.os.SystemProperties.getBoolean, defaulting to false. The class and method are looked
     * up on the first call and kept in static fields of AndroidComposeView for later calls.
     */
    public static final boolean isDebugLayoutEnabled() {
        Class cls = AndroidComposeView.q1;
        boolean z = false;
        try {
            // The lookup runs only while the class field is null. Once the class is stored, the
            // method lookup is not repeated, and a null method leaves the result false.
            if (AndroidComposeView.q1 == null) {
                AndroidComposeView.q1 = Class.forName("android.os.SystemProperties");
                AndroidComposeView.r1 = AndroidComposeView.q1.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = AndroidComposeView.r1;
            Boolean bool = null;
            // The static method is invoked with a null receiver and Boolean.FALSE as the default;
            // a non-Boolean result leaves the answer false.
            Object invoke = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            if (invoke instanceof Boolean) {
                bool = (Boolean) invoke;
            }
            if (bool != null) {
                z = bool.booleanValue();
            }
        } catch (Exception unused) {
        }
        return z;
    }

    /**
     * Converts each element with toValue and a null context, keeping only non-null results, then
     * builds the array constant. With a resolution context, its type is the built-ins' primitive
     * array type for enumPair; otherwise it is an ArrayValue carrying a ViewHost built from
     * enumPair.
     */
    public static ArrayValue createArrayValue(List list, ResolutionContext resolutionContext, EnumPair enumPair) {
        Iterable<Object> iterable = (Iterable) CollectionsKt.toList((Iterable) list);
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            // A null element is kept, since toValue maps null to TargetResolver(null); only values
            // of unsupported types are dropped.
            AbstractConstant value = toValue(null, item);
            if (value != null) {
                arrayList.add(value);
            }
        }
        if (resolutionContext != null) {
            return new ResolvedArrayValue(arrayList, resolutionContext.getBuiltIns().getPrimitiveArrayType(enumPair));
        }
        return new ArrayValue(arrayList, new ViewHost(19, enumPair));
    }

    /**
     * Maps boxed primitives and String to their constant types, with Float, Double and Boolean all
     * going to NumericConstant overloads. Each primitive array is boxed into a list and passed to
     * createArrayValue with the matching element kind. Null becomes TargetResolver(null), and any
     * other type returns null.
     */
    public static AbstractConstant toValue(ValueContext valueContext, Object obj) {
        if (obj instanceof Byte) {
            return new ByteConstant(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ToShortExpression(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntConstant(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongLiteral(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharConstant(((Character) obj).charValue());
        }
        if (obj instanceof Float) {
            return new NumericConstant(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new NumericConstant(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new NumericConstant(((Boolean) obj).booleanValue());
        }
        if (obj instanceof String) {
            return new StringConstant((String) obj);
        }
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            // An empty array uses the shared EmptyList, one element uses listOf, and longer arrays
            // are copied in order into a presized ArrayList. Each branch yields the same elements,
            // so new byte[]{1, 2} becomes ByteConstants 1 and 2. The array branches below follow
            // the same pattern.
            List list = EmptyList.INSTANCE;
            int length = bArr.length;
            if (length != 0) {
                if (length != 1) {
                    List arrayList = new ArrayList(bArr.length);
                    for (byte value : bArr) {
                        arrayList.add(Byte.valueOf(value));
                    }
                    list = arrayList;
                } else {
                    list = ArrayUtilsKt.listOf(Byte.valueOf(bArr[0]));
                }
            }
            return createArrayValue(list, valueContext, EnumPair.BYTE);
        }
        if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            List list2 = EmptyList.INSTANCE;
            int length2 = sArr.length;
            if (length2 != 0) {
                if (length2 != 1) {
                    List arrayList2 = new ArrayList(sArr.length);
                    for (short value : sArr) {
                        arrayList2.add(Short.valueOf(value));
                    }
                    list2 = arrayList2;
                } else {
                    list2 = ArrayUtilsKt.listOf(Short.valueOf(sArr[0]));
                }
            }
            return createArrayValue(list2, valueContext, EnumPair.SHORT);
        }
        if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            List list3 = EmptyList.INSTANCE;
            int length3 = iArr.length;
            if (length3 != 0) {
                if (length3 != 1) {
                    List arrayList3 = new ArrayList(iArr.length);
                    for (int value : iArr) {
                        arrayList3.add(Integer.valueOf(value));
                    }
                    list3 = arrayList3;
                } else {
                    list3 = ArrayUtilsKt.listOf(Integer.valueOf(iArr[0]));
                }
            }
            return createArrayValue(list3, valueContext, EnumPair.INT);
        }
        if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            List list4 = EmptyList.INSTANCE;
            int length4 = jArr.length;
            if (length4 != 0) {
                if (length4 != 1) {
                    List arrayList4 = new ArrayList(jArr.length);
                    for (long value : jArr) {
                        arrayList4.add(Long.valueOf(value));
                    }
                    list4 = arrayList4;
                } else {
                    list4 = ArrayUtilsKt.listOf(Long.valueOf(jArr[0]));
                }
            }
            return createArrayValue(list4, valueContext, EnumPair.LONG);
        }
        if (obj instanceof char[]) {
            char[] cArr = (char[]) obj;
            List list5 = EmptyList.INSTANCE;
            int length5 = cArr.length;
            if (length5 != 0) {
                if (length5 != 1) {
                    List arrayList5 = new ArrayList(cArr.length);
                    for (char value : cArr) {
                        arrayList5.add(Character.valueOf(value));
                    }
                    list5 = arrayList5;
                } else {
                    list5 = ArrayUtilsKt.listOf(Character.valueOf(cArr[0]));
                }
            }
            return createArrayValue(list5, valueContext, EnumPair.CHAR);
        }
        if (obj instanceof float[]) {
            float[] fArr = (float[]) obj;
            List list6 = EmptyList.INSTANCE;
            int length6 = fArr.length;
            if (length6 != 0) {
                if (length6 != 1) {
                    List arrayList6 = new ArrayList(fArr.length);
                    for (float value : fArr) {
                        arrayList6.add(Float.valueOf(value));
                    }
                    list6 = arrayList6;
                } else {
                    list6 = ArrayUtilsKt.listOf(Float.valueOf(fArr[0]));
                }
            }
            return createArrayValue(list6, valueContext, EnumPair.FLOAT);
        }
        if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            List list7 = EmptyList.INSTANCE;
            int length7 = dArr.length;
            if (length7 != 0) {
                if (length7 != 1) {
                    List arrayList7 = new ArrayList(dArr.length);
                    for (double value : dArr) {
                        arrayList7.add(Double.valueOf(value));
                    }
                    list7 = arrayList7;
                } else {
                    list7 = ArrayUtilsKt.listOf(Double.valueOf(dArr[0]));
                }
            }
            return createArrayValue(list7, valueContext, EnumPair.DOUBLE);
        } else if (obj instanceof boolean[]) {
            boolean[] zArr = (boolean[]) obj;
            List list8 = EmptyList.INSTANCE;
            int length8 = zArr.length;
            if (length8 != 0) {
                if (length8 != 1) {
                    List arrayList8 = new ArrayList(zArr.length);
                    for (boolean value : zArr) {
                        arrayList8.add(Boolean.valueOf(value));
                    }
                    list8 = arrayList8;
                } else {
                    list8 = ArrayUtilsKt.listOf(Boolean.valueOf(zArr[0]));
                }
            }
            return createArrayValue(list8, valueContext, EnumPair.BOOLEAN);
        } else if (obj == null) {
            return new TargetResolver(null);
        } else {
            return null;
        }
    }

    /**
     * Returns 1 for any options and any kind.
     */
    @Override
    public int getPriority(Options options) {
        return 1;
    }

    /**
     * Creates a new ResourceLoaderImpl with argument 1 on every call, ignoring the binding.
     */
    @Override
    public ResourceLoader createFactory(TimeCodeBinding timeCodeBinding) {
        return new ResourceLoaderImpl(1);
    }

    @Override
    public Object createExecutor(FollowStateHolder followStateHolder) {
        // Looks up the Executor registered under the ExecutorMarker and Executor class pair.
        // getClass() throws NullPointerException when nothing is found, before the wrapper is
        // built.
        Object k = followStateHolder.get(new ClassPairKey(ExecutorMarker.class, Executor.class));
        k.getClass();
        Executor executor = (Executor) k;
        return new ExecutorWrapper(executor);
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        // obj must be a Resource holding a GifDrawable whose frame loader is a GifFrameLoader, or
        // a cast fails. The raw GIF bytes are written through a read-only view that has its own
        // position, so the decoder buffer's position does not move.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            ImageHeaderConstants.toFile(((GifFrameLoader) gifDrawable.state.frameLoader).gifDecoder.rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public Object getDefaultValue() {
        // Kind 27 returns the Boolean feature flag, kind 28 the Long setting narrowed to int, and
        // every other kind the Long setting. Each branch calls its loader's get() before reading
        // the value.
        int i = this.kind;
        if (i != 27) {
            if (i != 28) {
                SettingsLoader.INSTANCE.get();
                Long l = (Long) StringSettingKey.longFlag.getValue();
                // getClass() throws NullPointerException if the flag value is null, so null is
                // never returned.
                l.getClass();
                return l;
            }
            SettingsLoader.INSTANCE.get();
            // The cast keeps only the low 32 bits, so a flag value of 4294967297 gives 1.
            return Integer.valueOf((int) ((Long) StringSettingKey.intFlag.getValue()).longValue());
        }
        FeatureFlagsLoader.INSTANCE.get();
        Boolean bool = (Boolean) FeatureFlagKeys.booleanFlag.getValue();
        bool.getClass();
        return bool;
    }

    /**
     * Clears the list in place; obj must be a List or the cast throws ClassCastException.
     */
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Spacing is zero for every kind.
     */
    @Override
    public float getSpacing() {
        return 0.0f;
    }

    /**
     * Does nothing on attach, and getFile below returns null for every source.
     */
    @Override
    public void onAttach(FileSource fileSource, Attachment attachment) {
    }

    @Override
    public File getFile(FileSource fileSource) {
        return null;
    }

    /**
     * Chooses a metadata decoder from format.sampleMimeType. The DVB AIT and EMSG types both get a
     * PrefixedDecoder, with arguments 0 and 1, and ICY, ID3 and SCTE-35 each get their own
     * decoder.
     */
    public Functions createDecoderForMimeType(Format format) {
        String str = format.sampleMimeType;
        // The null check is needed because switching on a null String throws NullPointerException;
        // null and unknown types both fall through to the error below.
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new PrefixedDecoder(0);
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new PrefixedDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        Logger2.throwIllegalArgument(Analytics.concat("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    /**
     * True only for instances of a subclass that implements Transformable.
     */
    public boolean isTransformable() {
        return this instanceof Transformable;
    }

    /**
     * Places the item at x = f and y = 0; f2 and f3 are not used.
     */
    public void positionItem(float f, float f2, float f3, ItemPlacement itemPlacement) {
        itemPlacement.place(f, 0.0f);
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES; an unknown package name raises
     * NameNotFoundException.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Returns true for exactly the five MIME types that createDecoderForMimeType accepts. Any
     * other value, null included, gives false, because equals on a null argument is false. The two
     * lists need to stay in step.
     */
    public boolean isMetadataMimeType(Format format) {
        String str = format.sampleMimeType;
        if (!"application/id3".equals(str) && !"application/x-emsg".equals(str) && !"application/x-scte35".equals(str) && !"application/x-icy".equals(str)) {
            if ("application/vnd.dvb.ait".equals(str)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        // Only Ltr passes false as the last argument; Rtl and any other direction pass true.
        if (layoutDirection == LayoutDirection.Ltr) {
            Functions.placeLeftOrTop(i, iArr, iArr2, false);
            return;
        }
        Functions.placeLeftOrTop(i, iArr, iArr2, true);
    }

    /**
     * Kind 5 renders as Start and kind 12 as Arrangement#SpaceBetween; other kinds fall back to
     * Object's class-name-and-hash form.
     */
    @Override
    public String toString() {
        int i = this.kind;
        if (i != 5) {
            if (i != 12) {
                return super.toString();
            }
            return "Arrangement#SpaceBetween";
        }
        return "Start";
    }

    /**
     * Tries the primary key first and the fallback key only when that gives null; the result is
     * null if neither is set.
     */
    @Override
    public Object resolveFontFamily(LookupScope lookupScope) {
        ZoneAliases zoneAliases = (ZoneAliases) lookupScope.get(RandomUtils.primaryKey);
        if (zoneAliases != null) {
            return zoneAliases;
        }
        return (ZoneAliases) lookupScope.get(RandomUtils.fallbackKey);
    }

    /**
     * Always passes false as the last argument, whatever the layout direction.
     */
    @Override
    public void arrangeVertically(Density density, int i, int[] iArr, int[] iArr2) {
        Functions.placeLeftOrTop(i, iArr, iArr2, false);
    }

    /**
     * Each call returns a new, empty ConcurrentHashMap, so callers never share a map.
     */
    @Override
    public Object provideValue() {
        return new ConcurrentHashMap();
    }
}
