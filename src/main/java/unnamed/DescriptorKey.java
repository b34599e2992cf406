/*
 * Turns Compose text values into forms that can be saved, with one branch per kind fixed at
 * construction. Each shared instance holds its kind, and invoke switches on it. Most branches hand
 * the value straight to a Compose saver from SaversKt. The rest build lists by hand, and the list
 * and range branches save their nested items through saver fields of ProtoDescriptors. invoke
 * keeps no state between calls, so one instance serves every save of its kind.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The save functions of the text savers in ProtoDescriptors (Compose's text savers), one per
 * kind. Most hand the value to Compose's own saver of that type; the annotation pieces, whose
 * savers Compose keeps to itself, are saved here: a range as [type, saved item, start, end, tag]
 * with type 0 paragraph, 1 span, 2 verbatim, 3 url, 4 link, 5 clickable, 6 string.
 */
public final class DescriptorKey extends Lambda implements Function2 {
    /**
     * Go by the number each constant passes, not by its name: SPARE is kind 15 (TextRange) and
     * FIFTEENTH is kind 16 (Shadow).
     */
    public static final DescriptorKey INITIAL = new DescriptorKey(0);
    public static final DescriptorKey PRIMARY = new DescriptorKey(1);
    public static final DescriptorKey SECONDARY = new DescriptorKey(2);
    public static final DescriptorKey THIRD = new DescriptorKey(3);
    public static final DescriptorKey FOURTH = new DescriptorKey(4);
    public static final DescriptorKey FIFTH = new DescriptorKey(5);
    public static final DescriptorKey SIXTH = new DescriptorKey(6);
    public static final DescriptorKey SEVENTH = new DescriptorKey(7);
    public static final DescriptorKey EIGHTH = new DescriptorKey(8);
    public static final DescriptorKey NINTH = new DescriptorKey(9);
    public static final DescriptorKey TENTH = new DescriptorKey(10);
    public static final DescriptorKey ELEVENTH = new DescriptorKey(11);
    public static final DescriptorKey TWELFTH = new DescriptorKey(12);
    public static final DescriptorKey THIRTEENTH = new DescriptorKey(13);
    public static final DescriptorKey FOURTEENTH = new DescriptorKey(14);
    public static final DescriptorKey SPARE = new DescriptorKey(15);
    public static final DescriptorKey FIFTEENTH = new DescriptorKey(16);
    public static final DescriptorKey PRIMARY_MAP = new DescriptorKey(17);
    public static final DescriptorKey SECONDARY_MAP = new DescriptorKey(18);
    public static final DescriptorKey TERTIARY_MAP = new DescriptorKey(19);
    public static final DescriptorKey SIXTEENTH = new DescriptorKey(20);
    public static final DescriptorKey SEVENTEENTH = new DescriptorKey(21);
    /**
     * EIGHTEENTH, kind 22, has no case of its own and reaches the switch's default, the line
     * height style saver.
     */
    public static final DescriptorKey EIGHTEENTH = new DescriptorKey(22);

    /**
     * Set once per instance. Any value outside 0 to 21 falls to the default branch, so an unknown
     * kind still saves as a line height style rather than failing the switch.
     */
    public final int kind;

    public DescriptorKey(int kind) {
        // Arity two matches invoke's pair of arguments, the saver scope and the value.
        super(2);
        this.kind = kind;
    }

    /**
     * The helper for nested values: each call site passes only the value, its saver and the scope,
     * and the scope is shared with the outer save.
     */
    private static Object save(Object value, Saver saver, SaverScope scope) {
        return SaversKt.save(value, saver, scope);
    }

