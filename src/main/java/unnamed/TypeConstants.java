/*
 * Packs thirty single-argument functions into one class, with the kind fixed at construction
 * picking the branch of invoke, so each shared instance OP_n runs branch n and OP_29 falls to the
 * default. Some branches rebuild text-annotation objects from list-shaped data (21 to 28 and the
 * default), others are Kotlin reflection helpers over classes, parameters and built-in types.
 * Several accept events or updates and mostly do nothing, and kinds 0 to 5 ask layout nodes to
 * remeasure, relayout or invalidate. Branches call one another through the shared instances: OP_24
 * and OP_23 feed each element to OP_25, which hands clickable payloads to OP_27.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is one function; invoke switches on kind, and every shared instance is created
 * with arity 1.
 */
public final class TypeConstants extends Lambda implements Function1 {
    public static final TypeConstants OP_0;
    public static final TypeConstants OP_1;
    public static final TypeConstants OP_10;
    public static final TypeConstants OP_11;
    public static final TypeConstants OP_12;
    public static final TypeConstants OP_13;
    public static final TypeConstants OP_14;
    public static final TypeConstants OP_15;
    public static final TypeConstants OP_16;
    public static final TypeConstants OP_17;
    public static final TypeConstants OP_18;
    public static final TypeConstants OP_19;
    public static final TypeConstants OP_2;
    public static final TypeConstants OP_20;
    public static final TypeConstants OP_21;
    public static final TypeConstants OP_22;
    public static final TypeConstants OP_23;
    public static final TypeConstants OP_24;
    public static final TypeConstants OP_25;
    public static final TypeConstants OP_26;
    public static final TypeConstants OP_27;
    public static final TypeConstants OP_28;
    public static final TypeConstants OP_29;
    public static final TypeConstants OP_3;
    public static final TypeConstants OP_4;
    public static final TypeConstants OP_5;
    public static final TypeConstants OP_6;
    public static final TypeConstants OP_7;
    public static final TypeConstants OP_8;
    public static final TypeConstants OP_9;
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and anything else, such as
     * 29, runs the default.
     */
    public final int kind;

    /**
     * n goes to Lambda as the arity and n2 becomes kind.
     */
    public TypeConstants(int n, int n2) {
        super(n);
        this.kind = n2;
    }

