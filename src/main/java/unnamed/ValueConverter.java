/*
 * Turns saved, position-indexed values back into text-styling objects, and also holds a set of
 * small accessors and predicates, all behind one Function1 whose branch is picked by each
 * instance's index. Composite branches rebuild nested parts by calling other shared instances: 1
 * calls 11, 11 calls 7, 7 calls 2 and 6, 2 calls 3, 6 calls 4, 5 calls 10 and 0, and 10 calls 13.
 * Required list elements are forced non-null through getClass(), so a missing one throws
 * NullPointerException. Boolean.FALSE in a slot marks an absent or default value. The instances
 * keep no state besides their index.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Extends Kotlin's Lambda so any instance can be passed wherever a one-argument function is
 * expected, while the work happens in invoke.
 */
public final class ValueConverter extends Lambda implements Function1 {
    /**
     * Every shared instance has arity 1 and an index equal to the number in its name. Branches
     * reach each other through these constants, so renumbering one breaks every branch that calls
     * it.
     */
    public static final ValueConverter CONVERTER_0 = new ValueConverter(1, 0);
    public static final ValueConverter CONVERTER_1 = new ValueConverter(1, 1);
    public static final ValueConverter CONVERTER_2 = new ValueConverter(1, 2);
    public static final ValueConverter CONVERTER_3 = new ValueConverter(1, 3);
    public static final ValueConverter CONVERTER_4 = new ValueConverter(1, 4);
    public static final ValueConverter CONVERTER_5 = new ValueConverter(1, 5);
    public static final ValueConverter CONVERTER_6 = new ValueConverter(1, 6);
    public static final ValueConverter CONVERTER_7 = new ValueConverter(1, 7);
    public static final ValueConverter CONVERTER_8 = new ValueConverter(1, 8);
    public static final ValueConverter CONVERTER_9 = new ValueConverter(1, 9);
    public static final ValueConverter CONVERTER_10 = new ValueConverter(1, 10);
    public static final ValueConverter CONVERTER_11 = new ValueConverter(1, 11);
    public static final ValueConverter CONVERTER_12 = new ValueConverter(1, 12);
    public static final ValueConverter CONVERTER_13 = new ValueConverter(1, 13);
    public static final ValueConverter CONVERTER_14 = new ValueConverter(1, 14);
    public static final ValueConverter CONVERTER_15 = new ValueConverter(1, 15);
    public static final ValueConverter CONVERTER_16 = new ValueConverter(1, 16);
    public static final ValueConverter CONVERTER_17 = new ValueConverter(1, 17);
    public static final ValueConverter CONVERTER_18 = new ValueConverter(1, 18);
    public static final ValueConverter CONVERTER_19 = new ValueConverter(1, 19);
    public static final ValueConverter CONVERTER_20 = new ValueConverter(1, 20);
    public static final ValueConverter CONVERTER_21 = new ValueConverter(1, 21);
    public static final ValueConverter CONVERTER_22 = new ValueConverter(1, 22);
    public static final ValueConverter CONVERTER_23 = new ValueConverter(1, 23);
    public static final ValueConverter CONVERTER_24 = new ValueConverter(1, 24);
    public static final ValueConverter CONVERTER_25 = new ValueConverter(1, 25);
    public static final ValueConverter CONVERTER_26 = new ValueConverter(1, 26);
    public static final ValueConverter CONVERTER_27 = new ValueConverter(1, 27);
    public static final ValueConverter CONVERTER_28 = new ValueConverter(1, 28);
    public static final ValueConverter CONVERTER_29 = new ValueConverter(1, 29);
    /**
     * Selects the branch of invoke. Indexes 0 to 28 have their own cases, and any other value,
     * including 29, falls to the default type check.
     */
    public final int index;

