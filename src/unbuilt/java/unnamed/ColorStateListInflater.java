/*
 * Inflates a ColorStateList from selector XML. Each direct item child gives a base color, an
 * optional alpha and an optional lStar, and every other attribute on the item becomes a state
 * specifier. createFromXml finds the root start tag and hands off to createFromXmlInner, which
 * calls createFromXml again when an item's color refers to a non-color resource. When alpha or
 * lStar is set, the color is adjusted: lStar starts a CAM16 search over chroma and J for a color
 * of that tone that keeps the hue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R$attr;
import androidx.core.R$styleable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

  /**
   * Per-thread scratch TypedValue, created lazily in createFromXmlInner and reused for every color
   * resource lookup on that thread.
   */
  public static final ThreadLocal typedValueCache = new ThreadLocal();

  public static ColorStateList createFromXml(Resources res, XmlResourceParser parser, Resources.Theme theme)
          throws IOException,
          XmlPullParserException {
    AttributeSet attrs = Xml.asAttributeSet(parser);
    int type;
    // Event types 2 and 1 are XmlPullParser START_TAG and END_DOCUMENT.
    while ((type = parser.next()) != 2 && type != 1) {
      // skip ahead to the first start tag or the end of the document
    }
    if (type == 2) {
      return createFromXmlInner(res, parser, attrs, theme);
    }
    // Reached only when the document ends before any start tag.
    throw new XmlPullParserException("No start tag found");
  }

  public static ColorStateList createFromXmlInner(
          Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
          throws IOException,
          XmlPullParserException {
    String name = parser.getName();
    if (!name.equals("selector")) {
      throw new XmlPullParserException(
              parser.getPositionDescription() + ": invalid color state list tag " + name);
    }

    // Default passed to every getColor call below, so an item whose color cannot be read comes out
    // as this value.
    int defColor = -65281; // magenta

    int type;
    // Only direct children of the selector, one level deeper, are read as items, and deeper tags
    // are skipped by the depth check.
    final int innerDepth = parser.getDepth() + 1;
    int depth;
    int listSize = 0;
    // Growable parallel arrays with room for 20 entries at first; listSize counts the filled
    // slots.
    int[][] stateSpecList = new int[20][];
    int[] colorList = new int[20];

    // The loop ends at the end of the document or at the END_TAG shallower than innerDepth, which
    // closes the selector.
    while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
            && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
      if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
        continue;
      }

      TypedArray a;
      // Without a theme, values are read only from resources through obtainAttributes, with no
      // theme styling applied.
      if (theme == null) {
        a = r.obtainAttributes(attrs, R$styleable.ColorStateListItem);
      } else {
        a = theme.obtainStyledAttributes(attrs, R$styleable.ColorStateListItem, 0, 0);
      }

      int baseColor;
      // A resource id here means the color attribute refers to a resource, which may be a plain
      // color or another color state list.
      int value = a.getResourceId(R$styleable.ColorStateListItem_android_color, -1);
      if (value != -1) {
        TypedValue baseColorValue = (TypedValue) typedValueCache.get();
        if (baseColorValue == null) {
          baseColorValue = new TypedValue();
          typedValueCache.set(baseColorValue);
        }
        r.getValue(value, baseColorValue, /* resolveRefs= */ true);

        // Color-int values are read directly. Anything else is parsed as nested color state list
        // XML, and that list's default color is used.
        if (baseColorValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && baseColorValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
          baseColor = a.getColor(R$styleable.ColorStateListItem_android_color, defColor);
        } else {
          try {
            // Recursive inflation; any exception falls back to reading the attribute as a plain
            // color.
            ColorStateList stateList = createFromXml(r, r.getXml(value), theme);
            baseColor = stateList.getDefaultColor();
          } catch (Exception ignore) {
            // Parsing failed. Use fallback value
            baseColor = a.getColor(R$styleable.ColorStateListItem_android_color, defColor);
          }
        }
      } else {
        baseColor = a.getColor(R$styleable.ColorStateListItem_android_color, defColor);
      }

      float alpha;
      // The platform android:alpha wins over the library alpha. If neither is present, alpha 1
      // leaves the color unchanged.
      if (a.hasValue(R$styleable.ColorStateListItem_android_alpha)) {
        alpha = a.getFloat(R$styleable.ColorStateListItem_android_alpha, 1.0f);
      } else if (a.hasValue(R$styleable.ColorStateListItem_alpha)) {
        alpha = a.getFloat(R$styleable.ColorStateListItem_alpha, 1.0f);
      } else {
        alpha = 1.0f;
      }

      float lStar;
      // android:lStar is read only on API 31 and up, and older versions read just the library
      // attribute. A result of -1 means no lStar.
      if (Build.VERSION.SDK_INT >= 31) {
        if (a.hasValue(R$styleable.ColorStateListItem_android_lStar)) {
          lStar = a.getFloat(R$styleable.ColorStateListItem_android_lStar, -1.0f);
        } else {
          lStar = a.getFloat(R$styleable.ColorStateListItem_lStar, -1.0f);
        }
      } else {
        lStar = a.getFloat(R$styleable.ColorStateListItem_lStar, -1.0f);
      }

      // Returns the TypedArray for reuse; nothing is read from it after this point.
      a.recycle();

      // Parse all unrecognized attributes as state specifiers.
      int j = 0;
      final int numAttrs = attrs.getAttributeCount();
      int[] stateSpec = new int[numAttrs];
      for (int i = 0; i < numAttrs; i++) {
        final int stateResId = attrs.getAttributeNameResource(i);
        // Color, alpha and lStar are excluded. Each remaining attribute id is stored positive when
        // its value is true and negated when false, so state_pressed="false" is stored as
        // -state_pressed.
        if (stateResId != android.R.attr.color
                && stateResId != android.R.attr.alpha
                && stateResId != R$attr.alpha
                && stateResId != R$attr.lStar) {
          stateSpec[j++] = attrs.getAttributeBooleanValue(i, false) ? stateResId : -stateResId;
        }
      }
      // Cuts the array down to the j specifiers actually written.
      stateSpec = StateSet.trimStateSet(stateSpec, j);

      // The adjustment runs only when alpha differs from 1 or lStar lies in [0, 100]; otherwise
      // the base color is kept as is.
      if (alpha != 1.0f || lStar >= 0f && lStar <= 100f) {
        // Scaled and rounded alpha, clamped to 0..255. Example: base alpha 255 with alpha 0.5
        // gives (int)(127.5 + 0.5) = 128.
        final int alphaMod = ContextUtils.clamp((int) (Color.alpha(baseColor) * alpha + 0.5f), 0, 255);

        if (lStar >= 0f && lStar <= 100f) {
          adjust:
          {
            final Cam16Color conditions = Cam16Color.fromArgb(baseColor);
            final float targetHue = conditions.hue;
            final float targetChroma = conditions.chroma;
            final ViewingParams targetViewingConditions = ViewingParams.DEFAULT;

            // Colors with chroma below 1, and tones that round to 0 or 100, skip the search and
            // use the gray of that L*.
            if (targetChroma < 1.0
                    || Math.round(lStar) <= 0.0
                    || Math.round(lStar) >= 100.0) {
              baseColor = ColorMath.argbFromLStar(lStar);
            } else {
              // Hue is clamped to [0, 360] before the search.
              final float hue = targetHue < 0f ? 0f : Math.min(360f, targetHue);
              float minChroma = 0f;
              float maxChroma = targetChroma;
              float chroma = targetChroma;
              boolean exactMatch = true;
              Cam16Color answer = null;

              // bisect the chroma, keeping the largest one that still reaches the requested L*
              while (Math.abs(minChroma - maxChroma) >= 0.4f) {
                float smallestError = 1000f;
                float smallestDistance = 1000f;
                float high = 100f;
                float low = 0f;
                Cam16Color best = null;

                // bisect J for the current chroma
                while (Math.abs(low - high) > 0.01f) {
                  // Midpoint of the current J interval, so the first probe is J 50 with low 0 and
                  // high 100.
                  final float tone = (high - low) / 2f + low;
                  final int mid = Cam16Color.fromJch(tone, chroma, hue).toArgb(ViewingParams.DEFAULT);
                  float red = ColorMath.linearize(Color.red(mid));
                  float green = ColorMath.linearize(Color.green(mid));
                  float blue = ColorMath.linearize(Color.blue(mid));
                  float[] yRow = ColorMath.SRGB_TO_XYZ[1];
                  // Relative luminance Y, taken from the middle row of the sRGB-to-XYZ matrix and
                  // scaled from 0..100 to 0..1.
                  float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100f;
                  // L* of the current color
                  float currentLStar;
                  // CIE L* from Y: linear below about 0.008856 and cube-root above. Example: Y
                  // 0.18 gives cbrt(0.18) * 116 - 16, about 49.5.
                  if (y <= 0.008856452f) {
                    currentLStar = y * 903.2963f;
                  } else {
                    currentLStar = (float) Math.cbrt(y) * 116f - 16f;
                  }
                  final float error = Math.abs(lStar - currentLStar);
                  // Only probes within 0.2 of the target L* become candidates. Each candidate is
                  // then checked for how far its CAM16 appearance drifts from the requested hue at
                  // the same J and chroma.
                  if (error < 0.2f) {
                    final Cam16Color candidate = Cam16Color.fromArgb(mid);
                    final Cam16Color target = Cam16Color.fromJch(candidate.j, candidate.chroma, hue);
                    float dJ = candidate.jStar - target.jStar;
                    float dA = candidate.aStar - target.aStar;
                    float dB = candidate.bStar - target.bStar;
                    // Color difference in the CAM16 UCS coordinates, reshaped with power 0.63 and
                    // factor 1.41. Only candidates within 1.0 are kept, and a later one replaces
                    // an earlier one.
                    float distance = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                    if (distance <= 1.0f) {
                      smallestDistance = distance;
                      smallestError = error;
                      best = candidate;
                    }
                  }
                  // The J search stops early only on a perfect match; otherwise it halves until
                  // the interval is at most 0.01 wide.
                  if (smallestError == 0f && smallestDistance == 0f) {
                    break;
                  }
                  // A probe that is too dark raises low, and one that is too light lowers high.
                  if (currentLStar < lStar) {
                    low = tone;
                  } else {
                    high = tone;
                  }
                }

                // The first pass tries the original chroma, and a hit there ends the whole search
                // at once. A miss switches to bisecting chroma between 0 and the original value.
                if (exactMatch) {
                  if (best != null) {
                    baseColor = best.toArgb(targetViewingConditions);
                    break adjust;
                  }
                  chroma = (maxChroma - minChroma) / 2f + minChroma;
                  exactMatch = false;
                } else {
                  // A miss lowers the chroma ceiling, while a hit is kept as answer and raises the
                  // floor.
                  if (best == null) {
                    maxChroma = chroma;
                  } else {
                    answer = best;
                    minChroma = chroma;
                  }
                  chroma = (maxChroma - minChroma) / 2f + minChroma;
                }
              }
              // If no bisected chroma reached the tone, the gray of that L* is used.
              if (answer == null) {
                baseColor = ColorMath.argbFromLStar(lStar);
              } else {
                baseColor = answer.toArgb(targetViewingConditions);
              }
            }
          }
        }
        // The new alpha replaces the old one after any lStar adjustment, and the adjusted RGB is
        // kept.
        baseColor = (alphaMod << 24) | (baseColor & 0x00ffffff);
      }

      int newSize = listSize + 1;
      if (newSize > colorList.length) {
        // Grows to 8 for small lists and doubles otherwise, so with the starting capacity of 20
        // the first growth is to 40.
        int[] grown = new int[listSize <= 4 ? 8 : listSize * 2];
        System.arraycopy(colorList, 0, grown, 0, listSize);
        colorList = grown;
      }
      colorList[listSize] = baseColor;
      if (newSize > stateSpecList.length) {
        int[][] grown = new int[listSize <= 4 ? 8 : listSize * 2][];
        System.arraycopy(stateSpecList, 0, grown, 0, listSize);
        stateSpecList = grown;
      }
      stateSpecList[listSize] = stateSpec;
      listSize = newSize;
    }

    // Both arrays are trimmed to listSize, so ColorStateList gets exactly one state spec per
    // color, in document order.
    final int[] colors = new int[listSize];
    final int[][] stateSpecs = new int[listSize][];
    System.arraycopy(colorList, 0, colors, 0, listSize);
    System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

    return new ColorStateList(stateSpecs, colors);
  }
}