    @Override
    public Object invoke(Object scopeArg, Object value) {
        // Every branch gets the same scope, so nested saves go into the one being written.
        SaverScope scope = (SaverScope) scopeArg;
        switch (kind) {
            case 0:
                return SaversKt.getAnnotatedStringSaver().save(scope, (AnnotatedString) value);
            // Saves a list of ranges one by one, keeping their order and count. An empty list
            // gives an empty list.
            case 1: {
                List ranges = (List) value;
                ArrayList saved = new ArrayList(ranges.size());
                for (Object range : ranges) {
                    saved.add(save(range, ProtoDescriptors.secondaryField, scope));
                }
                return saved;
            }
            // For example, a SpanStyle range from 0 to 5 tagged "t" is saved as [1, saved style,
            // 0, 5, "t"].
            case 2: {
                AnnotatedString.Range range = (AnnotatedString.Range) value;
                Object item = range.getItem();
                int type;
                Object savedItem;
                // The first matching type decides the type number, and a restore reads that number
                // to pick the matching saver.
                if (item instanceof ParagraphStyle) {
                    type = 0;
                    savedItem = save(item, SaversKt.getParagraphStyleSaver(), scope);
                } else if (item instanceof SpanStyle) {
                    type = 1;
                    savedItem = save(item, SaversKt.getSpanStyleSaver(), scope);
                } else if (item instanceof VerbatimTtsAnnotation) {
                    type = 2;
                    savedItem = save(item, ProtoDescriptors.thirdField, scope);
                } else if (item instanceof UrlAnnotation) {
                    type = 3;
                    savedItem = save(item, ProtoDescriptors.fourthField, scope);
                } else if (item instanceof LinkAnnotation.Url) {
                    type = 4;
                    savedItem = save(item, ProtoDescriptors.fifthField, scope);
                } else if (item instanceof LinkAnnotation.Clickable) {
                    type = 5;
                    savedItem = save(item, ProtoDescriptors.sixthField, scope);
                } else {
                    // Any other item goes in unchanged, without a saver.
                    type = 6;
                    savedItem = item;
                }
                // The five slots are fixed by position, so the restoring side must read type,
                // item, start, end and tag in this order.
                ArrayList saved = new ArrayList(5);
                saved.add(type);
                saved.add(savedItem);
                saved.add(range.getStart());
                saved.add(range.getEnd());
                saved.add(range.getTag());
                return saved;
            }
            // Kinds 3 and 4 save these annotations as the single string each one carries.
            case 3:
                return ((VerbatimTtsAnnotation) value).getVerbatim();
            case 4:
                return ((UrlAnnotation) value).getUrl();
            // Kind 5 saves a pair of the address and its saved link styles. Kind 6 below has the
            // same shape but uses the tag in place of the address.
            case 5: {
                LinkAnnotation.Url url = (LinkAnnotation.Url) value;
                ArrayList saved = new ArrayList(2);
                saved.add(url.getUrl());
                saved.add(save(url.getStyles(), SaversKt.getTextLinkStylesSaver(), scope));
                return saved;
            }
            case 6: {
                LinkAnnotation.Clickable clickable = (LinkAnnotation.Clickable) value;
                ArrayList saved = new ArrayList(2);
                saved.add(clickable.getTag());
                saved.add(save(clickable.getStyles(), SaversKt.getTextLinkStylesSaver(), scope));
                return saved;
            }
            case 7:
                // From here on, each kind hands the untyped value to Compose's own saver for its
                // type. The raw Saver cast lets the Object value through.
                return ((Saver) SaversKt.getParagraphStyleSaver()).save(scope, value);
            case 8:
                return ((Saver) SaversKt.getSpanStyleSaver()).save(scope, value);
            case 9:
                return ((Saver) SaversKt.getTextLinkStylesSaver()).save(scope, value);
            case 10:
                return ((Saver) SaversKt.getSaver(TextDecoration.Companion)).save(scope, value);
            case 11:
                return ((Saver) SaversKt.getSaver(TextGeometricTransform.Companion)).save(scope, value);
            case 12:
                return ((Saver) SaversKt.getSaver(TextIndent.Companion)).save(scope, value);
            case 13:
                return ((Saver) SaversKt.getSaver(FontWeight.Companion)).save(scope, value);
            case 14:
                return ((Saver) SaversKt.getSaver(BaselineShift.Companion)).save(scope, value);
            case 15:
                return ((Saver) SaversKt.getSaver(TextRange.Companion)).save(scope, value);
            case 16:
                return ((Saver) SaversKt.getSaver(Shadow.Companion)).save(scope, value);
            case 17:
                return ((Saver) SaversKt.getSaver(Color.Companion)).save(scope, value);
            case 18:
                return ((Saver) SaversKt.getSaver(TextUnit.Companion)).save(scope, value);
            case 19:
                return ((Saver) SaversKt.getSaver(Offset.Companion)).save(scope, value);
            case 20:
                return ((Saver) SaversKt.getSaver(LocaleList.Companion)).save(scope, value);
            case 21:
                return ((Saver) SaversKt.getSaver(Locale.Companion)).save(scope, value);
            default:
                return ((Saver) SaversKt.getSaver(LineHeightStyle.Companion)).save(scope, value);
        }
    }
}
