/*
 * Prints and parses one field as text through a Printer, falling back to a FallbackParser when the
 * Printer gives no text. print() looks up the field's value and its text for the context's locale
 * and this style. parse() tries each text that the printer offers at the given position and takes
 * the first one that matches. Both paths create the shared fallback on first need and reuse it
 * afterwards.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class TextPrinterParser implements PrinterParser {
    public final Printer printer;
    public final FieldType3 fieldType;
    /**
     * Created by print or parse on first need and then kept; volatile, so a value written on one
     * thread is visible to the others.
     */
    public volatile FallbackParser fallbackParser;
    public final TextStyle2 style;

    public TextPrinterParser(FieldType3 field, TextStyle2 textStyle, Printer printer) {
        this.fieldType = field;
        this.style = textStyle;
        this.printer = printer;
    }

    @Override // unnamed.PrinterParser
    public final boolean print(PrintContext context, StringBuilder buf) {
        Long valueLong = context.getValue(this.fieldType);
        // A context with no value for the field gives false and leaves buf unchanged.
        if (valueLong == null) {
            return false;
        }
        String text = this.printer.getText(this.fieldType, valueLong, this.style, (Locale) context.locale);
        // A null text hands printing to the fallback, which is created here with fixed arguments
        // if it does not exist yet.
        if (text == null) {
            if (this.fallbackParser == null) {
                this.fallbackParser = new FallbackParser(this.fieldType, 1, 19, 1);
            }
            return this.fallbackParser.print(context, buf);
        }
        buf.append(text);
        return true;
    }

    @Override // unnamed.PrinterParser
    public final int parse(ParseContext context, CharSequence parsedText, int position) {
        int length = parsedText.length();
        // A position equal to the length is allowed, so parsing at the very end is valid and
        // simply finds no text to match.
        if (position < 0 || position > length) {
            throw new IndexOutOfBoundsException();
        }
        // In strict mode only the texts of this style are offered; otherwise the style is null and
        // the printer decides which texts to offer.
        TextStyle2 style = context.strict ? this.style : null;
        Iterator<Map.Entry<String, Long>> it = this.printer.getTextIterator(this.fieldType, style, (Locale) context.locale);
        if (it != null) {
            while (it.hasNext()) {
                Map.Entry<String, Long> entry = it.next();
                String itText = entry.getKey();
                // The first entry in iteration order whose whole text matches at the position
                // wins. A text of length 6 at position 3 passes start 3 and end 9 to
                // setParsedField, and its result is returned. If a shorter text that starts a
                // longer one comes earlier in the order, the shorter one is taken.
                if (context.subSequenceEquals(itText, 0, parsedText, position, itText.length())) {
                    return context.setParsedField(this.fieldType, entry.getValue(), position, itText.length() + position);
                }
            }
            if (context.strict) {
                // A strict parse with no match fails here with the complement of the position, so
                // ~3 is -4; the result is negative even at position 0.
                return ~position;
            }
        }
        // Reached when the printer offers no texts, or in lenient mode after none of them matched.
        if (this.fallbackParser == null) {
            this.fallbackParser = new FallbackParser(this.fieldType, 1, 19, 1);
        }
        return this.fallbackParser.parse(context, parsedText, position);
    }

    @Override
    public final String toString() {
        // The FULL style is left out of the text, so "Text(field)" on its own means the full
        // style.
        if (this.style == TextStyle2.FULL) {
            return "Text(" + this.fieldType + ")";
        }
        return "Text(" + this.fieldType + "," + this.style + ")";
    }
}
