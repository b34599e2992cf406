package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;

/**
 * Helpers for the trackers' event bundles, the text width of short messages, and the string
 * building of the data classes' toString.
 */
public final class BundleUtil {
    /** The value that DispatchingSuspendLambda kind 26 hands to a clickable's interaction source. */
    public final Object value;

    private BundleUtil() {
        this.value = null;
    }

    public BundleUtil(Object value) {
        this.value = value;
    }

    /** Puts an id and a name into an event bundle; a null id is left out. */
    public static void putIdAndName(Integer id, Bundle bundle, String idKey, String nameKey, String name) {
        if (id != null) {
            bundle.putInt(idKey, id);
        }
        bundle.putString(nameKey, name);
    }

    public static void putIdAndTitle(Integer id, Bundle bundle, String idKey, String titleKey, String title) {
        putIdAndName(id, bundle, idKey, titleKey, title);
    }

    public static void putVideoInfo(Integer id, Bundle bundle, String idKey, String titleKey, String title) {
        putIdAndName(id, bundle, idKey, titleKey, title);
    }

    public static void putVideo(Integer id, Bundle bundle, String idKey, String titleKey, String title) {
        putIdAndName(id, bundle, idKey, titleKey, title);
    }

    public static void putAuthorInfo(Integer id, Bundle bundle, String idKey, String nameKey, String name) {
        putIdAndName(id, bundle, idKey, nameKey, name);
    }

    /** The member status sent with open events: 1 trial available, 2 no current plan, 3 a plan. */
    public static String statusLabel(int type) {
        return MemberStatusNames.nameOf(type);
    }

    /** The width in pixels of text drawn at the given size in sp. */
    public static Integer measureText(String text, float sizeSp) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                Resources.getSystem().getDisplayMetrics()));
        return (int) Math.ceil(paint.measureText(text == null ? "" : text));
    }

    public static Integer measureWidth(String text, float sizeSp) {
        return measureText(text, sizeSp);
    }

    /** Appends value and closing to sb and gives the whole text. */
    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String appendTo(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String finish(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char closing) {
        return appendAndClose(sb, value, closing);
    }

    public static String appendClose(StringBuilder sb, Object value, String closing) {
        return sb.append(value).append(closing).toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, String closing) {
        return appendClose(sb, value, closing);
    }

    /** Appends value and then suffix to sb and gives the whole text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAll(Object value, String suffix, StringBuilder sb) {
        return appendAndBuild(value, suffix, sb);
    }

    public static String appendBitrate(Object value, String suffix, StringBuilder sb) {
        return appendAndBuild(value, suffix, sb);
    }

    public static String joinWithSeparator(StringBuilder sb, String separator, String text) {
        return sb.append(separator).append(text).toString();
    }

    /** A QR code version's size class (0 for 1-9, 1 for 10-26, 2 for 27-40) from its 1-based class number. */
    public static int sizeClass(int classNumber) {
        return classNumber - 1;
    }

    /**
     * Ends a draw transform: restores the canvas saved at its start and gives the draw context
     * back the size it had then (setSize has a mangled JVM name, called through reflection).
     */
    public static void endTransaction(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        Reflect.call(androidx.compose.ui.graphics.drawscope.DrawContext.class, drawContext, "setSize-uvyYCjk", previousSize);
    }

    /** The code (its ordinal) of an entry of a Kotlin enum compiled to ints, from its 1-based number. */
    public static int toCode(int entry) {
        return entry - 1;
    }

    /** The values of a Kotlin enum compiled to ints (1 to count), in their order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a Kotlin enum value compiled to an int (1-based). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The name under which an inbox message's status (1 unread, 2 read, 3 deleted) is stored. */
    public static String statusName(int status) {
        switch (status) {
            case 1:
                return "UNREAD";
            case 2:
                return "READ";
            case 3:
                return "DELETED";
            default:
                throw new IllegalArgumentException("unknown inbox status " + status);
        }
    }

    /** The QR data mask kinds (1 to count) of the mask bits 0 to count - 1. */
    public static int[] bitsFor(int count) {
        int[] kinds = new int[count];
        for (int i = 0; i < count; i++) {
            kinds[i] = i + 1;
        }
        return kinds;
    }
}