    /**
     * The first argument goes to Lambda as the arity and the second becomes the branch index.
     * Every shared instance passes 1 for the arity.
     */
    public ValueConverter(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the shape it expects, so a value built for another index
        // fails with ClassCastException.
        switch (this.index) {
            case 0: {
                // This getClass() call, and the ones on later values, act as null checks: a null
                // argument or required element throws NullPointerException before any object is
                // built.
                obj.getClass();
                List list = (List) obj;
                Spacing defaultSpacing = Spacing.DEFAULT;
                Object obj3 = list.get(0);
                FloatValue alignment;
                if (obj3 != null) {
                    alignment = (FloatValue) obj3;
                } else {
                    alignment = null;
                }
                alignment.getClass();
                float floatValue2 = alignment.value;
                Object obj4 = list.get(1);
                IntValue intValue;
                if (obj4 != null) {
                    intValue = (IntValue) obj4;
                } else {
                    intValue = null;
                }
                intValue.getClass();
                int intValue2 = intValue.value;
                Object obj5 = list.get(2);
                Marker marker;
                if (obj5 != null) {
                    marker = (Marker) obj5;
                } else {
                    marker = null;
                }
                // Element 2 must be a non-null Marker, but it takes no part in the result.
                marker.getClass();
                // The arguments go in the opposite order to the reads. For example, a FloatValue
                // holding 0.5 at element 0 and an IntValue holding 4 at element 1 give Spacing(4,
                // 0.5f).
                return new Spacing(intValue2, floatValue2);
            }
            case 1: {
                obj.getClass();
                List list2 = (List) obj;
                Object obj6 = list2.get(0);
                String value = null;
                if (obj6 != null) {
                    value = (String) obj6;
                }
                // The string at element 0 is required.
                value.getClass();
                Object obj7 = list2.get(1);
                RemoteApi descriptor = MapProtoDescriptors.textStylesApi;
                // Element 1 is optional: Boolean.FALSE or null yields no link styles, and anything
                // else is decoded by branch 11 as a four-slot list.
                return new LabelPayload(value, NullChecks.equalsOrBothNull(obj7, Boolean.FALSE) ? null : obj7 == null ? null : (TextLinkStyles) CONVERTER_11.invoke(obj7));
            }
            case 2: {
                obj.getClass();
                List list3 = (List) obj;
                int size = list3.size();
                // The list is presized to the input length because exactly one locale is added per
                // element.
                ArrayList arrayList = new ArrayList(size);
                int size2 = list3.size();
                for (int i = 0; i < size2; i++) {
                    Object obj8 = list3.get(i);
                    RemoteApi descriptor2 = MapProtoDescriptors.localeValueApi;
                    androidx.compose.ui.text.intl.Locale localeValue;
                    // A FALSE or null element becomes null here and is then rejected by
                    // getClass(), so every element must be a string that branch 3 can turn into a
                    // locale.
                    if (NullChecks.equalsOrBothNull(obj8, Boolean.FALSE) || obj8 == null) {
                        localeValue = null;
                    } else {
                        localeValue = (androidx.compose.ui.text.intl.Locale) CONVERTER_3.invoke(obj8);
                    }
                    localeValue.getClass();
                    arrayList.add(localeValue);
                }
                return new LocaleList(arrayList);
            }
            case 3: {
                obj.getClass();
                String str2 = (String) obj;
                // parse yields a java.util.Locale, which is then wrapped in the Compose Locale
                // type.
                Locale locale2 = LocaleParser.INSTANCE.parse(str2);
                return new androidx.compose.ui.text.intl.Locale(locale2);
            }
            case 4: {
                if (NullChecks.equalsOrBothNull(obj, Boolean.FALSE)) {
                    // both coordinates packed as NaN
                    return new Offset(9205357640488583168L);
                }
                obj.getClass();
                List list4 = (List) obj;
                Object obj10 = list4.get(0);
                Float f;
                Float f3 = null;
                if (obj10 != null) {
                    f = (Float) obj10;
                } else {
                    f = null;
                }
                f.getClass();
                float floatValue3 = f.floatValue();
                Object obj11 = list4.get(1);
                if (obj11 != null) {
                    f3 = (Float) obj11;
                }
                f3.getClass();
                float floatValue4 = f3.floatValue();
                // Packs x into the high 32 bits and y into the low 32 bits using raw float bits.
                // The mask stops a negative y bit pattern from sign-extending over x. For x = 1.0f
                // (0x3F800000) and y = 2.0f (0x40000000), the packed long is 0x3F80000040000000.
                return new Offset((long) Float.floatToRawIntBits(floatValue3) << 32 | Float.floatToRawIntBits(floatValue4) & 0xffffffffL);
            }
            case 5: {
                obj.getClass();
                List list5 = (List) obj;
                Object obj12 = list5.get(0);
                WidthValue widthValue;
                if (obj12 != null) {
                    widthValue = (WidthValue) obj12;
                } else {
                    widthValue = null;
                }
                // Elements 0 and 1 are required width and height holders, and their int values
                // become the first two constructor arguments.
                widthValue.getClass();
                int intValue3 = widthValue.value;
                Object obj13 = list5.get(1);
                HeightValue heightValue;
                if (obj13 != null) {
                    heightValue = (HeightValue) obj13;
                } else {
                    heightValue = null;
                }
                heightValue.getClass();
                int intValue4 = heightValue.value;
                Object obj14 = list5.get(2);
                TextUnitType[] unitTypes = TextUnit.UNIT_TYPES;
                RemoteApi commonApi = MapProtoDescriptors.commonApi;
                Boolean bool = Boolean.FALSE;
                NullChecks.equalsOrBothNull(obj14, bool);
                TextUnit textUnit;
                // Element 2 is a text unit. Null throws at the getClass() below, Boolean.FALSE
                // gives the unspecified unit, and otherwise a Float and TextUnitType pair is
                // packed into one long. This repeats branch 13 inline.
                if (obj14 != null) {
                    if (obj14.equals(bool)) {
                        textUnit = new TextUnit(TextUnit.UNSPECIFIED);
                    } else {
                        List list6 = (List) obj14;
                        Object obj15 = list6.get(0);
                        Float f4 = null;
                        if (obj15 != null) {
                            f4 = (Float) obj15;
                        }
                        f4.getClass();
                        float floatValue4 = f4.floatValue();
                        Object obj16 = list6.get(1);
                        TextUnitType textUnitType = null;
                        if (obj16 != null) {
                            textUnitType = (TextUnitType) obj16;
                        }
                        textUnitType.getClass();
                        textUnit = new TextUnit(TextUnitKt.pack(textUnitType.value, floatValue4));
                    }
                } else {
                    textUnit = null;
                }
                textUnit.getClass();
                long packedSize = textUnit.packedValue;
                Object obj17 = list5.get(3);
                TextRange defaultRange = TextRange.DEFAULT;
                RemoteApi textRangeApi = MapProtoDescriptors.textRangeApi;
                // Element 3 is optional, and a present value is decoded by branch 10 as a pair of
                // text units.
                TextRange textRange = NullChecks.equalsOrBothNull(obj17, bool) || obj17 == null ? null : (TextRange) CONVERTER_10.invoke(obj17);
                Object obj19 = list5.get(4);
                RemoteApi boolValueApi = MapProtoDescriptors.boolValueApi;
                BoolValue boolValue;
                // Element 4 is optional. When present it is a Boolean and Owner pair: the Owner
                // must be non-null, but only the boolean is kept, as in branch 17.
                if (NullChecks.equalsOrBothNull(obj19, bool) || obj19 == null) {
                    boolValue = null;
                } else {
                    List list7 = (List) obj19;
                    Object obj21 = list7.get(0);
                    Boolean bool2 = null;
                    if (obj21 != null) {
                        bool2 = (Boolean) obj21;
                    }
                    bool2.getClass();
                    boolean booleanValue = bool2.booleanValue();
                    Object obj22 = list7.get(1);
                    Owner owner = null;
                    if (obj22 != null) {
                        owner = (Owner) obj22;
                    }
                    owner.getClass();
                    boolValue = new BoolValue(booleanValue);
                }
                Object obj23 = list5.get(5);
                Spacing defaultSpacing = Spacing.DEFAULT;
                RemoteApi spacingApi = MapProtoDescriptors.spacingApi;
                // Element 5 is optional and is decoded by branch 0.
                Spacing spacing = NullChecks.equalsOrBothNull(obj23, bool) || obj23 == null ? null : (Spacing) CONVERTER_0.invoke(obj23);
                Object obj24 = list5.get(6);
                RemoteApi intWrapperApi = MapProtoDescriptors.intWrapperApi;
                IntWrapper intWrapper;
                // A FALSE or null element 6 leaves intWrapper null, which the getClass() below
                // rejects, so this slot must hold an Integer.
                if (NullChecks.equalsOrBothNull(obj24, bool) || obj24 == null) {
                    intWrapper = null;
                } else {
                    int wrappedInt = (Integer) obj24;
                    intWrapper = new IntWrapper(wrappedInt);
                }
                intWrapper.getClass();
                int wrappedValue = intWrapper.value;
                Object obj25 = list5.get(7);
                IndexValue indexValue;
                if (obj25 != null) {
                    indexValue = (IndexValue) obj25;
                } else {
                    indexValue = null;
                }
                // Element 7 is a required IndexValue whose int becomes the eighth constructor
                // argument.
                indexValue.getClass();
                int indexNumber = indexValue.value;
                Object obj26 = list5.get(8);
                RemoteApi decorationApi = MapProtoDescriptors.decorationApi;
                Decoration decoration;
                // Element 8 is optional. When present it is a DecorationType and Boolean pair,
                // decoded the same way as branch 18.
                if (NullChecks.equalsOrBothNull(obj26, bool) || obj26 == null) {
                    decoration = null;
                } else {
                    List list8 = (List) obj26;
                    Object obj27 = list8.get(0);
                    DecorationType decorationType;
                    if (obj27 != null) {
                        decorationType = (DecorationType) obj27;
                    } else {
                        decorationType = null;
                    }
                    decorationType.getClass();
                    int decorationValue = decorationType.value;
                    Object obj28 = list8.get(1);
                    Boolean bool3 = null;
                    if (obj28 != null) {
                        bool3 = (Boolean) obj28;
                    }
                    bool3.getClass();
                    boolean booleanValue2 = bool3.booleanValue();
                    decoration = new Decoration(decorationValue, booleanValue2);
                }
                return new ParagraphFormat(intValue3, intValue4, packedSize, textRange, boolValue, spacing, wrappedValue, indexNumber, decoration);
            }
            case 6: {
                obj.getClass();
                List list8 = (List) obj;
                ParagraphStyle defaultStyle = ParagraphStyle.DEFAULT;
                Object obj24 = list8.get(0);
                int defaultFlag = ColorBlack.DEFAULT_FLAG;
                RemoteApi commonApi = MapProtoDescriptors.commonApi;
                Boolean bool = Boolean.FALSE;
                NullChecks.equalsOrBothNull(obj24, bool);
                ColorBlack colorBlack3;
                // Element 0 is the color: Boolean.FALSE gives ColorBlack.BLACK, an Integer is
                // turned into a long through Plugins.toLong, and null throws at getClass().
                if (obj24 != null) {
                    if (NullChecks.equalsOrBothNull(obj24, Boolean.FALSE)) {
                        colorBlack3 = new ColorBlack(ColorBlack.BLACK);
                    } else {
                        colorBlack3 = new ColorBlack(Plugins.toLong((Integer) obj24));
                    }
                } else {
                    colorBlack3 = null;
                }
                colorBlack3.getClass();
                long value2 = colorBlack3.value;
                Object obj25 = list8.get(1);
                NullChecks.equalsOrBothNull(obj25, bool);
                Offset offset;
                if (obj25 != null) {
                    // Element 1 goes to branch 4 even when it is FALSE, because that branch maps
                    // FALSE to its own default offset. Only null is rejected here.
                    offset = (Offset) CONVERTER_4.invoke(obj25);
                } else {
                    offset = null;
                }
                offset.getClass();
                long packedOffset = offset.packedValue;
                Object obj26 = list8.get(2);
                Float f5 = null;
                if (obj26 != null) {
                    f5 = (Float) obj26;
                }
                f5.getClass();
                // Element 2, a required Float, becomes the third constructor argument after the
                // packed color and offset.
                return new ParagraphStyle(value2, packedOffset, f5.floatValue());
            }
            case 7: {
                obj.getClass();
                List list9 = (List) obj;
                Object obj27 = list9.get(0);
                int defaultFlag = ColorBlack.DEFAULT_FLAG;
                RemoteApi commonApi = MapProtoDescriptors.commonApi;
                Boolean bool = Boolean.FALSE;
                NullChecks.equalsOrBothNull(obj27, bool);
                ColorBlack colorBlack4;
                // Element 0 follows the same color rule as branch 6: FALSE gives black, an Integer
                // is converted, and null throws.
                if (obj27 != null) {
                    if (obj27.equals(bool)) {
                        colorBlack4 = new ColorBlack(ColorBlack.BLACK);
                    } else {
                        colorBlack4 = new ColorBlack(Plugins.toLong((Integer) obj27));
                    }
                } else {
                    colorBlack4 = null;
                }
                colorBlack4.getClass();
                long value3 = colorBlack4.value;
                Object obj28 = list9.get(1);
                TextUnitType[] unitTypes = TextUnit.UNIT_TYPES;
                NullChecks.equalsOrBothNull(obj28, bool);
                TextUnit textUnit3;
                // Element 1 uses the text-unit rule shared with branch 13: FALSE means
                // unspecified, and null throws at getClass().
                if (obj28 != null) {
                    if (obj28.equals(bool)) {
                        textUnit3 = new TextUnit(TextUnit.UNSPECIFIED);
                    } else {
                        List list10 = (List) obj28;
                        Object obj29 = list10.get(0);
                        Float f6 = null;
                        if (obj29 != null) {
                            f6 = (Float) obj29;
                        }
                        f6.getClass();
                        float floatValue6 = f6.floatValue();
                        Object obj30 = list10.get(1);
                        TextUnitType textUnitType = null;
                        if (obj30 != null) {
                            textUnitType = (TextUnitType) obj30;
                        }
                        textUnitType.getClass();
                        textUnit3 = new TextUnit(TextUnitKt.pack(textUnitType.value, floatValue6));
                    }
                } else {
                    textUnit3 = null;
                }
                textUnit3.getClass();
                long packedSize3 = textUnit3.packedValue;
                Object obj31 = list9.get(2);
                FontWeight defaultLineHeight = FontWeight.Companion.getNormal();
                RemoteApi lineHeightApi = MapProtoDescriptors.lineHeightApi;
                FontWeight lineHeight;
                // Element 2 is optional and, when present, is an Integer wrapped as a FontWeight.
                // Unlike the color and size slots, it may be absent.
                if (NullChecks.equalsOrBothNull(obj31, bool) || obj31 == null) {
                    lineHeight = null;
                } else {
                    int lineHeightValue = (Integer) obj31;
                    lineHeight = new FontWeight(lineHeightValue);
                }
                Object obj32 = list9.get(3);
                FontFamily fontFamily;
                // Elements 3 and 4 are cast as they are and may stay null.
                if (obj32 != null) {
                    fontFamily = (FontFamily) obj32;
                } else {
                    fontFamily = null;
                }
                Object obj33 = list9.get(4);
                FontSynthesis fontSynthesis;
                if (obj33 != null) {
                    fontSynthesis = (FontSynthesis) obj33;
                } else {
                    fontSynthesis = null;
                }
                // Element 5 is never read, and the sixth constructor argument is null instead.
                // Element 6 is an optional string.
                Object obj34 = list9.get(6);
                String text = obj34 != null ? (String) obj34 : null;
                Object obj36 = list9.get(7);
                NullChecks.equalsOrBothNull(obj36, bool);
                TextUnit textUnit4;
                // Element 7 is a second required text unit, decoded by the same rule as element 1.
                if (obj36 != null) {
                    if (obj36.equals(bool)) {
                        textUnit4 = new TextUnit(TextUnit.UNSPECIFIED);
                    } else {
                        List list11 = (List) obj36;
                        Object obj37 = list11.get(0);
                        Float f7 = null;
                        if (obj37 != null) {
                            f7 = (Float) obj37;
                        }
                        f7.getClass();
                        float floatValue7 = f7.floatValue();
                        Object obj38 = list11.get(1);
                        TextUnitType textUnitType2 = null;
                        if (obj38 != null) {
                            textUnitType2 = (TextUnitType) obj38;
                        }
                        textUnitType2.getClass();
                        textUnit4 = new TextUnit(TextUnitKt.pack(textUnitType2.value, floatValue7));
                    }
                } else {
                    textUnit4 = null;
                }
                textUnit4.getClass();
                long packedSize4 = textUnit4.packedValue;
                Object obj39 = list9.get(8);
                RemoteApi fontSizeApi = MapProtoDescriptors.fontSizeApi;
                FontSize fontSize;
                // Element 8 is an optional Float wrapped as a FontSize.
                if (NullChecks.equalsOrBothNull(obj39, bool) || obj39 == null) {
                    fontSize = null;
                } else {
                    float fontSizeValue = (Float) obj39;
                    fontSize = new FontSize(fontSizeValue);
                }
                Object obj40 = list9.get(9);
                RemoteApi floatPairApi = MapProtoDescriptors.floatPairApi;
                TextGeometricTransform floatPair;
                // Element 9 is optional. When present, its first two numbers build a
                // TextGeometricTransform, as in branch 9.
                if (NullChecks.equalsOrBothNull(obj40, bool) || obj40 == null) {
                    floatPair = null;
                } else {
                    List list12 = (List) obj40;
                    float first = ((Number) list12.get(0)).floatValue();
                    float second = ((Number) list12.get(1)).floatValue();
                    floatPair = new TextGeometricTransform(first, second);
                }
                Object obj41 = list9.get(10);
                LocaleList defaultLocales = LocaleList.Companion.getEmpty();
                RemoteApi localesApi = MapProtoDescriptors.localesApi;
                // Element 10 is optional and is decoded by branch 2 into a LocaleList.
                LocaleList locales = NullChecks.equalsOrBothNull(obj41, bool) || obj41 == null ? null : (LocaleList) CONVERTER_2.invoke(obj41);
                Object obj42 = list9.get(11);
                NullChecks.equalsOrBothNull(obj42, bool);
                ColorBlack colorBlack2;
                // Element 11 is a second required color, decoded like element 0.
                if (obj42 != null) {
                    if (obj42.equals(bool)) {
                        colorBlack2 = new ColorBlack(ColorBlack.BLACK);
                    } else {
                        colorBlack2 = new ColorBlack(Plugins.toLong((Integer) obj42));
                    }
                } else {
                    colorBlack2 = null;
                }
                colorBlack2.getClass();
                long value4 = colorBlack2.value;
                Object obj43 = list9.get(12);
                RemoteApi textIndentApi = MapProtoDescriptors.textIndentApi;
                TextDecoration textIndent;
                // Element 12 is an optional Integer wrapped as a TextDecoration, as in branch 8.
                if (NullChecks.equalsOrBothNull(obj43, bool) || obj43 == null) {
                    textIndent = null;
                } else {
                    int indentValue = (Integer) obj43;
                    textIndent = new TextDecoration(indentValue);
                }
                Object obj44 = list9.get(13);
                ParagraphStyle defaultStyle = ParagraphStyle.DEFAULT;
                RemoteApi paragraphStyleApi = MapProtoDescriptors.paragraphStyleApi;
                ParagraphStyle paragraphStyle = null;
                // Element 13 is optional and is decoded by branch 6.
                if (!NullChecks.equalsOrBothNull(obj44, bool) && obj44 != null) {
                    paragraphStyle = (ParagraphStyle) CONVERTER_6.invoke(obj44);
                }
                // The decoded values follow the read order of elements 0 to 13, with null standing
                // where element 5 would go.
                return new TextStyle(value3, packedSize3, lineHeight, fontFamily, fontSynthesis, null, text, packedSize4, fontSize, floatPair, locales, value4, textIndent, paragraphStyle, 49184);
            }
            case 8: {
                obj.getClass();
                // This is the standalone form of the optional TextDecoration slot read by branch
                // 7, and the argument must be a non-null Integer.
                int indentValue = (Integer) obj;
                return new TextDecoration(indentValue);
            }
            case 9: {
                obj.getClass();
                List list12 = (List) obj;
                // The first two entries are read as Numbers, so any boxed numeric type is
                // accepted. A list shorter than two throws IndexOutOfBoundsException.
                return new TextGeometricTransform(((Number) list12.get(0)).floatValue(), ((Number) list12.get(1)).floatValue());
            }
            case 10: {
                obj.getClass();
                List list13 = (List) obj;
                TextRange defaultRange = TextRange.DEFAULT;
                Object start = list13.get(0);
                TextUnitType[] unitTypes = TextUnit.UNIT_TYPES;
                RemoteApi commonApi = MapProtoDescriptors.commonApi;
                Boolean bool = Boolean.FALSE;
                NullChecks.equalsOrBothNull(start, bool);
                // Both ends go through branch 13, which accepts Boolean.FALSE as the unspecified
                // unit, so only a null end is rejected here.
                ValueConverter textUnitConverter = CONVERTER_13;
                TextUnit startUnit;
                if (start != null) {
                    startUnit = (TextUnit) textUnitConverter.invoke(start);
                } else {
                    startUnit = null;
                }
                startUnit.getClass();
                long startValue = startUnit.packedValue;
                Object end = list13.get(1);
                NullChecks.equalsOrBothNull(end, bool);
                TextUnit endUnit = null;
                if (end != null) {
                    endUnit = (TextUnit) textUnitConverter.invoke(end);
                }
                endUnit.getClass();
                long endValue = endUnit.packedValue;
                return new TextRange(startValue, endValue);
            }
            case 11: {
                obj.getClass();
                List list14 = (List) obj;
                Object obj43 = list14.get(0);
                RemoteApi textStyleApi = MapProtoDescriptors.textStyleApi;
                Boolean bool = Boolean.FALSE;
                boolean isFalse = NullChecks.equalsOrBothNull(obj43, bool);
                // All four slots share one rule: Boolean.FALSE or null gives a null style, and
                // anything else is decoded by branch 7.
                Function1 styleConverter = CONVERTER_7;
                TextStyle textStyle1 = isFalse || obj43 == null ? null : (TextStyle) styleConverter.invoke(obj43);
                Object obj44 = list14.get(1);
                TextStyle textStyle2 = NullChecks.equalsOrBothNull(obj44, bool) || obj44 == null ? null : (TextStyle) styleConverter.invoke(obj44);
                Object obj45 = list14.get(2);
                TextStyle textStyle3 = NullChecks.equalsOrBothNull(obj45, bool) || obj45 == null ? null : (TextStyle) styleConverter.invoke(obj45);
                Object obj46 = list14.get(3);
                TextStyle textStyle = null;
                if (!NullChecks.equalsOrBothNull(obj46, bool) && obj46 != null) {
                    textStyle = (TextStyle) styleConverter.invoke(obj46);
                }
                return new TextLinkStyles(textStyle1, textStyle2, textStyle3, textStyle);
            }
            case 12: {
                obj.getClass();
                List list15 = (List) obj;
                Object obj47 = list15.get(0);
                Integer num = null;
                if (obj47 != null) {
                    num = (Integer) obj47;
                }
                num.getClass();
                int intValue5 = num.intValue();
                Object obj48 = list15.get(1);
                Integer num2 = null;
                if (obj48 != null) {
                    num2 = (Integer) obj48;
                }
                num2.getClass();
                // Both Integers are required. TextRange packs start (element 0) and end (element
                // 1) into one value, which PackedPair then wraps.
                return new PackedPair(TextRangeKt.TextRange(intValue5, num2.intValue()));
            }
            case 13: {
                // Boolean.FALSE maps straight to the unspecified unit. Otherwise the argument is a
                // Float and TextUnitType list, and both entries are required.
                if (NullChecks.equalsOrBothNull(obj, Boolean.FALSE)) {
                    return new TextUnit(TextUnit.UNSPECIFIED);
                }
                obj.getClass();
                List list16 = (List) obj;
                Object obj49 = list16.get(0);
                Float f7 = null;
                if (obj49 != null) {
                    f7 = (Float) obj49;
                }
                f7.getClass();
                float floatValue7 = f7.floatValue();
                Object obj50 = list16.get(1);
                TextUnitType textUnitType = null;
                if (obj50 != null) {
                    textUnitType = (TextUnitType) obj50;
                }
                textUnitType.getClass();
                // pack combines the unit type's value and the float into the single long that
                // TextUnit holds.
                return new TextUnit(TextUnitKt.pack(textUnitType.value, floatValue7));
            }
            case 14: {
                // Branches 14 and 15 accept only a non-null String, and a null argument throws at
                // getClass().
                String str2 = null;
                if (obj != null) {
                    str2 = (String) obj;
                }
                str2.getClass();
                return new TagName(str2);
            }
            case 15: {
                String str2 = null;
                if (obj != null) {
                    str2 = (String) obj;
                }
                str2.getClass();
                return new DescriptorName(str2);
            }
            case 16: {
                obj.getClass();
                int wrappedInt = (Integer) obj;
                return new IntWrapper(wrappedInt);
            }
            case 17: {
                obj.getClass();
                List list17 = (List) obj;
                Object obj51 = list17.get(0);
                Boolean bool3;
                if (obj51 != null) {
                    bool3 = (Boolean) obj51;
                } else {
                    bool3 = null;
                }
                bool3.getClass();
                boolean booleanValue = bool3.booleanValue();
                Object obj52 = list17.get(1);
                Owner owner = null;
                if (obj52 != null) {
                    owner = (Owner) obj52;
                }
                owner.getClass();
                // This mirrors the optional slot in branch 5: the Owner at element 1 must be
                // non-null, but only the boolean reaches BoolValue.
                return new BoolValue(booleanValue);
            }
            case 18: {
                obj.getClass();
                List list18 = (List) obj;
                Object obj53 = list18.get(0);
                DecorationType decorationType;
                if (obj53 != null) {
                    decorationType = (DecorationType) obj53;
                } else {
                    decorationType = null;
                }
                decorationType.getClass();
                int intValue6 = decorationType.value;
                Object obj54 = list18.get(1);
                Boolean bool4 = null;
                if (obj54 != null) {
                    bool4 = (Boolean) obj54;
                }
                bool4.getClass();
                return new Decoration(intValue6, bool4.booleanValue());
            }
            case 19:
                // Branches 19 and 20 both take a ConstantValue: this one returns its value, and
                // the next returns the length of its range.
                return ((ConstantValue) obj).value;
            case 20: {
                IntSpan range = ((ConstantValue) obj).range;
                // The length is end minus start, so a range from 3 to 7 yields 4, and an end below
                // the start yields a negative count.
                return range.end - range.start;
            }
            case 21: {
                // Accepts any Number and truncates it to an int through intValue(), so 2.9 becomes
                // 2.
                int count = ((Number) obj).intValue();
                return new CountValue(count);
            }
            case 22:
                // Returns true for every status other than 2.
                return ((StatusItem) obj).status != 2;
            case 23: {
                PropertyTarget target = (PropertyTarget) obj;
                DelegateRef[] delegates = PropertyDelegates.DELEGATES;
                PropertyKey key = PropertyKeys.MARKER;
                UnitResult result = UnitResult.INSTANCE;
                // Stores the shared UnitResult under PropertyKeys.MARKER on the target and returns
                // that same instance.
                target.set(key, result);
                return result;
            }
            case 24:
                // Returns the Position's second field cast to DelegateNode, and any other runtime
                // type there throws ClassCastException.
                return (DelegateNode) ((Position) obj).second;
            case 25: {
                String str3 = (String) obj;
                str3.getClass();
                // Strings of length 0 or 1 come back unchanged, and longer ones go through
                // StringOps.surround with ';' and "L".
                return str3.length() > 1 ? StringOps.surround(';', "L", str3) : str3;
            }
            case 26: {
                ClassifierDescriptor classifier = ((FlexibleType) obj).typeDescriptor().classifier();
                // A type without a classifier never matches.
                if (classifier == null) {
                    return Boolean.FALSE;
                }
                // Both the classifier's name and its descriptor must equal the matching parts of
                // TypeNodes.ANY, and either mismatch returns false.
                if (!NullChecks.equalsOrBothNull(classifier.getName(), TypeNodes.ANY.key()) || !NullChecks.equalsOrBothNull(ClassifierUtils.descriptorOf(classifier), TypeNodes.ANY)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 27: {
                // The cast to FunctionMember comes first, so any other CallableMember throws
                // ClassCastException.
                CallableMember member = (FunctionMember) obj;
                member.getClass();
                ReceiverParameter receiverParameter = ((FunctionMember) member).receiverParameter();
                // A function without a receiver parameter throws NullPointerException here rather
                // than returning null.
                receiverParameter.getClass();
                return receiverParameter.getType();
            }
            case 28: {
                CallableMember member = (FunctionMember) obj;
                member.getClass();
                TypeRef returnType = member.getReturnType();
                // The return type must be non-null before it is handed back.
                returnType.getClass();
                return returnType;
            }
            // Reached for index 29 and any other unlisted index. It reports whether the type is a
            // ClassType and throws on null.
            default: {
                FlexibleType type = (FlexibleType) obj;
                type.getClass();
                return type instanceof ClassType;
            }
        }
    }
}
