/*
 * Keeps a path and paints built from one base colour. setBaseColor derives three colours with
 * alpha 68, 20 and 0, and applies only the first to keyPaint. cornerPaint is a fill paint, and
 * edgePaint is created as a copy of it. The static colour and position arrays are shared by all
 * instances, and their colour slots start as zeros.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public final Path path;
    public final Paint keyPaint;

    public final Paint cornerPaint;
    public final Paint edgePaint;
    public int keyAlpha;
    public int ambientAlpha;
    public int spotAlpha;
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = new float[]{0.0F, 0.5F, 1.0F};
    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};

    public final Paint transparentPaint;
    public ShadowPaints() {
        super();
        this.path = new Path();
        this.keyPaint = new Paint();
        this.transparentPaint = new Paint();

        // This call comes before cornerPaint is created, which works because setBaseColor touches
        // only keyPaint.
        this.setBaseColor(-16777216);
        this.transparentPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // edgePaint is built after the FILL style is set, so the copy starts with that style.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public final void setBaseColor(int baseColor) {
        this.keyAlpha = ColorMath.withAlpha(baseColor, 68);
        this.ambientAlpha = ColorMath.withAlpha(baseColor, 20);
        this.spotAlpha = ColorMath.withAlpha(baseColor, 0);
        this.keyPaint.setColor(this.keyAlpha);
    }
}
