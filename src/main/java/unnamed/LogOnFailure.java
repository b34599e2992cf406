/*
 * Kotlin Function1 whose invoke runs one of many small conversions chosen by the variant number.
 * The branches include packing two floats into one long for offsets and sizes (and unpacking
 * them), converting rects to and from four-float vectors, accessors on KeyedGroup, label getters,
 * detaching an event subscription, a descriptor check and, for any unmatched variant, URL-encoding
 * a String. The named static instances fix variants 0 to 13. The higher cases are reached only
 * through the constructors. Each branch casts its argument, so passing the wrong type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import androidx.compose.material3.DrawerValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class LogOnFailure extends Lambda implements Function1 {
    public static final LogOnFailure OFFSET_TO_VECTOR = new LogOnFailure(1, 0);
    public static final LogOnFailure VECTOR_TO_OFFSET = new LogOnFailure(1, 1);
    public static final LogOnFailure RECT_TO_VECTOR = new LogOnFailure(1, 2);
    public static final LogOnFailure VECTOR_TO_RECT = new LogOnFailure(1, 3);
    public static final LogOnFailure SIZE_TO_VECTOR = new LogOnFailure(1, 4);
    public static final LogOnFailure VECTOR_TO_SIZE = new LogOnFailure(1, 5);
    public static final LogOnFailure ALWAYS_TRUE = new LogOnFailure(1, 6);
    public static final LogOnFailure FIRST_OF = new LogOnFailure(1, 7);
    public static final LogOnFailure SECOND_OF = new LogOnFailure(1, 8);
    public static final LogOnFailure SIZE_OF = new LogOnFailure(1, 9);
    public static final LogOnFailure SECOND_SEGMENT = new LogOnFailure(1, 10);
    public static final LogOnFailure GEOFENCE_JOB_DONE = new LogOnFailure(1, 11);
    public static final LogOnFailure AD_TYPE_LABEL = new LogOnFailure(1, 12);
    public static final LogOnFailure DELIVERY_TYPE_LABEL = new LogOnFailure(1, 13);
    /**
     * Selects the branch in invoke; any value outside 0 to 23, negatives included, falls through
     * to URL-encoding the argument as a String.
     */
    public final int variant;

    /**
     * The second argument is ignored and the arity is fixed at 1.
     */
    public LogOnFailure(int variant, Object unused) {
        super(1);
        this.variant = variant;
    }

    /**
     * The arity goes to Lambda; every named instance passes 1.
     */
    public LogOnFailure(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item) {
        boolean matches = false;
        switch (this.variant) {
            case 0: {
                // The upper 32 bits are x and the lower 32 bits are y; e.g. packed
                // 0x3F80000040000000 gives (1.0, 2.0).
                long packed = ((PackedOffset) item).packedValue;
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 1: {
                Vector2 vector = (Vector2) item;
                float x = vector.x;
                float y = vector.y;
                long high = Float.floatToRawIntBits(x);
                // y is masked to 32 bits before the OR so that its sign-extended int cannot
                // overwrite x in the high half; the shift discards x's own sign extension. This is
                // the inverse of case 0.
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                return new PackedOffset(packed);
            }
            case 2: {
                FloatRect floatRect = (FloatRect) item;
                return new Vector4(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
            }
            case 3: {
                Vector4 vector = (Vector4) item;
                return new FloatRect(vector.first, vector.second, vector.third, vector.fourth);
            }
            // Same bit layout as cases 0 and 1, applied to PackedSize instead of PackedOffset.
            case 4: {
                long packed = ((PackedSize) item).packedValue;
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 5: {
                Vector2 vector = (Vector2) item;
                float x = vector.x;
                float y = vector.y;
                long high = Float.floatToRawIntBits(x);
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                return new PackedSize(packed);
            }
            case 6: {
                // The group is only cast-checked; the result is TRUE for every KeyedGroup.
                KeyedGroup group = (KeyedGroup) item;
                return Boolean.TRUE;
            }
            case 7:
                return ((KeyedGroup) item).first;
            case 8:
                return ((KeyedGroup) item).second;
            case 9:
                return Integer.valueOf(((KeyedGroup) item).items().size());
            case 10: {
                PathSource pathSource = (PathSource) item;
                pathSource.getClass();
                // Reads index 1 of the path segments, which is the second segment.
                return (String) CollectionUtils.getOrNull(1, ((PathSourceImpl) pathSource).segments());
            }
            case 11: {
                // The throwable is not inspected, so the same line is logged whether the job ended
                // normally or with an error.
                Throwable cause = (Throwable) item;
                Log2.instance.log("Job for updating geofences is done");
                return UnitObject.INSTANCE;
            }
            case 12: {
                AdType adType = (AdType) item;
                adType.getClass();
                return adType.label;
            }
            case 13: {
                DeliveryType deliveryType = (DeliveryType) item;
                deliveryType.getClass();
                return deliveryType.label;
            }
            // Cases 14, 19 and 20 only cast-check their argument and return null.
            case 14:
                ((KotlinTypeRefiner) item).getClass();
                return null;
            case 15:
                ((kotlin.reflect.jvm.internal.impl.name.ClassId) item).getClass();
                return SharedConstants.sharedPool;
            // Wraps the drawer value in a new holder on each call.
            case 16:
                return new DrawerStateHolder((DrawerValue) item);
            // Removes the subscription from its registry first, then unregisters its listener from
            // the emitter.
            case 17: {
                item.getClass();
                EventSubscription subscription = (EventSubscription) (Releasable) item;
                subscription.registry.remove(subscription);
                subscription.emitter.off(subscription.listener);
                return UnitObject.INSTANCE;
            }
            case 18: {
                kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor declarationBase = (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) item;
                // Returns true only for kind-1 (fake override) declarations whose containing class
                // has its fully-qualified name in the Kotlin-to-Java class map.
                if (declarationBase.getKind().ordinal() == 1) {
                    kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor container = declarationBase.getContainingDeclaration();
                    container.getClass();
                    // A kind-1 declaration whose container is not a class makes this cast throw.
                    ClassDescriptor classElement = (ClassDescriptor) container;
                    String prefix = kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.getFUNCTION_N_FQ_NAME().asString();
                    FqNameUnsafe fqName = DescriptorUtils.getFqName(classElement);
                    if (kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName) != null) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 19:
                ((Number) item).intValue();
                return null;
            case 20:
                ((Number) item).intValue();
                return null;
            // Sets the builder's root to "java/util/Spliterator" with two type qualifiers.
            case 21: {
                TreeBuilder treeBuilder = (TreeBuilder) item;
                treeBuilder.getClass();
                String className = "java/util/".concat("Spliterator");
                TypeQualifier[] qualifiers = new TypeQualifier[2];
                // The chained assignment fills both qualifier slots with the same DEFAULT value.
                qualifiers[1] = qualifiers[0] = Qualifiers.DEFAULT;
                treeBuilder.setRoot(className, qualifiers);
                return UnitObject.INSTANCE;
            }
            // Stores a fresh marker under the TARGET key and then attaches an action to the event.
            case 22: {
                Event event = (Event) item;
                KProperty[] properties = SemanticsHelpers.properties;
                SemanticsKey key = SemanticsKeys.TARGET;
                KProperty property = SemanticsHelpers.properties[3];
                MarkerValue marker = new MarkerValue();
                key.getClass();
                event.set(key, marker);
                SemanticsHelpers.setAction(event, new IndexedAction(0, 23));
                return UnitObject.INSTANCE;
            }
            // Returns true for any ContentItem.
            case 23:
                ((ContentItem) item).getClass();
                return true;
            // URL-encodes the string as UTF-8, e.g. "a b&c" becomes "a+b%26c".
            default: {
                String str2 = (String) item;
                str2.getClass();
                String encoded;
                try {
                    encoded = URLEncoder.encode(str2, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw LogOnFailure.<RuntimeException>sneakyThrow(e);
                }
                encoded.getClass();
                return encoded;
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    /** The Size, Offset and Rect functions of Compose's animation converters (PairConstants' pairs five, six and nine). */
    public static final Function1 pairFiveFirst = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Size.Companion).getConvertToVector();
    /**
     * Each Second field holds the getConvertFromVector inverse of the getConvertToVector function
     * on the line above it.
     */
    public static final Function1 pairFiveSecond = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Size.Companion).getConvertFromVector();
    public static final Function1 pairSixFirst = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Offset.Companion).getConvertToVector();
    public static final Function1 pairSixSecond = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Offset.Companion).getConvertFromVector();
    public static final Function1 pairNineFirst = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Rect.Companion).getConvertToVector();
    public static final Function1 pairNineSecond = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.geometry.Rect.Companion).getConvertFromVector();
}
