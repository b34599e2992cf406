/*
 * Builds one ColorMatrix from four factors and sets it as the ImageView's color filter. apply
 * resets the matrix, then applies saturation, contrast, temperature and brightness in that order,
 * and skips any factor left at 1.0. Each step after the first is postConcat onto the result, so it
 * acts on the colors the earlier steps produced. The values array and scratchMatrix are reused as
 * scratch by every step and every call.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ColorAdjuster {
    /**
     * Row-major 4x5 color matrix entries: rows are R, G, B and A, and the fifth column is an added
     * offset, which every step here keeps at 0.
     */
    public final float[] values = new float[20];
    public final ColorMatrix matrix = new ColorMatrix();
    public final ColorMatrix scratchMatrix = new ColorMatrix();

    public float brightness = 1.0f;
    public float saturation = 1.0f;
    public float contrast = 1.0f;
    public float temperature = 1.0f;

    public final void apply(ImageView imageView) {
        // Starts from identity, so when the saturation step is skipped, the later postConcat calls
        // work on identity.
        matrix.reset();
        boolean dirty = false;

        // 1. Saturation (Channel Mixer-ish)
        if (saturation != 1.0f) {
            float invSat = 1.0f - saturation;
            float R = 0.2999f * invSat;
            float G = 0.587f * invSat;
            // The weights sum to about 1, so saturation 0 makes every output channel the same
            // weighted gray, while saturation 1 would give identity.
            float B = 0.114f * invSat;

            values[0] = R + saturation; values[1] = G;              values[2] = B;              values[3] = 0; values[4] = 0;
            values[5] = R;              values[6] = G + saturation; values[7] = B;              values[8] = 0; values[9] = 0;
            values[10] = R;             values[11] = G;             values[12] = B + saturation; values[13] = 0; values[14] = 0;
            values[15] = 0;             values[16] = 0;             values[17] = 0;             values[18] = 1; values[19] = 0;
            matrix.set(values);
            dirty = true;
        }

        // 2. Contrast (Scale)
        if (contrast != 1.0f) {
            // Scales R, G and B about zero with no offset, so contrast 2 doubles each channel
            // rather than spreading values around mid-gray.
            float c = contrast;
            // Simple scale (slope)
            scratchMatrix.setScale(c, c, c, 1.0f);
            matrix.postConcat(scratchMatrix);
            dirty = true;
        }

        // 3. Temperature (RGB Multipliers approximation)
        if (temperature != 1.0f) {
            float t = temperature;
            if (t <= 0) t = 0.01f; // Safety

            // tmpCalc comes out as 50 / t: t 1 gives 50, t 2 gives 25 and t 0.5 gives 100.
            float tmpCalc = 5000.0f / t;
            tmpCalc = tmpCalc / 100f;

            float r, g, b;

            // At exactly 66, red and green take this else branch while the blue test below already
            // gives 255.
            if (tmpCalc > 66) {
                r = 329.698727446f * (float)Math.pow(tmpCalc - 60, -0.13320475816726685);
                g = 288.1221695283f * (float)Math.pow(tmpCalc - 60, -0.07551484555006027);
            } else {
                r = 255f;
                g = 99.4708025861f * (float)Math.log(tmpCalc) - 161.1195681661f;
            }

            if (!(tmpCalc < 66)) {
                b = 255f;
            } else if (tmpCalc <= 19) {
                b = 0f;
            } else {
                b = 138.5177312231f * (float)Math.log(tmpCalc - 10) - 305.0447927307f;
            }

            r = Math.min(255, Math.max(r, 0));
            g = Math.min(255, Math.max(g, 0));
            b = Math.min(255, Math.max(b, 0));

            // Neutralize baseline (5000K is treated as neutral)
            float baseR = 255f;
            float baseG = 99.4708025861f * (float)Math.log(50) - 161.1195681661f; // Approx 5000K
            float baseB = 138.5177312231f * (float)Math.log(50-10) - 305.0447927307f;

            // Recalculate actual multipliers relative to 5000K
            baseR = Math.min(255, Math.max(255, 0));
            baseG = Math.min(255, Math.max(baseG, 0));
            baseB = Math.min(255, Math.max(baseB, 0));

            // Ratio
            float m_r = r / baseR;
            float m_g = g / baseG;
            float m_b = b / baseB;

            // Use Matrix multipliers
            values[0] = m_r; values[1] = 0;   values[2] = 0;   values[3] = 0; values[4] = 0;
            values[5] = 0;   values[6] = m_g; values[7] = 0;   values[8] = 0; values[9] = 0;
            values[10] = 0;  values[11] = 0;  values[12] = m_b; values[13] = 0; values[14] = 0;
            values[15] = 0;  values[16] = 0;  values[17] = 0;  values[18] = 1; values[19] = 0;

            scratchMatrix.set(values);
            matrix.postConcat(scratchMatrix);
            dirty = true;
        }

        // 4. Brightness (Scale)
        if (brightness != 1.0f) {
            values[0] = brightness; values[1] = 0; values[2] = 0; values[3] = 0; values[4] = 0;
            values[5] = 0; values[6] = brightness; values[7] = 0; values[8] = 0; values[9] = 0;
            values[10] = 0; values[11] = 0; values[12] = brightness; values[13] = 0; values[14] = 0;
            values[15] = 0; values[16] = 0; values[17] = 0; values[18] = 1; values[19] = 0;
            scratchMatrix.set(values);
            matrix.postConcat(scratchMatrix);
            dirty = true;
        }

        // When every factor is 1.0 the filter is cleared rather than set to identity.
        if (dirty) {
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            imageView.clearColorFilter();
        }
    }
}