    static {
        // Created once at class load, which guarantees OP_25 and OP_27 exist before any branch
        // that refers to them can run.
        OP_0 = new TypeConstants(1, 0);
        OP_1 = new TypeConstants(1, 1);
        OP_2 = new TypeConstants(1, 2);
        OP_3 = new TypeConstants(1, 3);
        OP_4 = new TypeConstants(1, 4);
        OP_5 = new TypeConstants(1, 5);
        OP_6 = new TypeConstants(1, 6);
        OP_7 = new TypeConstants(1, 7);
        OP_8 = new TypeConstants(1, 8);
        OP_9 = new TypeConstants(1, 9);
        OP_10 = new TypeConstants(1, 10);
        OP_11 = new TypeConstants(1, 11);
        OP_12 = new TypeConstants(1, 12);
        OP_13 = new TypeConstants(1, 13);
        OP_14 = new TypeConstants(1, 14);
        OP_15 = new TypeConstants(1, 15);
        OP_16 = new TypeConstants(1, 16);
        OP_17 = new TypeConstants(1, 17);
        OP_18 = new TypeConstants(1, 18);
        OP_19 = new TypeConstants(1, 19);
        OP_20 = new TypeConstants(1, 20);
        OP_21 = new TypeConstants(1, 21);
        OP_22 = new TypeConstants(1, 22);
        OP_23 = new TypeConstants(1, 23);
        OP_24 = new TypeConstants(1, 24);
        OP_25 = new TypeConstants(1, 25);
        OP_26 = new TypeConstants(1, 26);
        OP_27 = new TypeConstants(1, 27);
        OP_28 = new TypeConstants(1, 28);
        OP_29 = new TypeConstants(1, 29);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int n = this.kind;
        // Local alias used by kinds 23 and 24 to rebuild each range element.
        TypeConstants typeConstants = OP_25;
        boolean bl = true;
        // Serves both as the null result of several branches and as the holder for the payload
        // built in kind 25.
        Object data = null;
        int n2 = 0;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (n) {
            default: {
                // Turns an Integer weight into a FontWeight; reading the companion has no effect
                // on the result.
                Object companion = FontWeight.Companion;
                return new FontWeight((Integer) obj);
            }
            case 28: {
                // Boolean.FALSE stands for an absent colour and yields ColorBlack.DEFAULT; any
                // other value must be an Integer, converted by Plugins.toLong.
                long l = Intrinsics.areEqual(obj, Boolean.FALSE) ? ColorBlack.DEFAULT : Plugins.toLong((Integer) obj);
                return new ColorBlack(l);
            }
            case 27: {
                // Expects a two-element list: the link string, then its styles, or false or null
                // for none.
                List list = (List) obj;
                String string2 = (String) list.get(0);
                Object element = list.get(1);
                RemoteApi stylesKey = SaverKeys.STYLES;
                TextLinkStyles linkStyles = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? (TextLinkStyles) Restorers.STYLES.invoke(element) : null;
                return new ClickableLink(string2, linkStyles);
            }
            case 26: {
                return new FloatValue(((Float) obj).floatValue());
            }
            case 25: {
                // Expects [kind, payload, start, end, tag]; element 1 is decoded by the kind's
                // ordinal, and a false or null payload gives a range whose data is null, except
                // ordinal 6, which always casts element 1 to a string with no such check.
                List list = (List) obj;
                RangeKind rangeKind = (RangeKind) list.get(0);
                int n3 = (Integer) list.get(2);
                int n4 = (Integer) list.get(3);
                String string3 = (String) list.get(4);
                Object element;
                switch (rangeKind.ordinal()) {
                    default: {
                        // Any other ordinal calls Checks.noWhenBranch and, if that returns, yields
                        // null instead of a range.
                        Checks.noWhenBranch();
                        return data;
                    }
                    case 6: {
                        element = list.get(1);
                        data = new TagText((String) element);
                        break;
                    }
                    case 5: {
                        element = list.get(1);
                        RemoteApi clickableKey = SaverKeys.CLICKABLE;
                        // Clickable payloads reuse branch 27 through the shared OP_27 instance.
                        data = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? (ClickableLink) OP_27.invoke(element) : null;
                        break;
                    }
                    case 4: {
                        element = list.get(1);
                        RemoteApi linkKey = SaverKeys.LINK;
                        data = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? (LabelPayload) Restorers.LINK.invoke(element) : null;
                        break;
                    }
                    case 3: {
                        element = list.get(1);
                        RemoteApi urlKey = SaverKeys.URL;
                        data = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? new UrlText((String) element) : null;
                        break;
                    }
                    case 2: {
                        element = list.get(1);
                        RemoteApi verbatimKey = SaverKeys.VERBATIM;
                        data = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? new VerbatimText((String) element) : null;
                        break;
                    }
                    case 1: {
                        element = list.get(1);
                        RemoteApi spanKey = SaverKeys.SPAN;
                        data = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? (TextStyle) Restorers.SPAN.invoke(element) : null;
                        break;
                    }
                    case 0: {
                        element = list.get(1);
                        RemoteApi paragraphKey = SaverKeys.PARAGRAPH;
                        data = !Intrinsics.areEqual(element, Boolean.FALSE) && element != null ? (ParagraphFormat) Restorers.PARAGRAPH.invoke(element) : null;
                        break;
                    }
                }
                return new SpanRange(data, n3, n4, string3);
            }
            case 24: {
                // Maps each element to a SpanRange through OP_25, keeping a null slot for false or
                // null elements so positions still match; e.g. [r, false] gives [range, null].
                List list = (List) obj;
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                for (; n2 < size; n2++) {
                    Object element = list.get(n2);
                    RemoteApi rangeKey = SaverKeys.RANGE;
                    SpanRange spanRange = Intrinsics.areEqual(element, Boolean.FALSE) || element == null ? null : (SpanRange) typeConstants.invoke(element);
                    arrayList.add(spanRange);
                }
                return arrayList;
            }
            // Expects [text, ranges]; ranges are decoded like kind 24, and a false or null ranges
            // entry leaves the whole list null rather than empty.
            case 23: {
                List list = (List) obj;
                Object element = list.get(1);
                RemoteApi rangeListKey = SaverKeys.RANGE_LIST;
                ArrayList arrayList;
                if (Intrinsics.areEqual(element, Boolean.FALSE) || element == null) {
                    arrayList = null;
                } else {
                    List ranges = (List) element;
                    int size = ranges.size();
                    arrayList = new ArrayList(size);
                    for (int index = 0; index < size; index++) {
                        Object range = ranges.get(index);
                        RemoteApi rangeKey = SaverKeys.RANGE;
                        SpanRange spanRange = Intrinsics.areEqual(range, Boolean.FALSE) || range == null ? null : (SpanRange) typeConstants.invoke(range);
                        arrayList.add(spanRange);
                    }
                }
                String text = null;
                Object first = list.get(0);
                if (first != null) {
                    text = (String) first;
                }
                return new AnnotatedText(arrayList, text);
            }
            case 22: {
                // Wraps a Java Class in the structure that Kotlin's runtime reflection uses.
                return new ReflectJavaClass((Class) obj);
            }
            case 21: {
                // Accepts the update and ignores it; kinds 7, 8 and 9 do the same for their own
                // argument types.
                StateUpdate stateUpdate = (StateUpdate) obj;
                return unitObject;
            }
            // Kinds 18, 19 and 20 return the Boolean, Int and Unit types from the given built-ins.
            case 20: {
                KotlinBuiltIns classResolver = (KotlinBuiltIns) obj;
                return classResolver.getUnitType();
            }
            case 19: {
                KotlinBuiltIns classResolver = (KotlinBuiltIns) obj;
                return classResolver.getIntType();
            }
            case 18: {
                KotlinBuiltIns classResolver = (KotlinBuiltIns) obj;
                return classResolver.getBooleanType();
            }
            // Kinds 16 and 17 are identical: both render the parameter's type with fully qualified
            // names.
            case 17: {
                ValueParameterDescriptor typedValue = (ValueParameterDescriptor) obj;
                DescriptorRenderer typeMapper = DescriptorRenderer.FQ_NAMES_IN_TYPES;
                KotlinType valueType = typedValue.getType();
                return typeMapper.renderType(valueType);
            }
            case 16: {
                ValueParameterDescriptor typedValue = (ValueParameterDescriptor) obj;
                DescriptorRenderer typeMapper = DescriptorRenderer.FQ_NAMES_IN_TYPES;
                KotlinType valueType = typedValue.getType();
                return typeMapper.renderType(valueType);
            }
            case 15: {
                // Returns the class's simple name as a Name only when it is a valid identifier,
                // otherwise null.
                String simpleName = ((Class) obj).getSimpleName();
                if (!Name.isValidIdentifier(simpleName)) {
                    simpleName = null;
                }
                return simpleName != null ? Name.identifier(simpleName) : data;
            }
            case 14: {
                // True only for a class with an empty simple name, which Java gives anonymous
                // classes.
                return ((Class) obj).getSimpleName().length() != 0 ? false : bl;
            }
            case 13: {
                // Returns the type arguments as a list; e.g. for Map<String, Integer> they are
                // String and Integer.
                return ArrayUtils.toList(((ParameterizedType) obj).getActualTypeArguments());
            }
            case 12: {
                Type type = ((ParameterizedType) obj).getOwnerType();
                // Yields the enclosing type only when it is itself parameterized; a plain class
                // owner or no owner gives null.
                return type instanceof ParameterizedType ? (ParameterizedType) type : data;
            }
            case 11: {
                // Prefixes the given string, e.g. "List" becomes "(raw) List".
                return "(raw) ".concat((String) obj);
            }
            case 10: {
                // Passes the event on with the default handler mode and returns unit.
                EventHandlers.handle((Event) obj, HandlerMode.DEFAULT);
                return unitObject;
            }
            case 9: {
                Event event = (Event) obj;
                return unitObject;
            }
            case 8: {
                ConfigUpdate configUpdate = (ConfigUpdate) obj;
                return unitObject;
            }
            case 7: {
                StateUpdate stateUpdate = (StateUpdate) obj;
                return unitObject;
            }
            case 6: {
                // Reads the stored value directly, so the argument must be a ValueSourceImpl or
                // the cast fails.
                return ((ValueSourceImpl) ((ValueSource) obj)).value;
            }
            // Kinds 0 to 5 act on a layout node only while it is attached and leave detached nodes
            // untouched; kinds 1 and 2 are identical and both request a relayout.
            case 5: {
                LayoutNode layoutNode = (LayoutNode) obj;
                if (layoutNode.isAttached()) {
                    layoutNode.invalidate();
                }
                return unitObject;
            }
            case 4: {
                LayoutNode layoutNode = (LayoutNode) obj;
                if (layoutNode.isAttached()) {
                    // Kind 4 requests a remeasure and kind 3 a relayout through the
                    // default-argument helpers, while kind 5 invalidates instead.
                    LayoutNode.requestRemeasureDefaults(layoutNode, false, 7);
                }
                return unitObject;
            }
            case 3: {
                LayoutNode layoutNode = (LayoutNode) obj;
                if (layoutNode.isAttached()) {
                    LayoutNode.requestRelayoutDefaults(layoutNode, false, 7);
                }
                return unitObject;
            }
            case 2: {
                LayoutNode layoutNode = (LayoutNode) obj;
                if (layoutNode.isAttached()) {
                    layoutNode.requestRelayout(false);
                }
                return unitObject;
            }
            case 1: {
                LayoutNode layoutNode = (LayoutNode) obj;
                if (layoutNode.isAttached()) {
                    layoutNode.requestRelayout(false);
                }
                return unitObject;
            }
            case 0: {
                LayoutNode layoutNode = (LayoutNode) obj;
                if (layoutNode.isAttached()) {
                    layoutNode.requestRemeasure(false);
                }
                return unitObject;
            }
        }
    }
}
