/*
 * Each setter writes its value only when it differs from the one held, and then ORs a distinct bit
 * into changedFlags, so the flags collect every setting that changed; setting the same value again
 * leaves its bit alone, and nothing here clears the flags.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * The receiver of a layer's drawing settings (Compose's graphics layer scope): each setter keeps
 * its value and marks it changed in changedFlags; camera distance and transform origin are also
 * written directly by callers that set the flag themselves.
 */
public class LayerScope {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float cameraDistance = 8.0f;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long shadowColor;
    public int compositing;
    /**
     * Bits as the setters use them: 1 scaleX, 2 scaleY, 4 alpha, 8 translationX, 16 translationY,
     * 64 shadowColor, 8192 shape, 16384 clip, 32768 compositing; setting alpha to 0.5 and then
     * clip to true gives 4 | 16384 = 16388.
     */
    public int changedFlags;

    public void setScaleX(float value) {
        // The float compare is !=, and NaN never equals itself, so setting NaN marks the flag
        // again on every call.
        if (scaleX != value) {
            changedFlags |= 1;
            scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (scaleY != value) {
            changedFlags |= 2;
            scaleY = value;
        }
    }

    public void setAlpha(float value) {
        if (alpha != value) {
            changedFlags |= 4;
            alpha = value;
        }
    }

    public void setTranslationX(float value) {
        if (translationX != value) {
            changedFlags |= 8;
            translationX = value;
        }
    }

    public void setTranslationY(float value) {
        if (translationY != value) {
            changedFlags |= 16;
            translationY = value;
        }
    }

    public void setShadowColor(long value) {
        if (shadowColor != value) {
            changedFlags |= 64;
            shadowColor = value;
        }
    }

    public void setShape(Shape value) {
        // Shapes are compared by reference, so a new Shape object equal to the old one still sets
        // bit 8192.
        if (shape != value) {
            changedFlags |= 8192;
            shape = value;
        }
    }

    public void setClip(boolean value) {
        if (clip != value) {
            changedFlags |= 16384;
            clip = value;
        }
    }

    public void setCompositing(int value) {
        if (compositing != value) {
            changedFlags |= 32768;
            compositing = value;
        }
    }
}
