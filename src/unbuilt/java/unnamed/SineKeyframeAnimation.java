/*
 * Drives a view property as a sine wave whose amplitudes, period and offset are interpolated over
 * keyframes. setupKeyframes must run first: it fits a curve whose rows hold each keyframe's values
 * followed by period and offset, and it sizes the work arrays. Each updateAnimation call samples
 * that curve at the given time and advances a phase by elapsed time times period. It then writes
 * amplitude times sin(2π·phase) plus offset to the target through the first KeyframeSet.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class SineKeyframeAnimation extends KeyframeAnimation {
    public SparseArray keyframeSets;
    public SparseArray extraValues;
    public float[] currentValues;
    public float[] outputValues;
    public String propertyName;

    @Override
    public boolean updateAnimation(float time, long frameNanos, PropertyGetter propertyGetter, View target) {
        this.curve.fillPosition(time, this.currentValues);
        float[] currentVals = this.currentValues;
        // The last two sampled entries are the period and the offset; the earlier entries are
        // per-value amplitudes.
        float vPeriod = currentVals[currentVals.length - 2];
        float vOffset = currentVals[currentVals.length - 1];
        long deltaTime = frameNanos - this.lastTime;
        // The first time, the phase starts from the property's current value; if that is also NaN,
        // it starts at 0.
        if (Float.isNaN(this.phase) && Float.isNaN(this.phase = propertyGetter.getValue(target, this.propertyName))) {
            this.phase = 0.0f;
        }
        double periodDelta = (double) vPeriod;
        // The phase advances by elapsed seconds times period and wraps at 1. Example: phase 0.9,
        // period 2 and 100 ms elapsed give 0.9 + 0.2 = 1.1, stored as about 0.1.
        this.phase = (float) (((double) deltaTime * 1.0E-9d * periodDelta + (double) this.phase) % 1.0d);
        this.lastTime = frameNanos;
        float phaseFraction = this.phase;
        float sineValue = (float) Math.sin(phaseFraction * 6.2831855f);
        this.active = false;
        int i = 0;
        while (true) {
            float[] outputs = this.outputValues;
            if (i >= outputs.length) {
                break;
            }
            boolean savedActive = this.active;
            float currentValue = this.currentValues[i];
            // active ends true if any amplitude is nonzero.
            this.active = savedActive | (currentValue != 0.0f);
            outputs[i] = (currentValue * sineValue) + vOffset;
            i++;
        }
        KeyframeSet defaultSet = (KeyframeSet) this.keyframeSets.valueAt(0);
        defaultSet.setProperty(target, this.outputValues);
        // A nonzero period also keeps the animation reported as active even when every amplitude
        // is zero.
        if (vPeriod != 0.0f) {
            this.active = true;
        }
        return this.active;
    }

    @Override
    public void setupKeyframes(int model) {
        SparseArray sets = this.keyframeSets;
        int numPoints = sets.size();
        KeyframeSet firstSet = (KeyframeSet) sets.valueAt(0);
        int numFrames = firstSet.size();
        double[] times = new double[numPoints];
        // Each curve row carries the first set's value count plus two columns for period and
        // offset, and outputValues holds only the value count.
        int cols = numFrames + 2;
        this.currentValues = new float[cols];
        this.outputValues = new float[numFrames];
        double[][] values = new double[numPoints][cols];
        for (int i = 0; i < numPoints; i++) {
            int key = sets.keyAt(i);
            KeyframeSet kfSet = (KeyframeSet) sets.valueAt(i);
            // extraValues must line up index for index with keyframeSets and hold at least two
            // floats per entry.
            float[] extra = (float[]) this.extraValues.valueAt(i);
            // Keys act as percentages of the timeline: key 50 becomes time 0.5.
            times[i] = (double) key * 0.01d;
            kfSet.fillValues(this.currentValues);
            int row = 0;
            while (true) {
                float[] currentVals = this.currentValues;
                if (row >= currentVals.length) {
                    break;
                }
                values[i][row] = (double) currentVals[row];
                row++;
            }
            // The two extra entries overwrite the last two columns with this keyframe's period and
            // offset, replacing whatever fillValues left there.
            values[i][numFrames] = (double) extra[0];
            values[i][numFrames + 1] = (double) extra[1];
        }
        this.curve = CurveFitter.create(model, times, values);
    }
}
