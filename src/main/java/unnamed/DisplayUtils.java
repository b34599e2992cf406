/*
 * Static helpers for a Compose and Android view layer: small builders for bundles, strings and
 * maps, code-to-name lookups, unit conversions, packed-offset arithmetic and default-argument
 * wrappers for drawing calls. A packed value holds two floats in one long, the first in the high
 * 32 bits and the second in the low 32 bits. scaleDpSize and subtractOffsets read and write that
 * layout, and some of the drawing wrappers use subtractOffsets to derive sizes. Each draw…Default
 * method takes a bit mask whose set bits replace matching arguments with fixed defaults before it
 * forwards the call to the drawing scope. The name lookups are 1-based: some return the text
 * "null" for an unknown code, and others throw NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.text.AnnotatedString;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

public abstract class DisplayUtils {
    /** Pixels of a dimension in dp (rounded), as DensityUtil. */
    public static int dpToPx(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    public static Modifier fillWeightModifier() {
        // Weight 1 with fill set to true, so the element takes its full share of leftover space in
        // a row or column.
        return new LayoutWeightElement(1.0F, true);
    }

    public static Bundle newStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static View inflateView(ViewGroup group, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Only the context comes from group. The view is inflated into parent, which may be a
        // different group, and is attached to it only when attachToParent is true.
        return LayoutInflater.from(group.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static String appendTypeName(TypeNamer namer, Class type, StringBuilder builder) {
        // Returns the builder's whole contents after the append, not just the type name, so any
        // earlier text in the builder is included.
        builder.append(namer.nameOf(type));
        return builder.toString();
    }

    public static String concat(String prefix, AnnotatedString fragment) {
        // The fragment is appended as an Object, so its toString text is what lands in the result.
        return new StringBuilder(prefix).append(fragment).toString();
    }

    public static StringBuilder newBuilder(Integer number, String first, String second, String third, String suffix) {
        // The number goes after the three strings even though it is the first parameter: (7, "a",
        // "b", "c", "!") gives "abc7!". A null Integer appends the text "null".
        return new StringBuilder(first).append(second).append(third).append(number).append(suffix);
    }

    public static void startGroupAndApply(int groupKey, GroupComposer composer, int value, GroupKey key) {
        composer.startGroup(groupKey);
        composer.applyKey(key, value);
    }

    public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // Both ints are boxed. If the two keys are equal, the second put overwrites the first and
        // only secondValue remains.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void appendWithInteger(Integer number, String first, String second, String suffix, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        // As in newBuilder, the number follows the two strings. A null Integer appends the text
        // "null".
        builder.append(number);
        builder.append(suffix);
    }

    public static void appendIntegers(StringBuilder builder, Integer first, String separator, Integer second, String suffix) {
        // Produces first, separator, second and suffix in that order, e.g. (3, "x", 4, "") gives
        // "3x4".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendList(StringBuilder builder, String first, String second, List list, String suffix) {
        builder.append(first);
        builder.append(second);
        // The list is appended through its toString, e.g. "[a, b]" for a two-element ArrayList.
        builder.append(list);
        builder.append(suffix);
    }

    
    /**
     * Maps a 1-based code from 1 to 5 to a data-source name. Any other code, including 0, yields
     * the four-letter text "null" rather than a null reference.
     */
    public static String dataSourceName(int index) {
        String name;
        switch (index) {
            case 1:
                name = "LOCAL";
                break;
            case 2:
                name = "REMOTE";
                break;
            case 3:
                name = "DATA_DISK_CACHE";
                break;
            case 4:
                name = "RESOURCE_DISK_CACHE";
                break;
            case 5:
                name = "MEMORY_CACHE";
                break;
            default:
                name = "null";
        }

        return name;
    }


    
    /**
     * Converts a packed text-unit value to pixels by going through dp first. The kind check
     * compares the unit's type with a fixed kind constant, and when they differ it calls
     * Checks.fail with the message before any conversion is attempted.
     */
    public static float spToPx(long textUnit, Density context) {
        if (!TextUnitKinds.sameKind(TextUnitValues.typeOf(textUnit), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }

        return context.toPx(context.toDp(textUnit));
    }

    
    /**
     * Converts both halves of a packed dp size to pixels. An input equal to the sentinel constant
     * is returned as that same constant without conversion.
     */
    public static long scaleDpSize(long size, Density density) {
        long result = 9205357640488583168L;
        if (size != 9205357640488583168L) {
            // The high 32 bits hold the width's float bits, and the int cast after the shift keeps
            // exactly those bits.
            float width = density.toPx(Float.intBitsToFloat((int)(size >> 32)));
            long widthBits = (long)Float.floatToRawIntBits(width);
            float height = density.toPx(Float.intBitsToFloat((int)(4294967295L & size)));
            // The low half is masked to 32 bits because a negative float's bits, widened to long,
            // would sign-extend and overwrite the width in the high half.
            result = widthBits << 32 | (long)Float.floatToRawIntBits(height) & 4294967295L;
        }

        return result;
    }

    
    /**
     * Subtracts two packed float pairs component by component: base (5, 7) minus offset (2, 3)
     * gives the packed pair (3, 4). Each half is unpacked, subtracted as a float and repacked, so
     * float rounding and NaN rules apply to each half separately.
     */
    public static long subtractOffsets(long base, long offset) {
        float baseX = Float.intBitsToFloat((int)(base >> 32));
        float offsetX = Float.intBitsToFloat((int)(offset >> 32));
        long xBits = (long)Float.floatToRawIntBits(baseX - offsetX);
        float baseY = Float.intBitsToFloat((int)(4294967295L & base));
        float offsetY = Float.intBitsToFloat((int)(4294967295L & offset));
        return xBits << 32 | (long)Float.floatToRawIntBits(baseY - offsetY) & 4294967295L;
    }

    
    /**
     * Selects one of eight cell rules by index and reports whether cell (x, y) matches it. Indexes
     * 1 to 7 each have their own rule, and every other index, including 0 and 8, falls to the
     * default rule. Example for index 5 at x=3, y=4: 3/2 is 1 and 4/3 is 1, their sum 2 is even,
     * so the result is true.
     */
    public static boolean matchesDitherPattern(int index, int x, int y) {
        boolean matched = false;
        boolean evenSum = false;
        boolean result;
        switch (index) {
            case 1:
                // + binds tighter than &, so this tests whether x + y is even.
                if ((x + y & 1) == 0) {
                    evenSum = true;
                }

                result = evenSum;
                break;
            case 2:
                if ((x & 1) == 0) {
                    matched = true;
                }

                result = matched;
                break;
            case 3:
                // Only y is used here, and index 2 uses only x; the other coordinate does not
                // affect those two rules.
                if (y % 3 == 0) {
                    matched = true;
                }

                result = matched;
                break;
            case 4:
                evenSum = false;
                if ((x + y) % 3 == 0) {
                    evenSum = true;
                }

                result = evenSum;
                break;
            case 5:
                if ((x / 2 + y / 3 & 1) == 0) {
                    matched = true;
                }

                result = matched;
                break;
            case 6:
                if (x * y % 6 == 0) {
                    matched = true;
                }

                result = matched;
                break;
            case 7:
                if (x * y % 6 < 3) {
                    matched = true;
                }

                result = matched;
                break;
            default:
                // Parsed as ((x*y % 3) + (x + y)) & 1. For x=2, y=3 that is 0 + 5 = 5, which is
                // odd, so the result is false.
                if ((x * y % 3 + (x + y) & 1) == 0) {
                    matched = true;
                }

                result = matched;
        }

        return result;
    }


    public static final boolean isSixOrFour(int value) {
        return value == 6 || value == 4;
    }

    
    public static void drawRectDefault(CanvasDrawer scope, long color, float alpha, float strokeWidth, long style, long size, float cap, DrawStyle pathEffect, int mask) {
        // Bit 64 of the mask replaces cap with 1.0. All other arguments are forwarded unchanged to
        // drawArc.
        if ((mask & 64) != 0) {
            cap = 1.0F;
        }

        scope.drawArc(color, alpha, strokeWidth, style, size, cap, pathEffect);
    }

    
    public static void drawShadowLayer(NodeDrawScope receiver, long shadowColor, float radius) {
        // Fills a circle of the given radius at the canvas centre, using paint that configurePaint
        // builds from the shadow colour, the fill style and alpha 1.0.
        long center = receiver.canvasScope.getCenter();
        CanvasDrawScope scope = receiver.canvasScope;
        FillStyle style = FillStyle.INSTANCE;
        scope.drawParams.canvas.drawCircle(radius, center, CanvasDrawScope.configurePaint(scope, shadowColor, style, 1.0F, 3));
    }

    
    public static void drawImageDefault(CanvasDrawer scope, ImageBitmap image, long size, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        // Bits 16, 32 and 512 reset dstSize to size, alpha to 1.0 and filterQuality to 1. The
        // forwarded call always passes 0L just before size.
        if ((mask & 16) != 0) {
            dstSize = size;
        }

        if ((mask & 32) != 0) {
            alpha = 1.0F;
        }

        if ((mask & 512) != 0) {
            filterQuality = 1;
        }

        scope.drawImage(image, 0L, size, dstSize, alpha, colorFilter, filterQuality);
    }

    
    public static void drawPathDefault(CanvasDrawer scope, PathShape path, DrawSpec brush, float alpha, DrawStyle colorFilter, int mask) {
        // Bit 4 resets alpha to 1.0 and bit 8 sets the style to the fill singleton. Bit 32 passes
        // 3 as the last argument instead of 0.
        if ((mask & 4) != 0) {
            alpha = 1.0F;
        }

        if ((mask & 8) != 0) {
            colorFilter = FillStyle.INSTANCE;
        }

        scope.drawPath(path, brush, alpha, colorFilter, (mask & 32) != 0 ? 3 : 0);
    }

    
    /**
     * Bit 2 moves the start to packed (0, 0), and bit 4 derives the end as the scope size minus
     * the start: size (100, 50) with start (10, 5) gives end (90, 45). Bits 8 and 16 reset the
     * width to 1.0 and the style to fill, and the result is passed to drawRect.
     */
    public static void drawLineDefault(NodeDrawScope receiver, DrawSpec brush, long start, long end, float strokeWidth, DrawSpec cap, int mask) {
        long startOffset;
        if ((mask & 2) != 0) {
            startOffset = 0L;
        } else {
            startOffset = start;
        }

        long endOffset;
        if ((mask & 4) != 0) {
            // Uses the already defaulted startOffset, so setting bits 2 and 4 together yields the
            // full scope size.
            endOffset = subtractOffsets(receiver.getSize(), startOffset);
        } else {
            endOffset = end;
        }

        float width;
        if ((mask & 8) != 0) {
            width = 1.0F;
        } else {
            width = strokeWidth;
        }

        DrawSpec style;
        if ((mask & 16) != 0) {
            style = FillStyle.INSTANCE;
        } else {
            style = cap;
        }

        receiver.drawRect(brush, startOffset, endOffset, width, style);
    }

    
    /**
     * Bit 4 replaces color with the scope size (size minus packed zero), bit 8 passes 1.0 instead
     * of center, and bit 64 passes 3 instead of 0 as the last argument. The fill style is passed
     * on every call.
     */
    public static void drawCircleDefault(CanvasDrawer scope, long size, long color, float center, int mask) {
        if ((mask & 4) != 0) {
            color = subtractOffsets(scope.getSize(), 0L);
        }

        scope.drawRect(size, 0L, color, (mask & 8) != 0 ? 1.0F : center, FillStyle.INSTANCE, (mask & 64) != 0 ? 3 : 0);
    }

    
    /**
     * Works like drawLineDefault: bit 2 zeroes topLeft and bit 4 sizes the shape to the remaining
     * area, so size (100, 50) with topLeft (10, 5) gives (90, 45). Alpha is fixed at 1.0, and bit
     * 32 replaces strokeWidth with the fill style.
     */
    public static void drawRoundRectDefault(NodeDrawScope receiver, DrawSpec brush, long topLeft, long size, long cornerRadius, DrawSpec strokeWidth, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }

        long rectSize;
        if ((mask & 4) != 0) {
            rectSize = subtractOffsets(receiver.getSize(), topLeft);
        } else {
            rectSize = size;
        }

        receiver.drawRoundRect(brush, topLeft, rectSize, cornerRadius, 1.0F, (mask & 32) != 0 ? FillStyle.INSTANCE : strokeWidth);
    }

    
    /**
     * Reads the length stored under the key "exo_len" as an 8-byte big-endian long. A missing key
     * yields -1, and an entry shorter than 8 bytes makes getLong throw BufferUnderflowException.
     */
    public static long readExoLength(CacheMetadata metadata) {
        byte[] bytes = metadata.entries.get("exo_len");
        if (bytes != null) {
            return ByteBuffer.wrap(bytes).getLong();
        }

        return -1L;
    }

    
    /**
     * Maps codes 1 to 17 to event parameter keys. Any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static String eventParamName(int index) {
        String name;
        switch (index) {
            case 1:
                name = "value";
                break;
            case 2:
                name = "event_time";
                break;
            case 3:
                name = "event_name";
                break;
            case 4:
                name = "content_ids";
                break;
            case 5:
                name = "contents";
                break;
            case 6:
                name = "content_type";
                break;
            case 7:
                name = "description";
                break;
            case 8:
                name = "level";
                break;
            case 9:
                name = "max_rating_value";
                break;
            case 10:
                name = "num_items";
                break;
            case 11:
                name = "payment_info_available";
                break;
            case 12:
                name = "registration_method";
                break;
            case 13:
                name = "search_string";
                break;
            case 14:
                name = "success";
                break;
            case 15:
                name = "order_id";
                break;
            case 16:
                name = "ad_type";
                break;
            case 17:
                name = "currency";
                break;
            default:
                throw null;
        }

        return name;
    }

    
    /**
     * Uses the same 1-to-17 scheme for request parameter keys, and codes outside that range throw
     * NullPointerException.
     */
    public static String advertisingParamName(int index) {
        String name;
        switch (index) {
            case 1:
                name = "anon_id";
                break;
            case 2:
                name = "fb_login_id";
                break;
            case 3:
                name = "madid";
                break;
            case 4:
                name = "page_id";
                break;
            case 5:
                name = "page_scoped_user_id";
                break;
            case 6:
                name = "ud";
                break;
            case 7:
                name = "advertiser_tracking_enabled";
                break;
            case 8:
                name = "application_tracking_enabled";
                break;
            case 9:
                name = "consider_views";
                break;
            case 10:
                name = "device_token";
                break;
            case 11:
                name = "extInfo";
                break;
            case 12:
                name = "include_dwell_data";
                break;
            case 13:
                name = "include_video_data";
                break;
            case 14:
                name = "install_referrer";
                break;
            case 15:
                name = "installer_package";
                break;
            case 16:
                name = "receipt_data";
                break;
            case 17:
                name = "url_schemes";
                break;
            default:
                throw null;
        }

        return name;
    }

    
    /**
     * Handles codes 1 to 4. An unknown code yields the text "null", not an exception.
     */
    public static String userDataName(int index) {
        String name;
        switch (index) {
            case 1:
                name = "USER_DATA";
                break;
            case 2:
                name = "APP_DATA";
                break;
            case 3:
                name = "CUSTOM_DATA";
                break;
            case 4:
                name = "CUSTOM_EVENTS";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Handles codes 1 to 9 for constraint sides. Any other code throws NullPointerException.
     */
    public static String constraintSideName(int index) {
        String name;
        switch (index) {
            case 1:
                name = "NONE";
                break;
            case 2:
                name = "LEFT";
                break;
            case 3:
                name = "TOP";
                break;
            case 4:
                name = "RIGHT";
                break;
            case 5:
                name = "BOTTOM";
                break;
            case 6:
                name = "BASELINE";
                break;
            case 7:
                name = "CENTER";
                break;
            case 8:
                name = "CENTER_X";
                break;
            case 9:
                name = "CENTER_Y";
                break;
            default:
                throw null;
        }

        return name;
    }

    /**
     * Accepts only code 1 or 2; any other code throws NullPointerException.
     */
    public static String codeChallengeMethodName(int index) {
        String name;
        switch (index) {
            case 1:
                name = "S256";
                break;
            case 2:
                name = "PLAIN";
                break;
            default:
                throw null;
        }

        return name;
    }

    /**
     * Handles codes 1 to 6 for load stages. An unknown code gives the text "null".
     */
    public static String loadStepName(int index) {
        String name;
        switch (index) {
            case 1:
                name = "INITIALIZE";
                break;
            case 2:
                name = "RESOURCE_CACHE";
                break;
            case 3:
                name = "DATA_CACHE";
                break;
            case 4:
                name = "SOURCE";
                break;
            case 5:
                name = "ENCODE";
                break;
            case 6:
                name = "FINISHED";
                break;
            default:
                name = "null";
        }

        return name;
    }

    /**
     * Rounds density.toPx(dp) to the nearest int. Either infinity, positive or negative, becomes
     * Integer.MAX_VALUE. A NaN rounds to 0, and finite values beyond the int range are clamped by
     * Math.round.
     */
    public static int toPxInt(Density density, float dp) {
        float px = density.toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

}
